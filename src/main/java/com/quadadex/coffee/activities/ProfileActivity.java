/*
 * Shows the client's profile and transactions. onCreate inflates the layout, places
 * ProfileFragment in flyContent and attaches the injected TransactionAdapter to rcvTransactions.
 * It then subscribes the adapter to ProfileViewModel's transaction LiveData before asking the view
 * model to download. Each resume reports the PROFILE screen to Analytics, and the back arrow
 * finishes the activity.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.adapters.TransactionAdapter;
import com.quadadex.coffee.databinding.ActivityProfileBinding;
import com.quadadex.coffee.fragments.ProfileFragment;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.ProfileViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The client's profile (ProfileFragment) and the list of their transactions, refreshed from the
 * server each time the screen opens.
 */
@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity {
    private ActivityProfileBinding binding;
    private ProfileViewModel viewModel;

    @Inject
    TransactionAdapter adapter;
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();
        // Skipped on recreation, because the FragmentManager has already restored ProfileFragment.
        if (savedInstanceState == null)
            replaceFragment(binding.flyContent.getId(), new ProfileFragment(), "ProfileFragment");

        binding.rcvTransactions.setAdapter(adapter);
        // ViewModelProvider keeps one ProfileViewModel for this activity across configuration
        // changes. Even so, downloadTransactions runs again on every onCreate.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Observing before the download starts means every list the LiveData posts reaches
        // submitList while the activity is at least started. The observer is removed when the
        // activity is destroyed.
        viewModel.getTransactions().observe(this, adapter::submitList);
        viewModel.downloadTransactions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreen("PROFILE", this, "ProfileActivity");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.header_profile);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }
    }
}
