/*
 * Shows a swipeable series of info pages from Info.Factory.getAll() in a ViewPager2, using an
 * adapter supplied by Hilt, with a fading page transformer and a tab indicator. A page-change
 * callback shows the close button on other pages and the OK button on the last one, and both
 * buttons just finish the activity.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.adapters.InfoPagerAdapter;
import com.quadadex.coffee.databinding.ActivityInfoBinding;
import com.quadadex.coffee.model.Info;
import com.quadadex.coffee.views.FadeOutTransformer;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InfoActivity extends Hilt_InfoActivity {
    private ActivityInfoBinding binding;
    @Inject
    InfoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupUI();
    }

    private void setupUI() {
        setUpViewPager();
        binding.btnClose.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(v -> finish());
    }

    private void setUpViewPager() {
        binding.vwpInfo.setAdapter(adapter);
        adapter.addAll(Info.Factory.getAll());
        binding.vwpInfo.setPageTransformer(new FadeOutTransformer());
        binding.vwpInfo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The adapter decides which position counts as last; only the button for that case
                // stays visible, and the other is GONE so it takes no space.
                if (adapter.isLastPosition(position)) {
                    binding.btnClose.setVisibility(View.GONE);
                    binding.btnOk.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClose.setVisibility(View.VISIBLE);
                    binding.btnOk.setVisibility(View.GONE);
                }
            }
        });
        // The configurator sets no text or icon, so each tab is only an indicator; attach creates
        // one tab per adapter item and keeps tab and page selection in step.
        new TabLayoutMediator(binding.tblInfo, binding.vwpInfo, (tab, position) -> {

        }).attach();
    }
}
