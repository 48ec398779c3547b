/*
 * Serves as the entry screen that sends the user on to MainActivity. The user gets there straight
 * away when a Facebook access token already exists, as a guest through the enter text, or after
 * sign-in or sign-up in CredentialsActivity. Every route first needs a client code in
 * StateStorage; without one, an explanatory dialog appears instead. CredentialsActivity is started
 * through the result launcher, and on RESULT_OK with an EXTRA_PARAM string the user is marked
 * logged in, the state is saved and MainActivity replaces this screen. Caller extras can jump
 * straight to sign-in, sign-up or Facebook logout once setup is done.
 */
package com.quadadex.coffee.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityAccessBinding;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.AccessViewModel;
import com.facebook.AccessToken;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccessActivity extends Hilt_AccessActivity {

    /**
     * onCreate only tests whether the first three keys are present; their values are ignored.
     */
    public static final String EXTRA_SIGN_IN = "extra_sign_in";
    public static final String EXTRA_SIGN_UP = "extra_sign_up";
    public static final String EXTRA_NAME_LOGOUT_FACEBOOK = "extra_name_logout_facebook";
    /**
     * Result key that CredentialsActivity.enter writes and the launcher below reads.
     */
    public static final String EXTRA_PARAM = "extra_param";

    private static final String TAG = "LoginActivity";

    @Inject
    StateStorage stateStorage;

    @Inject
    Analytics analytics;

    private ActivityAccessBinding binding;
    private AccessViewModel viewModel;

    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires; sign-in and sign-up both launch through it.
     */
    private final ActivityResultLauncher<Intent> launcher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            final var data = result.getData();
            // Closing CredentialsActivity with the toolbar back arrow sets no result, so data is
            // null and the user stays here.
            if (null == data) return;

            final var param = data.getStringExtra(EXTRA_PARAM);
            // Both checks must pass, so a cancelled result that still carries data, or an OK
            // result without the param, is ignored.
            if (result.getResultCode() != RESULT_OK || null == param) return;

            goToMenu(true, param);
        });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setViewModel();

        // With a token present the buttons get no listeners, so when the client code is missing
        // the dialog is the only response.
        if (AccessToken.getCurrentAccessToken() != null) {
            if (stateStorage.getClientCode() != null) {
                analytics.sendEvent("LOGIN", "LOGIN", "FACEBOOK_LOGGED", this);
                goToMenu(true, "REG_FB");
            } else {
                analytics.sendEvent("LOGIN", "ERROR_LOGIN", "FACEBOOK_LOGGED", this);
                showDialogNoClientCode();
            }
        } else {
            binding.txvEnter.setOnClickListener(view -> {
                if (stateStorage.getClientCode() != null) {
                    analytics.sendEvent("LOGIN", "LOGIN", "NO_REGISTER", AccessActivity.this);
                    goToMenu(false, "NO_REGISTER");
                } else {
                    analytics.sendEvent("LOGIN", "ERROR_LOGIN", "NO_CLIENT_CODE_2", AccessActivity.this);
                    showDialogNoClientCode();
                }
            });
            binding.btnSignUp.setOnClickListener(view -> {
                if (stateStorage.getClientCode() != null) {
                    analytics.sendEvent("REGISTER", "VIEW", "REGISTER", AccessActivity.this);
                    goToSignUp();
                } else {
                    analytics.sendEvent("REGISTER", "ERROR_REGISTER", "NO_CLIENT_CODE_3", AccessActivity.this);
                    showDialogNoClientCode();
                }
            });
            binding.btnSignIn.setOnClickListener(view -> {
                if (stateStorage.getClientCode() != null) {
                    analytics.sendEvent("LOGIN", "VIEW", "LOGIN_MANUAL", AccessActivity.this);
                    goToSignIn();
                } else {
                    analytics.sendEvent("LOGIN", "ERROR_LOGIN", "NO_CLIENT_CODE_4", AccessActivity.this);
                    showDialogNoClientCode();
                }
            });
        }

        // Runs after the token branch, and only the first present extra in this order acts; for
        // example, an intent with both EXTRA_SIGN_IN and EXTRA_SIGN_UP opens sign-in.
        if (getIntent().hasExtra(EXTRA_SIGN_IN)) {
            goToSignIn();
        } else if (getIntent().hasExtra(EXTRA_SIGN_UP)) {
            goToSignUp();
        } else if (getIntent().hasExtra(EXTRA_NAME_LOGOUT_FACEBOOK)) {
            logoutFacebook();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, including the return from CredentialsActivity, so the screen
        // event can repeat within one visit.
        analytics.sendScreen("ACCESS", this, "AccessActivity");
    }

    /**
     * Must run before logoutFacebook in onCreate, which uses viewModel.
     */
    private void setViewModel() {
        viewModel = new ViewModelProvider(this).get(AccessViewModel.class);
    }

    private void goToSignIn() {
        final var it = new Intent(this, CredentialsActivity.class).putExtra(CredentialsActivity.EXTRA_FRAGMENT, CredentialsActivity.EXTRA_SIGN_IN);
        launcher.launch(it);
    }

    private void goToSignUp() {
        final var it = new Intent(this, CredentialsActivity.class).putExtra(CredentialsActivity.EXTRA_FRAGMENT, CredentialsActivity.EXTRA_SIGN_UP);
        launcher.launch(it);
    }

    private void logoutFacebook() {
        viewModel.logout(this);
    }

    /**
     * Only a logged-in entry changes stored state: the access screen is turned off and both flags
     * are persisted by saveState after the setters. Guest entry (false) leaves storage as it was.
     */
    private void goToMenu(boolean isLoggedIn, String actionReport) {
        if (isLoggedIn) {
            stateStorage.setShowScreenAccess(false);
            stateStorage.setLoggedIn(isLoggedIn);
            stateStorage.saveState();
        }
        goToMenu(actionReport);
    }

    private void goToMenu(String actionReport){
        // finish removes this screen, so back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void showDialogNoClientCode() {
        // A null button listener just dismisses the dialog, and nothing else happens until the
        // user taps again.
        new MaterialAlertDialogBuilder(this)
            .setTitle(R.string.access_dialog_no_client_code_title)
            .setMessage(R.string.access_dialog_no_client_code_message)
            .setPositiveButton(R.string.access_dialog_no_client_code_button, null)
            .show();
    }
}
