/*
 * Shows Condition entries as a clickable text list. Rows are matched by name and redrawn when
 * equals reports a change. Each bind sets the name text and installs a click handler that forwards
 * to the adapter's listener if one is set.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.databinding.ItemConditionBinding;
import com.quadadex.coffee.model.Condition;

import javax.inject.Inject;

public class ConditionAdapter extends BaseListAdapter<Condition, ConditionAdapter.ConditionViewHolder> {

    /**
     * Names act as identity, so two conditions with the same name count as one row for the differ.
     * Old items need a non-null name, since equals is called on it.
     */
    static final DiffUtil.ItemCallback<Condition> DIFF_CALLBACK = new DiffUtil.ItemCallback<Condition>() {

        @Override
        public boolean areItemsTheSame(@NonNull Condition old, @NonNull Condition updated) {
            return old.getName().equals(updated.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Condition old, @NonNull Condition updated) {
            return old.equals(updated);
        }
    };

    @Inject
    public ConditionAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ConditionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionViewHolder holder, int position) {
        Condition item = getItem(position);
        if (item != null) {
            // As in CategoryAdapter, the row keeps the listener that was in effect when it was
            // bound.
            holder.bind(item, onItemClickListener);
        }
    }

    static class ConditionViewHolder extends BaseHolder<Condition> {

        private final ItemConditionBinding binding;

        public ConditionViewHolder(@NonNull ItemConditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ConditionViewHolder create(@NonNull ViewGroup parent) {
            ItemConditionBinding itemBinding = ItemConditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConditionViewHolder(itemBinding);
        }

        @Override
        void bind(Condition item, OnItemClickListener<Condition> onItemClickListener) {
            binding.txvCondition.setText(item.getName());
            // Replacing the handler on every bind stops a recycled row from firing for the item it
            // showed before.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, item);
                }
            });
        }
    }
}
