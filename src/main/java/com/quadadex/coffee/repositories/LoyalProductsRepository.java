/*
 * Contract for the loyalty product list: observe the cached entries, fetch a versioned list from
 * the service by the caller's version, and save a fetched list into the cache.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsLoyalProductInfoVersionVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LoyalProductsRepository {

    LiveData<List<WsLoyalProductInfoVo>> getAll();

    Observable<WsLoyalProductInfoVersionVo> downloadAll(Long loyalProductsVersion);

    void save(WsLoyalProductInfoVersionVo wsLoyalProductInfoVersionVo);
}
