/*
 * Fills the map and the bottom sheet from ShopViewModel LiveData. The branch list becomes markers,
 * and the nearest or the tapped branch fills the sheet through showBranch. The map and the list
 * can arrive in either order, so both onMapReady and the list observer call addMarkers, which
 * returns at once while map is null. Once a non-empty list is drawn, updateMyLocation passes the
 * last known location, or null, to the view model, which answers through the nearest-branch and
 * camera LiveData. Each marker's tag holds the branch id string that a tap hands back as the
 * selection.
 */
package com.quadadex.coffee.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentMainMapsBinding;
import com.quadadex.coffee.models.WsBranchInfoVo;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.ShopViewModel;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shops as markers on a map, with the nearest one (or the tapped marker's) in the bottom sheet.
 * Without a map (no Google Play services) the sheet still shows the nearest shop.
 */
@AndroidEntryPoint
public class MainMapsFragment extends Hilt_MainMapsFragment {

    @Inject
    Analytics analytics;

    private FragmentMainMapsBinding binding;
    private ShopViewModel viewModel;
    /**
     * Null until onMapReady runs; every use checks it first.
     */
    private GoogleMap map;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainMapsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        viewModel.getBranchNearest().observe(getViewLifecycleOwner(), this::showBranch);
        // The nearest and the tapped branch both go to showBranch, so the sheet shows whichever
        // value came last.
        viewModel.getBranchSelected().observe(getViewLifecycleOwner(), this::showBranch);
        viewModel.getCameraUpdate().observe(getViewLifecycleOwner(), cameraUpdate -> {
            // An update that arrives before the map exists is dropped here; onMapReady later
            // applies the latest value.
            if (map != null && cameraUpdate != null) map.animateCamera(cameraUpdate);
        });
        viewModel.getBranchListDownload().observe(getViewLifecycleOwner(), downloaded -> {
            // Null or false does nothing; true runs observeBranches again.
            if (downloaded != null && downloaded) observeBranches();
        });
        observeBranches();

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Without the map fragment in the layout, onMapReady never runs and no markers are drawn,
        // but showBranch still fills the sheet.
        if (mapFragment != null) mapFragment.getMapAsync(this::onMapReady);
    }

    private void observeBranches() {
        viewModel.getBranchList().observe(getViewLifecycleOwner(), branches -> {
            if (branches == null || branches.isEmpty()) {
                // One download only, so an empty answer does not loop.
                if (viewModel.getBranchListDownload().getValue() == null) viewModel.downloadBranches();
            } else {
                addMarkers(branches);
                // Runs for every non-empty list, after the markers exist.
                updateMyLocation();
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The location layer is turned on only when fine or coarse permission is already held.
        if (isLocationGranted()) map.setMyLocationEnabled(true);
        map.setOnMarkerClickListener(marker -> {
            // The tag is the id string set in addMarkers.
            viewModel.updateBranchInfoSelected((String) marker.getTag());
            // Returning false keeps the map's default marker behaviour of centring on the marker
            // and opening its info window.
            return false;
        });
        // A tap elsewhere looks for the shop nearest to that point.
        map.setOnMapClickListener(viewModel::updatePosMap);
        List<WsBranchInfoVo> branches = viewModel.getBranchList().getValue();
        // Draws a list that arrived before the map was ready.
        if (branches != null) addMarkers(branches);
        // Jumps to the last camera update without animation, so the map opens already placed.
        if (viewModel.getCameraUpdate().getValue() != null) map.moveCamera(viewModel.getCameraUpdate().getValue());
    }

    private void addMarkers(@NonNull List<WsBranchInfoVo> branches) {
        if (map == null) return;
        // Clearing first keeps repeated lists from stacking markers.
        map.clear();
        for (WsBranchInfoVo branch : branches) {
            // Branches without both coordinates get no marker.
            if (branch.getLat() == null || branch.getLon() == null) continue;
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(branch.getLat(), branch.getLon()))
                    .title(branch.getBranchName())
                    .snippet(branch.getBranchAddress()));
            // Only a placed marker gets the id tag that the click listener reads.
            if (marker != null) marker.setTag(branch.getIdString());
        }
    }

    /**
     * The nearest shop is looked up from the last known location, or from the default point when
     * there is none or no permission.
     */
    @SuppressLint("MissingPermission")
    private void updateMyLocation() {
        if (isLocationGranted()) {
            try {
                // getLastLocation can succeed with a null location when none is cached, so the
                // view model may get null on either path. isAdded drops answers that arrive after
                // the fragment has left its activity.
                LocationServices.getFusedLocationProviderClient(requireContext())
                        .getLastLocation()
                        .addOnSuccessListener(location -> { if (isAdded()) viewModel.updatePosMap(location); })
                        .addOnFailureListener(e -> { if (isAdded()) viewModel.updatePosMap((Location) null); });
                // Returns here, so the default-point call below runs only without permission or
                // after an exception.
                return;
            } catch (Exception e) { // Sin servicios de ubicación, seguimos sin ella.
                e.printStackTrace();
            }
        }
        viewModel.updatePosMap((Location) null);
    }

    private boolean isLocationGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void showBranch(WsBranchInfoVo branch) {
        if (branch == null) return;
        binding.lytShops.txvName.setText(branch.getBranchName());
        binding.lytShops.txvAddress.setText(branch.getBranchAddress());
        binding.lytShops.txvTimetable.setText(branch.getTimetable());
        binding.lytShops.txvPhone.setText(branch.getBranchPhone());
        // The sheet expands for every shown branch, even when the same branch is sent again.
        BottomSheetBehavior.from(binding.lytShops.getRoot()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_SHOPS", requireActivity(), "MainMapsFragment");
    }
}
