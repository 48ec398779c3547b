/*
 * Carousel page that plays the delivery GIF and requires its host context to implement
 * ICarouselClickListener. The attach check keeps the listener; onCreateView inflates the layout,
 * and onViewCreated loads the animation with Glide.
 */
package com.quadadex.coffee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentDeliveryCarouselBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DeliveryCarouselFragment extends Hilt_DeliveryCarouselFragment {

    private FragmentDeliveryCarouselBinding binding;
    private ICarouselClickListener listener;

    public static DeliveryCarouselFragment newInstance() {
        return new DeliveryCarouselFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosting this page in a context that does not implement ICarouselClickListener makes
        // onAttach throw a RuntimeException.
        if (context instanceof ICarouselClickListener) {
            this.listener = (ICarouselClickListener) context;
        } else {
            throw new RuntimeException(context + " must implements ICarouselClickListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeliveryCarouselBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Loads the animation as a GIF into the view, so the request follows the view's lifecycle.
        GlideApp.with(view).asGif().load(R.drawable.anim_delivery).into(binding.imvGif);
    }
}
