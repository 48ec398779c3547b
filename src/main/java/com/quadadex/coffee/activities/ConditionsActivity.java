/*
 * Shows a single web page inside this screen. onCreate reads the title and URL extras, puts the
 * title on the toolbar, attaches a CustomWebViewClient and loads the URL. The toolbar's up arrow
 * finishes the activity.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quadadex.coffee.CustomWebViewClient;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityConditionsBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One legal text of the terms list, loaded from its page into a WebView.
 */
@AndroidEntryPoint
public class ConditionsActivity extends Hilt_ConditionsActivity {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";
    private ActivityConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar(getIntent().getStringExtra(EXTRA_TITLE));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The client is attached before loadUrl so that even the first page load goes through it.
        binding.wvwConditions.setWebViewClient(new CustomWebViewClient());
        // Without a URL extra nothing is loaded, and the WebView stays blank.
        if (url != null) binding.wvwConditions.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBar(String title) {
        // The toolbar has to be installed first, or getSupportActionBar returns null and none of
        // the settings below apply.
        setSupportActionBar(binding.appBarLayout.toolbar);
        if (getSupportActionBar() != null) {
            // A missing title extra gives an empty title instead of null.
            getSupportActionBar().setTitle(title != null ? title : "");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }
    }
}
