/*
 * Wraps the views of the fragment_main_product layout so callers reach the product container and
 * the category list through typed fields. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child, throws with the child's resource name if one
 * is absent, and casts the root to ConstraintLayout. The fields are set once in the private
 * constructor, so a binding holds all its views or is never created.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvProducts;

  @NonNull
  public final RecyclerView rcvCategory;

  private FragmentMainProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvProducts, @NonNull RecyclerView rcvCategory) {
    this.rootView = rootView;
    this.fcvProducts = fcvProducts;
    this.rcvCategory = rcvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from parent
    // without adding it. The add happens below only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fcv_products;
      FragmentContainerView fcvProducts = ViewBindings.findChildViewById(rootView, id);
      if (fcvProducts == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentMainProductBinding((ConstraintLayout) rootView, fcvProducts, rcvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
