/*
 * Lists categories, held as WsProductInfoVo, as a clickable title and image. The differ matches
 * rows by product id and redraws them when equals reports a change. Each bind sets the title,
 * loads the image with a placeholder through Glide and installs a click handler. That handler
 * forwards to the adapter's listener if one was set.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemCategoryBinding;
import com.quadadex.coffee.models.WsProductInfoVo;

import javax.inject.Inject;

public class CategoryAdapter extends BaseListAdapter<WsProductInfoVo, CategoryAdapter.CategoryHolder> {

    /**
     * Package-visible for reuse in this package. Old items need a non-null product id, since
     * equals is called on it.
     */
    static final DiffUtil.ItemCallback<WsProductInfoVo> DIFF_CALLBACK = new DiffUtil.ItemCallback<WsProductInfoVo>() {

        @Override
        public boolean areItemsTheSame(@NonNull WsProductInfoVo oldCategory, @NonNull WsProductInfoVo newCategory) {
            return oldCategory.getIdProduct().equals(newCategory.getIdProduct());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WsProductInfoVo oldCategory, @NonNull WsProductInfoVo newCategory) {
            // A false result with matching ids rebinds the existing row in place instead of
            // replacing it.
            return oldCategory.equals(newCategory);
        }
    };

    @Inject
    public CategoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CategoryHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        WsProductInfoVo category = getItem(position);
        if (category != null) {
            // The listener in effect now is captured by the row, so a listener set later reaches
            // only rows bound after that.
            holder.bind(category, onItemClickListener);
        }
    }

    static class CategoryHolder extends BaseHolder<WsProductInfoVo> {

        private final ItemCategoryBinding binding;

        public CategoryHolder(@NonNull ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static CategoryHolder create(@NonNull ViewGroup parent) {
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategoryHolder(binding);
        }

        @Override
        void bind(WsProductInfoVo category, OnItemClickListener<WsProductInfoVo> onItemClickListener) {
            binding.txvCategory.setText(category.getTitle());
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, category);
                }
            });

            // Scoping the request to the view ties it to that view's host, so the load is dropped
            // when the host is destroyed.
            GlideApp.with(itemView)
                    .load(category.getImg())
                    .placeholder(R.drawable.ic_product_default)
                    .into(binding.imvCategory);
        }
    }

}
