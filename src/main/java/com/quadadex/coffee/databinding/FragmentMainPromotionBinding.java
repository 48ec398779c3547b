/*
 * Binds the fragment_main_promotion layout: a scan button, a nested points section and the
 * promotions list, under a CoordinatorLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each child in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name. The points section is located as a plain View and then
 * passed to ContentLayoutFragmentBinding.bind, so lytPoints holds that included layout's binding
 * rather than a view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMainPromotionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final ContentLayoutFragmentBinding lytPoints;

  @NonNull
  public final RecyclerView rcvPromotions;

  private FragmentMainPromotionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabScan, @NonNull ContentLayoutFragmentBinding lytPoints,
      @NonNull RecyclerView rcvPromotions) {
    this.rootView = rootView;
    this.fabScan = fabScan;
    this.lytPoints = lytPoints;
    this.rcvPromotions = rcvPromotions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_promotion, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_scan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.lyt_points;
      View lytPoints = ViewBindings.findChildViewById(rootView, id);
      if (lytPoints == null) {
        break missingId;
      }
      // The nested bind runs only once the include's root view was found. Any exception it raises
      // is not caught here, so it does not go through the resource-name message below.
      ContentLayoutFragmentBinding binding_lytPoints = ContentLayoutFragmentBinding.bind(lytPoints);

      id = R.id.rcv_promotions;
      RecyclerView rcvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotions == null) {
        break missingId;
      }

      return new FragmentMainPromotionBinding((CoordinatorLayout) rootView, fabScan,
          binding_lytPoints, rcvPromotions);
    }
    // id holds the last id tried, which is the one that broke out. For example, a found fab_scan
    // and an absent lyt_points reports lyt_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
