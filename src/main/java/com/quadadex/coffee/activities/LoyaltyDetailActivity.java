/*
 * Shows either a loyalty product's details or a coupon's details in one content frame, chosen from
 * the intent extras. A loyalty extra takes precedence, and only when it is absent is the coupon
 * extra used; that path sets RESULT_OK. When the loyalty fragment reports a redeemed coupon
 * through onRedeem, the coupon fragment replaces it in the same frame and the result is likewise
 * set to RESULT_OK.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityLoyaltyDetailBinding;
import com.quadadex.coffee.fragments.CouponDetailFragment;
import com.quadadex.coffee.fragments.LoyaltyDetailFragment;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoyaltyDetailActivity extends Hilt_LoyaltyDetailActivity implements LoyaltyDetailFragment.Listener {
    /**
     * Callers put a parcelable under one of these keys to pick which detail screen opens.
     */
    public static final String EXTRA_LOYALTY = "extra_loyalty";
    public static final String EXTRA_COUPON = "extra_coupon";
    private ActivityLoyaltyDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoyaltyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();
        WsLoyalProductInfoVo loyal = getIntent().getParcelableExtra(EXTRA_LOYALTY);
        WsInboxDetailVo coupon = getIntent().getParcelableExtra(EXTRA_COUPON);
        // If both extras are present, only the loyalty fragment is shown; if neither is, the frame
        // stays empty and the result is left unset.
        if (loyal != null) replaceFragment(binding.flyContent.getId(), LoyaltyDetailFragment.newInstance(loyal), "LoyaltyDetailFragment");
        else if (coupon != null) {replaceFragment(binding.flyContent.getId(), CouponDetailFragment.newInstance(coupon), "LoyaltyDetailUsedFragment");
          setResult(RESULT_OK);}
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow closes this screen rather than navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        if (getSupportActionBar() != null) {
            // An empty title leaves only the custom back arrow on the toolbar.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }
    }

    @Override
    public void onRedeem(WsInboxDetailVo coupon) {
        // Uses the same tag as the coupon path in onCreate.
        replaceFragment(binding.flyContent.getId(), CouponDetailFragment.newInstance(coupon), "LoyaltyDetailUsedFragment");
        setResult(RESULT_OK);
    }
}
