/*
 * Puts ProductViewModel's category list into the injected category strip and shows the products of
 * the category id held in categorySelected. A tap writes that id, and the first non-empty list
 * selects a row by position, so both routes reach showProducts through the same observer. Each
 * selection asks checkChildren for the child type, and its first answer decides which products
 * fragment replaces the content of fcv_products.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quadadex.coffee.R;
import com.quadadex.coffee.adapters.ProductCategoryAdapter;
import com.quadadex.coffee.databinding.FragmentMainProductBinding;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.ProductViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Category strip over the products of the selected category: a list when the category holds
 * groups, a carousel otherwise. Home can preselect a category with the idCategory argument.
 */
@AndroidEntryPoint
public class MainProductFragment extends Hilt_MainProductFragment {

    private static final String ARG_ID_CATEGORY = "idCategory";

    @Inject
    ProductCategoryAdapter categoryAdapter;
    @Inject
    Analytics analytics;

    private FragmentMainProductBinding binding;
    private ProductViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        // 0 when there are no arguments or no idCategory entry.
        long idCategory = getArguments() != null ? getArguments().getLong(ARG_ID_CATEGORY, 0L) : 0L;

        categoryAdapter.setOnItemClickListener((v, vo) -> viewModel.getCategorySelected().setValue(vo.getIdProduct()));
        binding.rcvCategory.setAdapter(categoryAdapter);

        viewModel.getCategoryList().observe(getViewLifecycleOwner(), list ->
                categoryAdapter.submitList(list, () -> {
                    // The first list selects the category asked for, or the first one.
                    if (viewModel.getCategorySelected().getValue() == null && !categoryAdapter.isEmpty()) {
                        // Runs only while nothing is selected, so a later list, or a view model
                        // kept across a configuration change, keeps the current selection.
                        selectCategory(categoryAdapter.getPosition(idCategory));
                    }
                }));
        viewModel.getCategorySelected().observe(getViewLifecycleOwner(), this::showProducts);
    }

    /**
     * Taps the category row so it is drawn as selected; a row not laid out yet is selected
     * without the highlight.
     */
    private void selectCategory(int position) {
        // Scrolls first so the row can be laid out; post defers the holder lookup until the scroll
        // has been handled.
        binding.rcvCategory.scrollToPosition(position);
        binding.rcvCategory.post(() -> {
            RecyclerView.ViewHolder holder = binding.rcvCategory.findViewHolderForAdapterPosition(position);
            // performClick runs the adapter's click listener, which writes the id to
            // categorySelected.
            if (holder != null) holder.itemView.performClick();
            else viewModel.getCategorySelected().setValue(categoryAdapter.getCurrentList().get(position).getIdProduct());
        });
    }

    private void showProducts(Long idCategory) {
        LiveData<String> type = viewModel.checkChildren(idCategory);
        type.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String childType) {
                // Removing the observer on the first value makes each selection replace the
                // products once, even if the LiveData emits again.
                type.removeObserver(this);
                clearBackStack();
                // A group child type picks the list; any other value, null included, picks the
                // carousel.
                replaceFragment(R.id.fcv_products, WsProductInfoVo.JSON_FIELD_PRODUCT_INFO_TYPE_GROUP.equals(childType)
                        ? ProductListFragment.newInstance(idCategory)
                        : ProductCarouselFragment.newInstance(idCategory));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_PRODUCTS", requireActivity(), "MainProductFragment");
    }
}
