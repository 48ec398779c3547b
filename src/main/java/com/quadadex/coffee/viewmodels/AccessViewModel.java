/*
 * Signs the user out of the app. logout sends a server logout for the stored client code, clears
 * the stored client and balance data, ends the Facebook login session, sets the flags that bring
 * back the access screen, saves that state, and then sends the device's push tokens to the server.
 * Both network calls go into one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;
import com.facebook.login.LoginManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AccessViewModel extends ViewModel {
    private final ClientRepository clientRepository;
    private final BalanceRepository balanceRepository;
    private final StateStorage stateStorage;
    /**
     * Holds both subscriptions that logout creates, so that onCleared can cancel any request that
     * is still running.
     */
    private final CompositeDisposable disposable;

    private final static String TAG = "AccessViewModel";

    @Inject
    public AccessViewModel(ClientRepository clientRepository, BalanceRepository balanceRepository,
                           StateStorage stateStorage) {
        this.clientRepository = clientRepository;
        this.balanceRepository = balanceRepository;
        this.stateStorage = stateStorage;
        this.disposable = new CompositeDisposable();
    }

    public void logout(Context context) {
        // The client code is read here, before the local state changes below. The success value is
        // ignored and failures are only logged.
        disposable.add(clientRepository.logout(stateStorage.getClientCode())
                .subscribe(
                        obj -> {},
                        throwable -> Log.e(TAG, "logout", throwable)
                )
        );
        // Local cleanup starts straight after subscribing and does not wait for the server's
        // answer, so the local data is cleared even when the logout request fails.
        clientRepository.deleteClient();
        balanceRepository.deleteBalance();
        LoginManager.getInstance().logOut();
        stateStorage.setLoggedIn(false);
        stateStorage.setShowScreenAccess(true);
        // This runs after both flags are set, so it is called with the logged-out state already in
        // place.
        stateStorage.saveState();
        // The device record is built from the context and the Firebase and OneSignal tokens, which
        // are read from stateStorage after the local cleanup.
        disposable.add(clientRepository.updateDevice(new WsClientDeviceVo(context, stateStorage.getTokenFirebase(), stateStorage.getTokenOneSignal()))
                .subscribe(
                        () -> Log.i(TAG, "updateDevice"),
                        throwable -> Log.e(TAG, "updateDevice", throwable)
                )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, any request still pending is cancelled, and anything added to the
        // container later would be disposed at once.
        disposable.dispose();
    }
}
