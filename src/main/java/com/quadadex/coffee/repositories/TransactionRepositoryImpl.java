/*
 * Moves transactions between the remote service and a local DAO. downloadTransactions fetches the
 * list for the client code held in StateStorage. save converts the received objects to stored
 * entities with TransactionMapper and replaces the stored set on the injected executor. getAll
 * maps stored entities back through LiveData. StateStorage is only read here, for the client code,
 * and save records no version or other state.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.TransactionMapper;
import com.quadadex.coffee.models.WsTransactionVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinTransaction;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.storage.TransactionDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class TransactionRepositoryImpl implements TransactionRepository {

    private final TransactionDao mTransactionDao;
    private final ApiDunkinService mService;
    private final StateStorage mStateStorage;
    private final ExecutorService mExecutor;

    @Inject
    public TransactionRepositoryImpl(TransactionDao transactionDao,
                                 ApiDunkinService service,
                                 StateStorage stateStorage,
                                 ExecutorService executorService) {
        mTransactionDao = transactionDao;
        mService = service;
        mStateStorage = stateStorage;
        mExecutor = executorService;
    }

    /**
     * Queued as a single executor task that clears the table and then inserts each entity, so
     * callers return before the write is done.
     */
    private void insertAll(List<DunkinTransaction> transactions) {
        mExecutor.execute(() -> {
            mTransactionDao.deleteAll();
            for (DunkinTransaction transaction : transactions) {
                mTransactionDao.insert(transaction);
            }
        });
    }

    @Override
    public Observable<List<WsTransactionVo>> downloadTransactions() {
        // The client code is read when this method is called, not when the Observable is
        // subscribed; the request runs on the IO scheduler and results arrive on the Android main
        // thread.
        return mService.getTransactions(mStateStorage.getClientCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<List<WsTransactionVo>> getAll() {
        // Runs on the main thread whenever the DAO LiveData emits while observed; null entries are
        // skipped, and a null or empty source gives an empty list.
        return Transformations.map(
                mTransactionDao.getAll(),
                transactions -> {
                    List<WsTransactionVo> wsTransactionList = new ArrayList<>();
                    if (transactions != null && !transactions.isEmpty()) {
                        for (DunkinTransaction transaction : transactions) {
                            if (transaction != null) {
                                wsTransactionList.add(TransactionMapper.fromTransactionTo(transaction));
                            }
                        }
                    }
                    return wsTransactionList;
                });
    }

    @Override
    public void save(List<WsTransactionVo> wsTransactionVos) {
        // A null list is ignored. A list whose entries are all null produces no entities and
        // leaves the stored transactions as they are, while any non-empty result replaces all of
        // them.
        if (wsTransactionVos != null) {
            final List<DunkinTransaction> transactions = new ArrayList<>();
            for (WsTransactionVo transaction : wsTransactionVos) {
                if (transaction != null) {
                    transactions.add(TransactionMapper.toTransactionFrom(transaction));
                }
            }
            if (!transactions.isEmpty()) {
                insertAll(transactions);
            }
        }
    }
}
