/*
 * Binds the views of the item_promotion layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind treats the root itself as the card container, finds eight children
 * by ID in a fixed order, then builds the holder or throws an exception naming the first missing
 * ID. Compared with ItemPromotionBigBinding, this holder has no time card and no time text.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to this field, so changes
   * made through clyCard and through getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout clyCard;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imvBadge;

  @NonNull
  public final AppCompatImageView imvBlocked;

  @NonNull
  public final ImageView imvBlur;

  @NonNull
  public final ImageView imvPromotion;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPvp;

  @NonNull
  public final TextView txvSeePromotion;

  private ItemPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyCard, @NonNull Guideline guideline2, @NonNull ImageView imvBadge,
      @NonNull AppCompatImageView imvBlocked, @NonNull ImageView imvBlur,
      @NonNull ImageView imvPromotion, @NonNull TextView txvName, @NonNull TextView txvPvp,
      @NonNull TextView txvSeePromotion) {
    this.rootView = rootView;
    this.clyCard = clyCard;
    this.guideline2 = guideline2;
    this.imvBadge = imvBadge;
    this.imvBlocked = imvBlocked;
    this.imvBlur = imvBlur;
    this.imvPromotion = imvPromotion;
    this.txvName = txvName;
    this.txvPvp = txvPvp;
    this.txvSeePromotion = txvSeePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below;
    // a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported below.
    int id;
    missingId: {
      // The root is the card, so this needs no lookup and cannot break out of the block; a root
      // that is not a ConstraintLayout throws a ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clyCard = (ConstraintLayout) rootView;

      // From here each ID is stored in id before its lookup, so a break leaves id naming the view
      // that failed. For example, a layout lacking both imv_blur and txv_pvp reports only
      // imv_blur, because that lookup runs first.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imv_badge;
      ImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
      if (imvBadge == null) {
        break missingId;
      }

      id = R.id.imv_blocked;
      AppCompatImageView imvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imvBlocked == null) {
        break missingId;
      }

      id = R.id.imv_blur;
      ImageView imvBlur = ViewBindings.findChildViewById(rootView, id);
      if (imvBlur == null) {
        break missingId;
      }

      id = R.id.imv_promotion;
      ImageView imvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imvPromotion == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_pvp;
      TextView txvPvp = ViewBindings.findChildViewById(rootView, id);
      if (txvPvp == null) {
        break missingId;
      }

      id = R.id.txv_see_promotion;
      TextView txvSeePromotion = ViewBindings.findChildViewById(rootView, id);
      if (txvSeePromotion == null) {
        break missingId;
      }

      return new ItemPromotionBinding((ConstraintLayout) rootView, clyCard, guideline2, imvBadge,
          imvBlocked, imvBlur, imvPromotion, txvName, txvPvp, txvSeePromotion);
    }
    // Reached only through a break; the message carries the resource name rather than the raw
    // integer, and getResourceName itself throws if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
