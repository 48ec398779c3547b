/*
 * Shows product categories as rows with an icon and a title, with one chosen position shown in
 * bold. onBindViewHolder marks the item view selected before calling bind, and bind reads that
 * flag to pick the typeface. A click moves the selection, refreshes both the old and the new row,
 * and then informs the listener. getPosition maps a category id back to a list index.
 */
package com.quadadex.coffee.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemProductCategoryBinding;
import com.quadadex.coffee.models.WsProductInfoVo;

import javax.inject.Inject;

public class ProductCategoryAdapter extends BaseListAdapter<WsProductInfoVo, ProductCategoryAdapter.ProductCategoryViewHolder> {

    static final DiffUtil.ItemCallback<WsProductInfoVo> DIFF_CALLBACK = new DiffUtil.ItemCallback<WsProductInfoVo>() {
        @Override
        public boolean areItemsTheSame(@NonNull WsProductInfoVo oldCategory, @NonNull WsProductInfoVo newCategory) {
            return oldCategory.getIdProduct().equals(newCategory.getIdProduct());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WsProductInfoVo oldCategory, @NonNull WsProductInfoVo newCategory) {
            return oldCategory.equals(newCategory);
        }
    };

    /**
     * Starts as NO_POSITION, so no row is highlighted until the first click.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    @Inject
    public ProductCategoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ProductCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProductCategoryViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCategoryViewHolder holder, int position) {

        WsProductInfoVo category = getItem(position);

        if (category != null) {
            // Must run before holder.bind, because bind chooses bold or normal text from this
            // selected flag.
            holder.itemView.setSelected(selectedPos == position);
            holder.itemView.setOnClickListener(view -> {
                setSelectedPos(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, category);
                }
            });

            holder.bind(category);
        }
    }

    /**
     * Both rows are notified so that the old one rebinds as unselected and the new one as
     * selected. The old row is skipped while nothing was selected yet.
     */
    private void setSelectedPos(int pos) {

        int lastSelectedPos = selectedPos;

        selectedPos = pos;

        if (lastSelectedPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(lastSelectedPos);
        }

        notifyItemChanged(selectedPos);
    }

    /**
     * Returns the index of the first item whose id equals the given value, or 0 on a miss. An id
     * of 0 skips the search and also yields 0, so a result of 0 cannot tell the first row from no
     * match.
     */
    public int getPosition(long idCategory) {

        int index = 0;

        if(idCategory != 0){

            boolean found = false;

            for (int i = 0; i < getItemCount() && !found; i++) {

                if (getItem(i).getIdProduct().equals(idCategory)) {

                    index = i;
                    found = true;
                }
            }
        }

        return index;
    }

    static class ProductCategoryViewHolder extends BaseHolder<WsProductInfoVo> {

        final ItemProductCategoryBinding binding;

        public ProductCategoryViewHolder(@NonNull ItemProductCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ProductCategoryViewHolder create(ViewGroup parent) {

            ItemProductCategoryBinding binding = ItemProductCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new ProductCategoryViewHolder(binding);
        }

        /**
         * Binds without a listener, since the adapter sets the click handler itself in
         * onBindViewHolder.
         */
        void bind(WsProductInfoVo category) {
            bind(category, null);
        }

        @Override
        void bind(WsProductInfoVo category, OnItemClickListener<WsProductInfoVo> onItemClickListener) {

            if (binding.getRoot().isSelected()) {
                binding.textView.setTypeface(null, Typeface.BOLD);
            } else {
                binding.textView.setTypeface(null, Typeface.NORMAL);
            }

            binding.textView.setText(category.getTitle());

            GlideApp.with(itemView).load(category.getIco()).placeholder(R.drawable.ic_product_default).into(binding.imvCategory);
        }
    }
}
