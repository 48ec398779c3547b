/*
 * Pages through products with one ProductItemCarouselFragment per item and tracks a selected page
 * index. addAll replaces the list, setSelectedPage moves the index, and getItemSelected reads the
 * product at that index. An optional click listener is set on each page container as it binds.
 */
package com.quadadex.coffee.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.quadadex.coffee.fragments.ProductItemCarouselFragment;
import com.quadadex.coffee.models.WsProductInfoVo;

import java.util.ArrayList;
import java.util.List;

public class ProductPagerAdapter extends FragmentStateAdapter {

    private final List<WsProductInfoVo> products = new ArrayList<>();
    private View.OnClickListener onClickListener;
    private int position = 0;

    public ProductPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public void addAll(List<WsProductInfoVo> newProducts) {

        // An empty list is ignored, so the previous products stay in place.
        if (!newProducts.isEmpty()) {

            products.clear();
            products.addAll(newProducts);
            // Keeps the index in range for the new list: a selection at 4 with three new products
            // becomes 2.
            position = Math.min(position, products.size() - 1);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ProductItemCarouselFragment.newInstance(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public WsProductInfoVo getItemSelected() {
        if (!products.isEmpty()) {
            return products.get(position);
        }
        return null;
    }

    public void setSelectedPage(int position) {

        // Positions at or past the end leave the selection unchanged.
        if (products.size() > position) {
            this.position = position;
        }
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Only pages bound after setOnItemClickListener get the listener.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(onClickListener);
        }
    }
}
