/*
 * Binds the activity_conditions layout: an included app bar and a WebView on a CoordinatorLayout
 * root. inflate builds the tree and passes it to bind. bind finds the include, wraps it with
 * AppbarBinding.bind, then finds the WebView, and throws NullPointerException naming whichever ID
 * is missing first.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityConditionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppbarBinding appBarLayout;

    /**
     * Only the reference is held; loading content into the WebView is left to the caller.
     */
    @NonNull
    public final WebView wvwConditions;

  private ActivityConditionsBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull AppbarBinding appBarLayout,
                                    @NonNull WebView wvwConditions) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.wvwConditions = wvwConditions;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; it is attached by addView only when attachToParent is true, which
        // then needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_conditions, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityConditionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include here is looked up as R.id.appBarLayout, unlike the app_bar_layout ID
            // used by the other bindings in this package, so the layout must use this exact ID.
            id = R.id.appBarLayout;
            @Nullable View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            // The include is wrapped before the WebView lookup; only the include's root is
            // null-checked in this method.
            AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

            id = R.id.wvwConditions;
            @Nullable WebView wvwConditions = ViewBindings.findChildViewById(rootView, id);
            if (wvwConditions == null) break missingId;

            // The layout root must be a CoordinatorLayout for this cast to succeed.
            return new ActivityConditionsBinding((CoordinatorLayout) rootView, binding_appBarLayout,
                    wvwConditions);
        }

        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
