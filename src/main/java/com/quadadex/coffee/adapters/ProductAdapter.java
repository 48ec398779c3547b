/*
 * Lists WsProductInfoVo entries as cards with a title and an image loaded through Glide,
 * forwarding clicks to the listener kept by the base adapter. onCreateViewHolder makes the single
 * holder type, and onBindViewHolder hands each non-null item to it together with that listener.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemProductBinding;
import com.quadadex.coffee.models.WsProductInfoVo;

import javax.inject.Inject;

public class ProductAdapter extends BaseListAdapter<WsProductInfoVo, ProductAdapter.ProductHolder> {

    /**
     * Rows count as the same product when their ids are equal and as unchanged when the whole
     * objects are equal, which decides whether a row is rebound after a new list arrives.
     */
    static final DiffUtil.ItemCallback<WsProductInfoVo> DIFF_CALLBACK = new DiffUtil.ItemCallback<WsProductInfoVo>() {
        @Override
        public boolean areItemsTheSame(@NonNull WsProductInfoVo oldProduct, @NonNull WsProductInfoVo newProduct) {
            return oldProduct.getIdProduct().equals(newProduct.getIdProduct());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WsProductInfoVo oldProduct, @NonNull WsProductInfoVo newProduct) {
            return oldProduct.equals(newProduct);
        }
    };

    @Inject
    public ProductAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProductHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {

        WsProductInfoVo product = getItem(position);

        // A null item leaves the holder showing whatever it bound last.
        if (product != null) {
            holder.bind(product, onItemClickListener);
        }
    }

    static class ProductHolder extends BaseHolder<WsProductInfoVo> {

        private final ItemProductBinding binding;

        public ProductHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ProductHolder create(ViewGroup parent) {

            ItemProductBinding binding = ItemProductBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ProductHolder(binding);
        }

        @Override
        public void bind(WsProductInfoVo product, OnItemClickListener<WsProductInfoVo> onItemClickListener) {

            binding.txvName.setText(product.getTitle());

            // The default product drawable shows while the image loads.
            GlideApp.with(itemView).load(product.getImg()).placeholder(R.drawable.ic_product_default).into(binding.imageView);

            // The listener is checked at click time, so a holder bound with no listener ignores
            // taps.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, product);
                }
            });
        }
    }
}
