/*
 * Connects client account operations to the remote API, the local client table and StateStorage.
 * Network methods return RxJava streams that subscribe on the io scheduler and are observed on the
 * main thread. Several of them build a Bearer header from the token kept in StateStorage.
 * saveClient has to run after a login or registration response so that later calls find the client
 * code and token. Local table writes run on the executor and replace the stored row.
 */
package com.quadadex.coffee.repositories;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.quadadex.coffee.mappers.ClientMapper;
import com.quadadex.coffee.models.WsCheckAppVersionVo;
import com.quadadex.coffee.models.WsCheckedSessionVo;
import com.quadadex.coffee.models.WsClientDeleteVo;
import com.quadadex.coffee.models.WsClientDeliveryVo;
import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsClientLoginVo;
import com.quadadex.coffee.models.WsClientRememberPassVo;
import com.quadadex.coffee.models.WsDeliveryVo;
import com.quadadex.coffee.models.WsErrorCodeVo;
import com.quadadex.coffee.models.WsValidateQrVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.storage.ClientDao;
import com.quadadex.coffee.storage.DunkinClient;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ClientRepositoryImpl implements ClientRepository {

    private static final String TAG = "ClientRepository";

    private final ClientDao mClientDao;
    private final ApiDunkinService mService;
    /**
     * Holds the client code, level and token used by the authorised calls; saveClient fills it and
     * deleteClient partly resets it.
     */
    private final StateStorage mStateStorage;
    /**
     * Runs every table write off the calling thread, so methods return before the write completes.
     */
    private final ExecutorService mExecutor;

    @Inject
    public ClientRepositoryImpl(ClientDao dao, ApiDunkinService service, StateStorage storage, ExecutorService executorService) {

        mClientDao = dao;
        mService = service;
        mStateStorage = storage;
        mExecutor = executorService;
    }

    @Override
    public Observable<WsDeliveryVo> getDeliveryData(String clientCode, WsClientDeliveryVo wsClientDeliveryVo) {
        return mService.getDeliveryData(clientCode, wsClientDeliveryVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<WsClientDeliveryVo> getClientDeliveryData() {
        // Same source row as getClientData, mapped to the delivery view; no row gives null.
        return Transformations.map(mClientDao.get(), wsClient -> {
            if (wsClient != null) {
                return ClientMapper.fromClientTo(wsClient);
            }
            return null;
        });
    }

    @Override
    public LiveData<WsClientInfoVo> getClientData() {
        return Transformations.map(mClientDao.get(), wsClient -> {
            if (wsClient != null) {
                return ClientMapper.fromClientToClientInfo(wsClient);
            }
            return null;
        });
    }

    @Override
    public Observable<WsCheckedSessionVo> checkSession(String clientCode) {
        return mService.checkedSession(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WsCheckAppVersionVo> checkAppVersion(String clientCode, String appVersion) {
        // The platform is always sent as the fixed text ANDROID alongside the version the caller
        // passes.
        return mService.checkAppVersion(clientCode, appVersion, "ANDROID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WsClientInfoVo> login(WsClientLoginVo loginVo) {
        return mService.login(loginVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WsClientInfoVo> registerClient(WsClientInfoVo clientInfoVo) {
        return mService.register(clientInfoVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable updateClient(String clientCode, WsClientInfoVo wsClientInfoVo) {
        return mService.update(clientCode, wsClientInfoVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable rememberPass(String email) {
        // The service takes the email wrapped in a request object rather than as a bare string.
        WsClientRememberPassVo wsClientRememberPassVo = new WsClientRememberPassVo(email);
        return mService.rememberPass(wsClientRememberPassVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> exportData(String clientCode) {
        return mService.exportData(clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable deleteAccount(WsClientInfoVo clientInfoVo) {

        // The client code comes from StateStorage, not from the argument; only the device id,
        // password and getIdFb value are taken from clientInfoVo.
        WsClientDeleteVo clientDeleteVo = new WsClientDeleteVo(mStateStorage.getClientCode(),
                clientInfoVo.getDeviceId(),clientInfoVo.getPass(), clientInfoVo.getIdFb());

        // Example: a stored token abc becomes the header Bearer abc; a null token would be
        // formatted as Bearer null.
        String jwt = String.format("Bearer %s", mStateStorage.getJwt());
        return mService.deleteAccount(jwt, clientDeleteVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WsErrorCodeVo> validateQr(String clientCode, String plu) {

        WsValidateQrVo wsValidateQrVo = new WsValidateQrVo(clientCode, plu);
        String jwt = String.format("Bearer %s", mStateStorage.getJwt());

        return mService.validate(jwt, wsValidateQrVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> upload(String filename, File file) {

        // The multipart part is named FILE, uses the file's own name and is tagged image/jpg; the
        // filename argument travels separately to the service.
        RequestBody body = RequestBody.create(file, MediaType.parse("image/jpg"));
        MultipartBody.Part multipart = MultipartBody.Part.createFormData("FILE", file.getName(), body);

        String jwt = String.format("Bearer %s", mStateStorage.getJwt());

        return mService.upload(jwt, filename, multipart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveClient(WsClientInfoVo wsClientInfoVo) {

        // These three values must be persisted before any authorised call, since deleteAccount,
        // validateQr, upload and logout read the token from here.
        mStateStorage.setClientCode(wsClientInfoVo.getClientCode());
        mStateStorage.setLevel(wsClientInfoVo.getLevel());
        mStateStorage.setJwt(wsClientInfoVo.getJwt());
        mStateStorage.saveState();

        setClient(wsClientInfoVo);
    }

    @Override
    public void setClient(WsClientInfoVo wsClientInfoVo) {
        insertAll(ClientMapper.toClientFromClientInfo(wsClientInfoVo));
    }

    @Override
    public void deleteClient() {
        // The row is removed on the executor while the state below is reset at once, so the two
        // may briefly disagree.
        mExecutor.execute(mClientDao::deleteAll);

        // Only the client code, last-access time and terms confirmation are reset here.
        mStateStorage.setClientCode(null);
        mStateStorage.setTimeLastAccess(0L);
        mStateStorage.setIsConfirmTerms(false);
        mStateStorage.saveState();
    }

    @Override
    public Completable updateDevice(WsClientDeviceVo wsClientDeviceVo) {
        // The device update is keyed by the stored client code, so saveClient must have run first.
        return mService.updateDevice(wsClientDeviceVo, mStateStorage.getClientCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> registerDevice(WsClientDeviceVo wsClientDeviceVo) {
        return mService.registerDevice(wsClientDeviceVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void insertAll(DunkinClient dunkinClient) {
        mExecutor.execute(() -> {
            // Delete and insert run in one task, so the new row replaces the previous one.
            mClientDao.deleteAll();
            mClientDao.insertAll(dunkinClient);
        });
    }

    @Override
    public Observable<ResponseBody> saveImageProfile(Context mContext, String picture, File fileImage) {

        // Returns null when fileImage is null or does not exist.
        if (fileImage != null && fileImage.exists()) {

            // A picture URL is required to pick the upload name; without one, fileImage is deleted
            // and the method falls through to return null.
            if (picture != null) {

                // Recuperamos nombre de la foto
                String nameFile = BasicImageDownloader.getNameUrl(picture.trim());
                // The name taken from the picture URL is resolved to a local profile file, and
                // that resolved file, not fileImage, is uploaded under that name.
                File fileToUpload = BasicImageDownloader.getFileImageUrl(nameFile, "type_profile");

                if (fileToUpload != null) {
                    fileToUpload.exists();
                }
                return upload(nameFile, fileToUpload);

            }
            else {
                // eliminamos fileImage
                fileImage.delete();
            }
        }

        return null;
    }

    @Override
    public Observable<ResponseBody> updateImageProfile(Context mContext, WsClientInfoVo wsClientInfoVo, String clientCode, File fileImage) {

        // Builds a new name from the client code and the current time, e.g. code C1 at 123 ms
        // gives C1_123, and writes the matching URL with a .png suffix into the caller's
        // wsClientInfoVo.
        if (fileImage != null && fileImage.exists()) {

            String nameFile = clientCode + '_' + System.currentTimeMillis();
            wsClientInfoVo.setPicture("https://s3-eu-west-1.amazonaws.com/s3.bucket.example/profiles/" + nameFile + ".png");

            // Recuperamos nombre de la foto
            String nameFileUpload = BasicImageDownloader.getNameUrl(wsClientInfoVo.getPicture().trim());

            // The upload name is read back from the URL just set, so the uploaded name is the one
            // recorded in the picture field.
            File fileToUpload = BasicImageDownloader.getFileImageUrl(nameFileUpload, "type_profile");

            // Any file already at the target path is removed so fileImage can be moved onto it;
            // the moved file is then uploaded.
            if (fileToUpload != null && fileToUpload.exists()) {
                // Borramos el archivo (El anterior)
                fileToUpload.delete();
            }

            // Renombramos fileImage para subir al servidor
            fileImage.renameTo(fileToUpload);

            // Llamada al servidor para salvar la foto
            return upload(nameFileUpload, fileToUpload);
        }

        // No existing image means no upload and a null return.
        return null;
    }

    @Override
    public Observable<ResponseBody> logout(String clientCode) {
        // Logout sends the stored token as a Bearer header together with the given client code.
        String jwt = String.format("Bearer %s", mStateStorage.getJwt());
        return mService.logout(jwt, clientCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads a file straight to S3 under the profiles prefix, using Cognito cached credentials
     * and the EU_WEST_1 region for both the credentials and the client.
     */
    private void saveImageProfileS3(Context mContext, File fileImage, String nameFile) {

        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                mContext,
                "YOUR_IDENTITY_POOL_ID", // Identity pool ID
                Regions.EU_WEST_1); // Region

        AmazonS3Client s3 = new AmazonS3Client(credentialsProvider,
                Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder().s3Client(s3)
                .context(mContext).build();

        // The transfer starts here; progress and result are reported only to the listener below,
        // which does not pass them on.
        TransferObserver observer = transferUtility.upload("s3.bucket.example", "profiles/" + nameFile, fileImage);

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {

            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                long done = current / total;
            }

            @Override
            public void onError(int id, Exception ex) {

            }
        });
    }

    @Override
    public void updateClientBD(WsClientInfoVo wsClientInfoVoDb) {

        // Same replace-the-row write as setClient, with the mapping done inline.
        mExecutor.execute(() -> {
            mClientDao.deleteAll();
            mClientDao.insertAll(ClientMapper.toClientFromClientInfo(wsClientInfoVoDb));
        });
    }
}
