/*
 * Shows a text supplied at creation in a Material alert dialog, with a title and a single close
 * button, and renders the text as HTML. newInstance stores the text in the arguments bundle, and
 * onCreateDialog reads it back each time the dialog is built.
 */
package com.quadadex.coffee.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.quadadex.coffee.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The conditions text of a coupon or promotion (it may hold HTML) in a dialog.
 */
@AndroidEntryPoint
public class ConditionsDialogFragment extends Hilt_ConditionsDialogFragment {

    /**
     * Bundle key that newInstance writes and onCreateDialog reads; both must use it for the text
     * to arrive.
     */
    private static final String ARG_TEXT = "arg_text";

    public static DialogFragment newInstance(String text) {
        DialogFragment fragment = new ConditionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments or no text, the message falls back to an empty string instead of
        // parsing null.
        String text = getArguments() != null ? getArguments().getString(ARG_TEXT) : null;
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.promotion_conditions)
                .setMessage(text != null ? HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) : "")
                .setPositiveButton(R.string.info_close, null)
                .create();
    }
}
