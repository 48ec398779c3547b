/*
 * Decides which screen follows the splash and opens it. When launched with the notification extra,
 * it skips the splash UI and routes straight to the access or main screen. Otherwise it inflates
 * the splash layout, observes three SplashViewModel LiveData streams and starts
 * viewModel.downloadAll. The image stream shows a saved local copy or the remote URL. The job
 * stream triggers a location lookup whose result, or null, goes to sendClientInfoToWs. The data
 * stream, once true, waits out what is left of futureTime before choosing the carousel, access or
 * main screen.
 */
package com.quadadex.coffee.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.databinding.ActivitySplashBinding;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.SplashViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Only the presence of this key, not its value, selects the notification path in onCreate.
     */
    public static final String KEY_EXTRAS_IS_NOTIFICATION = "extra_is_notification";

    @Inject StateStorage stateStorage;
    @Inject Analytics analytics;

    /**
     * Created on first use by startGoogleApiClient. It stays null if location services can't be
     * obtained, and getMyLocation then reports no location.
     */
    private FusedLocationProviderClient mGoogleApiClient;

    private SplashViewModel viewModel;
    /**
     * Earliest moment, in epoch milliseconds, at which the splash may be left. It is null until
     * the first onResume, and initCountDown then moves on at once.
     */
    private Long futureTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // In this branch no layout is inflated and viewModel is never assigned, so none of the
        // observers or location code below run.
        if (extras != null && extras.containsKey(KEY_EXTRAS_IS_NOTIFICATION)) {
            // The coupons flag is checked by key presence and reaches only the main screen;
            // goToNextPage drops it when the access screen is shown.
            goToNextPage(extras.containsKey("key_estras_go_to_coupons"));
        } else {
            ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

            // A null value or a null URL is ignored and the image view is left as it is.
            viewModel.getBackgroundImage().observe(this, vo -> {
                if (vo != null && vo.getUrl() != null) {

                    String url = vo.getUrl().trim();

                    // Obtenemos la imagen por si se descargó y guardó en el dispositivo.
                    String fileNameUrl = BasicImageDownloader.getNameUrl(url);
                    // Looks for a previously downloaded copy, named from the URL, using the
                    // "type_main" argument.
                    File file = BasicImageDownloader.getFileImageUrl(fileNameUrl, "type_main");

                    // A null, nonexistent or zero-length file falls back to loading the URL
                    // itself; otherwise Glide reads the stored file.
                    if (file == null || !file.exists() || file.length() <= 0) {
                        GlideApp.with(getApplicationContext())
                                .load(url)
                                .into(binding.imvSplash);
                    } else {
                        GlideApp.with(getApplicationContext())
                                .load(new File(file.getPath()))
                                .into(binding.imvSplash);
                    }
                }
            });

            // Cuando termina el trabajo, obtenemos la ubicación y enviamos la información del cliente.
            viewModel.getJobLiveData().observe(this, b -> startGoogleApiClient());

            // Only a true value moves on; false emissions leave the splash showing.
            viewModel.getData().observe(this, b -> {
                if (b) {
                    initCountDown();
                }
            });

            viewModel.downloadAll(this);
        }
    }

    /**
     * Both branches clear the current task, start the target as the root of a new one and finish
     * this activity, so Back cannot return to the splash.
     */
    private void goToNextPage(boolean goToCoupon) {
        // Si hay que mostrar la pantalla de acceso, va a ella.
        // De otra forma, va al inicio directamente.
        if (stateStorage.getShowScreenAccess()) {
            Intent intent = new Intent(this, AccessActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            if (goToCoupon)
                intent.putExtra("key_estras_go_to_coupons", "key_estras_go_to_coupons");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void initCountDown() {
        // Example: data arrives 800 ms after onResume, so the timer runs for the remaining 1200
        // ms. If futureTime is null or already past, initApp runs at once. onTick does nothing;
        // only onFinish matters.
        if (futureTime != null && futureTime > System.currentTimeMillis()) {
            new CountDownTimer(futureTime-System.currentTimeMillis(), 500) {
                @Override
                public void onTick(long l) {

                }
                @Override
                public void onFinish() {
                    initApp();
                    cancel();
                }
            }.start();
        } else {
            initApp();
        }
    }

    private void initApp() {
        // A first start goes to the carousel even when the access flag is set; otherwise the
        // access screen if flagged, else main. Unlike goToNextPage, no task flags are added here,
        // and finish removes the splash.
        startActivity(stateStorage.isFirstStart()
                ? new Intent(SplashActivity.this, CarouselActivity.class)
                : (stateStorage.getShowScreenAccess() // If is ready to show access screen.
                ? new Intent(SplashActivity.this, AccessActivity.class)
                : new Intent(SplashActivity.this, MainActivity.class)));
        finish();
    }

    /* *****************************************
     * LOCATION *
     * ****************************************/

    private void startGoogleApiClient() {
        // The client is reused across repeated job emissions. Any exception while obtaining it is
        // swallowed and leaves the field null.
        if (mGoogleApiClient == null) {
            try {
                mGoogleApiClient = LocationServices.getFusedLocationProviderClient(this);
            } catch (Exception e) { // Si no está disponible, continuamos sin ubicación.
            }
        }

        getMyLocation();
    }

    /**
     * Permissions are checked by hand in the condition below, hence the lint suppression.
     */
    @SuppressLint("MissingPermission")
    private void getMyLocation() {
        // Obtenemos la ubicación, si contamos con los permisos.
        if (mGoogleApiClient != null
                && (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Either fine or coarse permission is enough. On success the last known location is
            // sent, and it may itself be null. On failure, with no client or without permission,
            // null is sent instead.
            mGoogleApiClient
                    .getLastLocation()
                    .addOnSuccessListener(location -> viewModel.sendClientInfoToWs(this, location))
                    .addOnFailureListener(e -> viewModel.sendClientInfoToWs(this, null));
        } else {
            viewModel.sendClientInfoToWs(this, null);
        }
    }

    /**
     * Each resume moves futureTime to now plus 2000 ms, which initCountDown treats as the earliest
     * exit time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not just the first.
        analytics.sendScreen("SPLASH", this, "SplashActivity");

        // Definimos cuándo puede continuar a la siguiente pantalla.
        futureTime = System.currentTimeMillis() + 2000;
    }
}
