/*
 * Carousel page that plays an animated tickets GIF, and only requires its host to implement
 * ICarouselClickListener, checked in onAttach.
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

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentScanCarouselBinding;

public class ScanCarouselFragment extends Hilt_ScanCarouselFragment {

    private ICarouselClickListener listener;

    public static Fragment newInstance() {
        return new ScanCarouselFragment();
    }
    private FragmentScanCarouselBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws at attach time if the host lacks the interface, so a wrong host fails at once.
        if(!(context instanceof ICarouselClickListener)) throw new RuntimeException(context + " must implements ICarouselClickListener");
        listener = (ICarouselClickListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here; the container only supplies layout parameters.
        binding = FragmentScanCarouselBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding Glide to the view ties the load to the view's lifecycle, so the request stops
        // when the view goes away; asGif decodes the drawable as an animation rather than a still
        // frame.
        GlideApp.with(view)
                .asGif()
                .load(R.drawable.anim_tickets)
                .into(binding.imvGif);
    }
}
