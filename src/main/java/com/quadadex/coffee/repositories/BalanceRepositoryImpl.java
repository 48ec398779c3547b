/*
 * Implements the balance repository by pairing remote calls with a local balance table. The
 * network methods return RxJava streams that subscribe on the io scheduler and deliver on the
 * Android main thread. Local writes run as tasks on the injected executor. Reads are exposed as
 * LiveData mapped from the DAO.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.BalanceMapper;
import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.BalanceDao;
import com.quadadex.coffee.storage.DunkinBalance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class BalanceRepositoryImpl implements BalanceRepository {

    private static final String TAG = "BalanceRepository";

    private final BalanceDao mBalanceDao;
    private final ApiDunkinService mService;
    private final ExecutorService mExecutor;

    @Inject
    public BalanceRepositoryImpl(BalanceDao balanceDao, ApiDunkinService service, ExecutorService executorService) {

        mBalanceDao = balanceDao;
        mService = service;
        mExecutor = executorService;
    }

    /**
     * Subscription runs on the io scheduler and results arrive on the main thread; updateBalance
     * below follows the same pattern.
     */
    @Override
    public Observable<WsInboxDetailVo> checkout(String clientCode, String pluCode) {
        return mService.checkoutBalance(clientCode, pluCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WsBalanceVo> updateBalance(String clientCode) {
        return mService.getBalance(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<WsBalanceVo> getBalance() {
        // A missing row maps to null without calling the mapper, so observers see null after
        // deleteBalance.
        return Transformations.map(mBalanceDao.get(), wsBalance -> {
            if (wsBalance != null) {
                return BalanceMapper.fromBalanceTo(wsBalance);
            }
            return null;
        });
    }

    @Override
    public void setBalance(WsBalanceVo wsBalanceVo) {
        // The mapped entity is written asynchronously, so this method returns before the row is
        // stored.
        insertAll(BalanceMapper.toBalanceFrom(wsBalanceVo));
    }

    @Override
    public void deleteBalance() {
        mExecutor.execute(mBalanceDao::deleteAll);
    }

    private void insertAll(DunkinBalance dunkinBalance) {
        // Delete and insert share one task, so the new row replaces whatever was stored instead of
        // being added next to it.
        mExecutor.execute(() -> {
            mBalanceDao.deleteAll();
            mBalanceDao.insertAll(dunkinBalance);
        });
    }
}
