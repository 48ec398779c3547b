/*
 * Shows product images blurred in a list. Rows are compared with ProductAdapter's diff rules. Each
 * holder loads the product image through Glide with a placeholder and a BlurTransformation. No
 * text is set and no clicks are handled, since onBindViewHolder passes a null listener.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemBlurProductBinding;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.views.BlurTransformation;

import javax.inject.Inject;

public class BlurProductAdapter extends BaseListAdapter<WsProductInfoVo, BlurProductAdapter.BlurProductHolder> {

    /**
     * The constructor takes no arguments, so the injector can build the adapter with nothing to
     * supply.
     */
    @Inject
    public BlurProductAdapter() {
        // Reuses ProductAdapter's item callback, so identity and content rules for WsProductInfoVo
        // are shared with that adapter.
        super(ProductAdapter.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public BlurProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BlurProductHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BlurProductHolder holder, int position) {
        WsProductInfoVo wsProductInfoVo = getItem(position);
        if (wsProductInfoVo != null) {
            // The listener argument is null and bind ignores it, so rows here are not clickable.
            holder.bind(wsProductInfoVo, null);
        }
    }

    static class BlurProductHolder extends BaseHolder<WsProductInfoVo> {

        private final ItemBlurProductBinding binding;

        public BlurProductHolder(@NonNull ItemBlurProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static BlurProductHolder create(@NonNull ViewGroup parent) {
            ItemBlurProductBinding itemBlurProductBinding = ItemBlurProductBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent,
                    false);
            return new BlurProductHolder(itemBlurProductBinding);
        }

        @Override
        public void bind(WsProductInfoVo item, OnItemClickListener<WsProductInfoVo> onItemClickListener) {
            // The placeholder shows while the image loads, and the blur runs as a Glide transform
            // on the loaded bitmap.
            GlideApp.with(itemView.getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.ic_product_default)
                    .transform(new BlurTransformation(itemView.getContext()))
                    .into(binding.imvProduct);
        }
    }
}
