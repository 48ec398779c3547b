/*
 * Backs the loyalty detail screen. It exposes the stored balance from BalanceRepository and runs a
 * redeem (checkout) request for a client code and product code. The request publishes the returned
 * inbox detail on one LiveData, or an integer error code on another, so the screen observes both
 * channels.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.repositories.BalanceRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

@HiltViewModel
public class LoyaltyDetailViewModel extends ViewModel {

    private static final String TAG = "LoyaltyDetailViewModel";
    private final BalanceRepository balanceRepository;
    private final MutableLiveData<WsInboxDetailVo> redeemLiveData;
    private final MutableLiveData<Integer> errorLiveData;
    private final LiveData<WsBalanceVo> balance;
    /**
     * Holds the redeem subscription so onCleared can cancel it. It is null until the first
     * redeemLoyalProduct call.
     */
    private Disposable disposable;

    @Inject
    public LoyaltyDetailViewModel(BalanceRepository balanceRepository) {
        this.balanceRepository = balanceRepository;
        balance = this.balanceRepository.getBalance();
        redeemLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }

    public LiveData<WsInboxDetailVo> onRedeem() {
        return redeemLiveData;
    }

    /**
     * Emits an HTTP status code, or 400 when the failure carries no HTTP response.
     */
    public LiveData<Integer> onAlert() {
        return errorLiveData;
    }

    /**
     * Both LiveData updates use setValue, so checkout must deliver on the main thread.
     */
    public void redeemLoyalProduct(String clientCode, String plu) {
        disposable = balanceRepository.checkout(clientCode, plu)
                .subscribe(
                        redeemLiveData::setValue,
                        error -> {
                            Log.e(TAG, "redeemLoyalProduct: ", error);
                            int errorCode = 400;
                            // Example: a 404 response yields 404, while a network exception that
                            // is not an HttpException keeps the default 400.
                            if (error instanceof HttpException) errorCode = ((HttpException) error).code();
                            errorLiveData.setValue(errorCode);
                        }
                );
    }

    public LiveData<WsBalanceVo> getBalance() {
        return balance;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a ViewModel cleared before any redeem was started.
        if (disposable != null) disposable.dispose();
    }
}
