/*
 * Common base for the list adapters. It pairs the diff-driven ListAdapter with an emptiness check
 * on the committed list and one click listener that subclasses hand to their holders on bind.
 */
package com.quadadex.coffee.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BaseListAdapter<T, VH extends BaseHolder<T>> extends ListAdapter<T, VH> {

    /**
     * Null until setOnItemClickListener is called, and some subclasses pass null in its place, so
     * holders test it before use.
     */
    protected OnItemClickListener<T> onItemClickListener;

    protected BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffUtilCallback) {
        super(diffUtilCallback);
    }

    protected BaseListAdapter(@NonNull AsyncDifferConfig<T> config) {
        super(config);
    }

    /**
     * Reflects the last list committed by the differ, so right after submitList it can still
     * report the previous list.
     */
    public boolean isEmpty() {
        return getCurrentList().isEmpty();
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {

        void onItemClick(@NonNull View itemView, T item);

    }
}
