/*
 * A login screen. Typed email and password are forwarded into a SignInViewModel, and sign-in runs
 * either by an email/password check or by a Facebook SDK login. The fragment reacts to the
 * LiveData results the view model emits. The host Context must implement Listener. Each navigation
 * and each successful sign-in goes through that listener, with an event label such as LOGIN,
 * REG_MANUAL or REG_FB. All observers are bound to the view lifecycle, so they are registered
 * again each time the view is recreated. The Facebook path hands a callback manager to the SDK,
 * and its success callback asks the view model to complete access.
 */
package com.quadadex.coffee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.CustomTextWatcher;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentLoginBinding;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.SignInViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment {

    /**
     * Screen name sent with the analytics screen event in onResume.
     */
    public static final String TAG = "LoginFragment";

    /**
     * Set through LoginFragment_MembersInjector; used for the screen event and for the Facebook
     * click and error events.
     */
    @Inject
    Analytics analytics;

    private FragmentLoginBinding binding;
    private SignInViewModel viewModel;
    private Listener listener;
    /**
     * Created anew in each onViewCreated and given to logInWithReadPermissions, so the SDK can
     * deliver the result to the callback registered with it.
     */
    private CallbackManager callbackManager;

    /**
     * Contract the host must fulfil; enter receives a label telling how the user got in.
     */
    public interface Listener {
        void enter(String event);
        void goToRegister();
        void goToRememberPass();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without this check the listener would stay null, and the first click that uses it would
        // throw.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            throw new RuntimeException(context + " must implements " + Listener.class.getSimpleName());
        }
    }

    public static Fragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment exists.
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
        // Every text change is posted to the view model, so the view model holds the current email
        // and password when the login button is pressed.
        binding.edtEmail.addTextChangedListener(new CustomTextWatcher(m -> viewModel.getEmail().postValue(m)));
        binding.edtPass.addTextChangedListener(new CustomTextWatcher(m -> viewModel.getPass().postValue(m)));
        binding.btnLogin.setOnClickListener(v -> {
            // The progress indicator is dismissed by the error and alert observers below; the
            // successful login observer does not dismiss it.
            showProgressDialog();
            viewModel.checkEmailAndPass(v.getContext());
        });

        binding.txvRememberPass.setOnClickListener(v -> listener.goToRememberPass());

        binding.txvRegister.setOnClickListener(v -> listener.goToRegister());

        // Only a true value moves on to the host; false is ignored.
        viewModel.login().observe(getViewLifecycleOwner(), created -> {
            if (created) {
                listener.enter("LOGIN");
            }
        });

        viewModel.onErrorLogin().observe(getViewLifecycleOwner(), alert -> {
            dismissProgressDialog();
            Toast.makeText(requireContext(), alert, Toast.LENGTH_LONG).show();
        });

        // A null error object still shows the dialog, with -1 formatted into the fallback message
        // instead of a server text.
        viewModel.onAlertLogin().observe(getViewLifecycleOwner(), wsErrorCodeVo -> {
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.login_dialog_error_login_title)
                    .setPositiveButton(R.string.dialog_validate_qr_error_button, null)
                    .setCancelable(false);
            if (wsErrorCodeVo != null) {
                builder.setMessage(wsErrorCodeVo.getTxtEs());
            } else {
                builder.setMessage(getString(R.string.login_dialog_error_login_message, -1));
            }
            builder.show();
        });

        // loginFacebook emissions are reported to the host as REG_MANUAL, while registerFacebook
        // emissions below are reported as REG_FB.
        viewModel.loginFacebook().observe(getViewLifecycleOwner(), login -> {
            dismissProgressDialog();
            listener.enter("REG_MANUAL");
        });

        viewModel.registerFacebook().observe(getViewLifecycleOwner(), login -> {
            dismissProgressDialog();
            listener.enter("REG_FB");
        });

        // This handler builds the same dialog as the registration alert below; here, as there, the
        // fallback code is passed as the string "-1", while the login dialog passes the integer
        // -1.
        viewModel.onAlertFacebook().observe(getViewLifecycleOwner(), wsErrorCodeVo -> {
            dismissProgressDialog();
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.register_dialog_no_register_title)
                    .setPositiveButton(R.string.register_dialog_no_register_button, null)
                    .setCancelable(false);
            if (wsErrorCodeVo != null) {
                builder.setMessage(wsErrorCodeVo.getTxtEs());
            } else {
                builder.setMessage(getString(R.string.register_dialog_no_register_message, "-1"));
            }
            builder.show();
        });

        viewModel.onAlertRegisterFacebook().observe(getViewLifecycleOwner(), wsErrorCodeVo -> {
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.register_dialog_no_register_title)
                    .setPositiveButton(R.string.register_dialog_no_register_button, null)
                    .setCancelable(false);
            if (wsErrorCodeVo != null) {
                builder.setMessage(wsErrorCodeVo.getTxtEs());
            } else {
                builder.setMessage(getString(R.string.register_dialog_no_register_message, "-1"));
            }
            builder.show();
        });

        // Registered on the shared LoginManager instance every time the view is created.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only a context is handed over; the LoginResult itself is not passed to
                        // the view model.
                        viewModel.accessWithFacebook(requireContext());
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login only hides the progress indicator; no analytics event
                        // or message is produced.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        analytics.sendEvent("LOGIN", "ERROR_LOGIN", "ERROR_FACEBOOK", getActivity());
                        Toast.makeText(getContext(), R.string.access_error_login_facebook, Toast.LENGTH_LONG).show();
                        dismissProgressDialog();
                    }
                });

        // Requests only the public_profile and email read permissions; the outcome reaches the
        // FacebookCallback registered above through callbackManager.
        binding.imvFacebook.setOnClickListener(v -> {
            analytics.sendEvent("LOGIN", "LOGIN", "FACEBOOK", getActivity());
            showProgressDialog();
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, Arrays.asList("public_profile", "email"));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs the screen again.
        analytics.sendScreen("LOGIN_MANUAL", requireActivity(), TAG);
    }

    private void clearEditText() {
        binding.edtEmail.setText("");
        binding.edtPass.setText("");
    }
}
