/*
 * Base for screens that scan a QR code and validate it for the current client. openCamera checks
 * the camera permission, asking for it if needed, then starts CustomQrCodeActivity for a result. A
 * successful result hands the code to validateWs, which shows progress and calls
 * ScannerViewModel.validateQr with the client code from stateStorage. The success and error
 * streams observed in onViewCreated close the progress and show a dialog; success also refreshes
 * the balance.
 */
package com.quadadex.coffee.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.CustomQrCodeActivity;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.viewmodels.ScannerViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

public abstract class ScannerFragment extends BaseFragment {

    /**
     * Key under which the scan result intent carries the code.
     */
    public static final String EXTRA_BARCODE = "extra_barcode";
    @Inject StateStorage stateStorage;
    protected ScannerViewModel scannerViewModel;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment starts; registering later throws IllegalStateException.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled scans and results without data are dropped silently; a missing extra
                // yields null, which is still passed to validation.
                if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
                    validateWs(result.getData().getStringExtra(EXTRA_BARCODE));
                }
            });

    private final ActivityResultLauncher<String> requestPermissions = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // A denial ends the flow without any message.
                if(isGranted){
                    launcher.launch(new Intent(getContext(), CustomQrCodeActivity.class));
                }
            });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scannerViewModel = new ViewModelProvider(this).get(ScannerViewModel.class);
        // Both observers close the progress dialog first, since validateWs opens one before each
        // request.
        scannerViewModel.getSuccess().observe(getViewLifecycleOwner(), vo -> {
            dismissProgressDialog();
            if (vo != null) {
                // The balance is refreshed only for a non-null success value.
                scannerViewModel.updateBalance(stateStorage.getClientCode());
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.dialog_validate_qr_ok_title)
                        .setMessage(vo.getTxtEs())
                        .setPositiveButton(R.string.dialog_validate_qr_ok_button, null)
                        .setCancelable(false)
                        .show();
            }
        });

        scannerViewModel.getError().observe(getViewLifecycleOwner(), vo -> {
            dismissProgressDialog();
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.dialog_validate_qr_error_title)
                    .setPositiveButton(R.string.dialog_validate_qr_error_button, null)
                    .setCancelable(false);
            if (vo != null){
                builder.setMessage(vo.getTxtEs());
            } else {
                // A null error falls back to a generic message filled with a second string
                // resource.
                builder.setMessage(getString(R.string.dialog_validate_qr_error_message, getString(R.string.dialog_validate_qr_error_message_else)));
            }

            builder.show();
        });
    }

    protected void openCamera() {
        // With the permission already held, the scanner starts directly without a prompt.
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            launcher.launch(new Intent(getContext(), CustomQrCodeActivity.class));
        }else{
            requestPermissions.launch(Manifest.permission.CAMERA);
        }
    }

    private void validateWs(String qr) {
        // Progress is shown before the request so the success or error observer has a dialog to
        // close.
        showProgressDialog();
        scannerViewModel.validateQr(stateStorage.getClientCode(), qr);
    }
}
