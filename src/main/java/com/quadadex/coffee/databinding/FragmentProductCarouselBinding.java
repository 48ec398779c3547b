/*
 * Binds the fragment_product_carousel layout: an arrow image, a tab strip and a ViewPager2 for
 * products, under a ConstraintLayout root. inflate builds the tree and then calls bind, which
 * checks the three children in declared order. bind throws at the first absent child with its
 * resource name. The binding only holds references; it does not link the tab strip to the pager or
 * set up any other wiring.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final TabLayout tblProducts;

  @NonNull
  public final ViewPager2 vwpProducts;

  private FragmentProductCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvArrow, @NonNull TabLayout tblProducts,
      @NonNull ViewPager2 vwpProducts) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.tblProducts = tblProducts;
    this.vwpProducts = vwpProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_carousel, parent, false);
    // attachToParent true with a null parent throws at addView. With a parent and false, the root
    // keeps parent-derived layout params but stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters for reporting: if both tbl_products and vwp_products are absent, id equals
    // tbl_products when the break fires, so that name is reported.
    missingId: {
      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.tbl_products;
      TabLayout tblProducts = ViewBindings.findChildViewById(rootView, id);
      if (tblProducts == null) {
        break missingId;
      }

      id = R.id.vwp_products;
      ViewPager2 vwpProducts = ViewBindings.findChildViewById(rootView, id);
      if (vwpProducts == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast fails with ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentProductCarouselBinding((ConstraintLayout) rootView, imvArrow, tblProducts,
          vwpProducts);
    }
    // getResourceName gives the full name, e.g. "com.quadadex.coffee:id/vwp_products".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
