/*
 * Exposes the CardView root of item_product_category and its two children, imvCategory and
 * textView, as typed fields. inflate inflates the layout and defers to bind. bind finds both ids
 * in order and throws naming the first missing one, or else builds the binding.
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

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final TextView textView;

  private ItemProductCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvCategory, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imvCategory = imvCategory;
    this.textView = textView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // If both views are absent, imv_category is the one reported, since it is checked first.
      id = R.id.imv_category;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a CardView; getRoot later returns this same object.
      return new ItemProductCategoryBinding((CardView) rootView, imvCategory, textView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
