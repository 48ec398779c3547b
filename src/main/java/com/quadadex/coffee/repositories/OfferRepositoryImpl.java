/*
 * Serves promotions and coupons from a local offer table and fetches them from the remote service.
 * Every LiveData read maps DAO entities to view objects, skipping null rows. The filtered reads
 * differ only in the offer type or product pattern they pass. Network methods only fetch, on an
 * I/O thread with results on the main thread. The cache changes only when a caller passes a list
 * to save, and no version is stored.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.OfferMapper;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinOffer;
import com.quadadex.coffee.storage.OfferDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class OfferRepositoryImpl implements OfferRepository {

    private static final String TAG = "OfferRepository";
    private final OfferDao mOfferDao;
    private final ApiDunkinService mService;
    /**
     * Used only by insertAll, so all cache writes run off the calling thread.
     */
    private final ExecutorService mExecutor;

    @Inject
    public OfferRepositoryImpl(OfferDao offerDao, ApiDunkinService mService, ExecutorService executorService) {
        this.mOfferDao = offerDao;
        this.mService = mService;
        this.mExecutor = executorService;
    }

    @Override
    public LiveData<List<WsInboxDetailVo>> getAll() {
        // A null or empty emission yields an empty list, never null.
        return Transformations.map(mOfferDao.getAll(), (final List<DunkinOffer> offers) -> {
            List<WsInboxDetailVo> output = new ArrayList<>();
            if (offers != null && !offers.isEmpty())
                for (DunkinOffer offer : offers)
                    if (offer != null)
                        output.add(OfferMapper.fromOfferTo(offer));
            return output;
        });
    }

    @Override
    public LiveData<List<WsInboxDetailVo>> getPromos() {
        // Only offers of type "PROMO" are read. A null emission becomes an empty list.
        return Transformations.map(mOfferDao.getAllByType("PROMO"), (final List<DunkinOffer> offers) -> {
            List<WsInboxDetailVo> output = new ArrayList<>();
            if (offers != null)
                for (DunkinOffer offer : offers)
                    if (offer != null)
                        output.add(OfferMapper.fromOfferTo(offer));
            return output;
        });
    }

    @Override
    public LiveData<List<WsInboxDetailVo>> getCoupons() {
        // Same mapping as getPromos, limited to type "COUPON".
        return Transformations.map(mOfferDao.getAllByType("COUPON"), (final List<DunkinOffer> offers) -> {
            List<WsInboxDetailVo> output = new ArrayList<>();
            if (offers != null)
                for (DunkinOffer offer : offers)
                    if (offer != null)
                        output.add(OfferMapper.fromOfferTo(offer));
            return output;
        });
    }

    @Override
    public LiveData<List<WsInboxDetailVo>> getPromos(final String productType) {
        // The product type is passed as a pattern wrapped in percent signs. For example, "DONUT"
        // becomes "%DONUT%". Results are also limited to type "PROMO".
        return Transformations.map(mOfferDao.getAllByProduct("PROMO", "%" + productType + "%"), (final List<DunkinOffer> offers) -> {
            List<WsInboxDetailVo> output = new ArrayList<>();
            if (offers != null)
                for (DunkinOffer offer : offers)
                    if (offer != null)
                        output.add(OfferMapper.fromOfferTo(offer));
            return output;
        });
    }

    @Override
    public Observable<List<WsInboxDetailVo>> downloadAll(String clientCode) {
        // Fetches the full offer list for the client. The result is not cached unless the caller
        // passes it to save.
        return mService
                .getPromos(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WsInboxDetailVo>> downloadAllHome(String clientCode) {
        // Same threading as downloadAll, but through the service's getPromosHome call.
        return mService
                .getPromosHome(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WsInboxDetailVo>> getPromosByProduct(String clientCode, Long productId) {
        // Queries the service directly for one product's promotions. The local table is neither
        // read nor written.
        return mService.getPromoByProduct(clientCode, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> viewCoupon(String clientCode, Long couponId) {
        // Returns the raw response body, leaving any parsing to the caller.
        return mService.viewCoupon(clientCode, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WsInboxDetailVo>> downloadCoupons(String clientCode) {
        // Coupons are fetched from the service here, whereas getCoupons filters them from the
        // cache.
        return mService
                .getCoupons(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void save(List<WsInboxDetailVo> wsInboxDetailVos) {
        // A null list changes nothing. An empty list, or one holding only nulls, also leaves the
        // cache as it is, since insertAll runs only when there is at least one row.
        if (wsInboxDetailVos == null) {
            return;
        }
        List<DunkinOffer> cache = new ArrayList<>();
        for (WsInboxDetailVo item : wsInboxDetailVos) {
            if (item != null)
                cache.add(OfferMapper.toOfferFrom(item));
        }
        if (!cache.isEmpty()) {
            insertAll(cache);
        }
    }

    private void insertAll(final List<DunkinOffer> offers) {
        // The delete and the inserts share one executor task, so the table is cleared before any
        // new row lands. save returns before this finishes.
        mExecutor.execute(() -> {
            mOfferDao.deleteAll();
            for (DunkinOffer offer : offers) mOfferDao.insert(offer);
        });
    }
}
