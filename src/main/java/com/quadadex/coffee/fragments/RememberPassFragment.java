/*
 * Screen that takes an email and asks RememberPassViewModel for a password reminder, then reports
 * the outcome in dialogs. The host context must implement Listener, checked in onAttach, and it
 * carries every return to login. Clicks go into the view model; its onRemember and onAlert streams
 * are observed with the view lifecycle, so the observers stop when the view is destroyed. Each
 * resume reports the screen to Analytics.
 */
package com.quadadex.coffee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentRememberPassBinding;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.RememberPassViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

public class RememberPassFragment extends Hilt_RememberPassFragment {

    public static final String TAG = "RememberPassFragment";
    @Inject Analytics analytics;
    private RememberPassViewModel viewModel;
    private FragmentRememberPassBinding binding;
    /**
     * Host activity, cast in onAttach; both the login link and the success dialog go back to login
     * through it.
     */
    private Listener listener;

    public interface Listener {
        void goToLogin();
    }

    public static Fragment newInstance(){
        return new RememberPassFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time, so a host without Listener cannot cause a crash later on a click.
        if(!(context instanceof Listener)) throw new RuntimeException(context + " must implements " + Listener.class.getSimpleName());
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRememberPassBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(RememberPassViewModel.class);

        // The email text is sent as typed, with no trimming or empty check here.
        binding.btnSignIn.setOnClickListener(view1 ->
                viewModel.rememberPass(binding.edtEmail.getText().toString())
        );
        binding.txvLogin.setOnClickListener(view12 -> listener.goToLogin());

        viewModel.onRemember().observe(getViewLifecycleOwner(),
                aBoolean -> {
                    // Only true shows the dialog and false is ignored; the dialog cannot be
                    // cancelled, so its button, which always goes to login, is the only way out.
                    if(aBoolean) {
                        new MaterialAlertDialogBuilder(view.getContext())
                                .setTitle(R.string.rememeber_pass_dialog_success_title)
                                .setMessage(R.string.rememeber_pass_dialog_success_message)
                                .setPositiveButton(R.string.rememeber_pass_dialog_success_button, (dialog, i) -> listener.goToLogin())
                                .setCancelable(false)
                                .show();
                    }
                });

        viewModel.onAlert().observe(getViewLifecycleOwner(),
                integer -> {
                    // The email field is emptied before the error dialog is shown.
                    clearEdiText();
                    // A 406 code picks its own message; any other value, null included, gets the
                    // generic message with the code as format argument, e.g. 500 is filled into
                    // the generic text.
                    new MaterialAlertDialogBuilder(view.getContext())
                            .setTitle(R.string.rememeber_pass_dialog_error_title)
                            .setMessage(getString(
                                    (integer != null && integer == 406) ?
                                            R.string.rememeber_pass_dialog_error_message_406
                                            : R.string.rememeber_pass_dialog_error_message
                                    , integer)
                            )
                            .setPositiveButton(R.string.rememeber_pass_dialog_error_button, null)
                            .show();
                });
    }

    private void clearEdiText() {
        binding.edtEmail.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the background reports the screen again.
        analytics.sendScreen("REMEMBER_PASS", requireActivity(), "RememberPassActivity");
    }

}
