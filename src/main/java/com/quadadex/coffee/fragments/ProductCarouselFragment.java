/*
 * Shows the products under one parent id as swipeable pages, with a dot indicator and a next
 * arrow. The parent id travels in the fragment arguments, is read in onCreate and drives the view
 * model query in onViewCreated. The pager adapter, tab mediator, page callback and arrow listener
 * are all built again for each view. The page callback records the selected page on the adapter,
 * and that page decides which product a tap opens.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.activities.ProductDetailActivity;
import com.quadadex.coffee.adapters.ProductPagerAdapter;
import com.quadadex.coffee.databinding.FragmentProductCarouselBinding;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.viewmodels.ProductCarouselViewModel;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page per product of a parent, with dots below. Tapping a page opens its detail; the arrow
 * moves to the next page.
 */
@AndroidEntryPoint
public class ProductCarouselFragment extends Hilt_ProductCarouselFragment {

    private FragmentProductCarouselBinding binding;
    private long parent;

    /**
     * The id goes into the arguments rather than a field only, because arguments survive the
     * fragment being recreated; onCreate reads it back.
     */
    public static Fragment newInstance(long parent) {
        Fragment fragment = new ProductCarouselFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARENT, parent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, parent stays 0.
        if (getArguments() != null) parent = getArguments().getLong(ARG_PARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductCarouselBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductCarouselViewModel viewModel = new ViewModelProvider(this).get(ProductCarouselViewModel.class);
        ProductPagerAdapter adapter = new ProductPagerAdapter(this);
        // The handler asks the adapter for its selected product instead of using the tapped view,
        // so it relies on setSelectedPage having run. A null result opens nothing.
        adapter.setOnItemClickListener(v -> {
            WsProductInfoVo product = adapter.getItemSelected();
            if (product != null) {
                startActivity(new Intent(v.getContext(), ProductDetailActivity.class).putExtra("extra_product", product));
            }
        });
        binding.vwpProducts.setAdapter(adapter);
        // attach() needs the pager to already have an adapter, which is why it comes after
        // setAdapter. The empty lambda leaves the tabs without text, so they act as dots.
        new TabLayoutMediator(binding.tblProducts, binding.vwpProducts, (tab, position) -> { }).attach();
        binding.vwpProducts.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                adapter.setSelectedPage(position);
                // The arrow shows only while a later page exists. With 3 products, pages 0 and 1
                // show it and page 2 hides it.
                binding.imvArrow.setVisibility(position < adapter.getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.imvArrow.setOnClickListener(v -> binding.vwpProducts.setCurrentItem(binding.vwpProducts.getCurrentItem() + 1));

        // Observed with the view lifecycle owner, so the observer stops when the view is
        // destroyed. After new items are added, arrow visibility is recomputed from the current
        // page because the item count has changed.
        viewModel.getProductList(parent).observe(getViewLifecycleOwner(), products -> {
            if (products != null) {
                adapter.addAll(products);
                adapter.notifyDataSetChanged();
                binding.imvArrow.setVisibility(binding.vwpProducts.getCurrentItem() < adapter.getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
