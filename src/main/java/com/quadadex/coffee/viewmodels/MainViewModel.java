/*
 * Backs the main screen with balance and client LiveData taken from the repositories, plus a
 * session flag. Construction starts two subscriptions straight away: one downloads offers and
 * saves each one, and one refreshes the balance and stores it. Both use the client code read once
 * from StateStorage. checkAppVersion adds a third subscription on demand that may set the session
 * flag. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MainViewModel extends ViewModel {

    private static final String TAG = "MainViewModel";

    /**
     * Taken from BalanceRepository when the view model is built, so updateBalance's setBalance is
     * expected to show up here.
     */
    private final LiveData<WsBalanceVo> balance;
    private final LiveData<WsClientInfoVo> client;
    /**
     * Stays without a value until checkAppVersion produces a result or a 409 error.
     */
    private final MutableLiveData<Boolean> checkedSession;
    private final ClientRepository clientRepository;
    private final CompositeDisposable disposable;

    @Inject
    public MainViewModel(BalanceRepository balanceRepository, ClientRepository clientRepository, OfferRepository offerRepository, StateStorage stateStorage) {
        this.clientRepository = clientRepository;
        this.balance = balanceRepository.getBalance();
        this.client = clientRepository.getClientData();
        this.checkedSession = new MutableLiveData<>();
        this.disposable = new CompositeDisposable();
        // The client code is read only here, so a code changed later in StateStorage is not used
        // by these two startup requests.
        init(balanceRepository, offerRepository, stateStorage.getClientCode());
    }

    private void init(BalanceRepository balanceRepository, OfferRepository offerRepository, String clientCode) {
        // Adding both to the composite lets onCleared cancel them together if they are still
        // running.
        this.disposable.addAll(
                downloadInbox(offerRepository, clientCode),
                updateBalance(balanceRepository, clientCode)
        );
    }

    private Disposable downloadInbox(OfferRepository offerRepository, String clientCode) {
        // Each emitted item is passed to offerRepository.save. Errors are only logged, so a failed
        // download leaves stored offers as they were.
        return offerRepository.downloadAll(clientCode).subscribe(
                offerRepository::save,
                e -> {
                    Log.e(TAG, "downloadInbox: ", e);
                }
        );
    }

    private Disposable updateBalance(BalanceRepository balanceRepository, String clientCode) {
        // On success the new balance goes to setBalance, and the balance LiveData above is
        // expected to surface it. On failure the old balance stays and the error is only logged.
        return balanceRepository.updateBalance(clientCode).subscribe(
                balanceRepository::setBalance,
                e -> {
                    Log.e(TAG, "updateBalance: ", e);
                }
        );
    }

    /**
     * setValue on checkedSession requires the main thread, so the repository's observable must
     * deliver its result and errors there.
     */
    public void checkAppVersion(String clientCode, String versionApp) {
        disposable.add(clientRepository.checkAppVersion(clientCode, versionApp).subscribe(
                wsCheckAppVersionVo -> {
                    // A null result or a version that is not up to date publishes false. An
                    // up-to-date result publishes nothing, so observers keep their previous value.
                    if (wsCheckAppVersionVo == null || !wsCheckAppVersionVo.isUpdated()) {
                        checkedSession.setValue(false);
                    }
                },
                e -> {
                    Log.e(TAG, "checkAppVersion: ", e);
                    // 400 is the default for failures without an HTTP response. For example, an
                    // IOException keeps 400 and skips the 409 branch below.
                    int httpErrorCode = 400;
                    if (e instanceof HttpException) {
                        httpErrorCode = ((HttpException) e).code();
                    }
                    // Only HTTP 409 publishes true. Every other code, for example 500, is logged
                    // and otherwise ignored.
                    if (httpErrorCode == 409) {
                        checkedSession.setValue(true);
                    }
                })
        );
    }

    public LiveData<WsBalanceVo> getBalance() {
        return balance;
    }

    public LiveData<WsClientInfoVo> getClient() {
        return client;
    }

    public LiveData<Boolean> getCheckedSession() {
        return checkedSession;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every request still running. Under RxJava's rules, anything added to the
        // composite after this point is disposed at once.
        disposable.dispose();
    }
}
