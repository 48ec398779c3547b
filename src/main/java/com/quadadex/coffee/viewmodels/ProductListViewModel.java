/*
 * Gives a product list screen the products under a parent by delegating to
 * ProductRepository.getAllByParent.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.repositories.ProductRepository;

import java.util.List;

import javax.inject.Inject;

public class ProductListViewModel extends ViewModel {

    private final ProductRepository productRepository;

    @Inject
    public ProductListViewModel(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    /**
     * No caching is done here: each call returns whatever LiveData the repository hands back for
     * that parent.
     */
    public LiveData<List<WsProductInfoVo>> getProductList(Long parent) {
        return this.productRepository.getAllByParent(parent);
    }

}
