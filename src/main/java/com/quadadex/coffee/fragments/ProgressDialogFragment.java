/*
 * Inflates a spinner-only layout as the dialog content. newInstance takes no arguments, so every
 * instance looks the same. Because cancelable is turned off, closing the dialog is up to whoever
 * showed it.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadadex.coffee.databinding.FragmentProgressDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A spinner shown while a request runs; it cannot be cancelled, the caller dismisses it.
 */
@AndroidEntryPoint
public class ProgressDialogFragment extends Hilt_ProgressDialogFragment {

    public static DialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it takes effect before the dialog is shown. Back presses and touches
        // outside the dialog then do nothing.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentProgressDialogBinding.inflate(inflater, container, false).getRoot();
    }
}
