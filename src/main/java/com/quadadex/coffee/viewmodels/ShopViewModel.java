/*
 * Backs a shop map screen: exposes the branch list from BranchRepository, downloads and saves
 * branches, and finds the branch nearest a location or the one matching an id. updatePosMap is the
 * main path: it picks the nearest branch from the list's current value, posts a camera update that
 * either centres on the user when that branch is close or fits bounds around user and branch, then
 * posts the branch. The lookups read branchList.getValue(), so they find nothing while that
 * LiveData holds no value. The download subscription is disposed in onCleared.
 */
package com.quadadex.coffee.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsBranchInfoVo;
import com.quadadex.coffee.repositories.BranchRepository;
import com.quadadex.coffee.utils.Commons;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ShopViewModel extends ViewModel {

    private static final String TAG = "ShopViewModel";

    private final BranchRepository branchRepository;
    /**
     * Reassigned by downloadBranches; a caller that already took it from getBranchList keeps the
     * earlier object.
     */
    private LiveData<List<WsBranchInfoVo>> branchList;
    private final MutableLiveData<WsBranchInfoVo> branchSelected;
    private final MutableLiveData<WsBranchInfoVo> branchNearest;
    /**
     * Set to true after a download is saved and false when the download fails.
     */
    private final MutableLiveData<Boolean> branchListLiveData;
    private final MutableLiveData<CameraUpdate> cameraUpdateLiveData;

    private final CompositeDisposable disposable;

    @Inject
    public ShopViewModel(BranchRepository branchRepository) {
        this.branchRepository = branchRepository;
        branchList = branchRepository.getBranchInfoList();
        cameraUpdateLiveData = new MutableLiveData<>();
        branchSelected = new MutableLiveData<>();
        branchNearest = new MutableLiveData<>();
        branchListLiveData = new MutableLiveData<>();
        disposable = new CompositeDisposable();
    }

    public LiveData<List<WsBranchInfoVo>> getBranchList() {
        return branchList;
    }

    public LiveData<Boolean> getBranchListDownload() {
        return branchListLiveData;
    }

    public void downloadBranches() {
        disposable.add(branchRepository.downloadAll(0L)
                .subscribe(vo -> {
                            branchRepository.save(vo);
                            // Read again after save so later lookups use the list the repository
                            // returns once the new branches are stored.
                            branchList = branchRepository.getBranchInfoList();
                            branchListLiveData.setValue(true);
                        },
                        e -> {
                            Log.e(TAG, "downloadAll: loyalProductsRepository", e);
                            branchListLiveData.setValue(false);
                        })
        );
    }

    /**
     * Turns a map position into a Location so both overloads share one path; the provider name is
     * only a label.
     */
    public void updatePosMap(LatLng position) {
        Location locClicked = new Location("no_provider");
        locClicked.setLatitude(position.latitude);
        locClicked.setLongitude(position.longitude);
        updatePosMap(locClicked);
    }

    public void updatePosMap(Location actualLocation) {
        // With no location a fixed default point is used, so a nearest branch can still be chosen.
        if (actualLocation == null) {
            actualLocation = new Location("no_provider");
            actualLocation.setLatitude(40.416880); //Sol
            actualLocation.setLongitude(-3.703501); //Sol
        }
        WsBranchInfoVo nearest = getBranchNearest(actualLocation);
        // When no branch is found, as with an empty or missing list, nothing at all is posted.
        if (nearest != null) {
            // A distance under 500 from Commons.getDistance centres the camera on the user at zoom
            // 15; otherwise the camera fits bounds.
            if (Commons.getDistance(actualLocation.getLatitude(), actualLocation.getLongitude(), nearest.getLat(),
                        nearest.getLon()) < 500) {
                LatLng posUser = new LatLng(actualLocation.getLatitude(),
                        actualLocation.getLongitude());
                CameraPosition cameraPosition = new CameraPosition.Builder().target(posUser).zoom(15).build();
                try {
                    cameraUpdateLiveData.setValue(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraUpdateLiveData.setValue(null);
                }
            } else {
                LatLng pInf, pSup;
                // Bounds span the shop and its mirror point around the user, keeping the user centred
                Double latShop = nearest.getLat();
                // Example: user latitude 40.0 and shop 40.2 give 2*40.0-40.2 = 39.8, so the bounds
                // run from 39.8 to 40.2 with the user in the middle.
                Double latInvShop = 2*actualLocation.getLatitude()-nearest.getLat();
                Double lonShop = nearest.getLon();
                Double lonInvShop = 2*actualLocation.getLongitude()-nearest.getLon();
                // LatLngBounds takes the south-west corner first and the north-east second, so
                // each axis puts its smaller value in pInf and its larger in pSup.
                if (latShop > latInvShop ) {
                    if (lonShop > lonInvShop) {
                        pInf = new LatLng(latInvShop, lonInvShop);
                        pSup = new LatLng(latShop, lonShop);
                    } else {
                        pInf = new LatLng(latInvShop, lonShop);
                        pSup = new LatLng(latShop, lonInvShop);
                    }
                } else {
                    if (lonShop > lonInvShop) {
                        pInf = new LatLng(latShop, lonInvShop);
                        pSup = new LatLng(latInvShop, lonShop);
                    } else {
                        pInf = new LatLng(latShop, lonShop);
                        pSup = new LatLng(latInvShop, lonInvShop);
                    }
                }
                LatLngBounds latLngBounds = new LatLngBounds(pInf, pSup);
                try {
                    // 72 is the padding in pixels around the bounds; any exception here posts null
                    // instead of a camera update.
                    cameraUpdateLiveData.setValue(CameraUpdateFactory.newLatLngBounds(latLngBounds, 72));
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraUpdateLiveData.setValue(null);
                }
            }
            // Posted in both camera cases, always after the camera update.
            branchNearest.setValue(nearest);
        }
    }

    public void updateBranchInfoSelected(String selected) {
        // Posts null when no branch matches the id or the list has no value.
        branchSelected.setValue(getBranchInfoSelected(selected));
    }

    /**
     * Linear scan keeping the smallest distance; the strict comparison means ties keep the earlier
     * branch, and a branch at 6371000 or more is never chosen.
     */
    private WsBranchInfoVo getBranchNearest(Location actualLocation) {
        WsBranchInfoVo branchNearest = null;
        double distance;
        double lat = actualLocation.getLatitude();
        double lon = actualLocation.getLongitude();
        double menorDistancia = 6371000.0;
        List<WsBranchInfoVo> branches = branchList.getValue();
        if (branches != null) {
            for (WsBranchInfoVo branch : branches) {
                distance = Commons.getDistance(lat, lon, branch.getLat(), branch.getLon());
                if (distance < menorDistancia) {
                    branchNearest = branch;
                    menorDistancia = distance;
                }
            }
        }
        return branchNearest;
    }

    /**
     * Returns the first branch whose id string equals selected ignoring case, or null when none
     * match.
     */
    private WsBranchInfoVo getBranchInfoSelected(String selected) {
        WsBranchInfoVo branchSelected = null;
        List<WsBranchInfoVo> branches = branchList.getValue();
        if (branches != null) {
            for (WsBranchInfoVo branch : branches) {
                if (branch.getIdString().equalsIgnoreCase(selected)) {
                    branchSelected = branch;
                    break;
                }
            }
        }
        return branchSelected;
    }

    public LiveData<CameraUpdate> getCameraUpdate() {
        return cameraUpdateLiveData;
    }

    public LiveData<WsBranchInfoVo> getBranchSelected() {
        return branchSelected;
    }

    public LiveData<WsBranchInfoVo> getBranchNearest() {
        return branchNearest;
    }

    /**
     * Disposing stops a pending download from setting LiveData once the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
