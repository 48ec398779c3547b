/*
 * Runs the sign-up screen. Each form field streams its text into RegisterViewModel, and the
 * create-account button sends the current profile picture for validation. A Facebook button starts
 * a Facebook login whose success is handed to the same view model. Results come back through
 * LiveData observers, which close the progress dialog and then show a toast or dialog, or tell the
 * host through Listener.enter how the user got in. Camera and media permissions are checked on
 * every view creation and again before picking a picture; both activity-result launchers are
 * registered as field initializers during construction.
 */
package com.quadadex.coffee.fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.quadadex.coffee.CustomTextWatcher;
import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.FragmentRegisterBinding;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.utils.Commons;
import com.quadadex.coffee.viewmodels.RegisterViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class RegisterFragment extends Hilt_RegisterFragment {

    public static final String TAG = "RegisterFragment";

    private FragmentRegisterBinding binding;

    private RegisterViewModel viewModel;
    @Inject
    Analytics analytics;
    /**
     * Created in bind and given both to LoginManager's callback registration and to the login
     * call, so the Facebook result reaches the callback registered there.
     */
    private CallbackManager callbackManager;
    private Listener listener;


    /**
     * The host must implement this. enter receives "REG_MANUAL", "LOGIN_FB" or "REG_FB" from this
     * fragment.
     */
    public interface Listener {
        void goToLogin();
        void enter(String type);
    }

    public static Fragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws at attach time if the host does not implement Listener.
        if (context instanceof Listener)
            listener = (Listener) context;
        else throw new RuntimeException(context + " must implements " + Listener.class.getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rebuilt on each view creation: camera always, external storage below Android 13
        // (TIRAMISU) and READ_MEDIA_IMAGES from it.
        permissionsList = new ArrayList<>();
        permissionsList.addAll(Arrays.asList(permissionsStr));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.addAll(Arrays.asList(permissionsStr2));
            permissionsList.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // This must come after the list is built, because both helpers read permissionsList. The
        // request is made on first display rather than on the first tap on the picture.
        if (!permissionsGranted()) {
            askForPermissions();
        }

        //region viewModel
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // Any error closes the progress dialog and shows the view model's message as a long toast.
        viewModel.onError().observe(getViewLifecycleOwner(), (s) -> {
            dismissProgressDialog();
            Toast.makeText(requireContext(), s, Toast.LENGTH_LONG).show();
        });
        // The dialog cannot be cancelled. It shows the server text from vo.getTxtEs() when
        // present; otherwise it formats the resource message with -1.
        viewModel.onAlert().observe(getViewLifecycleOwner(), (vo) -> {
            dismissProgressDialog();
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.sign_up_dialog_no_register_title)
                    .setPositiveButton(R.string.sign_up_dialog_no_register_button, null)
                    .setCancelable(false);
            if (vo != null)
                builder.setMessage(vo.getTxtEs());
            else builder.setMessage(getString(R.string.sign_up_dialog_no_register_message_406, -1));
            builder.show();

        });

        // Only true signs the user in as "REG_MANUAL"; false or null just closes the progress
        // dialog.
        viewModel.getRegisterLiveData().observe(getViewLifecycleOwner(), (b) -> {
            dismissProgressDialog();
            if (b != null && b) {
                listener.enter("REG_MANUAL");
            }
        });

        //endregion

        bind();
    }

    //region picture

    ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                // The result maps each permission name to whether it was granted. For example,
                // {CAMERA=true, READ_MEDIA_IMAGES=false} makes permissionDenied true and shows the
                // explanation dialog, while an empty map leaves it false.
                @Override
                public void onActivityResult(Map<String, Boolean> result) {

                    // Reset on each result so an earlier denial does not carry over.
                    permissionDenied = false;
                    for (String key : result.keySet()) {
                        permissionDenied = permissionDenied || !result.get(key);
                    }

                    if (permissionDenied) {
                        showPermissionDialog();
                    }

                }
            });

    /**
     * registerForActivityResult has to run before the fragment is created, which a field
     * initializer guarantees. This launcher receives the result of the image intent started by
     * onPickImage.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                Intent data = result.getData();
                int resultCode = result.getResultCode();

                Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID--------------------------------------");
                Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID: resultCode=" + resultCode);
                Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID: data=" + data);
                Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID--------------------------------------");

                // Any result other than RESULT_OK, or a null intent, leaves the current picture
                // unchanged.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.getExtras() != null) {
                            for (String key : data.getExtras().keySet()) {
                                Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID: " + key + " =" + data.getExtras().get(key));
                            }
                        }
                        Log.i(TAG, "ActivityResultLauncher PICK_IMAGE_ID--------------------------------------");

                        // Called whichever form the image arrives in, and before the preview
                        // loads.
                        viewModel.setSelectedImage(requireContext());

                        // There are two result shapes. A Bitmap under the "data" extra is shown
                        // directly; anything else is turned into an image Uri by
                        // Commons.getUriImage. Both are circle-cropped, with the default user icon
                        // as placeholder.
                        if (data.getExtras() != null && data.hasExtra("data") && data.getExtras().get("data").getClass() == Bitmap.class){
                            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");

                            GlideApp.with(this)
                                    .asBitmap()
                                    .load(imageBitmap)
                                    .placeholder(R.drawable.ic_default_user)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(binding.include.imvProfile);
                        } else {
                            GlideApp.with(this)
                                    .load(Commons.getUriImage(requireContext(), data))
                                    .placeholder(R.drawable.ic_default_user)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(binding.include.imvProfile);
                        }

                    }
                }
            });

    /**
     * Null until onViewCreated builds it, so permissionsGranted and askForPermissions must not run
     * earlier.
     */
    ArrayList<String> permissionsList;
    String[] permissionsStr = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Written only by the permission-result callback.
     */
    private boolean permissionDenied = false;

    String[] permissionsStr2 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };


    /**
     * Copies the list into an array for the launcher. An empty list launches no request.
     */
    private void askForPermissions() {
        String[] newPermissionStr = new String[permissionsList.size()];
        for (int i = 0; i < newPermissionStr.length; i++) {
            newPermissionStr[i] = permissionsList.get(i);
        }
        if (newPermissionStr.length > 0) {
            permissionsLauncher.launch(newPermissionStr);
        }
    }

    /**
     * Returns false at the first permission not granted, and true for an empty list.
     */
    private boolean permissionsGranted() {
        for (int i = 0; i < permissionsList.size(); i++) {
            if (ContextCompat.checkSelfPermission(requireContext(), permissionsList.get(i)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog has a single button that only dismisses it. Permissions are asked for again the
     * next time onPickImage runs.
     */
    private void showPermissionDialog() {

        AlertDialog.Builder messageBuilder = new AlertDialog.Builder(requireContext());

        messageBuilder.setTitle(getResources().getString(R.string.permission_title_avatar))
                .setMessage(getResources().getString(R.string.permission_message_avatar))
                .setPositiveButton(getResources().getString(R.string.permission_option_positive), (dialog, id) -> dialog.dismiss());

        AlertDialog dialog = messageBuilder.create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    //endregion

    private void bind() {

        // A tap on the picture goes through onPickImage's permission check first.
        binding.include.clyProfile.setOnClickListener((v) -> onPickImage());

        // postValue delivers on the main thread later; if several values are posted before
        // delivery, observers see only the last one.
        binding.edtName.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getNameLiveData().postValue(value);
        }));
        binding.edtLastName.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getLastNameLiveData().postValue(value);
        }));
        binding.edtBirthDate.setOnClickListener((v) -> {

            // The picker opens only when the LiveData already holds a Calendar, which sets the
            // initial date; otherwise the tap does nothing.
            Calendar calendar = viewModel.getBirthDateLiveData().getValue();

            if (calendar != null) {
                DatePickerDialog dialog = new DatePickerDialog(v.getContext(), (datePicker, year, month, day) -> {

                    // DatePicker and Calendar both count months from 0, so the month passes
                    // through unchanged: picking 5 March 1990 gives month 2, which is
                    // Calendar.MONTH 2. Starting from getInstance keeps the current time of day in
                    // the other fields.
                    Calendar newBirthday = Calendar.getInstance();
                    newBirthday.set(Calendar.YEAR, year);
                    newBirthday.set(Calendar.MONTH, month);
                    newBirthday.set(Calendar.DAY_OF_MONTH, day);

                    binding.edtBirthDate.setText(Commons.dateToString(newBirthday.getTime()));
                    viewModel.getBirthDateLiveData().postValue(newBirthday);

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                dialog.show();
            }

        });
        binding.edtCity.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getCityLiveData().postValue(value);
        }));
        binding.edtPostalCode.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getPostalCodeLiveData().postValue(value);
        }));
        binding.edtPhone.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getPhoneLiveData().postValue(value);
        }));
        binding.edtEmail.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getEmailLiveData().postValue(value);
        }));
        binding.edtPass.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getPassLiveData().postValue(value);
        }));
        binding.edtRepeatPass.addTextChangedListener(new CustomTextWatcher((value) -> {
            viewModel.getRepeatPassLiveData().postValue(value);
        }));
        binding.btnNewAccount.setOnClickListener((v) -> {

            Drawable drawable = binding.include.imvProfile.getDrawable();
            // Only a BitmapDrawable yields a bitmap; any other drawable sends null to checkValues.
            Bitmap bitmap = (drawable instanceof BitmapDrawable) ? ((BitmapDrawable) drawable).getBitmap() : null;
            // The progress dialog opened here is closed by the onError, onAlert or register-result
            // observer.
            showProgressDialog();
            viewModel.checkValues(v.getContext(), bitmap);
        });
        binding.txvLogin.setOnClickListener((v) -> {
            listener.goToLogin();
        });

        // facebook
        viewModel.loginFacebook().observe(getViewLifecycleOwner(), (loggedIn) -> {
            dismissProgressDialog();
            listener.enter("LOGIN_FB");
        });
        viewModel.registerFacebook().observe(getViewLifecycleOwner(), (vo) -> {
            dismissProgressDialog();
            listener.enter("REG_FB");
        });

        // Facebook login failure: the server text if present, otherwise the fallback message
        // formatted with -1.
        viewModel.onAlertFacebook().observe(getViewLifecycleOwner(), (vo) -> {
            dismissProgressDialog();
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.login_dialog_error_login_title)
                    .setPositiveButton(R.string.dialog_validate_qr_error_button, null)
                    .setCancelable(false);
            if (vo != null)
                builder.setMessage(vo.getTxtEs());
            else
                builder.setMessage(getString(R.string.login_dialog_error_login_message_406, -1));
            builder.show();

        });
        // Facebook registration failure: same pattern, except the fallback message is formatted
        // with the string "-1".
        viewModel.onAlertRegisterFacebook().observe(getViewLifecycleOwner(), (vo) -> {
            dismissProgressDialog();
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.register_dialog_no_register_title)
                    .setPositiveButton(R.string.register_dialog_no_register_button, null)
                    .setCancelable(false);
            if (vo != null)
                builder.setMessage(vo.getTxtEs());
            else
                builder.setMessage(getString(R.string.register_dialog_no_register_message_406, "-1"));
            builder.show();

        });

        // A new CallbackManager is created on each bind, so once per view creation, and registered
        // with the LoginManager singleton.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Success only starts accessWithFacebook. The progress dialog stays open until one
                // of the Facebook observers fires.
                viewModel.accessWithFacebook(requireContext());
            }

            // Cancelling closes the progress dialog without any message.
            @Override
            public void onCancel() {
                dismissProgressDialog();
            }

            @Override
            public void onError(@NonNull FacebookException e) {

                // An error is logged to analytics, shown as a toast and closes the progress
                // dialog.
                analytics.sendEvent("LOGIN", "ERROR_LOGIN", "ERROR_FACEBOOK", getActivity());
                Toast.makeText(getContext(), R.string.access_error_login_facebook, Toast.LENGTH_LONG).show();
                dismissProgressDialog();
            }

        });
        // Sends the analytics event, shows progress, then requests the email and public_profile
        // read permissions.
        binding.imvFacebook.setOnClickListener((v) -> {

            analytics.sendEvent("LOGIN", "LOGIN", "FACEBOOK", getActivity());
            showProgressDialog();

            LoginManager.getInstance().logInWithReadPermissions(requireActivity(), callbackManager,
                    Arrays.asList("email", "public_profile"));

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not just the first.
        analytics.sendScreen("REGISTER_MANUAL", requireActivity(), "RegisterFragment");
    }

    /**
     * When permissions are missing, this only requests them, and the user has to tap again. The
     * image intent is launched only when it is non-null and some app can handle it.
     */
    public void onPickImage() {
        if (!permissionsGranted()) {
            askForPermissions();
        } else {
            Intent pickImageIntent = getPickImageIntent();
            if (pickImageIntent != null) {
                if (pickImageIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    launcher.launch(pickImageIntent);
                }
            }
        }
    }

}
