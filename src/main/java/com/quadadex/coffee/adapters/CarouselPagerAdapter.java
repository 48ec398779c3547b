/*
 * Drives a three-page ViewPager2 carousel. createFragment maps each position to its fragment, and
 * getHtml maps the same positions to bundled asset pages. Positions 0, 1 and 2 are delivery, scan
 * and coupons. Any other index falls back to the delivery fragment and page, and the two position
 * helpers let callers detect the first and last pages.
 */
package com.quadadex.coffee.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quadadex.coffee.fragments.CouponsCarouselFragment;
import com.quadadex.coffee.fragments.DeliveryCarouselFragment;
import com.quadadex.coffee.fragments.ScanCarouselFragment;

import javax.inject.Inject;

public class CarouselPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the positions handled by createFragment and getHtml, or the pager would ask for
     * pages that fall into the delivery default.
     */
    private static final int NUM_PAGES = 3;

    private static final int DELIVERY_POSITION = 0;
    private static final int SCAN_POSITION = 1;
    private static final int COUPONS_POSITION = 2;

    /**
     * The android_asset scheme reads these pages from the app's bundled assets.
     */
    private static final String DELIVERY_HTML = "file:///android_asset/raw/anim_homepage.html";
    private static final String SCAN_HTML = "file:///android_asset/raw/anim_tickets.html";
    private static final String COUPONS_HTML = "file:///android_asset/raw/anim_promotions.html";

    @Inject
    public CarouselPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case SCAN_POSITION: return ScanCarouselFragment.newInstance();
            case COUPONS_POSITION: return CouponsCarouselFragment.newInstance();
            default: return DeliveryCarouselFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }

    public boolean isDeliveryPosition(int currentItem) {
        return currentItem == DELIVERY_POSITION;
    }

    public boolean isCouponsPosition(int currentItem) {
        return currentItem == COUPONS_POSITION;
    }

    public String getHtml(int currentItem) {
        switch (currentItem) {
            case SCAN_POSITION: return SCAN_HTML;
            case COUPONS_POSITION: return COUPONS_HTML;
            default: return DELIVERY_HTML;
        }
    }
}
