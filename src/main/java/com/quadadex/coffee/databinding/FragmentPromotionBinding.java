/*
 * Binds the fragment_promotion layout, whose root is itself a single ImageView. bind does no child
 * lookup: it casts the root and stores that same object as both rootView and imvPromotion, so the
 * two fields always point to one view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadadex.coffee.R;

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvPromotion;

  private FragmentPromotionBinding(@NonNull ImageView rootView, @NonNull ImageView imvPromotion) {
    this.rootView = rootView;
    this.imvPromotion = imvPromotion;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit null test on the root is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imvPromotion = (ImageView) rootView;

    return new FragmentPromotionBinding((ImageView) rootView, imvPromotion);
  }
}
