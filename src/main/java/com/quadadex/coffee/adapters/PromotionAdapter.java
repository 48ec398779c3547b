/*
 * Shows inbox promotions as compact cards, or as large cards after setIsBig, both gated by the
 * client's stored level. onBindViewHolder passes StateStorage to the holder's three-argument bind.
 * That bind sets the locked overlay and also calls the shared two-argument bind, which fills the
 * title, price, background and image. The large card also runs a countdown for entries whose type
 * is not "PROMO". getSecondItem gives callers the item at index 1.
 */
package com.quadadex.coffee.adapters;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemPromotionBigBinding;
import com.quadadex.coffee.databinding.ItemPromotionBinding;
import com.quadadex.coffee.model.ClientPoints;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;

import javax.inject.Inject;

public class PromotionAdapter extends BaseListAdapter<WsInboxDetailVo, PromotionAdapter.BasePromotionHolder> {


    /**
     * Promotions are matched by inbox id and compared by whole-object equality.
     */
    static final DiffUtil.ItemCallback<WsInboxDetailVo> DIFF_CALLBACK = new DiffUtil.ItemCallback<WsInboxDetailVo>() {
        @Override
        public boolean areItemsTheSame(@NonNull WsInboxDetailVo oldPromotion, @NonNull WsInboxDetailVo newPromotion) {
            return oldPromotion.getIdInbox().equals(newPromotion.getIdInbox());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WsInboxDetailVo oldPromotion, @NonNull WsInboxDetailVo newPromotion) {
            return oldPromotion.equals(newPromotion);
        }
    };

    /**
     * Read only when holders are created, so setIsBig must be called before the list first shows;
     * holders that already exist keep the compact layout.
     */
    private boolean isBig;

    private final StateStorage stateStorage;

    @Inject
    public PromotionAdapter(StateStorage stateStorage) {

        super(DIFF_CALLBACK);
        this.stateStorage = stateStorage;
    }

    public void setIsBig() {
        this.isBig = true;
    }

    @NonNull
    @Override
    public BasePromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout because the adapter defines no view types; this flag
        // alone decides the layout.
        if (isBig) {
            return PromotionBigHolder.create(parent);
        }
        return PromotionHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePromotionHolder holder, int position) {

        WsInboxDetailVo promotion = getItem(position);

        if (promotion != null) {

            holder.bind(promotion, onItemClickListener, stateStorage);

        }
    }

    /**
     * Returns null when the list holds fewer than two items.
     */
    public WsInboxDetailVo getSecondItem() {

        return getItemCount() > 1 ? getItem(1) : null;
    }

    /**
     * Gives both card kinds a common type, so onBindViewHolder can always call the three-argument
     * bind that takes the stored level.
     */
    abstract static class BasePromotionHolder extends BaseHolder<WsInboxDetailVo> {

        public BasePromotionHolder(View itemView) {
            super(itemView);
        }

        @Override
        abstract void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener);

        abstract void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener, StateStorage stateStorage);

    }


    static class PromotionHolder extends BasePromotionHolder {

        private final ItemPromotionBinding binding;

        public PromotionHolder(ItemPromotionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PromotionHolder create(ViewGroup parent) {

            ItemPromotionBinding binding = ItemPromotionBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new PromotionHolder(binding);
        }

        @Override
        public void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener, StateStorage stateStorage) {

            // When ClientPoints.isValid does not accept the stored level for the promotion's
            // level, the blur and lock images cover the card; otherwise both are hidden.
            if (!ClientPoints.isValid(stateStorage.getLevel(), promotion.getLevel())) {

                binding.imvBlur.setVisibility(View.VISIBLE);
                binding.imvBlocked.setVisibility(View.VISIBLE);
            } else {

                binding.imvBlocked.setVisibility(View.GONE);
                binding.imvBlur.setVisibility(View.GONE);
            }

            bind(promotion, onItemClickListener);
        }

        @Override
        public void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener) {

            binding.imvBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), ClientPoints.getBadge(promotion.getLevel())));
            binding.txvName.setText(promotion.getTitle());

            // A price of zero hides the price label instead of showing a zero amount.
            if (promotion.getPvp().floatValue() != 0f) {

                binding.txvPvp.setVisibility(View.VISIBLE);
                binding.txvPvp.setText(Commons.getPrice(promotion.getPvp()));

            } else {

                binding.txvPvp.setVisibility(View.GONE);
            }

            // The button background is a gradient that ClientPoints derives from the promotion's
            // level.
            binding.txvSeePromotion.setBackground(ClientPoints.getGradient(itemView.getContext(), promotion.getLevel()));

            // A null gold flag counts as false and gets the normal background.
            if (promotion.getGold() != null && promotion.getGold()) {

                binding.clyCard.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bg_promotion_gold));
            } else {

                binding.clyCard.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bg_promotion));
            }

            GlideApp.with(itemView).load(promotion.getImgUrl()).placeholder(R.drawable.ic_product_default).into(binding.imvPromotion);

            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, promotion);
                }
            });
        }
    }

    static class PromotionBigHolder extends BasePromotionHolder {

        private final ItemPromotionBigBinding binding;
        /**
         * Timer of the current binding, kept so that the next bind can cancel it.
         */
        private CountDownTimer timer;

        public PromotionBigHolder(ItemPromotionBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PromotionBigHolder create(ViewGroup parent) {

            ItemPromotionBigBinding binding = ItemPromotionBigBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new PromotionBigHolder(binding);
        }

        @Override
        public void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener, StateStorage stateStorage) {

            // The shared fields are filled first; the type branch below then sets the overlays,
            // badge and timer.
            bind(promotion, onItemClickListener);

            // Only "PROMO" entries are gated by level and show a badge; every other type hides
            // those and shows the remaining time instead.
            if (promotion.getType().equals("PROMO")) {

                if (!ClientPoints.isValid(stateStorage.getLevel(), promotion.getLevel())) {

                    binding.imvBlocked.setVisibility(View.VISIBLE);
                    binding.imvBlur.setVisibility(View.VISIBLE);
                } else {

                    binding.imvBlocked.setVisibility(View.GONE);
                    binding.imvBlur.setVisibility(View.GONE);
                }

                binding.imvBadge.setVisibility(View.VISIBLE);
                binding.imvBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), ClientPoints.getBadge(promotion.getLevel())));
                binding.cvwInfoTime.setVisibility(View.GONE);
            } else {

                binding.imvBlocked.setVisibility(View.GONE);
                binding.imvBlur.setVisibility(View.GONE);
                binding.imvBadge.setVisibility(View.GONE);
                binding.cvwInfoTime.setVisibility(View.VISIBLE);

                // Holders are reused for other rows, so an earlier timer is cancelled first;
                // otherwise it would keep writing its own countdown into this holder's text view.
                if (timer != null) {
                    timer.cancel();
                }

                // Runs for the time left until the expiration and ticks once per second. An
                // expiration 90000 ms ahead gives roughly 90 ticks, and each tick passes the
                // remaining milliseconds to Commons.millisToCountdown.
                timer = new CountDownTimer(promotion.getFxExpiration() - System.currentTimeMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        binding.txvTime.setText(Commons.millisToCountdown(millisUntilFinished));
                    }

                    // Nothing happens on finish, so the text keeps the value from the last tick.
                    @Override
                    public void onFinish() {
                    }
                };

                timer.start();
            }
        }

        @Override
        public void bind(WsInboxDetailVo promotion, OnItemClickListener<WsInboxDetailVo> onItemClickListener) {

            binding.txvName.setText(promotion.getTitle());

            if (promotion.getPvp().floatValue() != 0f) {

                binding.txvPvp.setVisibility(View.VISIBLE);
                binding.txvPvp.setText(Commons.getPrice(promotion.getPvp()));

            } else {

                binding.txvPvp.setVisibility(View.GONE);
            }

            binding.txvSeePromotion.setBackground(ClientPoints.getGradient(itemView.getContext(), promotion.getLevel()));

            // The large layout has its own gold and normal backgrounds, chosen the same way as in
            // the compact card.
            if (promotion.getGold() != null && promotion.getGold()) {

                binding.clyCard.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bg_promotion_gold_big));
            } else {

                binding.clyCard.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bg_promotion_big));
            }

            GlideApp.with(itemView).load(promotion.getImgUrl()).placeholder(R.drawable.ic_product_default).into(binding.imvPromotion);

            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, promotion);
                }
            });
        }
    }
}
