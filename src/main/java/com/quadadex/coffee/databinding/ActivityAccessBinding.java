/*
 * Binds the views of the activity_access layout: two sign buttons, an icon, a title, a Button held
 * in the txvEnter field, and two Guidelines. Both inflate overloads route through bind. bind
 * resolves each child by ID in declaration order and returns a binding over a ConstraintLayout
 * root, or throws NullPointerException naming the first unresolved ID.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityAccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final Button btnSignUp;

    /**
     * Guidelines are bound like any other child, so removing one from the layout makes bind throw
     * even though a Guideline only positions other views.
     */
    @NonNull
    public final Guideline gdl20Percent;

    @NonNull
    public final Guideline gdl80Percent;

    @NonNull
    public final ImageView imvIcon;

    /**
     * bind assigns the txv_enter view to a Button variable, so the layout must declare that view
     * as a Button or a subclass.
     */
    @NonNull
    public final Button txvEnter;

    @NonNull
    public final TextView txvTitle;

  private ActivityAccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
                                @NonNull Button btnSignUp, @NonNull Guideline gdl20Percent,
                                @NonNull Guideline gdl80Percent, @NonNull ImageView imvIcon,
                                @NonNull Button txvEnter, @NonNull TextView txvTitle) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
        this.gdl20Percent = gdl20Percent;
        this.gdl80Percent = gdl80Percent;
        this.imvIcon = imvIcon;
        this.txvEnter = txvEnter;
        this.txvTitle = txvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching happens separately
        // through addView when requested, which requires a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_access, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityAccessBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, on break, the message names the exact missing
        // view. For example, a layout lacking gdl_80_percent fails after btn_sign_in, btn_sign_up
        // and gdl_20_percent have resolved, and the error names gdl_80_percent.
        missingId: {
            id = R.id.btn_sign_in;
            @Nullable Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) break missingId;

            id = R.id.btn_sign_up;
            @Nullable Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) break missingId;

            id = R.id.gdl_20_percent;
            @Nullable Guideline gdl20Percent = ViewBindings.findChildViewById(rootView, id);
            if (gdl20Percent == null) break missingId;

            id = R.id.gdl_80_percent;
            @Nullable Guideline gdl80Percent = ViewBindings.findChildViewById(rootView, id);
            if (gdl80Percent == null) break missingId;

            id = R.id.imv_icon;
            @Nullable ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) break missingId;

            id = R.id.txv_enter;
            @Nullable Button txvEnter = ViewBindings.findChildViewById(rootView, id);
            if (txvEnter == null) break missingId;

            id = R.id.txv_title;
            @Nullable TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txvTitle == null) break missingId;

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityAccessBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp,
                    gdl20Percent, gdl80Percent, imvIcon, txvEnter, txvTitle);
        }

        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // shows a readable name instead of a number.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
