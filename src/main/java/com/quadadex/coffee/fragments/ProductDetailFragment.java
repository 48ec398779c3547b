/*
 * Shows one product passed in as a parcelable argument: its name, description and image, plus the
 * promotions tied to it. newInstance packs the product into the arguments and onCreate reads it
 * back into the product field. onViewCreated then runs setupUI, then setupViewModel, and only
 * after that asks the view model for that product's promos. Promotions come back through the view
 * model's LiveData, are sorted by order and handed to the injected adapter, whose click listener
 * opens the promotion detail screen.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.PromotionDetailActivity;
import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.databinding.FragmentProductDetailBinding;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.viewmodels.ProductDetailViewModel;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductDetailFragment extends Hilt_ProductDetailFragment {

    /**
     * Bundle key shared by newInstance and onCreate. Both must use the same key or the product
     * reads back as null.
     */
    private static final String ARG_PRODUCT = "arg_product";

    /**
     * Filled by Hilt field injection when the fragment attaches, so it is ready before setupUI
     * installs it on the RecyclerView.
     */
    @Inject
    PromotionAdapter promotionAdapter;

    private FragmentProductDetailBinding binding;
    private ProductDetailViewModel viewModel;

    /**
     * Null when no arguments were set. Then the header fields stay empty and no promos are
     * requested, but the promotion list and its click handling are still wired.
     */
    private WsProductInfoVo product;

    public ProductDetailFragment() {
    }

    /**
     * Use this factory instead of the constructor so the product lives in the arguments bundle,
     * which the framework restores when it recreates the fragment.
     */
    public static Fragment newInstance(WsProductInfoVo vo) {
        Fragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the arguments on every creation, because the bundle survives recreation
            // and plain fields do not.
            product = getArguments().getParcelable(ARG_PRODUCT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentProductDetailBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupUI runs first so the adapter and its click listener are in place before any
        // promotion list can be submitted.
        setupUI(view);
        setupViewModel();
        if (product != null) {
            // Must run after setupViewModel, because viewModel is only assigned there.
            this.viewModel.obtainPromos(product.getIdProduct());
        }
    }

    // private functions --------------------------------------------------


    private void setupUI(View view) {

        if (this.product != null) {
            this.binding.txvName.setText(product.getTitle());
            this.binding.txvDescription.setText(product.getDesc());
            // Products whose parent is 5 hide the info text. Every other parent makes it open the
            // URL from getUrlAlergenos in whatever app handles ACTION_VIEW.
            if (product.getParent() != 5) {
                this.binding.txvInfo.setOnClickListener(v -> {
                    String link = this.product.getUrlAlergenos();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(i);
                });
            } else {
                this.binding.txvInfo.setVisibility(View.GONE);
            }

            // with(view) ties the request to the view's lifecycle. The placeholder shows until the
            // product image is loaded.
            GlideApp.with(view)
                    .load(this.product.getImg())
                    .placeholder(R.drawable.ic_product_default)
                    .into(this.binding.imvProduct);
        }
        // Set even when there is no product. Each click starts PromotionDetailActivity with the
        // tapped item under the "promotion" extra.
        this.promotionAdapter.setOnItemClickListener((view1, vo) -> {
            Intent i = new Intent(view1.getContext(), PromotionDetailActivity.class);
            i.putExtra("promotion", vo);
            startActivity(i);
        });
        this.binding.rcvPromotions.setAdapter(this.promotionAdapter);
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the view model and its loaded promos survive configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(ProductDetailViewModel.class);
        // Uses the view lifecycle owner so the observer is removed with the view and not stacked
        // again when the view is recreated.
        this.viewModel.getPromotionList().observe(getViewLifecycleOwner(), vos -> {
            // A null or empty list leaves both promotion views as the layout defines them.
            if (vos != null && !vos.isEmpty()) {
                // Comparator.comparing needs API 24. Older devices use an equivalent lambda, and
                // both sort in place in ascending order, so orders 3, 1, 2 become 1, 2, 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(vos, Comparator.comparing(WsInboxDetailVo::getOrder));
                } else {
                    Collections.sort(vos, (o1, o2) -> o1.getOrder().compareTo(o2.getOrder()));
                }
                this.promotionAdapter.submitList(vos);
                showPromotions();
            }
        });
    }

    /**
     * Only ever shows the views. Nothing in this class hides them again.
     */
    private void showPromotions() {
        this.binding.txvPromotions.setVisibility(View.VISIBLE);
        this.binding.rcvPromotions.setVisibility(View.VISIBLE);
    }
}
