/*
 * Full-screen dialog that previews one promotion card under a top bar showing the client's loyalty
 * level and badge. The promotion comes from the arguments; when it is absent, placeholder content
 * is shown instead. A "PROMO" promotion is locked or unlocked by comparing the stored client level
 * with the promotion's level. Any other type shows a live countdown to its expiration, and
 * onDestroyView cancels that timer. Tapping the background dismisses the dialog, and each resume
 * reports a screen view.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentInfoLoyaltyBinding;
import com.quadadex.coffee.model.ClientPoints;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.utils.Commons;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InfoPromotionFragment extends Hilt_InfoPromotionFragment {

    private static final String ARG_PROMOTION = "promotion";

    private WsInboxDetailVo promotion;
    private FragmentInfoLoyaltyBinding binding;
    /**
     * Created only for promotions whose type is not "PROMO"; cancelled and cleared in
     * onDestroyView so ticks stop writing into a destroyed view.
     */
    private CountDownTimer countDownTimer;

    @Inject
    StateStorage stateStorage;

    @Inject
    Analytics analytics;

    /**
     * The promotion may be null, which leads setupUI to show the default placeholder card.
     */
    public static DialogFragment newInstance(WsInboxDetailVo promotion) {
        DialogFragment fragment = new InfoPromotionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROMOTION, promotion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promotion = getArguments().getParcelable(ARG_PROMOTION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoLoyaltyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //top bar
        String status = getString(ClientPoints.getStringLevel(stateStorage.getLevel()));
        binding.imvBadge.setImageDrawable(ContextCompat.getDrawable(view.getContext(), ClientPoints.getBadge(status)));
        binding.txvLevel.setText(status);

        //item
        setupUI(view);

        //background
        view.setOnClickListener(v -> dismiss());
    }

    private void setupUI(@NonNull View view) {
        if (promotion != null) {
            bindPromotion(view, promotion);
        } else {
            bindDefaultPromotion();
        }
    }

    private void bindPromotion(@NonNull View itemView, WsInboxDetailVo promotion) {
        binding.item.txvName.setText(promotion.getTitle());
        // Only an exact zero hides the price: 0 hides the view, while 1.5 shows the text from
        // Commons.getPrice.
        if (promotion.getPvp().floatValue() != 0.0F) {
            binding.item.txvPvp.setVisibility(View.VISIBLE);
            binding.item.txvPvp.setText(Commons.getPrice(promotion.getPvp()));
        } else {
            binding.item.txvPvp.setVisibility(View.GONE);
        }
        // A null gold flag counts as not gold; otherwise the layout's default card background
        // stays.
        if (promotion.getGold() != null && promotion.getGold()) {
            binding.item.clyCard.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bg_promotion_gold_big));
        }
        GlideApp.with(itemView).load(promotion.getImgUrl()).placeholder(R.drawable.ic_product_default).into(binding.item.imvPromotion);

        if (promotion.getType().equals("PROMO")) {
            // Loyalty available to redeem promotion
            if (ClientPoints.isValid(stateStorage.getLevel(), promotion.getLevel())) {
                binding.item.imvBlocked.setVisibility(View.GONE);
                binding.item.imvBlur.setVisibility(View.GONE);
            } else {
                binding.item.imvBlocked.setVisibility(View.VISIBLE);
                binding.item.imvBlur.setVisibility(View.VISIBLE);
            }
            binding.item.imvBadge.setVisibility(View.VISIBLE);
            binding.item.imvBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), ClientPoints.getBadge(promotion.getLevel())));
            binding.item.cvwInfoTime.setVisibility(View.GONE);

        } else {
            // Loyalty to be redeemed
            binding.item.imvBlocked.setVisibility(View.GONE);
            binding.item.imvBlur.setVisibility(View.GONE);
            binding.item.imvBadge.setVisibility(View.GONE);
            binding.item.cvwInfoTime.setVisibility(View.VISIBLE);

            // Runs for the time left until expiration, ticking every 1000 ms. With expiration
            // 90,000 ms ahead, the text updates about once a second; an expiration already past
            // gives a non-positive duration, so the timer calls onFinish at once and never ticks.
            countDownTimer = new CountDownTimer(promotion.getFxExpiration() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.item.txvTime.setText(Commons.millisToCountdown(millisUntilFinished));
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
        // The button gradient follows the promotion's level in both branches.
        binding.item.txvSeePromotion.setBackground(ClientPoints.getGradient(binding.item.clyCard.getContext(), promotion.getLevel()));
    }

    /**
     * Passes a null level to the badge and gradient helpers and fills the card with placeholder
     * name, price and image; no timer is started.
     */
    private void bindDefaultPromotion() {
        binding.item.imvBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(), ClientPoints.getBadge(null)));

        binding.item.cvwInfoTime.setVisibility(View.GONE);
        binding.item.txvName.setText(R.string.tutorial_default_name);
        binding.item.txvPvp.setText(getString(R.string.tutorial_default_price));
        binding.item.imvPromotion.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_promo));
        binding.item.txvSeePromotion.setBackground(ClientPoints.getGradient(binding.item.clyCard.getContext(), null));
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The timer is cancelled before super so that no tick runs against the view being torn
        // down.
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the dialog reports the screen again.
        analytics.sendScreen("MAIN_INFO_LOYALTY", requireActivity(), "InfoLoyaltyFragment");
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
