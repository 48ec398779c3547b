/*
 * Base for the list holders: each subclass renders one item of type T in bind and may wire the
 * click listener that the adapter passes in.
 */
package com.quadadex.coffee.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    abstract void bind(T item, BaseListAdapter.OnItemClickListener<T> onItemClickListener);

}
