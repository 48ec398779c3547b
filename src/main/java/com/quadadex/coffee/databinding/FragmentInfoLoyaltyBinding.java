/*
 * Binds the fragment_info_loyalty layout, whose root is a RelativeLayout, to typed fields for its
 * cards, images, text views, a floating action button, a ConstraintLayout and two nested
 * ItemPromotionBigBinding objects. inflate creates the tree and passes its root to bind, which
 * looks up each id in declaration order and throws at the first one missing. For the ids include
 * and item, bind wraps the found view with ItemPromotionBigBinding.bind and stores that binding,
 * so callers reach those subviews through the nested object. Fields are final and set only through
 * the private constructor.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentInfoLoyaltyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvwInfoPoints;

  @NonNull
  public final CardView cvwInfoQr;

  @NonNull
  public final CardView cvwTutorialQr;

  @NonNull
  public final FloatingActionButton fabScan;

  /**
   * Declared as AppCompatImageView while imvBadge is a plain ImageView; the lookup assigns to this
   * type, so the layout view must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imvArrowLeft;

  @NonNull
  public final AppCompatImageView imvArrowRight;

  @NonNull
  public final AppCompatImageView imvArrowUp;

  @NonNull
  public final ImageView imvBadge;

  /**
   * Nested binding built from the view with id include, not that view itself; the views inside it
   * are reached through this object.
   */
  @NonNull
  public final ItemPromotionBigBinding include;

  /**
   * Built the same way as include but from the view with id item, so both fields share a type and
   * differ only in the id they came from.
   */
  @NonNull
  public final ItemPromotionBigBinding item;

  @NonNull
  public final ConstraintLayout lytPoints;

  @NonNull
  public final TextView txvLevel;

  @NonNull
  public final TextView txvLevelTitle;

  private FragmentInfoLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvwInfoPoints, @NonNull CardView cvwInfoQr, @NonNull CardView cvwTutorialQr,
      @NonNull FloatingActionButton fabScan, @NonNull AppCompatImageView imvArrowLeft,
      @NonNull AppCompatImageView imvArrowRight, @NonNull AppCompatImageView imvArrowUp,
      @NonNull ImageView imvBadge, @NonNull ItemPromotionBigBinding include,
      @NonNull ItemPromotionBigBinding item, @NonNull ConstraintLayout lytPoints,
      @NonNull TextView txvLevel, @NonNull TextView txvLevelTitle) {
    this.rootView = rootView;
    this.cvwInfoPoints = cvwInfoPoints;
    this.cvwInfoQr = cvwInfoQr;
    this.cvwTutorialQr = cvwTutorialQr;
    this.fabScan = fabScan;
    this.imvArrowLeft = imvArrowLeft;
    this.imvArrowRight = imvArrowRight;
    this.imvArrowUp = imvArrowUp;
    this.imvBadge = imvBadge;
    this.include = include;
    this.item = item;
    this.lytPoints = lytPoints;
    this.txvLevel = txvLevel;
    this.txvLevelTitle = txvLevelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoLoyaltyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvw_info_points;
      CardView cvwInfoPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvwInfoPoints == null) {
        break missingId;
      }

      id = R.id.cvw_info_qr;
      CardView cvwInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (cvwInfoQr == null) {
        break missingId;
      }

      id = R.id.cvwTutorialQr;
      CardView cvwTutorialQr = ViewBindings.findChildViewById(rootView, id);
      if (cvwTutorialQr == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.imv_arrow_left;
      AppCompatImageView imvArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowLeft == null) {
        break missingId;
      }

      id = R.id.imv_arrow_right;
      AppCompatImageView imvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      id = R.id.imv_arrow_up;
      AppCompatImageView imvArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowUp == null) {
        break missingId;
      }

      id = R.id.imv_badge;
      ImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
      if (imvBadge == null) {
        break missingId;
      }

      id = R.id.include;
      // Here the lookup asks only for a View, so a view of any class passes;
      // ItemPromotionBigBinding.bind then builds the nested binding at once, before the remaining
      // ids are checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ItemPromotionBigBinding binding_include = ItemPromotionBigBinding.bind(include);

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      ItemPromotionBigBinding binding_item = ItemPromotionBigBinding.bind(item);

      id = R.id.lyt_points;
      ConstraintLayout lytPoints = ViewBindings.findChildViewById(rootView, id);
      if (lytPoints == null) {
        break missingId;
      }

      id = R.id.txv_level;
      TextView txvLevel = ViewBindings.findChildViewById(rootView, id);
      if (txvLevel == null) {
        break missingId;
      }

      id = R.id.txv_level_title;
      TextView txvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLevelTitle == null) {
        break missingId;
      }

      // binding_include and binding_item go in the positions of include and item; both are
      // ItemPromotionBigBinding, so exchanging them would compile yet swap the two fields.
      return new FragmentInfoLoyaltyBinding((RelativeLayout) rootView, cvwInfoPoints, cvwInfoQr,
          cvwTutorialQr, fabScan, imvArrowLeft, imvArrowRight, imvArrowUp, imvBadge,
          binding_include, binding_item, lytPoints, txvLevel, txvLevelTitle);
    }
    // Example: if include and item are present but lyt_points is absent, both nested bindings are
    // already built yet discarded, and the message names lyt_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
