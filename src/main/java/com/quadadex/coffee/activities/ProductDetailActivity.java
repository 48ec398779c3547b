/*
 * Opens a product detail screen from an intent. onCreate reads the WsProductInfoVo parcelled under
 * EXTRA_PRODUCT and hands it to a ProductDetailFragment placed in flyContent. The toolbar has an
 * empty title and a back arrow, and pressing the arrow (the home menu item) finishes the activity.
 */
package com.quadadex.coffee.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityLoyaltyDetailBinding;
import com.quadadex.coffee.fragments.ProductDetailFragment;
import com.quadadex.coffee.models.WsProductInfoVo;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts ProductDetailFragment in the same toolbar and container layout as the loyalty detail.
 */
@AndroidEntryPoint
public class ProductDetailActivity extends Hilt_ProductDetailActivity {
    public static final String EXTRA_PRODUCT = "extra_product";
    private ActivityLoyaltyDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoyaltyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();
        // This is null when the intent has no such extra, and it is passed to newInstance
        // unchanged.
        WsProductInfoVo product = getIntent().getParcelableExtra(EXTRA_PRODUCT);
        // Runs only on a first start. After recreation the FragmentManager has already restored
        // the earlier fragment, so replacing again would create a new one and drop its saved
        // state.
        if (savedInstanceState == null)
            replaceFragment(binding.flyContent.getId(), ProductDetailFragment.newInstance(product), "ProductDetailFragment");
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
}
