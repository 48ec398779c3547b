/*
 * Requests a password reminder for an e-mail through ClientRepository and reports the outcome
 * through two LiveData values: true on completion, or a status code on failure.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.repositories.ClientRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class RememberPassViewModel extends ViewModel {
    private final ClientRepository clientRepository;
    private final MutableLiveData<Boolean> rememberLiveData;
    private final MutableLiveData<Integer> onAlertLiveData;
    /**
     * Keeps only the subscription from the latest rememberPass call, which is the one onCleared
     * disposes.
     */
    private Disposable disposable;

    @Inject
    public RememberPassViewModel(ClientRepository clientRepository) {
        this.clientRepository = clientRepository;
        rememberLiveData = new MutableLiveData<>();
        onAlertLiveData = new MutableLiveData<>();
    }

    public void rememberPass(String email) {
        disposable = clientRepository.rememberPass(email)
                .subscribe(() -> rememberLiveData.setValue(true),
                        throwable -> {
                            Log.e("RememberPassViewModel", "rememberPass: ", throwable);
                            // Failures that are not HTTP errors, such as network errors, are
                            // reported as 400, so observers always receive a number rather than a
                            // message.
                            int errorCode = (throwable instanceof HttpException) ?
                                    ((HttpException) throwable).code() : 400;
                            onAlertLiveData.setValue(errorCode);
                        });
    }

    public LiveData<Boolean> onRemember() {
        return rememberLiveData;
    }

    public LiveData<Integer> onAlert() {
        return onAlertLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Still null if rememberPass was never called.
        if (disposable != null)
            disposable.dispose();
    }
}
