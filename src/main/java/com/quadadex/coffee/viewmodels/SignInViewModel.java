/*
 * Drives the sign-in screen by checking the email and password fields and calling the login
 * service, or by building a client record from the Facebook Graph profile, registering it, and
 * falling back to a login by Facebook id if registration fails. Results reach the view only
 * through LiveData: boolean success flags, inline error text, and WsErrorCodeVo values for alert
 * dialogs. Every service subscription goes into one CompositeDisposable, and onCleared disposes
 * it. Session data such as client code, level, JWT and login flags is written through
 * StateStorage, while profile pictures are downloaded to external storage on the side.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class SignInViewModel extends ViewModel {

  private final static String TAG = "SignInViewModel";
  private final ClientRepository clientRepository;
  private final StateStorage stateStorage;
  /**
   * Email and password are exposed as MutableLiveData so the view can write into them;
   * checkEmailAndPass reads their current values.
   */
  private final MutableLiveData<String> email;
  private final MutableLiveData<String> pass;
  /**
   * Carries inline text messages from validation and from an empty login response, while the
   * showAlert fields carry structured WsErrorCodeVo errors for dialogs.
   */
  private final MutableLiveData<String> showErrorLogin;
  private final MutableLiveData<WsErrorCodeVo> showAlertLogin;
  private final MutableLiveData<WsErrorCodeVo> showAlertLoginFacebook;
  private final MutableLiveData<WsErrorCodeVo> showAlertRegisterFacebook;
  /**
   * These success flags are only ever set to true in this class.
   */
  private final MutableLiveData<Boolean> loginLiveData;
  private final MutableLiveData<Boolean> loginFacebookLiveData;
  private final MutableLiveData<Boolean> registerFacebookLiveData;
  /**
   * Holds every service subscription so onCleared can cancel them all at once.
   */
  private final CompositeDisposable disposable;

  @Inject
  public SignInViewModel(ClientRepository clientRepository, StateStorage stateStorage) {
    this.clientRepository = clientRepository;
    this.stateStorage = stateStorage;
    this.email = new MutableLiveData<>();
    this.pass = new MutableLiveData<>();
    this.showErrorLogin = new MutableLiveData<>();
    this.showAlertLogin = new MutableLiveData<>();
    this.showAlertLoginFacebook = new MutableLiveData<>();
    this.showAlertRegisterFacebook = new MutableLiveData<>();
    this.loginLiveData = new MutableLiveData<>();
    this.loginFacebookLiveData = new MutableLiveData<>();
    this.registerFacebookLiveData = new MutableLiveData<>();
    this.disposable = new CompositeDisposable();
  }

  /* --- Getters --- */
  public MutableLiveData<String> getEmail() {
    return email;
  }

  public MutableLiveData<String> getPass() {
    return pass;
  }

  public LiveData<String> onErrorLogin() {
    return showErrorLogin;
  }

  public LiveData<WsErrorCodeVo> onAlertLogin() {
    return showAlertLogin;
  }

  public LiveData<WsErrorCodeVo> onAlertFacebook() {
    return showAlertLoginFacebook;
  }

  public LiveData<WsErrorCodeVo> onAlertRegisterFacebook() {
    return showAlertRegisterFacebook;
  }

  /**
   * Despite its name, this only exposes the success flag; the login request itself starts in
   * checkEmailAndPass.
   */
  public LiveData<Boolean> login() {
    return loginLiveData;
  }

  public LiveData<Boolean> loginFacebook() {
    return loginFacebookLiveData;
  }

  public LiveData<Boolean> registerFacebook() {
    return registerFacebookLiveData;
  }

  /* --- Metodo para verificar el email y password usados en el input --- */
  public void checkEmailAndPass(Context context) {
    // Either value may be null if the view never wrote to the field, hence the null checks below.
    String userEmail = getEmail().getValue();
    String userPass = getPass().getValue();

    // Checks run in a fixed order and stop at the first failure, so only one message is posted.
    // For example, an empty email and an empty password give only the empty-email message.
    // Whitespace-only input counts as empty, but the untrimmed values are what get validated and
    // sent.
    if (userEmail == null || userEmail.trim().isEmpty()) {
      showErrorLogin.setValue(context.getString(R.string.login_error_email_empty));
    } else if (!Commons.isEmailValid(userEmail)) {
      showErrorLogin.setValue(context.getString(R.string.login_error_email_no_valid));
    } else if (userPass == null || userPass.trim().isEmpty()) {
      showErrorLogin.setValue(context.getString(R.string.login_error_pass_empty));
    } else if (!Commons.isPassValid(userPass)) {
      showErrorLogin.setValue(context.getString(R.string.login_error_pass_no_valid));
    } else {
      // Reached only when all four checks pass.
      callLoginWs(context, userEmail, userPass);
    }
  }

  /* --- Metodo para hacer login con el emails y password --- */
  private void callLoginWs(Context context, String userEmail, String userPass) {
    // The request carries both push tokens from StateStorage plus email and password; the last
    // argument, the Facebook id, is null on this path.
    disposable.add(clientRepository.login(new WsClientLoginVo(context, stateStorage.getTokenFirebase(), stateStorage.getTokenOneSignal(), userEmail, userPass, null))
      .subscribe(wsClientInfoVo -> {
        if (wsClientInfoVo != null) {
          // The typed password is set on the returned record before saving, so the stored client
          // keeps it alongside the server data.
          wsClientInfoVo.setPass(userPass);
          clientRepository.saveClient(wsClientInfoVo);
          loginLiveData.setValue(true);
        } else {
          showErrorLogin.setValue("Hubo un error");
        }
      }, throwable -> {
        Log.e(TAG, "callLoginWs: ", throwable);
        // Failures that are not HttpException, such as network errors, are treated as 400. This is
        // why the HttpException cast in the 523 branch is only reached for real HTTP errors.
        int codeError = throwable instanceof HttpException ? ((HttpException) throwable).code() : 400;

        // For 523, the error body is read as JSON and turned directly into the alert.
        if (codeError == 523) {
          try {
            Response response = ((HttpException) throwable).response();

            if (response != null && response.errorBody() != null) {
              WsErrorCodeVo wsErrorCodeVo = WsErrorCodeVo.fromJson(new JSONObject(TextStreamsKt.readText(response.errorBody().charStream())));
              showAlertLogin.setValue(wsErrorCodeVo);
            } else {
              // The message is formatted with -1 when there is no error body and with -2 when
              // reading or parsing it throws, so these cases stay distinct from real status codes.
              showAlertLogin.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message, -1), context.getString(R.string.login_dialog_error_login_message, -1)));
            }
          } catch (Exception ex) {
            showAlertLogin.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message, -2), context.getString(R.string.login_dialog_error_login_message, -2)));
          }
        } else {
          // Any other code is formatted into the message as is; for example, a 401 shows 401 and a
          // timeout shows 400.
          showAlertLogin.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message, codeError), context.getString(R.string.login_dialog_error_login_message, codeError)));
        }
      })
    );
  }

  /* --- Metodo para hacer login con los datos de facebook --- */
  public void accessWithFacebook(Context context) {
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // With no current Facebook session, nothing happens and no LiveData is set.
    if (accessToken != null) {
      RegisterFbData registerFbData = new RegisterFbData();
      // The callback runs when the asynchronous Graph "me" request finishes, and it drives the
      // rest of the Facebook flow.
      GraphRequest request = GraphRequest.newMeRequest(
        accessToken,
        (object, response) -> {
          // Copies the Graph JSON into the holder whose getters fill the client record below.
          registerFbData.setRegisterFbData(object);

          WsClientInfoVo wsClientInfoVo = new WsClientInfoVo();
          wsClientInfoVo.setName(registerFbData.getFirst_name());
          wsClientInfoVo.setSurname(registerFbData.getLast_name());
          wsClientInfoVo.setEmail(registerFbData.getEmail());
          wsClientInfoVo.setPass(null);
          wsClientInfoVo.setLang(Commons.getLocale(context).getLanguage());

          // Any gender other than male or female, compared case-insensitively, leaves sex unset.
          if (registerFbData.getGender() != null) {
            if (registerFbData.getGender().equalsIgnoreCase("male")) {
              wsClientInfoVo.setSex("MALE");
            } else if (registerFbData.getGender().equalsIgnoreCase("female")) {
              wsClientInfoVo.setSex("FEMALE");
            }
          }

          String birthday = registerFbData.getBirthday();
          if (birthday != null) {
            // Commons converts the birthday text to milliseconds; when it is absent, birthday
            // stays unset.
            wsClientInfoVo.setBirthday(Commons.getMillisecondsDate(birthday));
          }

          // The Facebook id and token come from the access token, not from the Graph response; the
          // id is later used for the login fallback.
          wsClientInfoVo.setIdFb(accessToken.getUserId());
          wsClientInfoVo.setTokenFb(accessToken.getToken());

          wsClientInfoVo.setPicture(registerFbData.getPicture());
          wsClientInfoVo.setHasWifiPermission(stateStorage.getHasWifiPermission());

          // The record is stored locally before the register call, so the local database holds the
          // profile even if registration fails.
          clientRepository.updateClientBD(wsClientInfoVo);

          if (registerFbData.getPicture() != null) {
            int imageWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Downloads at full screen width, starting the attempt count at 1.
            downloadImage(context, registerFbData.getPicture(), 1, imageWidth);
          }

          callRegisterFacebookWs(context, wsClientInfoVo);
        });
      Bundle parameters = new Bundle();
      // Only some of these fields are read into the client record above.
      parameters.putString("fields", "name, first_name, last_name, middle_name, email, languages, locale, gender, age_range, birthday, id,  cover, link, picture, timezone, updated_time");
      request.setParameters(parameters);
      // Runs asynchronously, so accessWithFacebook returns before any result is posted.
      request.executeAsync();
    }
  }

  /* --- Metodo para registrar un cliente con los datos de facebook --- */
  private void callRegisterFacebookWs(Context context, WsClientInfoVo wsClientInfoVo) {
    // On success, the confirmed-registration flag is saved before success is signaled. Any failure
    // of registerClient, whatever its cause, falls back to logging in with the record's email and
    // Facebook id.
    disposable.add(clientRepository.registerClient(wsClientInfoVo)
      .subscribe(vo -> {
        stateStorage.setConfirmedRegisterWS(true);
        stateStorage.saveState();
        registerFacebookLiveData.setValue(true);
      }, throwable -> callLoginFacebookWS(context, wsClientInfoVo.getEmail(), wsClientInfoVo.getIdFb()))
    );
  }

  /* --- Metodo para hacer login con los datos de facebook --- */
  private void callLoginFacebookWS(Context context, String email, String idFb) {
    // Mirrors callLoginWs, but the password is null and the Facebook id is set.
    disposable.add(clientRepository.login(new WsClientLoginVo(context, stateStorage.getTokenFirebase(), stateStorage.getTokenOneSignal(), email, null, idFb))
      .subscribe(wsClientInfoVo -> {
        if (wsClientInfoVo != null) {
          saveClientInfoVo(wsClientInfoVo);

          if (wsClientInfoVo.getPicture() != null) {
            int imageWidth = context.getResources().getDisplayMetrics().widthPixels;
            downloadImage(context, wsClientInfoVo.getPicture(), 1, imageWidth);
          }
        }
        // Success is signaled even when the response is null, in which case nothing is saved.
        loginFacebookLiveData.setValue(true);
      }, throwable -> {
        Log.e(TAG, "callLoginFacebookWS: ", throwable);
        int codeError = throwable instanceof HttpException ? ((HttpException) throwable).code() : 400;
        // On every failure, logoutFacebook clears the Facebook session, login flags and stored
        // client before the alert is posted.
        logoutFacebook();

        // Uses the same 523, -1 and -2 handling as callLoginWs, but always formats with the 406
        // message resource, whatever the code.
        if (codeError == 523) {
          try {
            Response response = ((HttpException) throwable).response();

            if (response != null && response.errorBody() != null) {
              WsErrorCodeVo wsErrorCodeVo = WsErrorCodeVo.fromJson(new JSONObject(TextStreamsKt.readText(response.errorBody().charStream())));
              showAlertLoginFacebook.setValue(wsErrorCodeVo);
            } else {
              showAlertLoginFacebook.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message_406, -1), context.getString(R.string.login_dialog_error_login_message_406, -1)));
            }
          } catch (Exception ex) {
            showAlertLoginFacebook.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message_406, -2), context.getString(R.string.login_dialog_error_login_message_406, -2)));
          }
        } else {
          showAlertLoginFacebook.setValue(new WsErrorCodeVo(codeError + "", context.getString(R.string.login_dialog_error_login_message_406, codeError), context.getString(R.string.login_dialog_error_login_message_406, codeError)));
        }
      })
    );
  }

  /* --- Metodo para guardar la info del cliente en la BD --- */
  private void saveClientInfoVo(WsClientInfoVo wsClientInfoVo) {
    // Session fields are written only when a client code is present; the record is still written
    // to the database either way.
    if (wsClientInfoVo.getClientCode() != null) {
      stateStorage.setClientCode(wsClientInfoVo.getClientCode());
      stateStorage.setLevel(wsClientInfoVo.getLevel());
      stateStorage.setJwt(wsClientInfoVo.getJwt());
      stateStorage.saveState();
    }
    clientRepository.updateClientBD(wsClientInfoVo);
  }

  /* --- Metodo para borrar los datos del cliente --- */
  private void logoutFacebook() {
    // Ends the SDK session, resets the flags so the access screen shows again, saves that state,
    // and then deletes the local client.
    LoginManager.getInstance().logOut();

    stateStorage.setLoggedIn(false);
    stateStorage.setShowScreenAccess(true);
    stateStorage.saveState();

    clientRepository.deleteClient();
  }

  /* --- Metodo para descargar la imagen de perfil desde su URL --- */
  private void downloadImage(Context context, String imageUrl, int cont, int imageWidth) {
    // The download is skipped silently when external storage is unavailable.
    if (BasicImageDownloader.checkExternalStorage()) {
      File file = BasicImageDownloader.getFileImageUrl(BasicImageDownloader.getNameUrl(imageUrl), "type_profile");

      // A file that already exists is not fetched again, and a null file also skips the download.
      if (file != null && !file.exists()) {
        BasicImageDownloader downloader = new BasicImageDownloader();
        downloader.setOnImageLoaderListener(new BasicImageDownloader.OnImageLoaderListener() {
          @Override
          public void onError(BasicImageDownloader.ImageError error, String urlPassed, String type, int cont, int imageWidth) {
            // Reintenta la descarga hasta un maximo de intentos
            cont = cont + 1;
            // The count reported on error is incremented and retried only while it stays below 3.
            // Starting from 1, a first failure retries with 2, and a failure reported with 2
            // stops.
            if (cont < 3) {
              downloadImage(context, urlPassed, cont, imageWidth);
            }
          }

          @Override
          public void onProgressChange(int percent) {
          }

          @Override
          public void onComplete(Bitmap result, String format, int size, int imageWidth) {
            // Guarda la imagen descargada en un archivo temporal
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            // Anything not recognised as PNG or JPEG, such as "webp", keeps the PNG default.
            if (format.contains("png") || format.contains("PNG")) {
              compressFormat = Bitmap.CompressFormat.PNG;
            } else if (format.contains("jpeg") || format.contains("jpg") || format.contains("JPEG") || format.contains("JPG")) {
              compressFormat = Bitmap.CompressFormat.JPEG;
            }

            // The outcome of saving is ignored; both callbacks are empty.
            BasicImageDownloader.OnBitmapSaveListener listenerSaveBitmap = new BasicImageDownloader.OnBitmapSaveListener() {
              @Override
              public void onBitmapSaved() {
              }

              @Override
              public void onBitmapSaveError(BasicImageDownloader.ImageError error) {
              }
            };
            BasicImageDownloader.writeToDisk(context, BasicImageDownloader.getNameUrl(format), result, listenerSaveBitmap, compressFormat, "type_profile", imageWidth, true);
          }
        });
        // The attempt count and width are passed to the downloader, and the listener's retry works
        // from the count it gets back in onError.
        downloader.download(imageUrl, "type_profile", cont, imageWidth, true);
      }
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposing cancels pending service subscriptions, so their callbacks no longer set LiveData
    // after the ViewModel is cleared.
    disposable.dispose();
  }

}
