/*
 * Exposes six views of the item_category layout as typed final fields: a nested constraintLayout,
 * two AppCompatImageViews, two LinearLayoutCompat views and a TextView. The inflate overloads
 * inflate item_category and delegate to bind, and bind may also be called on a tree inflated
 * elsewhere. bind checks the ids in field order and throws NullPointerException for the first one
 * missing. Only after all six are found does it construct the binding.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. It is a different object from the constraintLayout field,
   * which is a child found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final LinearLayoutCompat llyGradientBottom;

  @NonNull
  public final LinearLayoutCompat llyGradientTop;

  @NonNull
  public final TextView txvCategory;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imvArrow,
      @NonNull AppCompatImageView imvCategory, @NonNull LinearLayoutCompat llyGradientBottom,
      @NonNull LinearLayoutCompat llyGradientTop, @NonNull TextView txvCategory) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvArrow = imvArrow;
    this.imvCategory = imvCategory;
    this.llyGradientBottom = llyGradientBottom;
    this.llyGradientTop = llyGradientTop;
    this.txvCategory = txvCategory;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // parent must not be null here. The root is added only after inflation, so bind still gets the
    // item's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The child with id constraintLayout is searched for below the root, so it must be a
      // descendant rather than the root itself, even though both are ConstraintLayouts.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_category;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.llyGradientBottom;
      LinearLayoutCompat llyGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyGradientBottom == null) {
        break missingId;
      }

      id = R.id.llyGradientTop;
      LinearLayoutCompat llyGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (llyGradientTop == null) {
        break missingId;
      }

      id = R.id.txv_category;
      TextView txvCategory = ViewBindings.findChildViewById(rootView, id);
      if (txvCategory == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new ItemCategoryBinding((ConstraintLayout) rootView, constraintLayout, imvArrow,
          imvCategory, llyGradientBottom, llyGradientTop, txvCategory);
    }
    // id still holds whichever lookup failed. For example, it is R.id.llyGradientTop when the four
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
