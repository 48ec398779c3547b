/*
 * Shows one promotional image whose data arrives as a Parcelable in the arguments. newInstance
 * stores it, onCreate reads it back, and onViewCreated loads its image and makes a tap open its
 * link through a view intent. Without arguments, nothing is bound.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentPromotionBinding;
import com.quadadex.coffee.models.ListImgAppVo;

public class PromotionFragment extends Hilt_PromotionFragment {

    private static final String ARG_IMG_APP = "imgApp";

    private FragmentPromotionBinding binding;

    private ListImgAppVo.ImgAppVo imgApp;

    public static Fragment newInstance(ListImgAppVo.ImgAppVo imgApp) {
        PromotionFragment fragment = new PromotionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_IMG_APP, imgApp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.imgApp = getArguments().getParcelable(ARG_IMG_APP);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPromotionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (this.imgApp != null) {

            // The link is read at tap time and passed to openWebPage.
            binding.imvPromotion.setOnClickListener((v) -> {
                openWebPage(this.imgApp.getLink());
            });

            // The image comes from getUrlNew, with the default product drawable as placeholder.
            GlideApp.with(requireContext())
                    .load(this.imgApp.getUrlNew())
                    .placeholder(R.drawable.ic_product_default)
                    .into(binding.imvPromotion);

        }
    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);

        // Si la URL no comienza con http:// o https://, asumimos que es una URL web y la convertimos a un objeto Uri válido
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }

        // resolveActivity returns null when no installed app handles the intent; the tap is then
        // ignored instead of throwing ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
