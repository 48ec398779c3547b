/*
 * Gets a delivery URL from the server and publishes it through LiveData. getDeliveryData sends the
 * client code and delivery details through ClientRepository, maps the reply to its URL and sets
 * url to it, or sets url to null on failure. getClientDeliveryData simply passes on the
 * repository's LiveData of delivery details. The last subscription is disposed when the ViewModel
 * is cleared.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsClientDeliveryVo;
import com.quadadex.coffee.models.WsDeliveryVo;
import com.quadadex.coffee.repositories.ClientRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryViewModel extends ViewModel {

    private final MutableLiveData<String> url;
    private Disposable disposable;

    private final ClientRepository clientRepository;
    private static final String TAG = "DeliveryViewModel";

    @Inject
    public DeliveryViewModel(ClientRepository clientRepository) {
        this.clientRepository = clientRepository;
        url = new MutableLiveData<>();
    }

    public LiveData<String> getUrl() {
        return url;
    }

    public void getDeliveryData(String clientCode, WsClientDeliveryVo clientDeliveryVo) {
        disposable = clientRepository.getDeliveryData(clientCode, clientDeliveryVo)
                .map(WsDeliveryVo::getUrl)
                .subscribe(
                        url::setValue,
                        throwable -> {
                            // Observers see null both when the request fails and when the reply
                            // has no URL.
                            url.setValue(null);
                            Log.e(TAG, "getDeliveryData: ", throwable);
                        }
                );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposable stays null until getDeliveryData is first called, and each later call
        // overwrites it.
        if (disposable != null)
            disposable.dispose();
    }

    public LiveData<WsClientDeliveryVo> getClientDeliveryData() {
        return clientRepository.getClientDeliveryData();
    }
}
