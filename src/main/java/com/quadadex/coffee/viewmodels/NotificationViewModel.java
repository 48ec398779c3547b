/*
 * Lets a screen read client data and send an updated client record. updateClient reads the current
 * client code from StateStorage and starts the repository update. When the update completes, it
 * marks the registration as confirmed and persists the state. The single running subscription is
 * kept so that onCleared can cancel it.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class NotificationViewModel extends ViewModel {

    private static final String TAG = "NotificationViewModel";

    /**
     * A public field that exposes the repository's client LiveData directly, taken once at
     * construction.
     */
    public final LiveData<WsClientInfoVo> clientInfoVo;
    private final ClientRepository clientRepository;
    private final StateStorage stateStorage;
    /**
     * Null until the first updateClient call, which is why onCleared checks for null.
     */
    private Disposable disposable;

    @Inject
    public NotificationViewModel(ClientRepository clientRepository, StateStorage stateStorage) {
        this.clientInfoVo = clientRepository.getClientData();
        this.clientRepository = clientRepository;
        this.stateStorage = stateStorage;
    }

    public void updateClient(Context context, WsClientInfoVo newWsClientInfoVo) {
        // Read on every call, so a client code changed in StateStorage is picked up by the next
        // update.
        String clientCode = this.stateStorage.getClientCode();
        // Each call replaces this reference, so onCleared can dispose only the most recent update,
        // while earlier ones keep running.
        disposable = clientRepository.updateClient(clientCode, newWsClientInfoVo).subscribe(
                () -> {
                    // The flag is set before saveState so that the persisted state already
                    // contains it. On error neither step runs, and the flag keeps its old value.
                    this.stateStorage.setConfirmedRegisterWS(true);
                    this.stateStorage.saveState();
                },
                e -> {
                    Log.e(TAG, "updateClient: ", e);
                }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
