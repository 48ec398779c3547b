/*
 * Exposes the product category list from ProductRepository, holds the id of the selected category,
 * and looks up the type under a parent category. The view reads these through LiveData.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.repositories.ProductRepository;

import java.util.List;

import javax.inject.Inject;

public class ProductViewModel extends ViewModel {

    private final ProductRepository productRepository;
    private final LiveData<List<WsProductInfoVo>> categoryList;
    private final MutableLiveData<Long> categorySelected;

    @Inject
    public ProductViewModel(ProductRepository productRepository) {
        this.productRepository = productRepository;
        // Fetched once, in the constructor, so every observer of getCategoryList shares this one
        // LiveData for the ViewModel's lifetime.
        this.categoryList = productRepository.getAllCategories();
        // Has no value until a screen sets a category id.
        this.categorySelected = new MutableLiveData<>();
    }

    public LiveData<List<WsProductInfoVo>> getCategoryList() {
        return categoryList;
    }

    public MutableLiveData<Long> getCategorySelected() {
        return categorySelected;
    }

    /**
     * Passes the id straight to the repository with no caching here. Each call returns whatever
     * LiveData the repository gives for that parent id.
     */
    public LiveData<String> checkChildren(Long idProductCategory) {
        return productRepository.findTypeByParent(idProductCategory);
    }

}
