/*
 * Shared base for activities, adding a callback-driven runtime permission flow, a fading fragment
 * swap and keyboard hiding. requestPermissions(String[], listener) stores one listener and then
 * takes one of three paths: it reports true at once when every permission is held, shows a
 * rationale dialog when the system advises one, or else asks the system directly. The answer comes
 * back through onRequestPermissionsResult under PERMISSION_REQUEST_CODE and goes to the same
 * stored listener. So only one request can be awaited at a time, and a newer call replaces the
 * previous listener.
 */
package com.quadadex.coffee.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quadadex.coffee.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onRequestPermissionsResult ignores any other request code, so subclasses that ask with their
     * own codes get no listener callback.
     */
    protected static final int PERMISSION_REQUEST_CODE = 100;
    protected final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    // From Android 13 (TIRAMISU) the legacy storage permissions are never granted; pictures take READ_MEDIA_IMAGES.
    public final String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Single slot that each request overwrites and nothing clears; it may be null, which every
     * call site checks.
     */
    private OnRequestPermissionsListener listener;

    public interface OnRequestPermissionsListener {
        void onPermissionRequested(boolean isGranted);
    }

    /**
     * Overloads the platform requestPermissions(String[], int); the calls below that pass an int
     * resolve to the platform method, not back here.
     */
    public void requestPermissions(String[] permissions, OnRequestPermissionsListener listener) {
        setListener(listener);
        shouldRequestPermissions(permissions);
    }

    public void setListener(OnRequestPermissionsListener listener) {
        this.listener = listener;
    }

    protected void shouldRequestPermissions(String[] permissions) {
        if (!isPermissionsGranted(permissions)) {
            // One permission with an advised rationale is enough to show the dialog for the whole
            // set.
            if (shouldShowRequestPermissionRationale(permissions)) {
                showPermissionDialog(permissions);
            } else {
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        } else {
            if (listener != null) listener.onPermissionRequested(true);
        }
    }

    private boolean isPermissionsGranted(@NonNull String[] permissions) {
        boolean isGranted = true;
        // Stops at the first denied permission; an empty array counts as granted, so the listener
        // hears true without any prompt.
        for (int i = 0; i < permissions.length && isGranted; i++) {
            isGranted = ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }

    private boolean shouldShowRequestPermissionRationale(@NonNull String[] permissions) {
        boolean shouldShow = false;
        // Stops at the first permission that needs a rationale; an empty array yields false.
        for (int i = 0; i < permissions.length && !shouldShow; i++) {
            shouldShow = shouldShowRequestPermissionRationale(permissions[i]);
        }
        return shouldShow;
    }

    private void showPermissionDialog(String[] permissions) {
        // Not cancellable, so the user must choose; the negative button only dismisses, and the
        // listener gets no callback in that case.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setPositiveButton(R.string.permission_option_positive, (dialog, which) -> requestPermissions(permissions, PERMISSION_REQUEST_CODE))
                .setNegativeButton(R.string.permission_option_negative, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result decides. For locationPermissions, fine denied with coarse
            // granted reports false, while fine granted with coarse denied reports true. An empty
            // array, as for an interrupted request, reports false.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (listener != null) listener.onPermissionRequested(true);
                Log.d(getClass().getSimpleName(), "onRequestPermissionsResult: permissions granted");
            } else {
                if (listener != null) listener.onPermissionRequested(false);
                Log.w(getClass().getSimpleName(), "onRequestPermissionsResult: reject permissions");
            }
        }
    }

    /**
     * Callers later use the tag with findFragmentByTag to reuse the instance; commit is
     * asynchronous, so the new fragment is not yet attached when this returns.
     */
    protected void replaceFragment(int idContainer, Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(idContainer, fragment, tag)
                .commit();
    }

    public void closeSoftKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            View v = getCurrentFocus();
            // Keeps v non-null for the calls below when nothing has focus.
            if (v == null) v = new View(this);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }
    }
}
