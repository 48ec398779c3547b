/*
 * Collects the fifteen required child views of the fragment_home layout into final typed fields:
 * buttons, guidelines, an image, a LinearLayoutCompat, four RecyclerViews, four text views and a
 * ViewPager2. inflate creates the tree from R.layout.fragment_home and passes its root to bind.
 * bind finds each child by id in the order the fields are declared, stops at the first absent one
 * and throws; otherwise it calls the private constructor with all fifteen. Because only bind
 * constructs instances, each field is non-null for the life of the binding.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast to ConstraintLayout there; getRoot hands back this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final Button btnFindShop;

  @NonNull
  public final Guideline gdl15Percent;

  @NonNull
  public final Guideline gdl85Percent;

  @NonNull
  public final ImageView imvDelivery;

  @NonNull
  public final LinearLayoutCompat llyViewPager;

  @NonNull
  public final RecyclerView rcvBestSellers;

  @NonNull
  public final RecyclerView rcvBlurBestSellers;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvPromotions;

  @NonNull
  public final TextView txvBestSellers;

  @NonNull
  public final TextView txvDelivery;

  @NonNull
  public final TextView txvPromotions;

  @NonNull
  public final TextView txvSeePromotions;

  @NonNull
  public final ViewPager2 vwpPromotions;

  /**
   * Several parameters share a type, including four RecyclerViews and four TextViews, so the call
   * in bind must keep this argument order; swapping two of them would still compile but bind each
   * field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelivery,
      @NonNull Button btnFindShop, @NonNull Guideline gdl15Percent,
      @NonNull Guideline gdl85Percent, @NonNull ImageView imvDelivery,
      @NonNull LinearLayoutCompat llyViewPager, @NonNull RecyclerView rcvBestSellers,
      @NonNull RecyclerView rcvBlurBestSellers, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvPromotions, @NonNull TextView txvBestSellers,
      @NonNull TextView txvDelivery, @NonNull TextView txvPromotions,
      @NonNull TextView txvSeePromotions, @NonNull ViewPager2 vwpPromotions) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnFindShop = btnFindShop;
    this.gdl15Percent = gdl15Percent;
    this.gdl85Percent = gdl85Percent;
    this.imvDelivery = imvDelivery;
    this.llyViewPager = llyViewPager;
    this.rcvBestSellers = rcvBestSellers;
    this.rcvBlurBestSellers = rcvBlurBestSellers;
    this.rcvCategory = rcvCategory;
    this.rcvPromotions = rcvPromotions;
    this.txvBestSellers = txvBestSellers;
    this.txvDelivery = txvDelivery;
    this.txvPromotions = txvPromotions;
    this.txvSeePromotions = txvSeePromotions;
    this.vwpPromotions = vwpPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, and
    // bind searches the right tree; the addView below then attaches it, and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-declaration order, so when several views are absent the exception
      // names the earliest one; for example, with btn_delivery missing, no later id is searched at
      // all.
      id = R.id.btn_delivery;
      Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_find_shop;
      Button btnFindShop = ViewBindings.findChildViewById(rootView, id);
      if (btnFindShop == null) {
        break missingId;
      }

      id = R.id.gdl_15_percent;
      Guideline gdl15Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl15Percent == null) {
        break missingId;
      }

      id = R.id.gdl_85_percent;
      Guideline gdl85Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl85Percent == null) {
        break missingId;
      }

      id = R.id.imv_delivery;
      ImageView imvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imvDelivery == null) {
        break missingId;
      }

      id = R.id.llyViewPager;
      // This lookup uses R.id.llyViewPager as the layout declares it, so renaming that id in the
      // layout stops this line from compiling until it is changed to match.
      LinearLayoutCompat llyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (llyViewPager == null) {
        break missingId;
      }

      id = R.id.rcv_best_sellers;
      RecyclerView rcvBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (rcvBestSellers == null) {
        break missingId;
      }

      id = R.id.rcv_blur_best_sellers;
      RecyclerView rcvBlurBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlurBestSellers == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcv_promotions;
      RecyclerView rcvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotions == null) {
        break missingId;
      }

      id = R.id.txv_best_sellers;
      TextView txvBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (txvBestSellers == null) {
        break missingId;
      }

      id = R.id.txv_delivery;
      TextView txvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txvDelivery == null) {
        break missingId;
      }

      id = R.id.txv_promotions;
      TextView txvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotions == null) {
        break missingId;
      }

      id = R.id.txv_see_promotions;
      TextView txvSeePromotions = ViewBindings.findChildViewById(rootView, id);
      if (txvSeePromotions == null) {
        break missingId;
      }

      id = R.id.vwp_promotions;
      // The ViewPager2 is checked last; if the layout lacks only this view, the fourteen views
      // already found are discarded and nothing is constructed.
      ViewPager2 vwpPromotions = ViewBindings.findChildViewById(rootView, id);
      if (vwpPromotions == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, btnDelivery, btnFindShop,
          gdl15Percent, gdl85Percent, imvDelivery, llyViewPager, rcvBestSellers,
          rcvBlurBestSellers, rcvCategory, rcvPromotions, txvBestSellers, txvDelivery,
          txvPromotions, txvSeePromotions, vwpPromotions);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
