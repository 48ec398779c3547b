/*
 * Detail screen for one loyalty product, which arrives as a Parcelable argument. It shows the
 * product's points, title, description and image, then waits for the user's balance from
 * LoyaltyDetailViewModel. If the balance covers the product's points, the redeem button is wired
 * to redeem through the view model, and redeemed results are passed to the host Listener.
 * Otherwise the redeem area is hidden and a blocked panel is shown whose button opens an
 * explanatory dialog. If the argument is missing, nothing is set up.
 */
package com.quadadex.coffee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentLoyaltyDetailBinding;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoyaltyDetailFragment extends Hilt_LoyaltyDetailFragment {

    public static final String TAG = "LoyaltyDetailFragment";
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_LOYAL = "arg_loyal";

    /**
     * Supplies the client code needed to send a redemption.
     */
    @Inject
    StateStorage stateStorage;

    private FragmentLoyaltyDetailBinding binding;
    private Listener listener;
    private LoyaltyDetailViewModel viewModel;
    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, and the view
     * is then left unfilled.
     */
    private WsLoyalProductInfoVo loyalProduct;

    public interface Listener {
        void onRedeem(WsInboxDetailVo redeemed);
    }

    public static Fragment newInstance(WsLoyalProductInfoVo loyal) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOYAL, loyal);
        Fragment fragment = new LoyaltyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without the host check, listener would be null when a redemption result arrives.
        if (context instanceof Listener){
            listener = (Listener) context;
        } else {
            throw new RuntimeException(context + " must be implements " + String.valueOf(Listener.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loyalProduct = getArguments().getParcelable(ARG_LOYAL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoyaltyDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a product there are no points to compare the balance with, so not even the view
        // model is created.
        if (loyalProduct != null) {
            viewModel = new ViewModelProvider(this).get(LoyaltyDetailViewModel.class);

            binding.txvPoints.setText(String.format(getString(R.string.loyalty_points), loyalProduct.getPoints()));
            binding.txvName.setText(loyalProduct.getTitle());
            binding.txvDescription.setText(String.format(getString(R.string.loyalty_description), loyalProduct.getTitle()));
            GlideApp.with(view).load(loyalProduct.getImgNew()).placeholder(R.drawable.ic_product_default).into(binding.imvLoyal);

            viewModel.getBalance().observe(getViewLifecycleOwner(), info -> {
                // A missing info object or balance counts as 0. With a balance of 150, a product
                // costing 100 points enables redeeming. A balance of 80 against 100 points blocks
                // the product.
                int balance = info != null && info.getBalance() != null ? info.getBalance().intValue() : 0;
                if (balance >= loyalProduct.getPoints()) {
                    redeemPoints();
                } else {
                    blockLoyalProduct();
                }
            });
        }
    }

    /**
     * Only arms the click, so nothing is sent until the user taps. The result and alert observers
     * are added here, so they are attached only when the balance allows redemption.
     */
    private void redeemPoints(){
        binding.txvRedeemPoints.setOnClickListener(v -> {
            String client = stateStorage.getClientCode();
            String plu = loyalProduct.getPlu();
            // Without a stored client code or a product PLU, the tap does nothing.
            if (client != null && plu != null) {
                viewModel.redeemLoyalProduct(client, plu);
            }
        });

        // A null redemption result is ignored and the host is not told.
        viewModel.onRedeem().observe(getViewLifecycleOwner(), redeem -> {
            if (redeem != null) {
                listener.onRedeem(redeem);
            }
        });

        // The emitted value is not used; the dialog always shows the fixed no-balance title,
        // message and button.
        viewModel.onAlert().observe(getViewLifecycleOwner(), resId ->
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.loyalty_dialog_no_checkout_balance_title)
                        .setMessage(R.string.loyalty_dialog_no_checkout_balance_message)
                        .setPositiveButton(R.string.loyalty_dialog_no_checkout_balance_button, null)
                        .setCancelable(false)
                        .show());
    }

    /**
     * Swaps the redeem layout for the blocked one; the blocked-points text opens an alert instead
     * of redeeming.
     */
    private void blockLoyalProduct() {
        binding.llyRedeem.setVisibility(View.GONE);
        binding.llyBlocked.setVisibility(View.VISIBLE);
        binding.txvBlockedPoints.setOnClickListener(this::showAlert);
    }

    private void showAlert(@NonNull View v) {
        new MaterialAlertDialogBuilder(v.getContext())
                .setMessage(R.string.loyalty_detail_error_title)
                .setPositiveButton(R.string.loyalty_detail_error_positive_button, null)
                .show();
    }
}
