/*
 * Tells the server that the current client viewed a coupon. It sends the client code from
 * StateStorage and the given coupon id through OfferRepository, and the result only goes to the
 * log. The most recent subscription is kept so that onCleared can cancel it.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class CouponDetailViewModel extends ViewModel {
    private Disposable disposable;

    private final OfferRepository offerRepository;
    private final StateStorage stateStorage;

    private final static String TAG = "CouponDetailViewModel";

    @Inject
    public CouponDetailViewModel(OfferRepository offerRepository, StateStorage stateStorage) {
        this.offerRepository = offerRepository;
        this.stateStorage = stateStorage;
    }

    public void viewCoupon(Long idCoupon) {
        // Each call replaces the stored subscription, so onCleared disposes only the one stored
        // last.
        disposable = offerRepository.viewCoupon(stateStorage.getClientCode(), idCoupon)
                .subscribe(
                        obj -> Log.d(TAG, "viewCoupon: viewed"),
                        throwable -> Log.e(TAG, "viewCoupon: ", throwable)
                );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposable stays null until viewCoupon runs. This check avoids a NullPointerException
        // when the ViewModel is cleared before any coupon was viewed.
        if(disposable != null) {
            disposable.dispose();
        }
    }
}
