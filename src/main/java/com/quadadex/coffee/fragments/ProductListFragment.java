/*
 * Lists the entries under one parent id in a grid; on a tap, it swaps itself for the carousel of
 * the tapped entry. The parent id comes from the arguments in onCreate. onViewCreated gets a view
 * model scoped to this fragment, feeds its list into the injected adapter and wires the click.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.adapters.ProductAdapter;
import com.quadadex.coffee.databinding.FragmentProductListBinding;
import com.quadadex.coffee.viewmodels.ProductListViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Grid of the groups of one category. A group opens the carousel of its products in the same
 * container, on the back stack.
 */
@AndroidEntryPoint
public class ProductListFragment extends Hilt_ProductListFragment {

    @Inject
    ProductAdapter productAdapter;

    private FragmentProductListBinding binding;
    private long parent;

    public static Fragment newInstance(long parent) {
        Fragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARENT, parent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, parent stays 0, and the view model is then asked for parent 0.
        if (getArguments() != null) parent = getArguments().getLong(ARG_PARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductListViewModel viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        // replace(getId(), ...) puts the carousel into the same container this fragment sits in,
        // and addToBackStack lets back return to the list. The carousel's parent is the tapped
        // item's product id.
        productAdapter.setOnItemClickListener((v, vo) -> getParentFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(getId(), ProductCarouselFragment.newInstance(vo.getIdProduct()))
                .addToBackStack(null)
                .commit());
        binding.rcvProducts.setAdapter(productAdapter);
        // The adapter receives each list the LiveData emits for as long as the view lives, and the
        // observer is removed when the view is destroyed.
        viewModel.getProductList(parent).observe(getViewLifecycleOwner(), productAdapter::submitList);
    }
}
