/*
 * Drives a sign-up screen. The form fields live in two-way LiveData holders, and checkValues
 * validates them in order. It either posts the first error message or builds a client record,
 * registers it through ClientRepository and then uploads the optional profile picture. A second
 * path, accessWithFacebook, reads the user's Graph profile and registers with it; when that
 * registration fails it falls back to a login call, and it logs out of Facebook if the login fails
 * too. Results reach the UI through Boolean and WsErrorCodeVo LiveData values, StateStorage
 * persists the client code, token and flags, and all Rx subscriptions go into one
 * CompositeDisposable that onCleared disposes.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.R;
import com.quadadex.coffee.models.RegisterFbData;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsClientLoginVo;
import com.quadadex.coffee.models.WsErrorCodeVo;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.utils.Installation;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import javax.inject.Inject;

import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterViewModel extends ViewModel {
    private static final String TAG = RegisterViewModel.class.getSimpleName();
    private final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> lastNameLiveData = new MutableLiveData<>();
    /**
     * Starts with a preset birth date built in the constructor rather than null, so the birthday
     * check in checkValues passes unless an observer clears it.
     */
    private final MutableLiveData<Calendar> birthDateLiveData;
    private final MutableLiveData<String> cityLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> postalCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> passLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> repeatPassLiveData = new MutableLiveData<>();
    /**
     * Carries a localized validation message from checkValues; because it is posted, observers see
     * only the latest value if several arrive before delivery.
     */
    private final MutableLiveData<String> showError = new MutableLiveData<>();
    /**
     * Server failures of the e-mail and password registration, either parsed from the response
     * body or built from a string resource.
     */
    private final MutableLiveData<WsErrorCodeVo> showAlert = new MutableLiveData<>();
    /**
     * Set to true once registration succeeds; it does not wait for the picture upload to finish.
     */
    private final MutableLiveData<Boolean> signUpLiveData = new MutableLiveData<>();
    private final StateStorage stateStorage;
    private final ClientRepository clientRepository;
    /**
     * Holds the registration, login and nested upload subscriptions together, so onCleared can
     * cancel them in one call.
     */
    private final CompositeDisposable disposable;
    /**
     * Receives the cache file chosen by setSelectedImage.
     */
    private final MutableLiveData<File> file;

    //Facebook
    private final MutableLiveData<Boolean> loginFacebookLiveData;
    /**
     * Fires true when the Facebook registration succeeds.
     */
    private final MutableLiveData<Boolean> registerFacebookLiveData;
    /**
     * Carries errors of the fallback login in the Facebook path.
     */
    private final MutableLiveData<WsErrorCodeVo> showAlertLoginFacebook;
    private final MutableLiveData<WsErrorCodeVo> showAlertRegisterFacebook;

    @Inject
    public RegisterViewModel(ClientRepository clientRepository,
                             StateStorage stateStorage) {
        // Default birth date: take today, subtract 18 years, then move to January 1st, so the
        // picker opens on the first day of the year in which someone turning 18 this year was
        // born.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -18);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        birthDateLiveData = new MutableLiveData<>(cal);
        this.clientRepository = clientRepository;
        this.stateStorage = stateStorage;
        this.disposable = new CompositeDisposable();

        loginFacebookLiveData = new MutableLiveData<>();
        registerFacebookLiveData = new MutableLiveData<>();
        showAlertLoginFacebook = new MutableLiveData<>();
        showAlertRegisterFacebook = new MutableLiveData<>();

        file = new MutableLiveData<>();
    }

    /**
     * Returned as MutableLiveData so the form can write into it; checkValues reads these values
     * later.
     */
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

    public MutableLiveData<String> getPassLiveData() {
        return passLiveData;
    }

    public MutableLiveData<String> getRepeatPassLiveData() {
        return repeatPassLiveData;
    }

    public LiveData<String> onError() {
        return showError;
    }

    public LiveData<WsErrorCodeVo> onAlert() {
        return showAlert;
    }

    public LiveData<Boolean> getRegisterLiveData(){
        return signUpLiveData;
    }

    public LiveData<WsErrorCodeVo> onAlertFacebook() {
        return showAlertLoginFacebook;
    }

    public LiveData<WsErrorCodeVo> onAlertRegisterFacebook() {
        return showAlertRegisterFacebook;
    }

    public LiveData<Boolean> loginFacebook() {
        return loginFacebookLiveData;
    }

    public LiveData<Boolean> registerFacebook() {
        return registerFacebookLiveData;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, posting its message; city
     * and postal code are optional and not checked here. Blank means null or whitespace only, but
     * the two passwords are compared untrimmed, so "abc " and "abc" differ. Only when every check
     * passes does it call callRegisterWs with the device language.
     */
    public void checkValues(Context context, Bitmap profileImage) {
        String name = nameLiveData.getValue();
        String lastName = lastNameLiveData.getValue();
        Calendar cal = birthDateLiveData.getValue();
        // The formatted date is used only to test that a birthday is present; the Calendar itself
        // is passed on and sent as milliseconds.
        String birthday = cal != null ? Commons.dateToString(cal.getTime()) : null;
        String city = cityLiveData.getValue();
        String postalCode = postalCodeLiveData.getValue();
        String mobilePhone = phoneLiveData.getValue();
        String email = emailLiveData.getValue();
        String pass = passLiveData.getValue();
        String repeatPass = repeatPassLiveData.getValue();

        if (name == null || name.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_name_empty));
        else if (lastName == null || lastName.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_surname_empty));
        else if (birthday == null || birthday.trim().isEmpty()) {
            showError.postValue(context.getString(R.string.sign_up_error_birthday_empty));
        } else if (mobilePhone == null || mobilePhone.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_phone_empty));
        else if (!Commons.isPhoneValid(mobilePhone))
            showError.postValue(context.getString(R.string.sign_up_error_phone_no_valid));
        else if (email == null || email.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_email_empty));
        else if (!Commons.isEmailValid(email))
            showError.postValue(context.getString(R.string.sign_up_error_email_no_valid));
        else if (pass == null || pass.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_pass_empty));
        else if (!Commons.isPassValid(pass))
            showError.postValue(context.getString(R.string.sign_up_error_pass_long));
        else if (repeatPass == null || repeatPass.trim().isEmpty())
            showError.postValue(context.getString(R.string.sign_up_error_re_pass_empty));
        else if (!pass.equals(repeatPass))
            showError.postValue(context.getString(R.string.sign_up_error_re_pass_distinct));
        else
            callRegisterWs(context, name, lastName, cal, city, postalCode, mobilePhone, email, pass,
                    Commons.getLocale(context).getLanguage(), profileImage);
    }

    /**
     * Points the file holder at one fixed cache path, so each selection reuses profilePic.jpg.
     */
    public void setSelectedImage(Context context) {
        file.setValue(getTempFile(context));
    }

    private File getTempFile(Context context){
        // Temporary file for the profile picture
        File file = new File(context.getExternalCacheDir(), "profilePic.jpg");
        // mkdirs ensures the cache directory exists before anything writes to the file.
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Scales to a fixed width of 1024 and keeps the aspect ratio with integer division: 2048x1536
     * becomes 1024x768, and 1000x333 becomes 1024x340. It then writes PNG bytes to the given file.
     * A write failure is only logged and the same File is still returned, so callers cannot tell
     * from the result whether it holds the new image.
     */
    private File compressImage(File file, Bitmap image) {
        Bitmap bmp = Bitmap.createScaledBitmap(image, 1024, image.getHeight() * 1024 / image.getWidth(), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, baos);
        byte[] bitmapdata = baos.toByteArray();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            Log.e("ProfileVM-compressImage", "TODO OK " + bmp.getAllocationByteCount());
        } catch (Exception e) {
            Log.e("ProfileVM-compressImage", "" + e);
        }
        return file;
    }
    /**
     * Builds the request record and prepares the compressed avatar before the call, so the file is
     * ready in the success callback, then subscribes to registration.
     */
    private void callRegisterWs(Context context, String name, String lastName, Calendar cal, String city, String postalCode,
                                String mobilePhone, String email, String pass, String lang, Bitmap profileImage) {
        WsClientInfoVo wsClientInfoVo = createClientInfo(context, name, lastName, cal, city, postalCode,
                mobilePhone, email, pass, lang);

        File imageFileSave = null;
        if (profileImage != null) {
            imageFileSave = getCompressedProfileAvatar(context, profileImage);
        }
        // Copied into an effectively final local so the lambda can capture it.
        File finalImageFileSave = imageFileSave;
        disposable.add(clientRepository.registerClient(wsClientInfoVo).subscribe(
                wsClientInfoVo1 -> {
                    // The client code has to be stored before the upload below, which reads it
                    // back from StateStorage.
                    stateStorage.setClientCode(wsClientInfoVo1.getClientCode());
                    stateStorage.setJwt(wsClientInfoVo1.getJwt());
                    stateStorage.setConfirmedRegisterWS(true);
                    stateStorage.saveState();
                    if (finalImageFileSave != null) {
                        // Upload errors are only logged, and a null upload observable means no
                        // upload starts.
                        var upload = clientRepository.updateImageProfile(context, wsClientInfoVo, stateStorage.getClientCode(), finalImageFileSave);
                        if (upload != null)
                            disposable.add(upload.subscribe(body -> { }, e -> Log.e(TAG, "updateImageProfile: ", e)));
                    }
                    // LiveData.setValue must run on the main thread, so these callbacks need to be
                    // delivered there.
                    signUpLiveData.setValue(true);
                }, throwable -> {
                    Log.e(TAG, "registerClient: ", throwable);
                    // Failures that are not HTTP errors are reported as code 400.
                    int errorCode = (throwable instanceof HttpException) ? ((HttpException) throwable).code() : 400;
                    // Only status 523 has its JSON error body read into WsErrorCodeVo; any other
                    // code shows the generic string formatted with that code.
                    if (errorCode == 523) {
                        // A missing body gives format argument -1 and a read or JSON failure gives
                        // -2, so the dialog shows which fallback was taken.
                        try {
                            Response<?> errorBody = ((HttpException) throwable).response();
                            if (errorBody != null && errorBody.errorBody() != null) {
                                // readText consumes the error body stream, so that body can be
                                // read only once.
                                WsErrorCodeVo errorCodeObject = WsErrorCodeVo.fromJson(new JSONObject(TextStreamsKt.readText(errorBody.errorBody().charStream())));
                                showAlert.setValue(errorCodeObject);
                            } else {
                                //DEFAULT ERROR
                                showAlert.setValue(new WsErrorCodeVo("" + errorCode,
                                        context.getString(R.string.sign_up_dialog_no_register_message_406, -1),
                                        context.getString(R.string.sign_up_dialog_no_register_message_406, -1)));
                            }
                        } catch (Exception e) {
                            //DEFAULT ERROR
                            showAlert.setValue(new WsErrorCodeVo("" + errorCode,
                                    context.getString(R.string.sign_up_dialog_no_register_message_406, -2),
                                    context.getString(R.string.sign_up_dialog_no_register_message_406, -2)));
                        }
                    } else
                        showAlert.setValue(new WsErrorCodeVo("" + errorCode,
                                context.getString(R.string.sign_up_dialog_no_register_message_406, errorCode),
                                context.getString(R.string.sign_up_dialog_no_register_message_406, errorCode)));
                }));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending registration, login and upload calls so their callbacks no longer touch
        // this ViewModel; anything added to the composite afterwards is disposed at once.
        disposable.dispose();
    }

    /**
     * Does nothing when there is no current Facebook access token. Otherwise it requests the
     * user's own Graph profile asynchronously. In the callback it builds the client record, stores
     * it locally, starts the picture download and registers.
     */
    public void accessWithFacebook(final Context context) {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            final RegisterFbData registerFbData = new RegisterFbData(); //It will save data from FB
            GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
                registerFbData.setRegisterFbData(object);
                //Save data about user in FB to our system
                WsClientInfoVo wsClientInfoVo = new WsClientInfoVo();
                wsClientInfoVo.setName(registerFbData.getFirst_name());
                wsClientInfoVo.setSurname(registerFbData.getLast_name());
                wsClientInfoVo.setEmail(registerFbData.getEmail());
                wsClientInfoVo.setPass(null); //Because we register user with Facebook
                wsClientInfoVo.setLang(Commons.getLocale(context).getLanguage());
                // Gender values other than male or female, compared ignoring case, leave sex
                // unset.
                if (registerFbData.getGender() != null) {
                    if (registerFbData.getGender().equalsIgnoreCase("male")) {
                        wsClientInfoVo.setSex("MALE");
                    } else if (registerFbData.getGender().equalsIgnoreCase("female")) {
                        wsClientInfoVo.setSex("FEMALE");
                    }
                }
                if (registerFbData.getBirthday() != null)
                    wsClientInfoVo.setBirthday(Commons.getMillisecondsDate(registerFbData.getBirthday()));
                // The Facebook user id and token stand in this record where the password would be,
                // since the password is null.
                wsClientInfoVo.setIdFb(accessToken.getUserId());
                wsClientInfoVo.setTokenFb(accessToken.getToken());
                wsClientInfoVo.setPicture(registerFbData.getPicture());
                wsClientInfoVo.setHasWifiPermission(stateStorage.getHasWifiPermission());

                /*Save in bd client */
                clientRepository.updateClientBD(wsClientInfoVo);

                // Downloads the picture at the screen width in pixels, starting the retry count at
                // 1.
                if (registerFbData.getPicture() != null) {
                    int imageWidth = context.getResources().getDisplayMetrics().widthPixels;
                    downloadImage(context, registerFbData.getPicture(), 1, imageWidth);
                }

                // Registration starts without waiting for the picture download.
                callRegisterFacebookWs(context, wsClientInfoVo);

            });

            // We set parameters to the GraphRequest using a Bundle.
            Bundle parameters = new Bundle();
            // Limits the Graph response to these fields, which RegisterFbData then reads.
            parameters.putString("fields",
                    "name, first_name, last_name, middle_name, email, languages, locale, gender, age_range, birthday, id,  cover, link, picture, timezone, updated_time, is_verified");
            request.setParameters(parameters);
            // Initiate the GraphRequest
            request.executeAsync();
        }
    }

    /**
     * Success only marks registration confirmed; unlike callRegisterWs, it stores no client code
     * or token. Any failure, whatever its cause, leads to a login with the same e-mail and
     * Facebook id instead of an alert.
     */
    private void callRegisterFacebookWs(Context context, WsClientInfoVo wsClientInfoVo) {
        disposable.add(clientRepository.registerClient(wsClientInfoVo).subscribe(
                wsClientInfoVo1 -> {
                    stateStorage.setConfirmedRegisterWS(true);
                    stateStorage.saveState();
                    registerFacebookLiveData.setValue(true);
                }, throwable -> callLoginFacebookWS(context, wsClientInfoVo.getEmail(), wsClientInfoVo.getIdFb())));

    }

    /**
     * Logs in with both push tokens, the e-mail, a null fifth argument and the Facebook id.
     * Success fires loginFacebookLiveData even when the response is null; when it is not null, the
     * client is saved first and its picture fetched if present.
     */
    private void callLoginFacebookWS(Context context, String email, String idFb) {
        disposable.add(clientRepository.login(new WsClientLoginVo(context, stateStorage.getTokenFirebase(),
                stateStorage.getTokenOneSignal(), email, null, idFb)).subscribe(
                wsClientInfoVo -> {
                    if (wsClientInfoVo != null) {
                        saveClientInfoVo(wsClientInfoVo);

                        //Download Image Profile
                        if (wsClientInfoVo.getPicture() != null) {
                            int imageWidth = context.getResources().getDisplayMetrics().widthPixels;
                            downloadImage(context, wsClientInfoVo.getPicture(), 1, imageWidth);
                        }
                    }
                    loginFacebookLiveData.setValue(true);
                }, throwable -> {
                    Log.e(TAG, "callLoginFacebookWS: ", throwable);
                    int errorCode = (throwable instanceof HttpException) ? ((HttpException) throwable).code() : 400;
                    // Every failure logs out first, ending the Facebook session and the local
                    // login state before the alert.
                    logoutFacebook();
                    // Maps errors the same way as callRegisterWs, but uses the login message
                    // resource and the Facebook login alert holder.
                    if (errorCode == 523) {
                        try {
                            Response<?> errorBody = ((HttpException) throwable).response();
                            if (errorBody != null && errorBody.errorBody() != null) {
                                WsErrorCodeVo errorCodeObject = WsErrorCodeVo.fromJson(new JSONObject(TextStreamsKt.readText(errorBody.errorBody().charStream())));
                                showAlertLoginFacebook.setValue(errorCodeObject);
                            } else {
                                //DEFAULT ERROR
                                showAlertLoginFacebook.setValue(new WsErrorCodeVo("" + errorCode,
                                        context.getString(R.string.login_dialog_error_login_message_406, -1),
                                        context.getString(R.string.login_dialog_error_login_message_406, -1)));
                            }
                        } catch (Exception e) {
                            //DEFAULT ERROR
                            showAlertLoginFacebook.setValue(new WsErrorCodeVo("" + errorCode,
                                    context.getString(R.string.login_dialog_error_login_message_406, -2),
                                    context.getString(R.string.login_dialog_error_login_message_406, -2)));
                        }
                    } else
                        showAlertLoginFacebook.setValue(new WsErrorCodeVo("" + errorCode,
                                context.getString(R.string.login_dialog_error_login_message_406, errorCode),
                                context.getString(R.string.login_dialog_error_login_message_406, errorCode)));
                }));
    }

    /**
     * A response without a client code keeps the code already stored; the local record is updated
     * either way.
     */
    private void saveClientInfoVo(WsClientInfoVo wsClientInfoVo) {
        if (wsClientInfoVo.getClientCode() != null) {
            stateStorage.setClientCode(wsClientInfoVo.getClientCode());
            stateStorage.saveState();
        }
        clientRepository.updateClientBD(wsClientInfoVo);
    }

    /**
     * Ends the Facebook session, marks the user logged out, asks for the access screen, persists
     * these flags and deletes the local client.
     */
    private void logoutFacebook() {
        LoginManager.getInstance().logOut();
        //Logout user in our system
        stateStorage.setLoggedIn(false);
        stateStorage.setShowScreenAccess(true);
        stateStorage.saveState();
        //Delete client code in DB
        clientRepository.deleteClient();
    }

    /**
     * Downloads only when external storage is usable and the target file for this URL's name does
     * not exist yet, so a picture already on disk is not fetched again.
     */
    private void downloadImage(Context context, String urlImageprofile, final int cont, final int widthDisplay) {
        //Save Image in local storage if it is necessary
        if (BasicImageDownloader.checkExternalStorage()) {
            String imageNameFb = BasicImageDownloader.getNameUrl(urlImageprofile);
            File imageFileSave = BasicImageDownloader.getFileImageUrl(imageNameFb, "type_profile");
            if (imageFileSave != null && !imageFileSave.exists()) {
                BasicImageDownloader downloader = new BasicImageDownloader();
                downloader.setOnImageLoaderListener(new BasicImageDownloader.OnImageLoaderListener() {
                    @Override
                    public void onError(BasicImageDownloader.ImageError error, String url, String type, int cont, int widthDisplay) {
                        // Retry the download a limited number of times
                        if ((cont + 1) < 3) {
                            // Using the count passed to onError, a failure at 1 retries with 2,
                            // and a failure at 2 stops because 3 is not below 3, so each chain
                            // makes at most two attempts.
                            downloadImage(context, url, cont + 1, widthDisplay);
                        }
                    }

                    @Override
                    public void onProgressChange(int percent) {
                        //Nothing
                    }

                    @Override
                    public void onComplete(Bitmap result, String format, int size, int widthDisplay) {
                        // Every downloaded picture is written under the same name,
                        // image_profile_temp.png.
                        String imageNameProf = String.format("image_profile_%s.png", "temp");
                        //Transform bitmap in file
                        Bitmap.CompressFormat bmap_compression = Bitmap.CompressFormat.PNG;
                        // Format strings containing jpeg or jpg, in lower or upper case, choose
                        // JPEG; anything else stays PNG.
                        if (format.contains("png") || format.contains("PNG")) bmap_compression = Bitmap.CompressFormat.PNG;
                        else if (format.contains("jpeg") || format.contains("jpg")
                                || format.contains("JPEG") || format.contains("JPG")) bmap_compression = Bitmap.CompressFormat.JPEG;

                        BasicImageDownloader.writeToDisk(context, imageNameProf, result, new BasicImageDownloader.OnBitmapSaveListener() {
                            @Override
                            public void onBitmapSaved() {
                                //nothing
                            }

                            @Override
                            public void onBitmapSaveError(BasicImageDownloader.ImageError error) {
                                //nothing
                            }
                        }, bmap_compression, "type_profile", widthDisplay, true);
                    }
                });
                // The listener is set before this call so that it receives the download callbacks.
                downloader.download(urlImageprofile, "type_profile", cont, widthDisplay, true);
            }
        }
    }

    /**
     * Uses the fixed name image_profile_temp.jpg in the external cache, so each registration
     * overwrites the previous avatar, then scales and writes it through compressImage.
     */
    private File getCompressedProfileAvatar(Context context, Bitmap profileImage) {
        String imageName = String.format("image_profile_%s.jpg", "temp");
        File imageFileSave = new File(context.getExternalCacheDir(),
                imageName);
        imageFileSave.getParentFile().mkdirs();
        return compressImage(imageFileSave, profileImage);
    }

    /**
     * Reuses the client object held by the repository when there is one, so fields not set here
     * keep their earlier values; otherwise it starts a new one.
     */
    private WsClientInfoVo createClientInfo(Context context, String name, String lastName, Calendar cal, String city, String postalCode,
                                            String mobilePhone, String email, String pass,String lang) {
        WsClientInfoVo ws;
        if(this.clientRepository.getClientData().getValue() != null){
            ws = this.clientRepository.getClientData().getValue();
        }else{
            ws = new WsClientInfoVo();
        }
        ws.setMobilePhone(mobilePhone);
        ws.setName(name);ws.setSurname(lastName);ws.setBirthday(cal.getTimeInMillis());
        // City and postal code are written only when non-blank, and the postal code only when
        // valid, so an invalid one is dropped without an error message.
        if(city != null && !city.trim().isEmpty()) ws.setCity(city);
        if(postalCode != null && !postalCode.trim().isEmpty() && Commons.isPostalCodeValid(postalCode)) ws.setPostalCode(postalCode);
        ws.setEmail(email);ws.setPass(pass);
        /*Save client in session*/
        clientRepository.setClient(ws);
        // Clears any Facebook id and token left in a reused record, since this is the password
        // path.
        ws.setLang(lang);
        ws.setIdFb(null);
        ws.setTokenFb(null);
        ws.setHasWifiPermission(stateStorage.getHasWifiPermission());

        //SAVE INFO DEVICE
        String deviceId = Installation.id(context);
        // Falls back to the system ANDROID_ID when Installation gives a null or empty id.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
        }

        ws.setDeviceId(deviceId);
        // Tablet or mobile is decided by the param_is_tablet boolean resource.
        ws.setDeviceType(context.getResources().getBoolean(R.bool.param_is_tablet) ?
                "TABLET" : "MOBILE");

        ws.setDeviceOs("ANDROID");
        ws.setDeviceVersionOs(Build.VERSION.RELEASE);
        // Formatted as model followed by the manufacturer in parentheses.
        ws.setDeviceModel(Build.MODEL + "(" + Build.MANUFACTURER + ")");
        PackageInfo pInfo;
        try {
            // If this app's own package is not found, the error is only printed and the app
            // version is left as it was.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ws.setAppVersion(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ws.setPushId(stateStorage.getTokenFirebase());
        ws.setPushIdOneSignal(stateStorage.getTokenOneSignal());
        return ws;
    }
}
