/*
 * Turns the guest points screen's register button into a sign-up start. A tap logs a REGISTER/VIEW
 * event with the stored client code, starts AccessActivity with the sign-up extra in a fresh task,
 * and finishes the current activity. Each resume logs the screen view.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.databinding.FragmentMainPointsNoLoggedBinding;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Points tab of a guest: explains the club and sends the guest to sign up.
 */
@AndroidEntryPoint
public class MainPointsNoLoggedFragment extends Hilt_MainPointsNoLoggedFragment {

    @Inject
    Analytics analytics;
    @Inject
    StateStorage stateStorage;

    private FragmentMainPointsNoLoggedBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainPointsNoLoggedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnRegister.setOnClickListener(v -> {
            // The event is sent before leaving, while requireActivity still has an activity to
            // return.
            analytics.sendEvent("REGISTER", "VIEW", stateStorage.getClientCode(), requireActivity());
            // Same start as the drawer's sign-up button: Access opens the register form.
            startActivity(new Intent(v.getContext(), AccessActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(AccessActivity.EXTRA_SIGN_UP, AccessActivity.EXTRA_SIGN_UP));
            // CLEAR_TASK on the intent empties the old task as the sign-up screen starts, so Back
            // from it does not lead here; finish also ends this activity.
            requireActivity().finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_POINTS_NO_LOGGED", requireActivity(), "MainPointsNoLoggedFragment");
    }
}
