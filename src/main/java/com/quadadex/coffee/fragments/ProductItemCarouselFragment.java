/*
 * Shows one product passed in as a parcelable argument: its title, its description and an image
 * loaded with Glide. The product is read from the arguments in onCreate and bound in
 * onViewCreated, so after recreation the page rebuilds itself from its arguments.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentItemProductCarouselBinding;
import com.quadadex.coffee.models.WsProductInfoVo;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of the product carousel: image, name and description.
 */
@AndroidEntryPoint
public class ProductItemCarouselFragment extends Hilt_ProductItemCarouselFragment {

    private static final String ARG_PRODUCT = "arg_product";

    private FragmentItemProductCarouselBinding binding;
    private WsProductInfoVo product;

    public static Fragment newInstance(WsProductInfoVo product) {
        Fragment fragment = new ProductItemCarouselFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the parcelable are missing, product stays null and onViewCreated
        // leaves the page unfilled.
        if (getArguments() != null) product = getArguments().getParcelable(ARG_PRODUCT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemProductCarouselBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (product != null) {
            binding.txvTitle.setText(product.getTitle());
            binding.txvDescription.setText(product.getDesc());
            // The Glide request is tied to this view. The default product drawable shows while the
            // image loads.
            GlideApp.with(view).load(product.getImg()).placeholder(R.drawable.ic_product_default).into(binding.imvProduct);
        }
    }
}
