/*
 * Loads the promotions for one product and publishes them, and any failure, as LiveData.
 * obtainPromos reads the current client code, asks OfferRepository for that product's promotions,
 * and routes the result into promotions or an error code into errorLiveData. The most recent
 * subscription is kept so that onCleared can cancel it.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ProductDetailViewModel extends ViewModel {

    private static final String TAG = "ProductDetailViewModel";

    private final OfferRepository offerRepository;
    private final StateStorage stateStorage;
    private Disposable disposable;
    /**
     * Empty until the first successful obtainPromos, and replaced as a whole by each later
     * success.
     */
    private final MutableLiveData<List<WsInboxDetailVo>> promotions;
    /**
     * Never reset by a successful load, so observers can still hold a stale error code after the
     * promotions arrive.
     */
    private final MutableLiveData<Integer> errorLiveData;

    @Inject
    public ProductDetailViewModel(OfferRepository offerRepository, StateStorage stateStorage) {
        this.offerRepository = offerRepository;
        this.promotions = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        this.stateStorage = stateStorage;
    }

    public LiveData<List<WsInboxDetailVo>> getPromotionList() {
        return promotions;
    }

    public LiveData<Integer> getError() {
        return errorLiveData;
    }

    /**
     * Each call overwrites disposable, so onCleared cancels only the latest request. On error the
     * promotions keep their previous value, and getError receives the HTTP status code, or 400 when
     * the request fails without a response.
     */
    public void obtainPromos(Long idProduct) {
        // Read on every call, so each request uses the client code stored at that moment.
        String clientCode = stateStorage.getClientCode();
        disposable = this.offerRepository.getPromosByProduct(clientCode, idProduct).subscribe(
                promotions::setValue,
                e -> {
                    Log.e(TAG, "obtainPromos: ", e);
                    errorLiveData.setValue(e instanceof HttpException ? ((HttpException) e).code() : 400);
                }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a view model that is cleared before obtainPromos has ever been
        // called.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
