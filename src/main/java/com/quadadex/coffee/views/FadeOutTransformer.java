/*
 * A ViewPager2 page transformer that shows one page at a time while dragging.
 */
package com.quadadex.coffee.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages stay in place and cross-fade: the leaving page fades out while the next one fades in.
 */
public class FadeOutTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Cancels the pager's own slide: at position 0.5 the page is moved back by half its width,
        // so every page sits in the same place.
        page.setTranslationX(-position * page.getWidth());
        // Opacity falls linearly with distance: position -0.25 gives 0.75, and 1 or more gives 0.
        page.setAlpha(1 - Math.min(1f, Math.abs(position)));
        // A page fully faded out must not take the touches meant for the one shown.
        page.setVisibility(Math.abs(position) >= 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
