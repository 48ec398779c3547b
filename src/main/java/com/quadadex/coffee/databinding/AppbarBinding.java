/*
 * Binds the appbar layout, an AppBarLayout that holds a Toolbar. It can be inflated on its own or
 * bound to an included copy. ActivityProfileBinding.bind passes its app_bar_layout view here, so
 * that view must itself be the AppBarLayout. The activities hand toolbar to setSupportActionBar.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for appbar, the app bar included by the detail and credentials screens.
 */
public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private AppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up beneath rootView. Without a toolbar child, bind throws NullPointerException
      // naming R.id.toolbar, and the including layout's bind lets it propagate.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be an AppBarLayout, or the cast throws ClassCastException.
      return new AppbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
