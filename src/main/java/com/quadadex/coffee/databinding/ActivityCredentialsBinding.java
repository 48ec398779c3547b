/*
 * Binds the activity_credentials layout: an included app bar, a content frame and a header image
 * on a CoordinatorLayout root. inflate always ends in bind. bind resolves the children by ID in
 * order, wraps the included app bar in its own AppbarBinding, and throws NullPointerException
 * naming the first ID that cannot be found.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityCredentialsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppbarBinding appBarLayout;

    /**
     * Typed as a plain FrameLayout, so the layout's fly_content must be a FrameLayout or a
     * subclass, unlike the FragmentContainerView under the same ID in ActivityBarcodeBinding.
     */
    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final ImageView imvHeader;

  private ActivityCredentialsBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull AppbarBinding appBarLayout,
                                    @NonNull FrameLayout flyContent, @NonNull ImageView imvHeader) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.flyContent = flyContent;
        this.imvHeader = imvHeader;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false during inflation, and the root is added by addView only on request,
        // which needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_credentials, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityCredentialsBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a missing imv_header, for instance, is reported by
        // name after app_bar_layout and fly_content have resolved.
        missingId: {
            id = R.id.app_bar_layout;
            @Nullable View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            // The included view is wrapped as soon as it is found; only its root is null-checked
            // here, and its children are resolved inside AppbarBinding.bind.
            AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

            id = R.id.fly_content;
            @Nullable FrameLayout flyContent = ViewBindings.findChildViewById(rootView, id);
            if (flyContent == null) break missingId;

            id = R.id.imv_header;
            @Nullable ImageView imvHeader = ViewBindings.findChildViewById(rootView, id);
            if (imvHeader == null) break missingId;

            // The cast requires the layout root to be a CoordinatorLayout.
            return new ActivityCredentialsBinding((CoordinatorLayout) rootView, binding_appBarLayout,
                    flyContent, imvHeader);
        }

        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
