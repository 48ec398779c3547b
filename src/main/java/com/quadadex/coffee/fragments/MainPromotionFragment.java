/*
 * Shows the client's promotions through the injected PromotionAdapter in its big layout, under a
 * points bar fed by MainPromotionViewModel's balance. onObtainPromotions starts loading only after
 * both observers are registered. Every committed promotion list calls showInfoLoyalty, which opens
 * the tutorial dialog while the stored flag is true. A tapped promotion opens
 * PromotionDetailActivity with the item under the promotion extra.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.activities.PromotionDetailActivity;
import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.databinding.FragmentMainPromotionBinding;
import com.quadadex.coffee.model.ClientPoints;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.MainPromotionViewModel;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Promotions and coupons of the client under a bar with its level and points. The first visit
 * shows the promotions tutorial once.
 */
@AndroidEntryPoint
public class MainPromotionFragment extends Hilt_MainPromotionFragment {

    @Inject
    PromotionAdapter promotionAdapter;
    @Inject
    Analytics analytics;

    private FragmentMainPromotionBinding binding;
    private MainPromotionViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainPromotionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainPromotionViewModel.class);

        binding.fabScan.setOnClickListener(v -> openCamera());

        promotionAdapter.setIsBig();
        promotionAdapter.setOnItemClickListener((v, vo) ->
                startActivity(new Intent(v.getContext(), PromotionDetailActivity.class).putExtra("promotion", vo)));
        binding.rcvPromotions.setAdapter(promotionAdapter);

        viewModel.getPromotions().observe(getViewLifecycleOwner(), list ->
                promotionAdapter.submitList(list, this::showInfoLoyalty));
        viewModel.getBalance().observe(getViewLifecycleOwner(), balance -> {
            // Without a balance, the level falls back to the stored one and points fall back to 0;
            // ClientPoints turns the level into the badge drawable and the level text.
            String level = balance != null ? balance.getLevel() : stateStorage.getLevel();
            int points = balance != null && balance.getBalance() != null ? balance.getBalance().intValue() : 0;
            binding.lytPoints.imvBadge.setImageDrawable(ContextCompat.getDrawable(view.getContext(), ClientPoints.getBadge(level)));
            binding.lytPoints.txvLevel.setText(ClientPoints.getStringLevel(level));
            binding.lytPoints.txvPoints.setText(String.format(Locale.getDefault(), "%d puntos", points));
        });
        viewModel.onObtainPromotions();
    }

    /**
     * The tutorial pictures the second promotion, or a sample card when there is none.
     */
    private void showInfoLoyalty() {
        // isAdded guards a callback that can run after the fragment is detached;
        // Boolean.TRUE.equals counts a null flag as false.
        if (isAdded() && Boolean.TRUE.equals(stateStorage.getShowInfoLoyalty())) {
            stateStorage.setShowInfoLoyalty(false);
            // The cleared flag is saved before the dialog opens, so later lists and later visits
            // skip it.
            stateStorage.saveState();
            InfoPromotionFragment.newInstance(promotionAdapter.getSecondItem()).show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_PROMOTIONS", requireActivity(), "MainPromotionFragment");
    }
}
