/*
 * Binds the fragment_main_maps layout: a CoordinatorLayout holding a FragmentContainerView and an
 * included sheet layout. For the included part, bind finds its root view by id and wraps it in a
 * nested ContentSheetShopsBinding, so callers reach the sheet's views through lytShops. The
 * inflate overloads also end in bind, so the same checks apply on both paths.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the included layout rather than the raw View found under
   * lyt_shops.
   */
  @NonNull
  public final ContentSheetShopsBinding lytShops;

  @NonNull
  public final FragmentContainerView map;

  private FragmentMainMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSheetShopsBinding lytShops, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.lytShops = lytShops;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView; the layout is inflated unattached
    // so the returned view is its own root.
    View root = inflater.inflate(R.layout.fragment_main_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lyt_shops;
      View lytShops = ViewBindings.findChildViewById(rootView, id);
      if (lytShops == null) {
        break missingId;
      }
      // The found view is passed to the nested bind before map is looked up, and only the binding
      // it returns is stored.
      ContentSheetShopsBinding binding_lytShops = ContentSheetShopsBinding.bind(lytShops);

      // Reassigning id keeps the failure message pointing at map if this second lookup returns
      // null.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new FragmentMainMapsBinding((CoordinatorLayout) rootView, binding_lytShops, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
