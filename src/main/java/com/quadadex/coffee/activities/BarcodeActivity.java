package com.quadadex.coffee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityBarcodeBinding;
import com.quadadex.coffee.fragments.BarcodeFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the client's own barcode; the scan button goes back to the QR scanner.
 */
@AndroidEntryPoint
public class BarcodeActivity extends Hilt_BarcodeActivity {
    private ActivityBarcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();
        if (savedInstanceState == null) showBarcode();
        binding.btnBarcode.setOnClickListener(v -> showBarcode());
        binding.btnScan.setOnClickListener(v -> goToScan());
    }

    private void showBarcode() {
        replaceFragment(binding.flyContent.getId(), new BarcodeFragment(), "BarcodeFragment");
    }

    /**
     * FORWARD_RESULT hands any result request this screen holds on to the scanner.
     */
    private void goToScan() {
        startActivity(new Intent(this, CustomQrCodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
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
            getSupportActionBar().setTitle(R.string.barcode_my_code);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
        }
    }
}
