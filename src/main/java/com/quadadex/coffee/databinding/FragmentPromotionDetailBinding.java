/*
 * Gives typed access to the views of the fragment_promotion_detail layout: a card, image views,
 * two linear containers, a button and text views. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both inflate paths end in
 * bind. bind resolves every required id before it calls the private constructor. As a result, each
 * public field is non-null for the life of the binding, and the root must be a ConstraintLayout
 * for the final cast to pass.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * All fields are final and set once. The binding keeps the views found when bind ran and never
 * searches the tree again.
 */
public final class FragmentPromotionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvwInfoTime;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final AppCompatImageView imvBadge;

  @NonNull
  public final AppCompatImageView imvBlocked;

  @NonNull
  public final AppCompatImageView imvPromotion;

  @NonNull
  public final AppCompatImageView imvPromotionBarcode;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llyPromotion;

  /**
   * Typed as Button although it shares the txv prefix of the TextView fields. Button extends
   * TextView, so the same text setters work on it.
   */
  @NonNull
  public final Button txvBlockedPoints;

  @NonNull
  public final TextView txvConditions;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPromotion;

  @NonNull
  public final TextView txvPvp;

  @NonNull
  public final TextView txvTime;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentPromotionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvwInfoTime, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imvBackground, @NonNull AppCompatImageView imvBadge,
      @NonNull AppCompatImageView imvBlocked, @NonNull AppCompatImageView imvPromotion,
      @NonNull AppCompatImageView imvPromotionBarcode,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llyPromotion,
      @NonNull Button txvBlockedPoints, @NonNull TextView txvConditions,
      @NonNull TextView txvName, @NonNull TextView txvPromotion, @NonNull TextView txvPvp,
      @NonNull TextView txvTime) {
    this.rootView = rootView;
    this.cvwInfoTime = cvwInfoTime;
    this.imageView2 = imageView2;
    this.imvBackground = imvBackground;
    this.imvBadge = imvBadge;
    this.imvBlocked = imvBlocked;
    this.imvPromotion = imvPromotion;
    this.imvPromotionBarcode = imvPromotionBarcode;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llyPromotion = llyPromotion;
    this.txvBlockedPoints = txvBlockedPoints;
    this.txvConditions = txvConditions;
    this.txvName = txvName;
    this.txvPromotion = txvPromotion;
    this.txvPvp = txvPvp;
    this.txvTime = txvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither a parent nor attaching is used. With a null parent, the inflater does not turn the
   * root's layout_ attributes into layout parameters.
   */
  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout parameters from it. Attach is always
    // false here, and attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind runs,
      // so it is already attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried. The success path always returns from inside the block, so reaching the lines after it
    // means a view is missing.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // imv_badge and txv_name are both absent, the block breaks at imv_badge and txv_name is
      // never checked.
      id = R.id.cvw_info_time;
      CardView cvwInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (cvwInfoTime == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imv_background;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imv_badge;
      AppCompatImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
      if (imvBadge == null) {
        break missingId;
      }

      id = R.id.imv_blocked;
      AppCompatImageView imvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imvBlocked == null) {
        break missingId;
      }

      id = R.id.imv_promotion;
      AppCompatImageView imvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imvPromotion == null) {
        break missingId;
      }

      id = R.id.imv_promotion_barcode;
      AppCompatImageView imvPromotionBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imvPromotionBarcode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.lly_promotion;
      LinearLayoutCompat llyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llyPromotion == null) {
        break missingId;
      }

      id = R.id.txv_blocked_points;
      Button txvBlockedPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvBlockedPoints == null) {
        break missingId;
      }

      id = R.id.txv_conditions;
      TextView txvConditions = ViewBindings.findChildViewById(rootView, id);
      if (txvConditions == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_promotion;
      TextView txvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotion == null) {
        break missingId;
      }

      id = R.id.txv_pvp;
      TextView txvPvp = ViewBindings.findChildViewById(rootView, id);
      if (txvPvp == null) {
        break missingId;
      }

      id = R.id.txv_time;
      TextView txvTime = ViewBindings.findChildViewById(rootView, id);
      if (txvTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentPromotionDetailBinding((ConstraintLayout) rootView, cvwInfoTime,
          imageView2, imvBackground, imvBadge, imvBlocked, imvPromotion, imvPromotionBarcode,
          linearLayoutCompat, llyPromotion, txvBlockedPoints, txvConditions, txvName, txvPromotion,
          txvPvp, txvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message then ends
    // in something like id/txv_time rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so any caller that wants to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
