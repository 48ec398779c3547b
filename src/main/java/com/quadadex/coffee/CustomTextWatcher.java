package com.quadadex.coffee;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands the text to a listener after every change.
 */
public class CustomTextWatcher implements TextWatcher {

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    private final OnTextChangedListener listener;

    public CustomTextWatcher(OnTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(s.toString());
    }
}
