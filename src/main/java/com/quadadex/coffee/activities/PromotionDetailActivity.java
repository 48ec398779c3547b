/*
 * Shows one inbox promotion. onCreate reads the WsInboxDetailVo parcelled under EXTRA_PROMOTION
 * and puts a PromotionDetailFragment for it into flyContent. As the fragment's Listener, the
 * activity receives showConditions calls and displays the text in a ConditionsDialogFragment. Each
 * resume reports the PROMOTION_DETAIL screen to Analytics.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityLoyaltyDetailBinding;
import com.quadadex.coffee.fragments.ConditionsDialogFragment;
import com.quadadex.coffee.fragments.PromotionDetailFragment;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.utils.Analytics;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts PromotionDetailFragment and shows its conditions in a dialog.
 */
@AndroidEntryPoint
public class PromotionDetailActivity extends Hilt_PromotionDetailActivity implements PromotionDetailFragment.Listener {
    /**
     * Intent key for the promotion. Callers must put a WsInboxDetailVo under it, because onCreate
     * reads it back as a Parcelable.
     */
    public static final String EXTRA_PROMOTION = "promotion";
    private ActivityLoyaltyDetailBinding binding;

    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoyaltyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();
        WsInboxDetailVo promotion = getIntent().getParcelableExtra(EXTRA_PROMOTION);
        // Runs only on first creation. Otherwise the FragmentManager has already restored the
        // fragment together with its arguments.
        if (savedInstanceState == null)
            replaceFragment(binding.flyContent.getId(), PromotionDetailFragment.newInstance(promotion), "PromotionDetailFragment");
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreen("PROMOTION_DETAIL", this, "PromotionDetailActivity");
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
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }
    }

    @Override
    public void showConditions(String text) {
        // The tag lets the FragmentManager find and recreate the dialog after a configuration
        // change. Each call shows a new dialog instance under that same tag.
        ConditionsDialogFragment.newInstance(text).show(getSupportFragmentManager(), "ConditionsDialogFragment");
    }
}
