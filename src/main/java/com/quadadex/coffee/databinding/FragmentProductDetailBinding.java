/*
 * Binds the fragment_product_detail layout, a NestedScrollView holding the product image, name,
 * description, info text, a promotions label and a promotions list. inflate creates the tree and
 * hands the root to bind, which resolves the six children one after another. The first absent view
 * stops the sequence, and its resource name is thrown in a NullPointerException. Because every
 * field is final and non-null, code holding a binding can use each view without checks.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot gives callers the scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imvProduct;

  @NonNull
  public final RecyclerView rcvPromotions;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvInfo;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPromotions;

  private FragmentProductDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imvProduct, @NonNull RecyclerView rcvPromotions,
      @NonNull TextView txvDescription, @NonNull TextView txvInfo, @NonNull TextView txvName,
      @NonNull TextView txvPromotions) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.rcvPromotions = rcvPromotions;
    this.txvDescription = txvDescription;
    this.txvInfo = txvInfo;
    this.txvName = txvName;
    this.txvPromotions = txvPromotions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; parent only supplies layout params, and the add
    // below follows only when asked.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, imv_product first and txv_promotions last. If only txv_info is
    // absent, the first three views are found, id is set to txv_info, and the break reports it
    // without looking up txv_name or txv_promotions.
    missingId: {
      id = R.id.imv_product;
      ImageView imvProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.rcv_promotions;
      RecyclerView rcvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotions == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_info;
      TextView txvInfo = ViewBindings.findChildViewById(rootView, id);
      if (txvInfo == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_promotions;
      TextView txvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotions == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new FragmentProductDetailBinding((NestedScrollView) rootView, imvProduct,
          rcvPromotions, txvDescription, txvInfo, txvName, txvPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
