/*
 * Contract for products: LiveData reads of cached products, whole or filtered, and a lookup of a
 * type by parent id. It also covers a versioned download and a best-seller fetch as Observables,
 * plus two cache writes: one taking stored entities and one taking a downloaded versioned list.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsProductInfoVersionVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.storage.DunkinProduct;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ProductRepository {
    LiveData<List<DunkinProduct>> getAll();

    LiveData<String> findTypeByParent(Long parentId);

    LiveData<List<WsProductInfoVo>> getAllByParent(Long parentId);

    LiveData<List<WsProductInfoVo>> getAllCategories();

    LiveData<List<WsProductInfoVo>> getNotBestSellers();

    Observable<WsProductInfoVersionVo> downloadAll(Long versionProducts);

    Observable<List<WsProductInfoVo>> getBestSellers();

    void insertAll(final List<DunkinProduct> pProducts);

    void save(WsProductInfoVersionVo wsProductInfoVersionVo);
}
