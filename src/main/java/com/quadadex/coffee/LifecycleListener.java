package com.quadadex.coffee;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Observes the process lifecycle. Each time the app comes to the foreground, a logged-in client's
 * session is checked with the server; a session the server no longer accepts is closed locally
 * and the access screen is opened.
 */
public class LifecycleListener implements DefaultLifecycleObserver {

    private static final String TAG = "LifecycleListener";

    private final Context context;
    private final StateStorage stateStorage;
    private final ClientRepository clientRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public LifecycleListener(Context context, StateStorage stateStorage, ClientRepository clientRepository) {
        this.context = context;
        this.stateStorage = stateStorage;
        this.clientRepository = clientRepository;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        String clientCode = stateStorage.getClientCode();
        if (clientCode == null || !Boolean.TRUE.equals(stateStorage.getLoggedIn())) return;
        disposable.add(clientRepository.checkSession(clientCode)
                .subscribe(
                        vo -> {
                            if (!vo.isChecked()) closeSession();
                        },
                        throwable -> Log.e(TAG, "checkSession", throwable)
                ));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        disposable.clear();
    }

    private void closeSession() {
        clientRepository.deleteClient();
        stateStorage.setLoggedIn(false);
        stateStorage.setShowScreenAccess(true);
        stateStorage.saveState();
        context.startActivity(new Intent(context, AccessActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
