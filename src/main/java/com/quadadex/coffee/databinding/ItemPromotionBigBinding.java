/*
 * Binds the views of the item_promotion_big layout to typed fields so callers can reach them
 * without repeated lookups. There are two ways in: either inflate builds the layout and hands the
 * new root to bind, or the caller passes an existing root to bind directly. bind finds eleven
 * child views by ID in a fixed order. It then either builds the holder or throws an exception
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a holder always refers to the one view tree it was bound from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemPromotionBigBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and returned by getRoot; unlike clyCard it is not looked
   * up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyCard;

  @NonNull
  public final CardView cvwInfoTime;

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

  @NonNull
  public final TextView txvTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null.
   */
  private ItemPromotionBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyCard, @NonNull CardView cvwInfoTime,
      @NonNull Guideline guideline2, @NonNull ImageView imvBadge,
      @NonNull AppCompatImageView imvBlocked, @NonNull ImageView imvBlur,
      @NonNull ImageView imvPromotion, @NonNull TextView txvName, @NonNull TextView txvPvp,
      @NonNull TextView txvSeePromotion, @NonNull TextView txvTime) {
    this.rootView = rootView;
    this.clyCard = clyCard;
    this.cvwInfoTime = cvwInfoTime;
    this.guideline2 = guideline2;
    this.imvBadge = imvBadge;
    this.imvBlocked = imvBlocked;
    this.imvBlur = imvBlur;
    this.imvPromotion = imvPromotion;
    this.txvName = txvName;
    this.txvPvp = txvPvp;
    this.txvSeePromotion = txvSeePromotion;
    this.txvTime = txvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemPromotionBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters suited
    // to parent, and leaves the attach decision to the next step; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_promotion_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBigBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported below.
    int id;
    // The lookups run in declaration order, and the first null breaks out of this block with id
    // still holding that ID. For example, if both imv_badge and txv_name are absent, the block
    // stops at imv_badge, so only that name reaches the message.
    missingId: {
      id = R.id.cly_card;
      ConstraintLayout clyCard = ViewBindings.findChildViewById(rootView, id);
      if (clyCard == null) {
        break missingId;
      }

      id = R.id.cvw_info_time;
      CardView cvwInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (cvwInfoTime == null) {
        break missingId;
      }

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

      id = R.id.txv_time;
      TextView txvTime = ViewBindings.findChildViewById(rootView, id);
      if (txvTime == null) {
        break missingId;
      }

      // The cast of the root comes after all lookups, so a missing child is reported before a root
      // of the wrong type fails with a ClassCastException.
      return new ItemPromotionBigBinding((ConstraintLayout) rootView, clyCard, cvwInfoTime,
          guideline2, imvBadge, imvBlocked, imvBlur, imvPromotion, txvName, txvPvp,
          txvSeePromotion, txvTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID is
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
