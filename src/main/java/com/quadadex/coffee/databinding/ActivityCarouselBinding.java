/*
 * Binds the activity_carousel layout: skip and start buttons, a TabLayout and a ViewPager2 on a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the four
 * children by ID in order and builds the binding, or throws NullPointerException naming the first
 * missing ID.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final Button btnStart;

    /**
     * Nothing here links the tab strip to the pager; this field and vwpCarousel are plain
     * references that a caller must connect.
     */
    @NonNull
    public final TabLayout tblCarousel;

    @NonNull
    public final ViewPager2 vwpCarousel;

  private ActivityCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip,
                                  @NonNull Button btnStart, @NonNull TabLayout tblCarousel,
                                  @NonNull ViewPager2 vwpCarousel) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.tblCarousel = tblCarousel;
        this.vwpCarousel = vwpCarousel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false during inflation, so the returned root is the inflated view. When
        // attachToParent is true, addView attaches it and needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_carousel, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id. If vwp_carousel is absent, for example, the
        // three earlier lookups succeed, id is left on vwp_carousel, and the message names it.
        missingId: {
            id = R.id.btn_skip;
            @Nullable Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) break missingId;

            id = R.id.btn_start;
            @Nullable Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) break missingId;

            id = R.id.tbl_carousel;
            @Nullable TabLayout tblCarousel = ViewBindings.findChildViewById(rootView, id);
            if (tblCarousel == null) break missingId;

            id = R.id.vwp_carousel;
            @Nullable ViewPager2 vwpCarousel = ViewBindings.findChildViewById(rootView, id);
            if (vwpCarousel == null) break missingId;

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityCarouselBinding((ConstraintLayout) rootView, btnSkip, btnStart,
                    tblCarousel, vwpCarousel);
        }

        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
