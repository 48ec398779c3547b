/*
 * Lets the user view and edit profile data, change the profile picture, export personal data and
 * delete the account. ProfileListViewModel drives everything. Its client LiveData fills the form,
 * each text field streams edits back into a matching LiveData through bind, and Save sends those
 * values together with the picture currently shown. Each action shows the progress dialog first,
 * and each result or error observer dismisses it before showing a toast or dialog. Codes 404, 406
 * and 409 choose specific messages, and a 406 on delete or update sends the user back to the
 * splash screen with a cleared task.
 */
package com.quadadex.coffee.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quadadex.coffee.CustomTextWatcher;
import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.activities.BaseActivity;
import com.quadadex.coffee.activities.SplashActivity;
import com.quadadex.coffee.databinding.FragmentProfileBinding;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.viewmodels.ProfileListViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.Calendar;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileFragment extends Hilt_ProfileFragment {

    /**
     * Log tag used for the image-pick result trace.
     */
    private static final String TAG = "ProfileFragment";

    private FragmentProfileBinding binding;
    private ProfileListViewModel viewModel;

    public ProfileFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentProfileBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so edited form values survive rotation.
        this.viewModel = new ViewModelProvider(this).get(ProfileListViewModel.class);

        // LiveData only delivers once the view is started, after bind has attached the watchers.
        // So each setText also posts the loaded value into its field LiveData. The birthday field
        // has no watcher and is pushed through updateBirthday instead.
        this.viewModel.getClient().observe(getViewLifecycleOwner(), wsClientInfoVo -> {
            if (wsClientInfoVo != null) {
                this.binding.edtName.setText(wsClientInfoVo.getName());
                this.binding.edtLastName.setText(wsClientInfoVo.getSurname());
                this.binding.edtBirthDate.setText(wsClientInfoVo.getBirthdayFormat());
                this.binding.edtCity.setText(wsClientInfoVo.getCity());
                this.binding.edtPostalCode.setText(wsClientInfoVo.getPostalCode());
                this.binding.edtPhone.setText(wsClientInfoVo.getMobilePhone());
                this.binding.edtEmail.setText(wsClientInfoVo.getEmail());

                // The raw birthday goes to the view model, because the text field only holds the
                // formatted version used for display.
                this.viewModel.updateBirthday(wsClientInfoVo.getBirthday());

                loadImageProfile(wsClientInfoVo);
            }
        });
        // Any emitted value, true or false, is treated as success here.
        this.viewModel.getAccountUpdated().observe(getViewLifecycleOwner(), aBoolean -> {
            dismissProgressDialog();
            Toast.makeText(requireContext(), R.string.profile_edit_ok, Toast.LENGTH_LONG).show();
        });

        // Only true shows the dialog, and false just closes the progress dialog. The dialog cannot
        // be cancelled, so its button, which restarts at the splash screen, is the only way out.
        this.viewModel.getAccountDeleted().observe(getViewLifecycleOwner(), aBoolean -> {
            dismissProgressDialog();
            if (aBoolean) {
                new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.profile_dialog_deleted_account_title)
                    .setMessage(R.string.profile_dialog_deleted_account_message)
                    .setPositiveButton(R.string.profile_dialog_deleted_account_button, (dialog, which) -> goToSplash())
                    .setCancelable(false)
                    .show();
            }
        });

        this.viewModel.getInfoExported().observe(getViewLifecycleOwner(), aBoolean -> {
            dismissProgressDialog();
            if (aBoolean) {
                new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.profile_dialog_export_data_title)
                    .setMessage(R.string.profile_dialog_export_data_message)
                    .setPositiveButton(R.string.profile_dialog_export_data_button, null)
                    .show();
            }
        });

        // Code 404 picks its own message and every other code, including null, gets the generic
        // one. Only 406 makes the button go to the splash screen; any other code just closes the
        // dialog.
        this.viewModel.getDeleteError().observe(getViewLifecycleOwner(), code -> {
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.profile_dialog_delete_account_error_title)
                .setPositiveButton(R.string.profile_dialog_delete_account_error_button, (dialogInterface, i) -> {
                    if (code != null && code == 406) goToSplash();
                })
                .setCancelable(false);
                if (code != null && code == 404) {
                    builder.setMessage(getString(R.string.profile_dialog_delete_account_error_message_404, code));
                } else {
                    builder.setMessage(getString(R.string.profile_dialog_delete_account_error_message, code));
                }
            builder.show();
        });

        // 404 and 409 have dedicated messages and any other code, including null, gets the generic
        // one. The button only closes the dialog.
        this.viewModel.getExportError().observe(getViewLifecycleOwner(), code -> {
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.profile_dialog_no_export_info_title)
                .setPositiveButton(R.string.profile_dialog_no_export_info_button, null)
                .setCancelable(false);
            if (code != null && code == 404) {
                builder.setMessage(getString(R.string.profile_dialog_no_export_info_message_404, code));
            } else if (code != null && code == 409) {
                builder.setMessage(getString(R.string.profile_dialog_no_export_info_message_409, code));
            } else {
                builder.setMessage(getString(R.string.profile_dialog_no_export_info_message, code));
            }
            builder.show();
        });

        // Same pattern as the delete error, except that 406 also gets its own message. Only 406
        // makes the button restart at the splash screen.
        this.viewModel.getUpdateError().observe(getViewLifecycleOwner(), code -> {
            dismissProgressDialog();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.profile_dialog_no_register_title)
                .setPositiveButton(R.string.profile_dialog_no_register_button, (dialogInterface, i) -> {
                    if (code != null && code == 406) {
                        goToSplash();
                    }
                })
                .setCancelable(false);
                if (code != null && code == 404) {
                    builder.setMessage(getString(R.string.profile_dialog_no_register_message_404, code));
                } else  if (code != null && code == 406) {
                    builder.setMessage(getString(R.string.profile_dialog_no_register_message_406, code));
                } else {
                    builder.setMessage(getString(R.string.profile_dialog_no_register_message, code));
                }
            builder.show();
        });

        // Catch-all error text, shown as a long toast.
        this.viewModel.getError().observe(getViewLifecycleOwner(), s -> {
            dismissProgressDialog();
            Toast.makeText(requireContext(), s, Toast.LENGTH_LONG).show();
        });

        // On API 23 and up, the host BaseActivity asks for its storagePermissions and the picker
        // opens only if they are granted. A host that is not a BaseActivity ignores the tap. Below
        // API 23 the picker opens directly.
        this.binding.include.clyProfile.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FragmentActivity activity = requireActivity();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.requestPermissions(baseActivity.storagePermissions, isGranted -> {
                        if (isGranted) onPickImage();
                    });
                }
            } else {
                onPickImage();
            }
        });

        this.binding.txvExportPersonalData.setOnClickListener(v -> {
            showProgressDialog();
            this.viewModel.sendPersonalData();
        });

        // Sends whatever the image view currently holds. A BitmapDrawable gives its bitmap and any
        // other drawable type gives null.
        this.binding.btnSaveChanges.setOnClickListener(v -> {
            showProgressDialog();
            Drawable drawable = binding.include.imvProfile.getDrawable();
            Bitmap bitmap = null;

            if (drawable instanceof BitmapDrawable)
                bitmap = ((BitmapDrawable) drawable).getBitmap();

            // The progress dialog closes only when one of the update observers above fires:
            // accountUpdated, updateError or error.
            viewModel.checkValues(v.getContext(), bitmap);
        });

        // Asks for confirmation first. The progress dialog and the delete request start only when
        // the positive button is tapped.
        this.binding.txvDeleteAccount.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.profile_delete_account_title)
                .setMessage(R.string.profile_delete_account_message)
                .setPositiveButton(R.string.profile_delete_account_yes, (dialog, which) -> {
                    showProgressDialog();
                    this.viewModel.removeAccount(requireContext());
                })
                .setNegativeButton(R.string.profile_delete_account_no, null)
                .show();
        });

        bind();
    }

    // private functions -------------------------------------------------

    private void bind() {
        // postValue hands the value to the main thread later, so several quick edits can collapse
        // into the last value.
        this.binding.edtName.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getNameLiveData().postValue(s)));

        this.binding.edtLastName.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getLastNameLiveData().postValue(s)));

        // The picker opens only after updateBirthday has put a Calendar in the LiveData. Until
        // then taps do nothing. Calendar and DatePickerDialog both count months from zero, so they
        // pass through unchanged.
        this.binding.edtBirthDate.setOnClickListener(v -> {
            Calendar date = viewModel.getBirthDateLiveData().getValue();
            if (date != null) {
                DatePickerDialog picker = new DatePickerDialog(v.getContext(), (view, year, month, dayOfMonth) -> {
                    // Starts from now, so only the date changes and the time of day stays at the
                    // current time. Picking 1990, 0, 15 gives 15 January 1990.
                    Calendar birthdayDate = Calendar.getInstance();
                    birthdayDate.set(Calendar.YEAR, year);
                    birthdayDate.set(Calendar.MONTH, month);
                    birthdayDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    binding.edtBirthDate.setText(Commons.dateToString(birthdayDate.getTime()));
                    viewModel.getBirthDateLiveData().postValue(birthdayDate);
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                picker.show();
            }
        });

        this.binding.edtCity.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getCityLiveData().postValue(s)));

        this.binding.edtPostalCode.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getPostalCodeLiveData().postValue(s)));

        this.binding.edtPhone.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getPhoneLiveData().postValue(s)));

        this.binding.edtEmail.addTextChangedListener(new CustomTextWatcher(s -> viewModel.getEmailLiveData().postValue(s)));
    }

    /**
     * A null picture leaves the image view as it is. A local copy found under the "type_profile"
     * name from the URL is preferred; otherwise the URL is loaded. Both paths skip Glide's memory
     * and disk caches, so a picture replaced under the same file or URL is not served stale.
     */
    private void loadImageProfile(WsClientInfoVo wsClientInfoVo) {
        if (wsClientInfoVo.getPicture() != null) {
            //Buscamos si existe la imagen ya descargada
            File fileImage = BasicImageDownloader.getFileImageUrl(BasicImageDownloader.getNameUrl(wsClientInfoVo.getPicture()), "type_profile");
            if (fileImage != null && fileImage.exists()) {
                // Errors while building this request are only printed, and the image view keeps
                // its current drawable.
                try {
                    GlideApp.with(this)
                            .load(fileImage)
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true))
                            .into(this.binding.include.imvProfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                GlideApp.with(this)
                        .load(wsClientInfoVo.getPicture())
                        .placeholder(R.drawable.ic_default_user)
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true))
                        .into(this.binding.include.imvProfile);
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                Log.i(TAG, "ProfileFragment PICK_IMAGE_ID--------------------------------------");
                Log.i(TAG, "ProfileFragment PICK_IMAGE_ID: resultCode=" + resultCode);
                Log.i(TAG, "ProfileFragment PICK_IMAGE_ID: data=" + data);
                Log.i(TAG, "ProfileFragment PICK_IMAGE_ID--------------------------------------");
                // A cancelled result, or one without data, leaves the current picture unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getExtras() != null) {
                        //Verificando todo lo que contiene el data
                        for (String s : data.getExtras().keySet()) {
                            Log.i(TAG, "ProfileFragment PICK_IMAGE_ID: " + s + " =" + data.getExtras().get(s));
                        }
                    }
                    Log.i(TAG, "ProfileFragment PICK_IMAGE_ID--------------------------------------");

                    // Called for every accepted result, before the preview is chosen.
                    viewModel.setSelectedImage(requireContext());
                    //definiendo el bitmap si es una imagen 'en linea'
                    if (data.getExtras() != null
                            && data.hasExtra("data")
                            && data.getExtras().get("data").getClass() == Bitmap.class) {
                        // A result carrying a Bitmap in its "data" extra is shown directly. Any
                        // other result is resolved through Commons.getUriImage.
                        Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                        // Unlike loadImageProfile, these previews keep Glide's default caching.
                        GlideApp.with(this)
                                .asBitmap()
                                .load(imageBitmap)
                                .placeholder(R.drawable.ic_default_user)
                                .apply(RequestOptions.circleCropTransform())
                                .into(this.binding.include.imvProfile);
                    } else {

                        GlideApp.with(this)
                                .load(Commons.getUriImage(requireContext(), data))
                                .placeholder(R.drawable.ic_default_user)
                                .apply(RequestOptions.circleCropTransform())
                                .into(this.binding.include.imvProfile);
                    }

                }
            });

    /**
     * Launches only when an intent exists and some activity can handle it. Otherwise the tap does
     * nothing.
     */
    public void onPickImage() {
        Intent pickIntent = getPickImageIntent();
        if (pickIntent != null && pickIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            launcher.launch(pickIntent);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the profile.
     * finish also ends the host activity.
     */
    private void goToSplash() {
        Intent intent = new Intent(requireContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Unlike goToSplash, this keeps the rest of the task and only finishes the host.
     */
    private void goToLogin() {
        Intent intent = new Intent(requireActivity(), AccessActivity.class);
        startActivity(intent);
        requireActivity().finish();
    }
}
