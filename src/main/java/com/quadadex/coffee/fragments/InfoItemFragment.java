/*
 * Shows one Info page. newInstance stores the Info as a Parcelable in the arguments, onCreate
 * reads it back, and onViewCreated copies its image, title and description into the inflated
 * binding. Fragment arguments are kept when the system recreates the fragment, so a recreated page
 * is filled by the same path.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quadadex.coffee.databinding.FragmentInfoItemBinding;
import com.quadadex.coffee.model.Info;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of the levels information pager.
 */
@AndroidEntryPoint
public class InfoItemFragment extends Hilt_InfoItemFragment {

    /**
     * Bundle key used by both newInstance and onCreate.
     */
    private static final String ARG_INFO = "arg_info";

    private FragmentInfoItemBinding binding;
    private Info info;

    public static Fragment newInstance(Info info) {
        Fragment fragment = new InfoItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, info stays null and onViewCreated leaves the layout as inflated.
            info = getArguments().getParcelable(ARG_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (info != null) {
            // getImage is used as a drawable resource id.
            binding.imvInfo.setImageResource(info.getImage());
            binding.txvTitle.setText(info.getTitle());
            binding.txvDescription.setText(info.getDescription());
        }
    }
}
