/*
 * Gives a product carousel the products under a given parent by passing the request straight to
 * ProductRepository.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.repositories.ProductRepository;

import java.util.List;

import javax.inject.Inject;

public class ProductCarouselViewModel extends ViewModel {

    private final ProductRepository productRepository;

    @Inject
    public ProductCarouselViewModel(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    /**
     * Nothing is cached here: every call asks the repository again, so callers that observe twice
     * may receive two separate LiveData objects.
     */
    public LiveData<List<WsProductInfoVo>> getProductList(Long productsParent) {
        return productRepository.getAllByParent(productsParent);
    }

}
