package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsTransactionVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Contract for transactions: download them from the endpoint, read them from local storage, and
 * replace the stored list.
 */
public interface TransactionRepository {
    // Downloads the transaction list from the endpoint.
    Observable<List<WsTransactionVo>> downloadTransactions();

    // Gets the transaction list from room.
    LiveData<List<WsTransactionVo>> getAll();

    // Saves the given transaction list instances in room.
    void save(List<WsTransactionVo> transactionList);
}
