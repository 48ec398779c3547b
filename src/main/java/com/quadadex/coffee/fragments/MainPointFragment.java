/*
 * Lists loyalty products as PointItem rows in an injected PointAdapter and keeps the points
 * balance, the expiry date and each row's coupon in step with LoyaltyListViewModel. The balance
 * sets the points that rows are compared against, the product list replaces the rows, and the
 * coupon list is attached to the rows already present. Coupons can arrive before or after the
 * products, so setCoupons runs both when coupons change and after each product list is committed.
 * A tapped row opens LoyaltyDetailActivity, and an OK result reloads coupons for the stored client
 * code.
 */
package com.quadadex.coffee.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.LoyaltyDetailActivity;
import com.quadadex.coffee.adapters.PointAdapter;
import com.quadadex.coffee.databinding.FragmentMainPointBinding;
import com.quadadex.coffee.model.PointItem;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.viewmodels.LoyaltyListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Points balance and the loyalty products it can buy. A product already redeemed shows its coupon.
 */
@AndroidEntryPoint
public class MainPointFragment extends Hilt_MainPointFragment {

    @Inject
    StateStorage stateStorage;
    @Inject
    Analytics analytics;
    @Inject
    PointAdapter pointAdapter;

    private FragmentMainPointBinding binding;
    private LoyaltyListViewModel viewModel;

    /**
     * A detail screen that redeemed points or showed a coupon answers OK: coupons and balance are
     * reloaded.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code, such as a cancelled detail screen, changes nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    viewModel.updateCoupons(stateStorage.getClientCode());
                    scannerViewModel.updateBalance(stateStorage.getClientCode());
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainPointBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoyaltyListViewModel.class);

        binding.imvScan.setOnClickListener(v -> openCamera());

        pointAdapter.setOnItemClickListener((v, item) -> {
            Intent intent = new Intent(v.getContext(), LoyaltyDetailActivity.class);
            // Only one extra is sent: the coupon when the row has one, otherwise the product.
            if (item.getCoupon() != null) {
                intent.putExtra(LoyaltyDetailActivity.EXTRA_COUPON, item.getCoupon());
            } else {
                intent.putExtra(LoyaltyDetailActivity.EXTRA_LOYALTY, item.getProduct());
            }
            // Launching through the registered launcher sends the detail screen's result to the
            // callback above.
            launcher.launch(intent);
        });
        binding.rcvPoints.setAdapter(pointAdapter);

        viewModel.getBalance().observe(getViewLifecycleOwner(), balance -> {
            // A missing balance or balance value counts as 0; for example, a null balance shows "0
            // puntos".
            int points = balance != null && balance.getBalance() != null ? balance.getBalance().intValue() : 0;
            binding.txvPoints.setText(String.format(Locale.getDefault(), "%d puntos", points));
            // Without an expiry date, the previous text stays.
            if (balance != null && balance.getExpirationBalance() != null) {
                binding.txvExpiration.setText(getString(R.string.points_expiration_date, Commons.millisToDate(balance.getExpirationBalance())));
            }
            // The lock state is read at bind time, so the shown rows are bound again.
            pointAdapter.setUserPoints(points);
            pointAdapter.notifyDataSetChanged();
        });

        viewModel.getCoupons().observe(getViewLifecycleOwner(), this::setCoupons);
        viewModel.getLoyalProductDownload().observe(getViewLifecycleOwner(), downloaded -> {
            if (downloaded != null && downloaded) observeLoyalProducts();
        });
        observeLoyalProducts();
        // Coupons are requested on every view creation, while products are downloaded only when
        // the cached list is empty.
        viewModel.updateCoupons(stateStorage.getClientCode());
    }

    private void observeLoyalProducts() {
        viewModel.getLoyalProducts().observe(getViewLifecycleOwner(), loyals -> {
            if (loyals == null || loyals.isEmpty()) {
                // Only one download is tried, so an empty catalogue does not loop.
                if (viewModel.getLoyalProductDownload().getValue() == null) viewModel.downloadLoyalProducts();
            } else {
                List<PointItem> items = new ArrayList<>();
                for (WsLoyalProductInfoVo loyal : loyals) items.add(new PointItem(loyal));
                // The commit callback runs once the new rows are in place, so coupons are matched
                // against them and not against the old list.
                pointAdapter.submitList(items, () -> setCoupons(viewModel.getCoupons().getValue()));
            }
        });
    }

    private void setCoupons(List<WsInboxDetailVo> coupons) {
        // Coupons wait while the adapter is empty; the submitList callback applies them once
        // products exist.
        if (coupons != null && !pointAdapter.isEmpty()) pointAdapter.setCoupons(coupons);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_POINTS", requireActivity(), "MainPointFragment");
    }
}
