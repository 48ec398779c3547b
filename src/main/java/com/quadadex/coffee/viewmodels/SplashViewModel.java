/*
 * Runs the splash screen's start-up work. It downloads four catalogues in parallel, then registers
 * or updates the device with the backend, and can also send the client's geocoded location.
 * downloadAll starts the downloads, and each result or error calls setFinished, which counts down
 * and calls download on the last one. download updates the device when a client code and a usable
 * Firebase token are stored. Otherwise it registers the device, fetching a Firebase token first
 * when none is usable. Results reach the screen through jobLiveData and sendClientInfoLiveData,
 * and onCleared disposes the one CompositeDisposable that holds every Rx subscription.
 */
package com.quadadex.coffee.viewmodels;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.repositories.BranchRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {
    private static final String TAG = "SplashViewModel";
    private final ClientRepository clientRepository;
    private final BranchRepository branchRepository;
    /**
     * Holds the stored versions, client code and tokens that every step reads, and receives the
     * tokens, guest code and confirmation flag that later steps write.
     */
    StateStorage stateStorage;
    private final ImgAppRepository imgAppRepository;
    private final LoyalProductsRepository loyalProductsRepository;
    /**
     * Set by sendClientInfo after registerDevice succeeds: true when the returned client code is
     * non-null.
     */
    private final MutableLiveData<Boolean> jobLiveData;
    /**
     * Written only through abort and only with true, on success and failure paths alike, so
     * observers can read it as "this step is over" but not as an outcome.
     */
    private final MutableLiveData<Boolean> sendClientInfoLiveData;
    private final CompositeDisposable disposable;
    private final ProductRepository productRepository;
    // Counts the pending downloads; the device registration starts when it reaches zero
    private final AtomicInteger atomicData;
    private final LiveData<ListImgAppVo.ImgAppVo> imageSplashLiveData;

    @Inject
    public SplashViewModel(ClientRepository clientRepository, BranchRepository branchRepository, ImgAppRepository imgAppRepository, LoyalProductsRepository loyalProductsRepository, ProductRepository productRepository, StateStorage stateStorage) {
        this.clientRepository = clientRepository;
        this.branchRepository = branchRepository;
        this.imgAppRepository = imgAppRepository;
        this.loyalProductsRepository = loyalProductsRepository;
        this.productRepository = productRepository;
        this.stateStorage = stateStorage;
        jobLiveData = new MutableLiveData<>();
        sendClientInfoLiveData = new MutableLiveData<>();
        disposable = new CompositeDisposable();
        // The 4 matches the four subscriptions in downloadAll. If a download is added or removed
        // without changing this count, download runs too early or never.
        atomicData = new AtomicInteger(4);
        // Fetched once here, so getBackgroundImage hands every caller the same LiveData instance.
        imageSplashLiveData = imgAppRepository.getSplash();
    }

    /**
     * Each repository receives the version stored for its catalogue, and the image download also
     * receives the client code. Both the success and the error handler call setFinished, so a
     * failed download still counts and cannot hold back device registration.
     */
    public void downloadAll(final Context context) {
        disposable.addAll(
                productRepository.downloadAll(stateStorage.getVersionProducts()).subscribe(productVo -> {
                    productRepository.save(productVo);
                    setFinished(context);
                }, throwable -> {
                    Log.e(TAG, "downloadAll: productRepository", throwable);
                    setFinished(context);
                }),
                branchRepository.downloadAll(stateStorage.getVersionBranch()).subscribe(branchVo -> {
                    branchRepository.save(branchVo);
                    setFinished(context);
                }, throwable -> {
                    Log.e(TAG, "downloadAll: branchRepository", throwable);
                    setFinished(context);
                }),
                imgAppRepository.downloadAll(stateStorage.getVersionImageApp(), stateStorage.getClientCode()).subscribe(imgAppVo -> {
                    imgAppRepository.save(imgAppVo);
                    setFinished(context);
                }, throwable -> {
                    Log.e(TAG, "downloadAll: imgAppRepository", throwable);
                    setFinished(context);
                }),
                loyalProductsRepository.downloadAll(stateStorage.getVersionLoyalProducts()).subscribe(loyalProductVos -> {
                    loyalProductsRepository.save(loyalProductVos);
                    setFinished(context);
                }, throwable -> {
                    Log.e(TAG, "downloadAll: loyalProductsRepository", throwable);
                    setFinished(context);
                })
        );
    }

    /**
     * decrementAndGet is atomic, so even if two callbacks finish together only one of them sees
     * zero. Example: 4 → 3 → 2 → 1 → 0, and only the fourth call runs download; any later call
     * goes negative and does not run it again.
     */
    private void setFinished(Context context) {
        if (atomicData.decrementAndGet() == 0) {
            this.download(context);
        }
    }

    public LiveData<Boolean> getData() {
        return sendClientInfoLiveData;
    }

    public LiveData<Boolean> getJobLiveData() {
        return jobLiveData;
    }

    /**
     * Decides between updating a known device and registering a new one, based on the stored
     * client code and the stored Firebase token. "noGooglePlayService" is the marker that counts
     * as having no usable token.
     */
    public void download(Context context) {
        if (stateStorage.getClientCode() != null &&
                stateStorage.getTokenFirebase() != null &&
                !stateStorage.getTokenFirebase().equalsIgnoreCase("noGooglePlayService")) {
            // Both success and error end in abort, so the screen moves on whether or not the
            // update reached the server.
            disposable.add(clientRepository.updateDevice(new WsClientDeviceVo(context, stateStorage.getTokenFirebase(), stateStorage.getTokenOneSignal()))
                    .subscribe(this::abort, throwable -> {
                        Log.e(TAG, "download: updateDevice", throwable);
                        abort();
                    })
            );
        } else {
            // Reached when there is no client code, or when the token is missing or is the marker.
            String firebaseToken = stateStorage.getTokenFirebase();
            // A usable token without a client code means the device has not been registered yet.
            if (firebaseToken != null && !firebaseToken.equalsIgnoreCase("noGooglePlayService")) {
                registerDevice(context);
            } else {
                // The token is missing or is the marker, so a real token is requested again when
                // Play Services is available.
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
                if (resultCode == ConnectionResult.SUCCESS) {
                    try {
                        // getToken is asynchronous, and registration runs in the completion
                        // listener. That listener fires for failed tasks too, where
                        // task.isSuccessful() is false and the marker is stored.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(task -> {
                                    // Registration waits for the token to be stored, since
                                    // WsClientDeviceVo reads it from stateStorage; without a token
                                    // the marker takes its place.
                                    String token = task.isSuccessful() ? task.getResult() : null;
                                    Log.i(TAG, String.format("download: firebaseToken %s", token));
                                    stateStorage.setTokenFirebaseString(token != null ? token : "noGooglePlayService");
                                    registerDevice(context);

                                })
                                .addOnFailureListener(e -> {
                                    // Only logs, because the completion listener above already
                                    // continues the flow after a failure.
                                    Log.e(TAG, "download: ", e);
                                });
                    } catch (Exception e) {
                        // If obtaining the Firebase instance or token throws, the marker is stored
                        // and registration goes ahead without a token.
                        stateStorage.setTokenFirebaseString("noGooglePlayService");
                        registerDevice(context);
                    }
                } else {
                    // Without Play Services no token can be obtained, so the marker is stored
                    // before registering.
                    stateStorage.setTokenFirebaseString("noGooglePlayService");
                    registerDevice(context);
                }
            }
        }
    }

    /**
     * Builds the device payload after the token has been stored, so it carries the token or the
     * marker. The returned code is saved as the guest client code and persisted before jobLiveData
     * is posted. On error the flow ends through abort and jobLiveData is left unset.
     */
    private void registerDevice(Context context) {
        disposable.add(
                clientRepository.registerDevice(new WsClientDeviceVo(context, stateStorage.getTokenFirebase(), stateStorage.getTokenOneSignal()))
                        .subscribe(s -> {
                            stateStorage.setClientCodeGuest(s);
                            stateStorage.saveState();
                            sendClientInfo(s);
                        }, throwable -> {
                            Log.e(TAG, "download: registerDevice", throwable);
                            abort();
                        })
        );
    }

    private void abort() {
        // Uses postValue because it is called from Rx and Task callbacks that need not run on the
        // main thread.
        sendClientInfoLiveData.postValue(true);
    }

    private void sendClientInfo(@Nullable String clientCode) {
        // Also uses postValue because it is called from an Rx callback.
        jobLiveData.postValue(clientCode != null);
    }

    /**
     * Needs both a location and a stored client code, and ends at once through abort otherwise.
     * The observer removes itself on the first value, so later changes to the stored client do not
     * send the data again.
     */
    public void sendClientInfoToWs(Context context, Location location) {
        if (location != null && stateStorage.getClientCode() != null) {
            // Room computes the stored client only for an observer, so it is read once that way.
            LiveData<WsClientInfoVo> clientData = clientRepository.getClientData();
            clientData.observeForever(new Observer<WsClientInfoVo>() {
                @Override
                public void onChanged(WsClientInfoVo wsClientInfoVo) {
                    clientData.removeObserver(this);
                    // The private overload runs on the io scheduler because
                    // Geocoder.getFromLocation blocks. An exception thrown there ends the flow
                    // through abort.
                    disposable.add(Completable.fromAction(() -> sendClientInfoToWs(context, location, wsClientInfoVo))
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, throwable -> {
                                Log.e(TAG, "sendClientInfoToWs: ", throwable);
                                abort();
                            }));
                }
            });
        } else {
            abort();
        }
    }

    /**
     * Fills the address fields from a single geocoder result and sends updateClient only when that
     * result was obtained, which is tracked by isData. In every other case the final check calls
     * abort, so each call signals completion exactly once.
     */
    private void sendClientInfoToWs(Context context, Location location, WsClientInfoVo wsClientInfoVo) {
        boolean isData = false;
        if (location != null) {
            String clientCode = stateStorage.getClientCode();
            if (clientCode != null) {
                if (wsClientInfoVo != null) {
                    if (wsClientInfoVo.getLatitude() != null) {
                        // Only geocode again when the client moved more than 5000 from the stored position
                        if (Commons.getDistance(location.getLatitude(), location.getLongitude(), wsClientInfoVo.getLatitude(), wsClientInfoVo.getLongitude()) > 5000) {
                            // Geocoder errors are swallowed, which leaves addresses null. isData
                            // then stays false and the flow ends through abort.
                            List<Address> addresses = null;
                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                            try {
                                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            } catch (IOException | IllegalArgumentException ignored) {
                            }
                            if (addresses != null && !addresses.isEmpty()) {
                                wsClientInfoVo.setPostalCode(addresses.get(0).getPostalCode());
                                // The city falls back to the thoroughfare when the address has no
                                // locality.
                                if (addresses.get(0).getLocality() != null)
                                    wsClientInfoVo.setCity(addresses.get(0).getLocality());
                                else {
                                    wsClientInfoVo.setCity(addresses.get(0).getThoroughfare());
                                }
                                wsClientInfoVo.setProvince(addresses.get(0).getSubAdminArea());
                                wsClientInfoVo.setCommunity(addresses.get(0).getAdminArea());
                                wsClientInfoVo.setCountry(addresses.get(0).getCountryCode());
                                // The stored coordinates become those of the geocoded address, not
                                // the raw device fix, so the next distance check measures from
                                // them.
                                wsClientInfoVo.setLatitude(addresses.get(0).getLatitude());
                                wsClientInfoVo.setLongitude(addresses.get(0).getLongitude());
                                isData = true;
                            }
                        }
                    } else {
                        // No stored latitude means no previous position, so geocoding runs without
                        // the distance check. This branch also records the Wi-Fi permission flag.
                        List<Address> addresses = null;
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        try {
                            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        } catch (IOException | IllegalArgumentException ignored) {
                        }
                        if (addresses != null && !addresses.isEmpty()) {
                            wsClientInfoVo.setPostalCode(addresses.get(0).getPostalCode());
                            if (addresses.get(0).getLocality() != null)
                                wsClientInfoVo.setCity(addresses.get(0).getLocality());
                            else {
                                wsClientInfoVo.setCity(addresses.get(0).getThoroughfare());
                            }
                            wsClientInfoVo.setProvince(addresses.get(0).getSubAdminArea());
                            wsClientInfoVo.setCommunity(addresses.get(0).getAdminArea());
                            wsClientInfoVo.setCountry(addresses.get(0).getCountryCode());
                            wsClientInfoVo.setLatitude(addresses.get(0).getLatitude());
                            wsClientInfoVo.setLongitude(addresses.get(0).getLongitude());
                            wsClientInfoVo.setHasWifiPermission(stateStorage.getHasWifiPermission());
                            isData = true;
                        }
                    }
                    // The client is stored locally whether or not geocoding produced new data.
                    clientRepository.setClient(wsClientInfoVo);
                    if (isData) {
                        // On success the registration is marked confirmed and persisted before
                        // abort signals the end. Because isData is true here, the check below does
                        // not call abort a second time.
                        disposable.add(clientRepository.updateClient(clientCode, wsClientInfoVo)
                                .subscribe(() -> {
                                    stateStorage.setConfirmedRegisterWS(true);
                                    stateStorage.saveState();
                                    abort();
                                }, throwable -> {
                                    Log.e(TAG, "sendClientInfoToWs: ", throwable);
                                    abort();
                                })
                        );
                    }
                }
            }
        }
        // Covers every early exit: no location, no client code, no client data, a move within the
        // distance threshold, or a geocoder that returned nothing.
        if (!isData) {
            abort();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any downloads, device calls and client updates that are still pending when the
        // screen's ViewModel is discarded.
        disposable.dispose();
    }

    public LiveData<ListImgAppVo.ImgAppVo> getBackgroundImage() {
        return imageSplashLiveData;
    }
}
