/*
 * Binds the activity_loyalty_detail layout: a CoordinatorLayout root holding an included app bar
 * and a FragmentContainerView for content. The app bar is exposed as a nested AppbarBinding. bind
 * finds both views by ID, wraps the app bar view with AppbarBinding.bind, and throws if either
 * view is missing.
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

public final class ActivityLoyaltyDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, built from the child with ID app_bar_layout.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final FragmentContainerView flyContent;

  private ActivityLoyaltyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarBinding appBarLayout, @NonNull FragmentContainerView flyContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flyContent = flyContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. With attachToParent true, addView attaches the
    // root, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_loyalty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs before fly_content is checked, so anything AppbarBinding.bind throws surfaces before
      // a missing fly_content could be reported.
      AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

      id = R.id.fly_content;
      FragmentContainerView flyContent = ViewBindings.findChildViewById(rootView, id);
      if (flyContent == null) {
        break missingId;
      }

      return new ActivityLoyaltyDetailBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          flyContent);
    }
    // id still holds the ID of the lookup that failed, either app_bar_layout or fly_content;
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
