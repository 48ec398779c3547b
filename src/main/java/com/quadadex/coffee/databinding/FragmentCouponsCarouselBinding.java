/*
 * Gives typed access to the views of the fragment_coupons_carousel layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up five required children
 * in a fixed order and either returns a binding holding them all or throws. bind can also be
 * called on a root the caller already holds. An instance keeps nothing but final view references,
 * set once by the private constructor, so every field is non-null after bind returns.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentCouponsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdl20Percent;

  @NonNull
  public final Guideline gdl80Percent;

  @NonNull
  public final ImageView imvGif;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  private FragmentCouponsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdl20Percent, @NonNull Guideline gdl80Percent, @NonNull ImageView imvGif,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.gdl20Percent = gdl20Percent;
    this.gdl80Percent = gdl80Percent;
    this.imvGif = imvGif;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coupons_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gdl_20_percent;
      Guideline gdl20Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl20Percent == null) {
        break missingId;
      }

      id = R.id.gdl_80_percent;
      Guideline gdl80Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl80Percent == null) {
        break missingId;
      }

      id = R.id.imv_gif;
      ImageView imvGif = ViewBindings.findChildViewById(rootView, id);
      if (imvGif == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      return new FragmentCouponsCarouselBinding((ConstraintLayout) rootView, gdl20Percent,
          gdl80Percent, imvGif, txvSubtitle, txvTitle);
    }
    // Example: if both guidelines are found but imv_gif is absent, id still holds R.id.imv_gif, so
    // the message ends with that resource's full name in package:id/imv_gif form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
