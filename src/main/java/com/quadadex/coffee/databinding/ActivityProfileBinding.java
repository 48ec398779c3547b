/*
 * Binds the activity_profile layout: inflate builds the view tree, and bind finds the app bar, the
 * fragment container and the transaction list under a CoordinatorLayout root, throwing if any is
 * absent. ProfileActivity uses getRoot as its content view, appBarLayout's toolbar as its action
 * bar, flyContent for ProfileFragment and rcvTransactions for its adapter.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final FragmentContainerView flyContent;

  @NonNull
  public final RecyclerView rcvTransactions;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarBinding appBarLayout, @NonNull FragmentContainerView flyContent,
      @NonNull RecyclerView rcvTransactions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flyContent = flyContent;
    this.rcvTransactions = rcvTransactions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the layout
    // root. Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, if fly_content and rcv_transactions are both absent, the message
    // names fly_content.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // A toolbar missing inside the app bar throws from AppbarBinding.bind, before fly_content is
      // ever checked.
      AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

      id = R.id.fly_content;
      FragmentContainerView flyContent = ViewBindings.findChildViewById(rootView, id);
      if (flyContent == null) {
        break missingId;
      }

      id = R.id.rcv_transactions;
      RecyclerView rcvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      return new ActivityProfileBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          flyContent, rcvTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
