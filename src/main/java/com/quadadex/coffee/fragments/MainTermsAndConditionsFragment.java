/*
 * Shows a fixed list of three legal texts built from string resources and opens the tapped one in
 * ConditionsActivity, passing its name and URL as extras. The adapter and analytics are injected
 * before the view exists. When the view is created, the fragment sets the click listener, then the
 * adapter, then the list. Each resume reports the screen to analytics.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.ConditionsActivity;
import com.quadadex.coffee.adapters.ConditionAdapter;
import com.quadadex.coffee.databinding.FragmentMainTermsAndConditionsBinding;
import com.quadadex.coffee.model.Condition;
import com.quadadex.coffee.utils.Analytics;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The list of legal texts; a tap opens that text's page in ConditionsActivity.
 */
@AndroidEntryPoint
public class MainTermsAndConditionsFragment extends Hilt_MainTermsAndConditionsFragment {

    /**
     * Assigned in onCreateView, so it can only be used once the view has been inflated.
     */
    private FragmentMainTermsAndConditionsBinding binding;

    @Inject
    ConditionAdapter adapter;
    @Inject
    Analytics analytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainTermsAndConditionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the list is submitted, so rows bound from the first list
        // already forward taps. The event label is the condition's display name.
        adapter.setOnItemClickListener((itemView, condition) -> {
            analytics.sendEvent("CONDITIONS", "VIEW", condition.getName(), requireActivity());
            startActivity(new Intent(itemView.getContext(), ConditionsActivity.class)
                    .putExtra(ConditionsActivity.EXTRA_TITLE, condition.getName())
                    .putExtra(ConditionsActivity.EXTRA_URL, condition.getUrl()));
        });
        binding.rcvConditions.setAdapter(adapter);
        // The three conditions are rebuilt each time the view is created, for example when the
        // fragment comes back from the back stack. Arrays.asList gives a fixed-size list.
        adapter.submitList(Arrays.asList(
                new Condition(getString(R.string.conditions_terms), getString(R.string.conditions_terms_url)),
                new Condition(getString(R.string.conditions_privacy), getString(R.string.conditions_privacy_url)),
                new Condition(getString(R.string.conditions_cookies), getString(R.string.conditions_cookies_url))));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from ConditionsActivity reports the screen again.
        analytics.sendScreen("MAIN_CONDITIONS", requireActivity(), "MainTermsAndConditionsFragment");
    }
}
