/*
 * Holds the CardView root of item_coupon and three children, imvCoupon, txvName and txvPoints, as
 * final non-null fields. Both inflate forms inflate the layout detached and pass it to bind. bind
 * resolves the three ids in order and either builds the binding or throws for the first absent
 * one.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvCoupon;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPoints;

  private ItemCouponBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imvCoupon,
      @NonNull TextView txvName, @NonNull TextView txvPoints) {
    this.rootView = rootView;
    this.imvCoupon = imvCoupon;
    this.txvName = txvName;
    this.txvPoints = txvPoints;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so inflate returns the item's root rather than the parent;
    // attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.imv_coupon;
      AppCompatImageView imvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imvCoupon == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a CardView.
      return new ItemCouponBinding((CardView) rootView, imvCoupon, txvName, txvPoints);
    }
    // For example, if imv_coupon and txv_name are found but txv_points is not, the message names
    // txv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
