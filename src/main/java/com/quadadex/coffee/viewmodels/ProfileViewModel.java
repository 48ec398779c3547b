/*
 * Exposes stored transactions as LiveData and refreshes them on demand. downloadTransactions
 * fetches from TransactionRepository and passes each emitted item to its save method. Download
 * errors are only logged, and onCleared disposes the current download.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsTransactionVo;
import com.quadadex.coffee.repositories.TransactionRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends ViewModel {

    private static final String TAG = "ProfileViewModel";
    private final TransactionRepository transactionRepository;
    private final LiveData<List<WsTransactionVo>> transactions;
    /**
     * Holds only the latest download; it stays null until downloadTransactions is first called.
     */
    private Disposable disposable;

    @Inject
    public ProfileViewModel(TransactionRepository transactionRepository) {
        this.transactionRepository = transactionRepository;
        // Obtained once in the constructor; items stored by save reach the UI only if getAll's
        // LiveData reflects them.
        this.transactions = transactionRepository.getAll();
    }

    public LiveData<List<WsTransactionVo>> getTransactions() {
        return transactions;
    }

    public void downloadTransactions() {
        // Each call overwrites this field, so onCleared disposes only the most recent download
        // subscription.
        disposable = transactionRepository.downloadTransactions().subscribe(
                transactionRepository::save,
                throwable -> Log.e(TAG, "downloadTransactions: ", throwable)
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a ViewModel cleared before any download was started.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
