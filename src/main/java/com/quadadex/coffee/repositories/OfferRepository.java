/*
 * Contract for promotions and coupons. It offers LiveData reads of the cached offers, either all
 * of them or filtered by kind or product type. It also offers service calls that fetch offer
 * lists, promotions for a product and a coupon view.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsInboxDetailVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface OfferRepository {

    LiveData<List<WsInboxDetailVo>> getAll();

    LiveData<List<WsInboxDetailVo>> getPromos();

    LiveData<List<WsInboxDetailVo>> getCoupons();

    LiveData<List<WsInboxDetailVo>> getPromos(final String productType);

    Observable<List<WsInboxDetailVo>> downloadAll(String clientCode);

    /**
     * Replaces the cached offers with the given list.
     */
    void save(List<WsInboxDetailVo> wsInboxDetailVos);

    Observable<List<WsInboxDetailVo>> getPromosByProduct(String clientCode, Long productId);

    Observable<ResponseBody> viewCoupon(String clientCode, Long couponId);

    Observable<List<WsInboxDetailVo>> downloadCoupons(String clientCode);

    Observable<List<WsInboxDetailVo>> downloadAllHome(String clientCode);
}
