/*
 * Caches loyalty products locally and refreshes them from the remote service. The DAO is taken
 * from the database at construction. downloadAll only fetches, and a caller then passes its result
 * to save. save converts the non-null items, replaces the table through the executor and records
 * the batch version in StateStorage. getAll turns each table emission into view objects.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.LoyalMapper;
import com.quadadex.coffee.models.WsLoyalProductInfoVersionVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.DunkinLoyalProduct;
import com.quadadex.coffee.storage.LoyalProductDao;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class LoyalProductsRepositoryImpl implements LoyalProductsRepository {
    private static final String TAG = "LoyalProductsRepository";
    private final LoyalProductDao mLoyalProductsDao;
    private final ApiDunkinService mService;
    private final StateStorage mStateStorage;
    private final ExecutorService mExecutor;


    @Inject
    public LoyalProductsRepositoryImpl(DunkinDatabase dunkinDatabase, ApiDunkinService service, StateStorage stateStorage, ExecutorService executorService) {
        // The DAO is taken once here, so every method uses the same instance for the repository's
        // lifetime.
        this.mLoyalProductsDao = dunkinDatabase.loyalProducts();
        this.mService = service;
        this.mStateStorage = stateStorage;
        this.mExecutor = executorService;
    }

    @Override
    public Observable<WsLoyalProductInfoVersionVo> downloadAll(Long loyalProductsVersion) {
        // The caller supplies the version to send; nothing is read from StateStorage here. The
        // request runs on an I/O thread with results on the main thread, and nothing is cached.
        return mService
                .getLoyalProducts(loyalProductsVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void save(WsLoyalProductInfoVersionVo wsLoyalProductInfoVersionVo) {
        // A null batch or version leaves both the table and the stored version untouched. So does
        // a null or empty product list below.
        if (wsLoyalProductInfoVersionVo == null || wsLoyalProductInfoVersionVo.getVersion() == null) {
            return;
        }
        List<WsLoyalProductInfoVo> loyalProducts = wsLoyalProductInfoVersionVo.getProductsInfoList();
        if (loyalProducts == null || loyalProducts.isEmpty()) {
            return;
        }
        List<DunkinLoyalProduct> cache = new ArrayList<>();
        for (WsLoyalProductInfoVo loyalProduct : loyalProducts)
            if (loyalProduct != null)
                cache.add(LoyalMapper.toLoyalProductFrom(loyalProduct));

        // If every item was null, nothing is written. For example, a list of two nulls keeps the
        // old rows and the old version.
        if (!cache.isEmpty()) {
            insertAll(cache);
            mStateStorage.setVersionLoyalProducts(wsLoyalProductInfoVersionVo.getVersion());
            mStateStorage.saveState();
        }
    }

    /**
     * Clears the table and inserts each row in one executor task, so the delete always runs before
     * the inserts. The caller does not wait for it.
     */
    private void insertAll(final List<DunkinLoyalProduct> loyalProducts) {
        mExecutor.execute(() -> {
            mLoyalProductsDao.deleteAll();
            for (DunkinLoyalProduct lp : loyalProducts) {
                mLoyalProductsDao.insert(lp);
            }
        });
    }

    @Override
    public LiveData<List<WsLoyalProductInfoVo>> getAll() {
        // Each emission of the table is mapped to a fresh list of view objects, skipping null
        // rows.
        return Transformations.map(mLoyalProductsDao.getAll(), (final List<DunkinLoyalProduct> items) -> {
            List<WsLoyalProductInfoVo> output = new ArrayList<>();
            for (DunkinLoyalProduct item : items)
                if (item != null)
                    output.add(LoyalMapper.fromLoyalProductTo(item));
            return output;
        });
    }
}
