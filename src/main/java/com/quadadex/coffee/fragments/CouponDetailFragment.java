/*
 * Shows one coupon passed in as a Parcelable argument: its title, a description, its image, and a
 * barcode of its coupon code. onCreate reads the coupon from the arguments. onViewCreated binds it
 * only when it is present and also reports the coupon as viewed through a fragment-scoped
 * CouponDetailViewModel. The more-info link opens a ConditionsDialogFragment with the coupon's
 * text.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentCouponDetailBinding;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.viewmodels.CouponDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CouponDetailFragment extends Hilt_CouponDetailFragment {

    public static final String TAG = "LoyaltyDetailUsedFragment";
    private static final String ARG_COUPON = "arg_coupon";

    private WsInboxDetailVo coupon;

    private FragmentCouponDetailBinding binding;
    private CouponDetailViewModel viewModel;

    /**
     * Storing the coupon in the arguments lets it survive fragment recreation, because onCreate
     * reads it back from there.
     */
    public static Fragment newInstance(WsInboxDetailVo coupon) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COUPON, coupon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the coupon stays null, and onViewCreated leaves the layout unbound and
        // sends no view event.
        if (getArguments() != null) {
            coupon = getArguments().getParcelable(ARG_COUPON);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (coupon != null) {
            binding.txvName.setText(coupon.getTitle());
            binding.txvDescription.setText(String.format(getString(R.string.loyalty_used_description), coupon.getTitle()));
            binding.txvMoreInfo.setOnClickListener(v -> showConditions(coupon.getText()));
            GlideApp.with(view).load(coupon.getImgUrl()).placeholder(R.drawable.ic_product_default).into(binding.imvLoyal);

            // Barcode is generated on a later pass of the main loop, once the fragment is still attached
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded()) {
                    // The coupon code is read when the runnable runs, after the fragment is
                    // confirmed still added.
                    Commons.createBarCode(view.getContext(), binding.imvLoyaltyBarcode, coupon.getCouponCode());
                }
            });
            // The ViewModel is scoped to this fragment and survives configuration changes, so each
            // view recreation calls viewCoupon again on the same instance.
            viewModel = new ViewModelProvider(this).get(CouponDetailViewModel.class);
            viewModel.viewCoupon(coupon.getIdInbox());
        }
    }

    private void showConditions(String text) {
        // Shown in the child fragment manager with no tag, so repeated taps can open several
        // dialogs.
        ConditionsDialogFragment.newInstance(text).show(getChildFragmentManager(), null);
    }
}
