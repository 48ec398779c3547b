/*
 * Runs an onboarding pager whose pages come from the injected adapter. The tab layout acts as a
 * page indicator, and each page change switches between the skip and start buttons. Pages can
 * advance themselves through onCarouselClick, and back steps to the previous page. Either button
 * leads to AccessActivity and stores firstStart as false before this screen closes.
 */
package com.quadadex.coffee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.R;
import com.quadadex.coffee.adapters.CarouselPagerAdapter;
import com.quadadex.coffee.databinding.ActivityCarouselBinding;
import com.quadadex.coffee.fragments.ICarouselClickListener;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.views.FadeOutTransformer;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class CarouselActivity extends Hilt_CarouselActivity implements ICarouselClickListener {

    @Inject
    StateStorage stateStorage;

    @Inject
    CarouselPagerAdapter adapter;

    private ActivityCarouselBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarouselBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpViewPager();
        setClicks();
    }

    @Override
    public void onBackPressed() {
        // Back leaves only from the first page; for example, on page 2 it moves to page 1.
        if (binding.vwpCarousel.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            binding.vwpCarousel.setCurrentItem(binding.vwpCarousel.getCurrentItem() - 1);
        }
    }

    private void setUpViewPager() {
        binding.vwpCarousel.setAdapter(adapter);
        binding.vwpCarousel.setPageTransformer(new FadeOutTransformer());
        binding.vwpCarousel.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // On the coupons page, start replaces skip; the adapter decides which position
                // that is.
                if (adapter.isCouponsPosition(position)) {
                    binding.btnSkip.setVisibility(View.GONE);
                    binding.btnStart.setVisibility(View.VISIBLE);
                } else {
                    // Skip's color is updated only while skip is visible.
                    setDeliveryColor(position);
                    binding.btnSkip.setVisibility(View.VISIBLE);
                    binding.btnStart.setVisibility(View.GONE);
                }
            }
        });

        // The empty configuration leaves the tabs without text, so they only mark the current
        // page.
        new TabLayoutMediator(binding.tblCarousel, binding.vwpCarousel, (tab, position) -> {
        }).attach();
    }

    private void setClicks() {
        binding.btnSkip.setOnClickListener(view -> goToLogin());
        binding.btnStart.setOnClickListener(view -> goToLogin());
    }

    private void setDeliveryColor(final int position) {
        // White text on the delivery page, half transparent on every other non-coupons page.
        final int color = adapter.isDeliveryPosition(position) ? R.color.white : R.color.half_transparent;
        binding.btnSkip.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * Persists firstStart as false and finishes, so back from AccessActivity does not return to
     * the carousel.
     */
    private void goToLogin() {
        startActivity(new Intent(this, AccessActivity.class));
        stateStorage.setFirstStart(false);
        stateStorage.saveState();
        finish();
    }

    @Override
    public void onCarouselClick() {
        // Moves forward except on the last page; with 4 pages, current item 3 stays put.
        if (binding.vwpCarousel.getCurrentItem() < adapter.getItemCount() - 1)
            binding.vwpCarousel.setCurrentItem(binding.vwpCarousel.getCurrentItem() + 1);
    }
}
