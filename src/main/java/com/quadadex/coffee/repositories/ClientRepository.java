/*
 * Declares everything done with the client account. This covers login, registration, profile
 * updates, password reminder, data export, account deletion and QR validation, plus file and
 * profile image upload, device registration, delivery data, and session and app-version checks. It
 * also covers the locally stored client record, read as LiveData and written through the void
 * methods.
 */
package com.quadadex.coffee.repositories;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsCheckAppVersionVo;
import com.quadadex.coffee.models.WsCheckedSessionVo;
import com.quadadex.coffee.models.WsClientDeliveryVo;
import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsClientLoginVo;
import com.quadadex.coffee.models.WsDeliveryVo;
import com.quadadex.coffee.models.WsErrorCodeVo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.ResponseBody;

public interface ClientRepository {

    Observable<WsClientInfoVo> login(WsClientLoginVo loginVo);
    Observable<WsClientInfoVo> registerClient(WsClientInfoVo infoVo);
    Completable updateClient(String clientCode, WsClientInfoVo infoVo);
    Completable rememberPass(String email);
    Observable<ResponseBody> exportData(String clientCode);
    Completable deleteAccount(WsClientInfoVo clientInfoVo);
    Observable<WsErrorCodeVo> validateQr(String clientCode, String plu);
    Observable<ResponseBody> upload(String filename, File file);
    Observable<ResponseBody> logout(String clientCode);
    Observable<String> registerDevice(WsClientDeviceVo deviceVo);
    Completable updateDevice(WsClientDeviceVo deviceVo);

    /**
     * The two image methods take a Context and a local file; the implementation returns null when
     * there is nothing to upload, so callers must check before subscribing.
     */
    Observable<ResponseBody> saveImageProfile(Context mContext, String picture, File fileImage);
    Observable<ResponseBody> updateImageProfile(Context mContext, WsClientInfoVo wsClientInfoVo, String clientCode, File fileImage);
    Observable<WsDeliveryVo> getDeliveryData(String clientCode, WsClientDeliveryVo wsClientDeliveryVo);

    Observable<WsCheckedSessionVo> checkSession(String clientCode);
    Observable<WsCheckAppVersionVo> checkAppVersion(String clientCode, String appVersion);

    /**
     * Local record access: getClientData and getClientDeliveryData map the same stored row to two
     * views, while the void methods write or clear it.
     */
    LiveData<WsClientInfoVo> getClientData();
    void setClient(WsClientInfoVo wsClientInfoVo);
    void saveClient(WsClientInfoVo wsClientInfoVo);
    void deleteClient();
    void updateClientBD(WsClientInfoVo wsClientInfoVoDb);
    LiveData<WsClientDeliveryVo> getClientDeliveryData();
}
