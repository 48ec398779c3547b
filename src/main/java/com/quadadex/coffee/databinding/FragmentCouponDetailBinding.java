/*
 * Holds direct references to the two images and three texts of the fragment_coupon_detail layout.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order. Only when
 * all are found does bind call the private constructor, so a returned binding never has a null
 * field. The root view is cast to LinearLayout, so bind fails with a cast error if it is given a
 * root of another type.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Binding for fragment_coupon_detail: a redeemed coupon with its barcode.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvLoyal;

  @NonNull
  public final ImageView imvLoyaltyBarcode;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvMoreInfo;

  @NonNull
  public final TextView txvName;

  private FragmentCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvLoyal,
      @NonNull ImageView imvLoyaltyBarcode,
      @NonNull TextView txvDescription,
      @NonNull TextView txvMoreInfo,
      @NonNull TextView txvName) {
    this.rootView = rootView;
    this.imvLoyal = imvLoyal;
    this.imvLoyaltyBarcode = imvLoyaltyBarcode;
    this.txvDescription = txvDescription;
    this.txvMoreInfo = txvMoreInfo;
    this.txvName = txvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not turned into layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater because inflating with attach set to
    // true returns the parent, and bind needs the inflated layout root itself.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // For example, if txv_more_info is absent, id holds that id at the break. getResourceName
    // turns it into the full resource name, a NullPointerException reports it, and the three views
    // already found are dropped.
    missingId: {
      id = R.id.imv_loyal;
      AppCompatImageView imvLoyal = ViewBindings.findChildViewById(rootView, id);
      if (imvLoyal == null) {
        break missingId;
      }

      id = R.id.imv_loyalty_barcode;
      ImageView imvLoyaltyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imvLoyaltyBarcode == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_more_info;
      TextView txvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txvMoreInfo == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      return new FragmentCouponDetailBinding((LinearLayout) rootView, imvLoyal, imvLoyaltyBarcode, txvDescription, txvMoreInfo, txvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
