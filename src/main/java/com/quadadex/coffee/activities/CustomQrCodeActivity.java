/*
 * Shows a live back-camera preview, scans frames for QR and Aztec codes with ML Kit, and returns
 * the first decoded text to the caller under "extra_barcode" before closing. onCreate defers
 * startCamera onto the preview view. Once the camera provider is ready, startCamera binds a
 * preview and an analysis use case and keeps the Camera so the torch toggle can act on it. Frames
 * are analysed on one background thread, and processingBarcode lets only the first decoded value
 * set the result. A button instead opens BarcodeActivity and closes this screen.
 */
package com.quadadex.coffee.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityCustomQrCodeBinding;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomQrCodeActivity extends Hilt_CustomQrCodeActivity {
    private final static String TAG = "CustomQrCodeActivity";
    private ActivityCustomQrCodeBinding binding;
    private ExecutorService cameraExecutor;
    /**
     * Wanted torch state, kept even while no camera is bound so setFlashLight can apply it once
     * binding finishes.
     */
    private boolean torchOn;
    /**
     * Null until the provider listener in startCamera binds the use cases; replaced on each
     * rebind.
     */
    private Camera cam;
    /**
     * The listener runs on cameraExecutor, not the main thread, so compareAndSet decides which
     * decoded value wins without a race.
     */
    private final AtomicBoolean processingBarcode = new AtomicBoolean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Posting runs startCamera only after the view is attached, so its surface provider exists
        // when the preview is wired to it.
        binding.pvwCamera.post(this::startCamera);
        // One button toggles: the current torchOn picks which branch runs, and that branch flips
        // it.
        binding.qrCodeLlFlashLight.setOnClickListener(v -> {
            if(torchOn) {
                turnTorchOff();
            }else {
                turnTorchOn();
            }
        });
        binding.btnBarcode.setOnClickListener(v-> goToBarcode());
    }
    /**
     * The activity finishes without calling setResult, so the caller gets no barcode extra from
     * this path.
     */
    private void goToBarcode() {
        startActivity(new Intent(CustomQrCodeActivity.this, BarcodeActivity.class));
        finish();
    }


    private void turnTorchOff() {
        torchOn = false;
        // Label and icon show the action the next tap performs, so switching off shows the
        // open-light text.
        binding.qrCodeTvFlashLight.setText(R.string.qr_code_open_flash_light);
        binding.qrCodeIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_on);
        setFlashLight();
    }

    private void turnTorchOn() {
        torchOn = true;
        binding.qrCodeTvFlashLight.setText(R.string.qr_code_close_flash_light);
        binding.qrCodeIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_off);
        setFlashLight();
    }

    private void startCamera() {
        Log.d(TAG, "startCamera: started");
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The provider loads asynchronously; running the listener on the main executor satisfies
        // CameraX's rule that bindToLifecycle is called on the main thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.pvwCamera.getSurfaceProvider());
                // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so the
                // scanner sees the newest frame rather than a backlog.
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(cameraExecutor, new BarcodeAnalyzer(barcode -> {
                    // Several frames may each decode a code: the first call flips false to true
                    // and finishes, and every later call sees true and does nothing.
                    if (processingBarcode.compareAndSet(false, true)) {
                        setResult(RESULT_OK, new Intent().putExtra("extra_barcode", barcode));
                        finish();
                    }
                }));
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                try {
                    // Clears use cases from an earlier call, since onConfigurationChanged runs
                    // startCamera again.
                    cameraProvider.unbindAll();
                    cam = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
                    // Applies any torch choice made before the camera was bound.
                    setFlashLight();
                    Log.d(TAG, "startCamera: binding");
                } catch (Exception exc) {
                    Log.e(TAG, "Use case binding failed", exc);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets queued analysis tasks finish but accepts no new ones.
        cameraExecutor.shutdown();
    }

    private void setFlashLight() {
        // The camera is bound asynchronously; the torch button may be used before that.
        if (cam != null && cam.getCameraInfo().hasFlashUnit())
            cam.getCameraControl().enableTorch(torchOn);
    }


    /**
     * Turns each camera frame into an ML Kit InputImage, scans it, and hands every non-null raw
     * value to the listener.
     */
    static class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
        /**
         * Limiting detection to QR and Aztec means other symbologies in view are never reported.
         */
        private final BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                .build();

        private final BarcodeScanner scanner = BarcodeScanning.getClient(options);

        public interface BarcodeListener {
            void setBarcode(String barcode);
        }

        private final BarcodeListener barcodeListener;

        public BarcodeAnalyzer(BarcodeListener barcodeListener) {
            this.barcodeListener = barcodeListener;
        }

        @Override
        public void analyze(@NonNull ImageProxy imageProxy) {
            @SuppressLint("UnsafeOptInUsageError") Image image = imageProxy.getImage();
            if (image != null) {
                // The rotation degrees tell ML Kit how to turn the frame upright before detection.
                InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
                Task<List<Barcode>> result = scanner.process(inputImage)
                        .addOnSuccessListener(barcodes -> {
                            // A frame holding several codes calls the listener once per code; the
                            // activity's flag keeps only the first.
                            for (Barcode barcode : barcodes) {
                                String rawValue = barcode.getRawValue();
                                if (rawValue != null) {
                                    barcodeListener.setBarcode(rawValue);
                                }
                            }
                        })
                        .addOnFailureListener(e -> {

                        }).addOnCompleteListener(task -> {
                            // Closing only when processing completes, on success or failure, keeps
                            // the frame valid while ML Kit reads it, and lets CameraX deliver the
                            // next frame.
                            imageProxy.close();
                        });
            }
        }
    }
}
