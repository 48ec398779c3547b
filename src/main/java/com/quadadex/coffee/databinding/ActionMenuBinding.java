/*
 * Holds typed references to the views of the action_menu layout: a badge image, a progress
 * container with its circular indicator, and a title. Both inflate overloads inflate the layout
 * and then call bind. bind looks up each child by ID in a fixed order and either returns a binding
 * over a LinearLayout root or throws, naming the first ID it could not find.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActionMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvBadge;

    @NonNull
    public final CoordinatorLayout progressBar;

    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final TextView txvTitle;

  private ActionMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBadge,
                            @NonNull CoordinatorLayout progressBar,
                            @NonNull CircularProgressIndicator progressCircular,
                            @NonNull TextView txvTitle) {
        this.rootView = rootView;
        this.imvBadge = imvBadge;
        this.progressBar = progressBar;
        this.progressCircular = progressCircular;
        this.txvTitle = txvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is always inflated with attach set to false and is attached afterwards by
        // addView, so the returned root is the inflated view and not the parent. A true flag with
        // a null parent fails at addView.
        @NonNull View root = inflater.inflate(R.layout.action_menu, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActionMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of the labelled block leaves id on the
        // first missing view. For example, a layout without txvTitle fails after three successful
        // lookups, and the message names txvTitle.
        missingId: {
            id = R.id.imv_badge;
            @Nullable ImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
            if (imvBadge == null) break missingId;

            id = R.id.progressBar;
            @Nullable CoordinatorLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.progress_circular;
            @Nullable CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) break missingId;

            id = R.id.txvTitle;
            @Nullable TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txvTitle == null) break missingId;

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActionMenuBinding((LinearLayout) rootView, imvBadge, progressBar, progressCircular, txvTitle);
        }

        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
