/*
 * Binds the activity_barcode layout: an included app bar, two buttons and a fragment container,
 * all on a CoordinatorLayout root. bind finds each child by ID in order. The included app bar's
 * view is handed to AppbarBinding.bind, so the include's own children are resolved there. A
 * missing child of this layout makes bind throw NullPointerException with that ID's resource name.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityBarcodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This field holds a nested binding and not a view, which gives access to the included app
     * bar's own children.
     */
    @NonNull
    public final AppbarBinding appBarLayout;

    @NonNull
    public final Button btnBarcode;

    @NonNull
    public final Button btnScan;

    /**
     * Typed as FragmentContainerView, so the layout's fly_content must be that class.
     */
    @NonNull
    public final FragmentContainerView flyContent;

  private ActivityBarcodeBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull AppbarBinding appBarLayout, @NonNull Button btnBarcode,
                                 @NonNull Button btnScan,
                                 @NonNull FragmentContainerView flyContent) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBarcode = btnBarcode;
        this.btnScan = btnScan;
        this.flyContent = flyContent;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false; addView attaches the root afterwards only when
        // asked, and a null parent then fails.
        @NonNull View root = inflater.inflate(R.layout.activity_barcode, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityBarcodeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so on break it holds the first missing ID, which is
        // reported below.
        missingId: {
            id = R.id.app_bar_layout;
            @Nullable View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            // The include is wrapped right after it is found, before btn_barcode is looked up.
            // Here only the include's root is checked for null; its inner views are left to
            // AppbarBinding.bind.
            AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

            id = R.id.btn_barcode;
            @Nullable Button btnBarcode = ViewBindings.findChildViewById(rootView, id);
            if (btnBarcode == null) break missingId;

            id = R.id.btn_scan;
            @Nullable Button btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) break missingId;

            id = R.id.fly_content;
            @Nullable FragmentContainerView flyContent = ViewBindings.findChildViewById(rootView, id);
            if (flyContent == null) break missingId;

            // The layout root must be a CoordinatorLayout for this cast to succeed.
            return new ActivityBarcodeBinding((CoordinatorLayout) rootView, binding_appBarLayout,
                    btnBarcode, btnScan, flyContent);
        }

        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
