/*
 * Exposes the fragment_item_product_carousel layout as a binding with a Barrier, an image, two
 * text views and the ConstraintLayout root. inflate inflates the layout and routes its root
 * through bind, which looks up the four required ids in order and throws NullPointerException
 * naming the first absent one. Otherwise the private constructor stores all four views, so none of
 * the public fields is ever null.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentItemProductCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, yet bind still requires it;
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imvProduct;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvTitle;

  private FragmentItemProductCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView imvProduct, @NonNull TextView txvDescription,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imvProduct = imvProduct;
    this.txvDescription = txvDescription;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means bind always gets the layout's own root,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_item_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemProductCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Barrier is checked first, so a layout missing it fails before imv_product is even
      // searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imv_product;
      ImageView imvProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Argument order matters: txvDescription and txvTitle are both TextView, so transposing them
      // would compile and swap the fields.
      return new FragmentItemProductCarouselBinding((ConstraintLayout) rootView, barrier, imvProduct,
          txvDescription, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
