/*
 * Backs the profile screen. The view writes form fields into MutableLiveData, and checkValues
 * validates them in a fixed order. If all checks pass, the values are copied onto the client
 * record and sent through ClientRepository, with an optional profile image uploaded only after the
 * record update succeeds. The class also deletes the account, requests a data export and sets the
 * birthday from milliseconds. Outcomes are LiveData flags or HTTP-style codes, and every Rx
 * subscription goes into one CompositeDisposable that onCleared disposes.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.R;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.utils.Installation;
import com.facebook.login.LoginManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ProfileListViewModel extends ViewModel {

    private static final String TAG = "ProfileListViewModel";
    /**
     * The %s is filled with "temp", giving image_profile_temp.jpg in the external cache.
     */
    private static final String IMAGE_PROFILE = "image_profile_%s.jpg";
    private final BalanceRepository balanceRepository;
    private final ClientRepository clientRepository;
    private final StateStorage stateStorage;

    /**
     * Repository-backed record that may have no value yet; updateClient and removeAccount then
     * fall back to a new WsClientInfoVo.
     */
    private final LiveData<WsClientInfoVo> clientInfoVo;
    private final CompositeDisposable disposable;

    private final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> lastNameLiveData = new MutableLiveData<>();
    /**
     * Starts with a default date, not null, so checkValues' birthday check passes unless the view
     * stores null here.
     */
    private final MutableLiveData<Calendar> birthDateLiveData;
    private final MutableLiveData<String> cityLiveData;
    private final MutableLiveData<String> postalCodeLiveData;
    private final MutableLiveData<String> phoneLiveData;
    private final MutableLiveData<String> emailLiveData;

    /**
     * Success flags are only set to true. The *Error fields hold an HTTP status code, or 400 for
     * any other failure. updateError also gets 0 when writing the image to disk fails.
     */
    private final MutableLiveData<Boolean> accountUpdated;
    private final MutableLiveData<Boolean> accountDeleted;
    private final MutableLiveData<Boolean> infoExported;
    /**
     * Holds the localized message of the first validation rule that failed in checkValues.
     */
    private final MutableLiveData<String> error;
    private final MutableLiveData<Integer> deleteError;
    private final MutableLiveData<Integer> exportError;
    private final MutableLiveData<Integer> updateError;
    private final MutableLiveData<File> file;

    @Inject
    public ProfileListViewModel(BalanceRepository balanceRepository, ClientRepository clientRepository, StateStorage stateStorage) {
        this.balanceRepository = balanceRepository;
        this.clientRepository = clientRepository;
        this.clientInfoVo = clientRepository.getClientData();

        // Default birth date is the current year minus 18, moved to January 1, keeping the current
        // time of day. For example, in year Y the value is January 1 of Y-18.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);

        this.birthDateLiveData = new MutableLiveData<>(calendar);
        this.cityLiveData = new MutableLiveData<>();
        this.postalCodeLiveData = new MutableLiveData<>();
        this.phoneLiveData = new MutableLiveData<>();
        this.emailLiveData = new MutableLiveData<>();

        this.accountUpdated = new MutableLiveData<>();
        this.accountDeleted = new MutableLiveData<>();
        this.infoExported = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.deleteError = new MutableLiveData<>();
        this.exportError = new MutableLiveData<>();
        this.updateError = new MutableLiveData<>();

        this.stateStorage = stateStorage;
        this.disposable = new CompositeDisposable();
        this.file = new MutableLiveData<>();
    }

    public LiveData<WsClientInfoVo> getClient() {
        return clientInfoVo;
    }

    public MutableLiveData<String> getNameLiveData() {
        return nameLiveData;
    }

    public MutableLiveData<String> getLastNameLiveData() {
        return lastNameLiveData;
    }

    public MutableLiveData<Calendar> getBirthDateLiveData() {
        return birthDateLiveData;
    }

    public MutableLiveData<String> getCityLiveData() {
        return cityLiveData;
    }

    public MutableLiveData<String> getPostalCodeLiveData() {
        return postalCodeLiveData;
    }

    public MutableLiveData<String> getPhoneLiveData() {
        return phoneLiveData;
    }

    public MutableLiveData<String> getEmailLiveData() {
        return emailLiveData;
    }

    public LiveData<Boolean> getAccountUpdated() {
        return accountUpdated;
    }

    public LiveData<Boolean> getAccountDeleted() {
        return accountDeleted;
    }

    public LiveData<Boolean> getInfoExported() {
        return infoExported;
    }

    public LiveData<Integer> getDeleteError() {
        return deleteError;
    }

    public LiveData<Integer> getExportError() {
        return exportError;
    }

    public LiveData<Integer> getUpdateError() {
        return updateError;
    }

    public LiveData<String> getError() {
        return error;
    }

    public void setSelectedImage(@NonNull Context context) {
        // Always points at the same profilePic.jpg in the external cache, so repeated calls name
        // the same file.
        this.file.setValue(getTempFile(context));
    }

    private File getTempFile(@NonNull Context context) {
        String fileName = "profilePic.jpg";
        File file = new File(context.getExternalCacheDir(), fileName);
        // Creates the cache directory if it is missing, so a later write to this path does not
        // fail for lack of a folder.
        file.getParentFile().mkdirs();

        return file;
    }

    /**
     * Checks run in order: name, surname, birthday, phone present, phone valid, email present,
     * email valid. The first failure posts its message and stops. City and postal code are never
     * checked here because updateClient treats them as optional.
     */
    public void checkValues(@NonNull Context context, Bitmap image) {

        String name = nameLiveData.getValue();
        String surnames = lastNameLiveData.getValue();
        Calendar calendar = birthDateLiveData.getValue();
        // This string is used only for the emptiness check; the Calendar itself is what gets sent
        // on.
        String birthday = calendar != null ? Commons.dateToString(calendar.getTime()) : null;
        String city = cityLiveData.getValue();
        String cp = postalCodeLiveData.getValue();
        String phone = phoneLiveData.getValue();
        String email = emailLiveData.getValue();

        //Check name
        if (name == null || name.trim().isEmpty()) {
            // postValue lets this run off the main thread; observers receive the message later, on
            // the main thread.
            error.postValue(context.getString(R.string.sign_up_error_name_empty));
            return;
        }
        //Check surname
        if (surnames == null || surnames.trim().isEmpty()) {
            error.postValue(context.getString(R.string.sign_up_error_surname_empty));
            return;
        }
        //Check birthday
        if (birthday == null || birthday.trim().isEmpty()) {
            error.postValue(context.getString(R.string.sign_up_error_birthday_empty));
            return;
        }

        //check phone
        if (phone == null || phone.trim().isEmpty()) {
            //Empty
            error.postValue(context.getString(R.string.sign_up_error_phone_empty));
        } else if (!Commons.isPhoneValid(phone)) {
            //No valid
            error.postValue(context.getString(R.string.sign_up_error_phone_no_valid));
        } else if (email == null || email.trim().isEmpty()) {
            //Email empty
            error.postValue(context.getString(R.string.sign_up_error_email_empty));
        } else if (!Commons.isEmailValid(email)) {
            //Email no valid
            error.postValue(context.getString(R.string.sign_up_error_email_no_valid));
        } else {
            //All values valid
            updateClient(context, name, surnames, calendar, city, cp, phone, email,
                    Commons.getLocale(context).getLanguage(), image);
        }
    }

    private void updateClient(
            Context context, String name, String surnames, Calendar calendar, String city,
            String cp, String phone, String email, String language, Bitmap image
    ) {
        // Edits the observed client object in place when one is loaded, so unchanged fields such
        // as the device id keep their values.
        WsClientInfoVo clientInfoVo = getClient().getValue() != null ? getClient().getValue() : new WsClientInfoVo();
        clientInfoVo.setName(name);
        clientInfoVo.setSurname(surnames);
        // Stored as epoch milliseconds, taken from the Calendar in birthDateLiveData.
        clientInfoVo.setBirthday(calendar.getTimeInMillis());
        // A blank city leaves the record's previous city as it was instead of clearing it.
        if (city != null && !city.trim().isEmpty()) {
            clientInfoVo.setCity(city);
        }
        // A blank or invalid postal code is skipped, so the previous value stays without any error
        // shown.
        if (cp != null && !cp.trim().isEmpty() && Commons.isPostalCodeValid(cp)) {
            clientInfoVo.setPostalCode(cp);
        }
        clientInfoVo.setMobilePhone(phone);
        clientInfoVo.setEmail(email);
        clientInfoVo.setLang(language);
        clientInfoVo.setHasWifiPermission(stateStorage.getHasWifiPermission());
        // With an image, the request waits until the image is written to disk; without one, it
        // goes out at once with no file.
        if (image != null) {
            saveImageAndFinish(context, image, clientInfoVo);
        } else {
            updateClient(context, clientInfoVo, null);
        }

    }

    /**
     * Scales to 1024 px wide and keeps the aspect ratio with integer math; for example, 4000x3000
     * gives 1024 x (1024*3000/4000) = 1024x768. The result is encoded as JPEG at quality 100. A
     * write error is only logged, and the same File is returned anyway.
     */
    private File compressImage(File file, Bitmap bitmap) {
        Bitmap imageScale = Bitmap.createScaledBitmap(bitmap, 1024, (1024 * bitmap.getHeight()) / bitmap.getWidth(), true);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        imageScale.compress(Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);
        byte[] byteArray = bytearrayoutputstream.toByteArray();


        try {
            FileOutputStream fileoutputn = new FileOutputStream(file);
            fileoutputn.write(byteArray);
            fileoutputn.flush();
            fileoutputn.close();
            Log.e("ProfileVM-compressImage", "TODO OK" + " " + imageScale.getAllocationByteCount());
        } catch (Exception e) {
            Log.e("ProfileVM-compressImage", "" + e);
        }

        return file;
    }

    /**
     * The compressed JPEG in image_profile_temp.jpg is the file later uploaded. writeToDisk is
     * given the original bitmap with PNG format, the same file name, "type_profile" and the screen
     * width. Only its success callback starts the client update; its error callback sets
     * updateError to 0 and nothing is sent.
     */
    private void saveImageAndFinish(@NonNull Context context, Bitmap imageProfileBitmap, @NonNull WsClientInfoVo clientInfoVo) {
        if (imageProfileBitmap != null) {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            int screenWidth =
                    context.getResources().getDisplayMetrics().widthPixels;

            String fileNameSave = String.format(IMAGE_PROFILE, "temp");
            File file = new File(context.getExternalCacheDir(), fileNameSave);
            file.getParentFile().mkdirs();
            File compressedFile = compressImage(file, imageProfileBitmap);

            BasicImageDownloader.writeToDisk(context, String.format(IMAGE_PROFILE, "temp"), imageProfileBitmap,
                    new BasicImageDownloader.OnBitmapSaveListener() {

                        @Override
                        public void onBitmapSaved() {
                            updateClient(context, clientInfoVo, compressedFile);
                        }

                        @Override
                        public void onBitmapSaveError(BasicImageDownloader.ImageError error) {
                            updateError.setValue(0);
                        }
                    }, compressFormat, "type_profile", screenWidth, true);

            // This runs as soon as writeToDisk returns, not from its callbacks. It removes
            // whatever file Commons.getTempFile names.
            File tempFile = Commons.getTempFile(context);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    /**
     * Sends the record first. On success it marks registration confirmed and persists state before
     * any image upload. If the upload then fails, the record stays updated and confirmed, but
     * updateError is reported instead of accountUpdated.
     */
    private void updateClient(@NonNull Context context, @NonNull WsClientInfoVo clientInfoVo, @Nullable File file) {
        disposable.add(clientRepository.updateClient(
                stateStorage.getClientCode(), clientInfoVo
        )
                .subscribe(
                        () -> {
                            Log.e("Entra primer bloque", "");

                            stateStorage.setConfirmedRegisterWS(true);
                            stateStorage.saveState();
                            if (file != null) {
                                Observable<ResponseBody> uploadImage = clientRepository.updateImageProfile(
                                        context,clientInfoVo,
                                        stateStorage.getClientCode(),
                                        file
                                );
                                // A null Observable from updateImageProfile is treated as success,
                                // with no upload.
                                if (uploadImage != null) {
                                    disposable.add(uploadImage
                                            .subscribe(
                                                    responseBody -> clientUpdated(clientInfoVo),
                                                    throwable -> {
                                                        Log.e(TAG, "upload image: ", throwable);
                                                        // Falls back to 400 for failures that are not
                                                        // HttpException, such as network or parsing errors;
                                                        // HTTP errors report their real status.
                                                        int error = 400;
                                                        if (throwable instanceof HttpException) {
                                                            error = ((HttpException) throwable).code();
                                                        }
                                                        updateError.setValue(error);
                                                    }
                                            ));
                                } else {
                                    clientUpdated(clientInfoVo);
                                }
                            } else {
                                clientUpdated(clientInfoVo);
                            }

                        },
                        throwable -> {
                            Log.e(TAG, "updateClient: ", throwable);
                            int error = 400;
                            if (throwable instanceof HttpException) {
                                error = ((HttpException) throwable).code();
                            }
                            updateError.setValue(error);
                        }
                ));
    }

    /**
     * Caches the edited record in the repository, then raises the success flag. setValue must run
     * on the main thread, so this depends on the repository streams delivering results there.
     */
    private void clientUpdated(WsClientInfoVo clientInfoVo) {
        clientRepository.setClient(clientInfoVo);
        accountUpdated.setValue(true);
    }

    /**
     * Device id fallback: the record's own id, else Installation.id, else ANDROID_ID. The chosen
     * id is written onto the record before the delete request is sent.
     */
    public void removeAccount(@NonNull Context context) {
        WsClientInfoVo clientInfoVo = getClient().getValue() != null ? getClient().getValue() : new WsClientInfoVo();
        String deviceId = clientInfoVo.getDeviceId();

        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = Installation.id(context);
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            clientInfoVo.setDeviceId(deviceId);
        }

        disposable.add(
                clientRepository.deleteAccount(clientInfoVo)
                        .subscribe(
                                () -> {
                                    // After the server deletes the account, local client and
                                    // balance data are cleared and the Facebook login session is
                                    // ended. The state flags are set to logged out and show the
                                    // access screen, and saveState persists them before observers
                                    // are told.
                                    clientRepository.deleteClient();
                                    balanceRepository.deleteBalance();
                                    LoginManager.getInstance().logOut();
                                    stateStorage.setLoggedIn(false);
                                    stateStorage.setShowScreenAccess(true);
                                    stateStorage.saveState();
                                    accountDeleted.setValue(true);
                                },
                                throwable -> {
                                    Log.e(TAG, "removeAccount: ", throwable);
                                    int error = 400;
                                    if (throwable instanceof HttpException) {
                                        error = ((HttpException) throwable).code();
                                    }
                                    deleteError.setValue(error);
                                }
                        )
        );
    }

    /**
     * The response body is ignored; success only raises infoExported.
     */
    public void sendPersonalData() {
        disposable.add(
                clientRepository.exportData(stateStorage.getClientCode())
                        .subscribe(
                                responseBody -> infoExported.setValue(true),
                                throwable -> {
                                    Log.e(TAG, "sendPersonalData: ", throwable);
                                    int error = 400;
                                    if (throwable instanceof HttpException) {
                                        error = ((HttpException) throwable).code();
                                    }
                                    exportError.setValue(error);
                                }
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests so their callbacks do not touch LiveData after the ViewModel is
        // gone.
        this.disposable.dispose();
    }

    /**
     * A null value is ignored and the current date is kept. Otherwise the milliseconds become a
     * Calendar in the default time zone.
     */
    public void updateBirthday(Long birthday) {
        if (birthday != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(birthday);
            birthDateLiveData.setValue(calendar);
        }
    }
}
