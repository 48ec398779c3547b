/*
 * Binds the item_blur_product layout to two typed image fields, imvBlur and imvProduct, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the two children by id,
 * throws naming the first one not found, and otherwise builds the binding.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemBlurProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBlur;

  @NonNull
  public final ImageView imvProduct;

  private ItemBlurProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBlur,
      @NonNull ImageView imvProduct) {
    this.rootView = rootView;
    this.imvBlur = imvBlur;
    this.imvProduct = imvProduct;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlurProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no container-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlurProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.item_blur_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlurProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, so the root itself is never
      // matched. If both views are absent, imv_blur is reported because it is checked first.
      id = R.id.imv_blur;
      ImageView imvBlur = ViewBindings.findChildViewById(rootView, id);
      if (imvBlur == null) {
        break missingId;
      }

      id = R.id.imv_product;
      ImageView imvProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemBlurProductBinding((ConstraintLayout) rootView, imvBlur, imvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
