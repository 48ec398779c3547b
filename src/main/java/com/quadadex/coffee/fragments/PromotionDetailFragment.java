/*
 * Shows one inbox promotion or coupon that arrives as a Parcelable in the arguments. newInstance
 * stores it, onCreate reads it back, and onViewCreated fills in the title, price, background and
 * image, then branches on the promotion's type. A "PROMO" gets a level badge and either a barcode
 * or a locked state, depending on the stored client level. A "COUPON" gets a live countdown to its
 * expiration and a barcode, and the view model is told that the coupon was viewed. The countdown
 * timer is the one piece of state shared with onDestroyView, which cancels it.
 */
package com.quadadex.coffee.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.InfoActivity;
import com.quadadex.coffee.databinding.FragmentPromotionDetailBinding;
import com.quadadex.coffee.model.ClientPoints;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.viewmodels.CouponDetailViewModel;

import javax.inject.Inject;

public class PromotionDetailFragment extends Hilt_PromotionDetailFragment {

    /**
     * Bundle key written by newInstance and read back by onCreate.
     */
    private static final String ARG_PROMOTION = "arg_promotion";

    private FragmentPromotionDetailBinding binding;

    private CouponDetailViewModel viewModel;
    @Inject
    StateStorage stateStorage;
    private Listener listener;

    /**
     * Stays null when the fragment has no arguments, and then onViewCreated leaves the inflated
     * layout untouched.
     */
    private WsInboxDetailVo promotion;

    /**
     * Set only by bindCoupon. It is kept in a field so that onDestroyView can stop it before its
     * views are discarded.
     */
    private CountDownTimer timer;

    public interface Listener {

        void showConditions(String text);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host lacks Listener, so the
        // conditions click handler never meets a null listener.
        if (context instanceof Listener)
            listener = (Listener) context;
        else throw new RuntimeException(context + " must implements " + Listener.class.getSimpleName());
    }

    /**
     * The promotion travels in the arguments bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static Fragment newInstance(WsInboxDetailVo promotion) {
        PromotionDetailFragment fragment = new PromotionDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROMOTION, promotion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promotion = getArguments().getParcelable(ARG_PROMOTION);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromotionDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Without this, onTick would keep writing into binding views after the view hierarchy is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (promotion != null) {

            binding.txvName.setText(promotion.getTitle());

            // A price of exactly 0 hides the price label. setMargins takes pixels and replaces all
            // four margins, so the title ends up with 0 start, top and end and a 32 px bottom
            // margin.
            if (promotion.getPvp()!= 0f) {
                binding.txvPvp.setText(Commons.getPrice(promotion.getPvp()));
            } else {
                binding.txvPvp.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txvName.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 32);
                binding.txvName.setLayoutParams(layoutParams);
            }

            if (promotion.getGold()) {
                binding.imvBackground.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_bg_promotion_detail_gold));
            }

            // The text is read at tap time, and the host decides how to present it.
            binding.txvConditions.setOnClickListener((v) -> {
                listener.showConditions(promotion.getText());
            });

            GlideApp.with(view)
                    .load(promotion.getImgUrl())
                    .placeholder(R.drawable.ic_product_default)
                    .into(binding.imvPromotion);

            // Scoped to this fragment and created for every type, though only bindCoupon calls it.
            viewModel = new ViewModelProvider(this).get(CouponDetailViewModel.class);
            // The match is exact and case-sensitive. Any other type leaves the badge, barcode and
            // countdown areas as the layout defines them.
            if (promotion.getType().equals("PROMO")) {
                bindPromo(view);
            } else if (promotion.getType().equals("COUPON")) {
                bindCoupon(view);
            }
        }
    }

    //region cupón o promo

    private void bindPromo(View view) {
        binding.imvBadge.setImageDrawable(ContextCompat.getDrawable(view.getContext(),
                ClientPoints.getBadge(promotion.getLevel())));

        // validamos el nivel
        if (ClientPoints.isValid(stateStorage.getLevel(), promotion.getLevel())) {

            // Drawing the barcode is deferred to a later main-thread message, and isAdded() skips
            // it if the fragment was removed in the meantime.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (isAdded()) {
                    Commons.createBarCode(view.getContext(), binding.imvPromotionBarcode, promotion.getCouponCode());
                }
            });
        } else {

            // Locked state: the barcode is hidden, the lock icon and points link are shown, the
            // title text changes, and the link opens InfoActivity.
            binding.imvPromotionBarcode.setVisibility(View.GONE);
            binding.imvBlocked.setVisibility(View.VISIBLE);
            binding.txvPromotion.setText(R.string.promotion_blocked_title);
            binding.txvBlockedPoints.setVisibility(View.VISIBLE);

            binding.txvBlockedPoints.setOnClickListener((v) -> {
                startActivity(new Intent(v.getContext(), InfoActivity.class));
            });

        }
    }

    private void bindCoupon(View view) {
        binding.cvwInfoTime.setVisibility(View.VISIBLE);
        // The duration is the expiration time minus now, in ms, with one tick per second. For
        // example, an expiration 90,000 ms ahead refreshes the label about 90 times. If the
        // expiration has already passed, the duration is zero or negative and CountDownTimer goes
        // straight to the empty onFinish.
        timer = new CountDownTimer(promotion.getFxExpiration() - System.currentTimeMillis(), 1000) {

            @Override
            public void onTick(long l) {
                binding.txvTime.setText(Commons.millisToCountdown(l));
            }

            // Nothing happens at the end, so the label keeps the text from the last tick.
            @Override
            public void onFinish() {
            }

        };
        timer.start();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (isAdded()) {
                Commons.createBarCode(view.getContext(), binding.imvPromotionBarcode, promotion.getCouponCode());
            }
        });


        // Sends this entry's inbox id to the view model. No observer for the result is registered
        // here.
        viewModel.viewCoupon(promotion.getIdInbox());

    }

    //endregion



}
