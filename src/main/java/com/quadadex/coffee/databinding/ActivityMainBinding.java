/*
 * Binds the activity_main layout, whose DrawerLayout root holds a NavigationView and two included
 * layouts, exposed as FooterViewBinding and ContentActivityMainBinding. bind looks up
 * content_footer, content_main and navigation_view in that order and wraps the two included views
 * with their own bind methods. It returns an instance only when all three views exist.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FooterViewBinding contentFooter;

  @NonNull
  public final ContentActivityMainBinding contentMain;

  /**
   * Set to the root itself, so drawer and getRoot refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FooterViewBinding contentFooter, @NonNull ContentActivityMainBinding contentMain,
      @NonNull DrawerLayout drawer, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.contentFooter = contentFooter;
    this.contentMain = contentMain;
    this.drawer = drawer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content_footer;
      View contentFooter = ViewBindings.findChildViewById(rootView, id);
      if (contentFooter == null) {
        break missingId;
      }
      // FooterViewBinding.bind is called at once on the found view, before content_main is looked
      // up. Anything it throws therefore comes before a missing content_main could be reported.
      FooterViewBinding binding_contentFooter = FooterViewBinding.bind(contentFooter);

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      ContentActivityMainBinding binding_contentMain = ContentActivityMainBinding.bind(contentMain);

      // No lookup here: the root is cast, so a root that is not a DrawerLayout throws a
      // ClassCastException. id still holds content_main, but this step cannot break.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_contentFooter,
          binding_contentMain, drawer, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
