/*
 * Binds content_activity_main under a ConstraintLayout root, exposing six required views: the
 * bottom navigation, the clyLoyal container, a badge image, the navigation host container, a
 * circular progress indicator and a toolbar. inflate creates the tree and always ends in bind.
 * bind checks every view in a fixed order and throws NullPointerException for the first one
 * absent, so a binding object never holds a null field.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for content_activity_main: toolbar, navigation host, bottom navigation and the loyalty button.
 */
public final class ContentActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clyLoyal;

  @NonNull
  public final ImageView imvBadge;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final Toolbar toolbar;

  private ContentActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout clyLoyal,
      @NonNull ImageView imvBadge,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.clyLoyal = clyLoyal;
    this.imvBadge = imvBadge;
    this.navHostFragment = navHostFragment;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and left unattached for
    // the caller, for example to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than parent. Attaching
    // is then done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block as soon as a lookup fails, with id still set to that view.
    // If only toolbar is missing, the five earlier lookups succeed and the message names
    // R.id.toolbar.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cly_loyal;
      ConstraintLayout clyLoyal = ViewBindings.findChildViewById(rootView, id);
      if (clyLoyal == null) {
        break missingId;
      }

      id = R.id.imv_badge;
      ImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
      if (imvBadge == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // This toolbar is found directly beneath rootView as a plain Toolbar, without going through
      // AppbarBinding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. The six views are stored exactly
      // as found.
      return new ContentActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, clyLoyal, imvBadge, navHostFragment, progressCircular, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
