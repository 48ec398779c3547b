/*
 * Runs QR validation and balance refresh for a client through the repositories and reports QR
 * outcomes through two LiveData streams. validateQr posts the repository result to success, or on
 * failure posts to error either a WsErrorCodeVo parsed from an HTTP 523 error body or null.
 * updateBalance stores a fresh balance in the repository and only logs failures. Every
 * subscription goes into one CompositeDisposable that onCleared disposes, so pending calls stop
 * delivering once the view model is cleared.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsErrorCodeVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ScannerViewModel extends ViewModel {

    private static final String TAG = "ScannerViewModel";

    private final BalanceRepository balanceRepository;
    private final ClientRepository clientRepository;
    private final MutableLiveData<WsErrorCodeVo> success;
    private final MutableLiveData<WsErrorCodeVo> error;

    /**
     * Collects the subscriptions from both methods so they can all be cancelled together in
     * onCleared.
     */
    private final CompositeDisposable disposable;

    @Inject
    public ScannerViewModel(BalanceRepository balanceRepository, ClientRepository clientRepository) {
        this.balanceRepository = balanceRepository;
        this.clientRepository = clientRepository;
        success = new MutableLiveData<>();
        error = new MutableLiveData<>();
        disposable = new CompositeDisposable();
    }

    public LiveData<WsErrorCodeVo> getSuccess() {
        return success;
    }

    public LiveData<WsErrorCodeVo> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    public void validateQr(String clientCode, String data) {
        // LiveData.setValue works only on the main thread, so these callbacks rely on the
        // repository's stream delivering there.
        disposable.add(clientRepository.validateQr(clientCode, data).subscribe(vo -> {
            success.setValue(vo);
        }, e -> {
            Log.e(TAG, "validateQr: ", e);
            // Failures that are not HttpException, such as a dropped connection, keep 400 and so
            // fall through to the generic-error branch.
            int httpCode = 400;
            if (e instanceof HttpException) {
                httpCode = ((HttpException)e).code();
            }
            // Code 523 posts the server's error; any other failure posts null, the generic error.
            if (httpCode == 523) {
                try {
                    WsErrorCodeVo vo;
                    // Reaching this line means httpCode came from an HttpException, because the
                    // default 400 never equals 523, so the cast holds.
                    Response response = ((HttpException) e).response();
                    if (response != null && response.errorBody() != null) {
                        // The body is read as text and parsed as JSON; a read failure or malformed
                        // JSON is caught below and posts the generic null.
                        String strError = TextStreamsKt.readText(response.errorBody().charStream());
                        JSONObject errorObject = new JSONObject(strError);
                        vo = WsErrorCodeVo.fromJson(errorObject);
                        error.setValue(vo);
                    } else {
                        error.setValue(null);//generic error
                    }
                } catch (Exception ex) {
                    error.setValue(null);//generic error
                }
            } else {
                error.setValue(null);//generic error
            }
        }));
    }

    public void updateBalance(String clientCode) {
        disposable.add(balanceRepository.updateBalance(clientCode).subscribe(vo -> {
                // A null result leaves the stored balance unchanged.
                if (vo != null)
                    balanceRepository.setBalance(vo);
        }, e -> {
            // On failure nothing is posted to any LiveData; the error is only logged.
            Log.e(TAG, "updateBalance: ", e);
        }));
    }
}
