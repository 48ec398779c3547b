/*
 * Shared helpers for this app's fragments: child fragment swapping, back stack clearing, an image
 * source chooser, and a progress dialog toggled by tag. The progress dialog is found by the tag
 * "ProgressDialogFragment", so show and dismiss can pair up even after the cached reference is
 * lost. The image chooser asks the package manager for every activity that can pick or capture an
 * image, and offers each one as its own entry.
 */
package com.quadadex.coffee.fragments;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadadex.coffee.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    /**
     * Cached dialog reference; dismissProgressDialog looks it up again by tag when it is null,
     * which covers a dialog the fragment manager restored after recreation.
     */
    private DialogFragment progressDialog;


    /**
     * Uses the child fragment manager and adds nothing to the back stack, so the replaced fragment
     * can't be reached with back.
     */
    protected void replaceFragment(@IdRes int idContainer, Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(idContainer, fragment)
                .commit();
    }

    /**
     * A null name with the inclusive flag pops every entry on the child back stack.
     */
    protected void clearBackStack() {
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Returns null when no activity can handle either the pick or the capture intent; otherwise it
     * returns a chooser listing every handler.
     */
    protected @Nullable Intent getPickImageIntent() {
        Intent chooserIntent = null;
        List<Intent> intentList = new ArrayList<>();
        // The file name is fixed, so every call points to the same file in the external cache
        // directory.
        File tempFile = new File(requireContext().getExternalCacheDir(), "image_profile_%s.png");
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared and its paths include this file.
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.quadadex.coffee.provider", tempFile);
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        pickIntent.setType("image/*");
        addIntentsToList(intentList, pickIntent);

        final Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Capture intents are added only when some camera activity resolves, so devices without a
        // camera get pick targets only.
        if (takePhotoIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            addIntentsToList(intentList, takePhotoIntent);
        }

        if (intentList.size() > 0) {
            // The last targeted intent becomes the chooser's main intent and the rest go in
            // EXTRA_INITIAL_INTENTS. For example, with three gallery targets and one camera
            // target, the camera intent is the main intent and the three gallery intents are the
            // initial entries.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    requireContext().getString(R.string.image_profile_title_select_image));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
        }
        return chooserIntent;
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that activity's package.
     * Two activities in the same package yield two identical intents.
     */
    private void addIntentsToList(@NonNull List<Intent> list, @NonNull Intent intent) {
        List<ResolveInfo> resInfo = requireContext().getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
    }

    protected void showProgressDialog() {
        // Looks the dialog up by tag first, so repeated calls never stack a second dialog.
        progressDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("ProgressDialogFragment");
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance();
            progressDialog.show(getChildFragmentManager(), "ProgressDialogFragment");
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog == null)
            progressDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("ProgressDialogFragment");
        if (progressDialog != null) progressDialog.dismiss();
    }
}
