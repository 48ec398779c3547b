/*
 * Shows PointItem entries as one of two cards: a loyalty card, locked or unlocked against the
 * user's point balance, or a coupon card once a coupon is attached to the item. getItemViewType
 * picks the card from whether the item carries a coupon, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder passes the stored balance only to loyalty holders. setCoupons
 * and setUserPoints change state that binding reads.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemCouponBinding;
import com.quadadex.coffee.databinding.ItemLoyaltyBinding;
import com.quadadex.coffee.model.PointItem;
import com.quadadex.coffee.models.WsInboxDetailVo;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PointAdapter extends BaseListAdapter<PointItem, BaseHolder<PointItem>> {


    private static final int TYPE_LOYALTY = 1;
    private static final int TYPE_COUPON = 2;

    /**
     * Items are matched by product id and compared by product equality, so the attached coupon
     * plays no part in either test.
     */
    static final DiffUtil.ItemCallback<PointItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PointItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PointItem oldItem, @NonNull PointItem newItem) {
            return oldItem.getProduct().getIdProduct().equals(newItem.getProduct().getIdProduct());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PointItem oldItem, @NonNull PointItem newItem) {
            return oldItem.getProduct().equals(newItem.getProduct());
        }
    };
    /**
     * Point balance read by every loyalty bind; setUserPoints changes it without a refresh, so
     * visible cards update only when they are rebound.
     */
    private int userPoints = 0;

    @Inject
    public PointAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public BaseHolder<PointItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_COUPON) {
            return CouponHolder.create(parent);
        }
        return LoyaltyHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<PointItem> holder, int position) {

        PointItem item = getItem(position);

        if (item != null) {
            // Only loyalty holders need the balance to decide their locked state; coupon holders
            // use the shared two-argument bind.
            if (holder instanceof LoyaltyHolder) {
                ((LoyaltyHolder) holder).bind(item, onItemClickListener, userPoints);
            }else{
                holder.bind(item, onItemClickListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        PointItem item = getItem(position);

        // A null item, or one without a coupon, falls back to the loyalty layout.
        return (item != null && item.getCoupon() != null) ?
                TYPE_COUPON : TYPE_LOYALTY;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }

    /**
     * Rebuilds the coupon links from scratch: every item first loses its coupon, then each
     * non-null coupon goes to the first item whose product PLU is a prefix of the coupon code. For
     * example, with PLUs "A1" and "B2", code "B2X" attaches to the second item, and a code that
     * matches no PLU is dropped.
     */
    public void setCoupons(List<WsInboxDetailVo> coupons) {

        for (int i = 0; i < getItemCount(); i++) {

            PointItem point = getItem(i);

            if (point != null) {

                point.setCoupon(null);
            }
        }

        for (WsInboxDetailVo coupon : coupons) {

            if (coupon != null) {

                boolean found = false;

                // Stopping at the first match means a coupon never attaches to more than one item,
                // though two coupons can reach the same item and the later one wins.
                for (int i = 0; i < getItemCount() && !found; i++) {

                    PointItem point = getItem(i);

                    if (point != null && coupon.getCouponCode().startsWith(point.getProduct().getPlu())) {

                        point.setCoupon(coupon);
                        found = true;
                    }
                }
            }
        }

        // The items are changed in place rather than replaced, so a full refresh is what makes
        // view types and bindings be recomputed.
        notifyDataSetChanged();
    }

    static class CouponHolder extends BaseHolder<PointItem> {

        private final ItemCouponBinding binding;

        public CouponHolder(@NonNull ItemCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static CouponHolder create(ViewGroup parent) {

            ItemCouponBinding binding = ItemCouponBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new CouponHolder(binding);
        }

        @Override
        void bind(PointItem coupon, OnItemClickListener<PointItem> onItemClickListener) {

            binding.txvName.setText(coupon.getProduct().getTitle());
            GlideApp.with(itemView).load(coupon.getProduct().getImgNew()).placeholder(R.drawable.ic_product_default).into(binding.imvCoupon);

            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, coupon);
                }
            });
        }
    }

    static class LoyaltyHolder extends BaseHolder<PointItem> {

        private final ItemLoyaltyBinding binding;

        public LoyaltyHolder(@NonNull ItemLoyaltyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static LoyaltyHolder create(ViewGroup parent) {

            ItemLoyaltyBinding binding = ItemLoyaltyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new LoyaltyHolder(binding);
        }

        public void bind(PointItem loyal, OnItemClickListener<PointItem> onItemClickListener, int userPoints) {

            // Example: a balance of 120 against a product costing 100 hides the blur and lock
            // overlay, while a balance of 80 shows both. The points label is visible either way.
            if (userPoints >= loyal.getProduct().getPoints().intValue()) {

                binding.imvBlur.setVisibility(View.GONE);
                binding.llyBlocked.setVisibility(View.GONE);
                binding.txvPoints.setVisibility(View.VISIBLE);
            } else {

                binding.imvBlur.setVisibility(View.VISIBLE);
                binding.llyBlocked.setVisibility(View.VISIBLE);
                binding.txvPoints.setVisibility(View.VISIBLE);
            }

            bind(loyal, onItemClickListener);
        }


        @Override
        void bind(PointItem loyal, OnItemClickListener<PointItem> onItemClickListener) {

            binding.txvName.setText(loyal.getProduct().getTitle());

            // The same formatted cost fills both the normal label and the text on the lock
            // overlay.
            String points = String.format(Locale.getDefault(), "%d puntos", loyal.getProduct().getPoints());

            binding.txvPoints.setText(points);
            binding.txvBlocked.setText(points);

            GlideApp.with(itemView).load(loyal.getProduct().getImgNew()).placeholder(R.drawable.ic_product_default).into(binding.imvLoyal);

            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, loyal);
                }
            });
        }
    }
}
