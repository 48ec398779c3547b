/*
 * Shows the signed-in client's loyalty barcode with an explanatory text above it. Hilt fills in
 * stateStorage before the view exists. onCreateView inflates the binding. onViewCreated styles the
 * info text right away, then posts the barcode drawing to the main thread, using the client code
 * read from stateStorage.
 */
package com.quadadex.coffee.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentBarcodeBinding;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BarcodeFragment extends Hilt_BarcodeFragment {

    /**
     * Set in onCreateView and read by onViewCreated, setTextInfo and the posted runnable. It is
     * never cleared, so it keeps pointing at the last inflated layout.
     */
    private FragmentBarcodeBinding binding;

    /**
     * Written by BarcodeFragment_MembersInjector, which is why the field can't be private; it
     * supplies the client code that becomes the barcode.
     */
    @Inject
    StateStorage stateStorage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBarcodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTextInfo(view);

        // Barcode is generated on a later pass of the main loop, once the fragment is still attached
        new Handler(Looper.getMainLooper()).post(() -> {
            // The runnable may run after the fragment was removed, so the barcode is drawn only
            // while the fragment is still added.
            if (isAdded()) {
                Commons.createBarCode(view.getContext(), binding.imvLoyaltyBarcode, stateStorage.getClientCode());
            }
        });
    }

    /**
     * Tints and bolds a fixed character range of the barcode_details string before putting it in
     * the info text view.
     */
    private void setTextInfo(@NonNull View view) {
        SpannableString spannableString = new SpannableString(getString(R.string.barcode_details));
        // Indices 32 to 37 cover five characters (end exclusive); setSpan throws
        // IndexOutOfBoundsException if the resource text is shorter than 37, so these offsets must
        // track any change to the string in every locale.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.pink)), 32, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 32, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.txvInfo.setText(spannableString);
    }
}
