/*
 * Runs the app's main screen: a navigation drawer, a bottom navigation bar and a navigation host,
 * all tied to one NavController so that drawer items, bottom items and toolbar actions move
 * between the same fragments. onCreate inflates the layout and drawer header, picks the bottom
 * menu from the stored logged-in flag, then sets up the toolbar, bottom bar, NavController and
 * drawer before starting the app-version check. The drawer observes the client and balance
 * LiveData of MainViewModel and switches the header and footer between a signed-in view (points,
 * badge, picture) and a signed-out view (sign-in and sign-up buttons). Update prompts, mail, store
 * and social links leave through intents, and most are logged to Analytics first.
 */
package com.quadadex.coffee.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActionMenuBinding;
import com.quadadex.coffee.databinding.ActivityMainBinding;
import com.quadadex.coffee.databinding.HeaderViewBinding;
import com.quadadex.coffee.databinding.MenuMainBinding;
import com.quadadex.coffee.fragments.MainDeliveryFragment;
import com.quadadex.coffee.fragments.MainHomeFragment;
import com.quadadex.coffee.fragments.MainMapsFragment;
import com.quadadex.coffee.fragments.MainTermsAndConditionsFragment;
import com.quadadex.coffee.model.ClientPoints;
import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.service.BasicImageDownloader;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.MainViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements MainHomeFragment.Listener {

    /**
     * The header and the promotion item's action view sit outside the main layout, so they get
     * their own bindings, kept here for later updates.
     */
    private ActivityMainBinding binding;
    private HeaderViewBinding headerBinding;
    /**
     * Action view attached to the promotion drawer item; it holds the circular progress, badge and
     * title that showBalance and changePromotionColors update.
     */
    private ActionMenuBinding actionMenuBinding;
    /**
     * Stays null if setNavController finds no NavHostFragment; every later use assumes it was set.
     */
    private NavController navController;
    private MainViewModel viewModel;

    /**
     * Only the presence of this extra is checked, never its value; launching with it opens the
     * promotion destination.
     */
    public static final String KEY_EXTRAS_GO_TO_COUPONS = "key_estras_go_to_coupons";

    /**
     * getLoggedIn returns a Boolean that may be null, and every check here treats null the same as
     * false.
     */
    @Inject
    StateStorage stateStorage;
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected stateStorage and analytics are read only after this call, which is where
        // the activity's fields get filled.
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Inflated without attaching and then added through addHeaderView, so the header is added
        // to the drawer exactly once.
        headerBinding = HeaderViewBinding.inflate(getLayoutInflater(), binding.navigationView, false);
        binding.navigationView.addHeaderView(headerBinding.getRoot());

        // The bottom menu is cleared and refilled before setNavController runs, so
        // setupWithNavController binds the item set matching the login state.
        binding.contentMain.bottomNavigationView.getMenu().clear();
        if (stateStorage.getLoggedIn() != null && stateStorage.getLoggedIn()) {
            binding.contentMain.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_logged);
        } else {
            binding.contentMain.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_no_logged);
        }

        // Created before bindDrawer and checkAppVersion, which both observe this view model.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        setActionBar();
        setUpBottomNavigationView();
        setNavController();
        bindDrawer();
        checkAppVersion();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldRequestPermissions(locationPermissions);
        }

        // Runs after setNavController because navigate needs navController already set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_EXTRAS_GO_TO_COUPONS)) {
            navController.navigate(R.id.promotion_fragment);
        }

    }

    private void setActionBar() {
        // The home button shows a menu icon and, in onOptionsItemSelected, opens the drawer
        // instead of navigating up; the title is left empty.
        setSupportActionBar(binding.contentMain.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_menu));
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Home only opens the drawer and consumes the event; other items navigate when their id
        // matches a destination in the graph.
        if (id == android.R.id.home) {
            if (!binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_bar, menu);
        // The location item shows a custom view, so its taps go to the imvShops listener below.
        MenuMainBinding bindingMenu = MenuMainBinding.inflate(getLayoutInflater(), binding.contentMain.toolbar, false);
        menu.findItem(R.id.action_location).setActionView(bindingMenu.getRoot());

        bindingMenu.imvShops.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldRequestPermissions(locationPermissions);
            }

            // When the map is already showing it is recreated through refreshCurrentFragment
            // rather than stacked again; otherwise the bottom bar's checked item is cleared while
            // the map is open.
            if (!(getCurrentFragment() instanceof MainMapsFragment)) {
                navController.navigate(R.id.shops_fragment);
                unselectBottomNavigationView();
            } else {
                refreshCurrentFragment();
            }
        });
        return true;
    }

    private void setUpBottomNavigationView() {
        // A null tint keeps each icon drawable's own colors.
        binding.contentMain.bottomNavigationView.setItemIconTintList(null);

        float radius =
                getResources().getDimension(R.dimen.radius_corner);
        // Assumes the bar's background is a MaterialShapeDrawable; only the two top corners are
        // rounded, by the radius_corner dimension.
        MaterialShapeDrawable bottomAppBarBackground =
                (MaterialShapeDrawable) binding.contentMain.bottomNavigationView.getBackground();
        bottomAppBarBackground.setShapeAppearanceModel(
                bottomAppBarBackground.getShapeAppearanceModel().toBuilder().setTopLeftCorner(0, radius).setTopRightCorner(0, radius).build()
        );
    }

    private void bindDrawer() {
        binding.navigationView.setItemIconTintList(null);
        Menu nav_Menu = binding.navigationView.getMenu();
        actionMenuBinding = ActionMenuBinding.inflate(getLayoutInflater(), binding.navigationView, false);
        nav_Menu.findItem(R.id.promotion_fragment).setActionView(actionMenuBinding.getRoot());

        // Each client emission re-checks login; the drawer selection listener is installed inside
        // this observer, so drawer taps are handled only after the first client value arrives.
        viewModel.getClient().observe(this, clientInfoVo -> {
            if (clientInfoVo != null && stateStorage.getLoggedIn() != null && stateStorage.getLoggedIn()) {
                showClientInfo(clientInfoVo);
            } else {
                hideClientInfo();
            }
            binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                // Last tapped item, remembered only while this listener instance lives; each new
                // client emission installs a fresh listener with it reset to null.
                private MenuItem itemSelected = null;

                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    int id = item.getItemId();
                    // Contact toggles its check: tapping it after another item unchecks that item
                    // and checks contact, and tapping it twice in a row unchecks it; with no
                    // earlier tap nothing changes.
                    if (id == R.id.action_contact) {
                        if (itemSelected != null) {
                            if (itemSelected.getItemId() != id) {
                                itemSelected.setChecked(false);
                                item.setChecked(true);
                            } else {
                                item.setChecked(false);
                            }
                        }
                        sendMail();
                    } else if (id == R.id.shops_fragment) {
                        unselectBottomNavigationView();
                    }

                    // Every item, contact included, goes through the title recolor and
                    // onNavDestinationSelected; returning true lets the drawer mark the item
                    // selected.
                    changePromotionColors(id);
                    itemSelected = item;
                    NavigationUI.onNavDestinationSelected(item, navController);
                    closeDrawer();
                    return true;
                }
            });
        });
        // bindProgress runs for every emission, even null, which shows 0 progress; the header
        // balance is filled only when logged in.
        viewModel.getBalance().observe(this, wsBalanceVo -> {
            if (wsBalanceVo != null && stateStorage.getLoggedIn() != null && stateStorage.getLoggedIn()) {
                showBalance(wsBalanceVo);
            }
            bindProgress(wsBalanceVo);
        });

        // Each footer icon logs its event before opening the matching URL from resources.
        binding.contentFooter.imvFacebook.setOnClickListener(view -> {
            analytics.sendEvent("SOCIAL_NETWORK_FACEBOOK", "VIEW", "FACEBOOK",this);
            goToSocialNetwork(getString(R.string.social_url_facebook));
        });
        binding.contentFooter.imvTwitter.setOnClickListener(view -> {
            analytics.sendEvent("SOCIAL_NETWORK_TWITTER", "VIEW", "TWITTER",this);
            goToSocialNetwork(getString(R.string.social_url_twitter));
        });
        binding.contentFooter.imvLinkedin.setOnClickListener(view -> {
            analytics.sendEvent("SOCIAL_NETWORK_LINKEDIN", "VIEW", "LINKEDIN",this);
            goToSocialNetwork(getString(R.string.social_url_linkedin));
        });
        binding.contentFooter.imvInstagram.setOnClickListener(view -> {
            analytics.sendEvent("SOCIAL_NETWORK_INSTAGRAM", "VIEW", "INSTAGRAM",this);
            goToSocialNetwork(getString(R.string.social_url_instagram));
        });
        binding.contentFooter.imvYoutube.setOnClickListener(view -> {
            analytics.sendEvent("SOCIAL_NETWORK_YOUTUBE", "VIEW", "YOUTUBE",this);
            goToSocialNetwork(getString(R.string.social_url_youtube));
        });
        // The terms screen follows the same open-or-refresh rule and clears the checked items in
        // both menus.
        binding.contentFooter.txvConditions.setOnClickListener(view -> {
            if (!(getCurrentFragment() instanceof MainTermsAndConditionsFragment)) {
                navController.navigate(R.id.conditions_fragment);
                unselectNavigationView();
                unselectBottomNavigationView();
            } else {
                refreshCurrentFragment();
            }

            closeDrawer();
        });
    }

    private void changePromotionColors(int id) {
        // Title turns orange only when the promotion item is chosen; any other item sets it back
        // to black.
        actionMenuBinding.txvTitle.setTextColor(ContextCompat.getColor(this, id == R.id.promotion_fragment ? R.color.orange : R.color.black));
    }

    private void setNavController() {
        // The nav host is looked up by its container id; when absent, navController and both menu
        // bindings are skipped.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(binding.contentMain.navHostFragment.getId());

        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            NavigationUI.setupWithNavController(binding.navigationView, navController);
            NavigationUI.setupWithNavController(binding.contentMain.bottomNavigationView, navController);

            navHostFragment.setEnterTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            navHostFragment.setExitTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showBalance(WsBalanceVo wsBalanceVo) {
        // A null balance counts as 0 points.
        int points = wsBalanceVo.getBalance() != null ? wsBalanceVo.getBalance().intValue() : 0;

        headerBinding.txvPoints.setText(Html.fromHtml(getString(R.string.header_points, points)));

        // Progress is set one second later on the main looper; the animation runs only on API 24
        // and up.
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            actionMenuBinding.progressCircular.setProgress(ClientPoints.getProgress(points));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                actionMenuBinding.progressCircular.animate();
            }
        }), 1000);

        // Badge drawable is chosen by ClientPoints from the balance level.
        actionMenuBinding.imvBadge.setImageDrawable(ContextCompat.getDrawable(this, ClientPoints.getBadge(wsBalanceVo.getLevel())));
    }

    private void showClientInfo(WsClientInfoVo clientInfoVo) {
        // Listeners are reassigned on every client emission.
        headerBinding.imvProfile.setOnClickListener(view -> goToProfile());
        headerBinding.txvProfile.setOnClickListener(view -> goToProfile());
        headerBinding.txvCloseSession.setOnClickListener(view -> closeSession());

        headerBinding.txvHello.setText(getString(R.string.header_hello, clientInfoVo.getName()));

        headerBinding.viewPoints.setOnClickListener(view -> goToPoints());
        headerBinding.txvPoints.setOnClickListener(view -> goToPoints());
        headerBinding.imvArrow.setOnClickListener(view -> goToPoints());

        // From API 23 the picture loads only after storage permission is granted; below that it
        // loads directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(storagePermissions, isGranted -> {
                if (isGranted) {
                    loadImageProfile(clientInfoVo);
                }
            });
        } else {
            loadImageProfile(clientInfoVo);
        }

        // Delivery follows the open-or-refresh rule and always closes the drawer.
        binding.contentFooter.btnDelivery.setOnClickListener(v -> {
            if (!(getCurrentFragment() instanceof MainDeliveryFragment)) {
                navController.navigate(R.id.delivery_fragment);
            } else {
                refreshCurrentFragment();
            }
            closeDrawer();
        });
    }

    private Fragment getCurrentFragment() {
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(binding.contentMain.navHostFragment.getId());

        // First child of the nav host's child fragment manager; null when the host is missing.
        return navHostFragment == null ? null : navHostFragment.getChildFragmentManager().getFragments().get(0);
    }

    private void refreshCurrentFragment() {
        // Refresh pops the current destination inclusively and navigates to the same id,
        // recreating its fragment; with no current destination nothing happens.
        @IdRes Integer currentFragmentId = navController.getCurrentDestination() == null ? null : navController.getCurrentDestination().getId();

        if (currentFragmentId != null) {
            navController.popBackStack(currentFragmentId, true);
            navController.navigate(currentFragmentId);
        }
    }

    private void loadImageProfile(WsClientInfoVo clientInfoVo) {
        // A null picture leaves the image view untouched.
        if (clientInfoVo.getPicture() != null) {
            // Prefers a stored file named from the picture URL under the profile type, and falls
            // back to the URL with a default placeholder.
            File fileImage = BasicImageDownloader.getFileImageUrl(BasicImageDownloader.getNameUrl(clientInfoVo.getPicture()), "type_profile");
            if (fileImage != null && fileImage.exists()) {
                try {
                    // Disk and memory caching are off in both branches, so a changed picture is
                    // read again on each load.
                    GlideApp.with(this).load(fileImage).apply(RequestOptions.circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)).into(headerBinding.imvProfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                GlideApp.with(this).load(clientInfoVo.getPicture()).placeholder(R.drawable.ic_default_user).apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)).into(headerBinding.imvProfile);
            }
        }
    }

    private void goToPoints() {
        // Selecting the bottom item navigates to points through the binding made in
        // setNavController.
        binding.contentMain.bottomNavigationView.setSelectedItemId(R.id.point_fragment);

        unselectNavigationView();
        closeDrawer();
    }

    private void closeSession() {
        analytics.sendEvent("LOGOUT", "LOGOUT", "LOGOUT",MainActivity.this);
        // The last-access time is reset to 0 and saved before AccessActivity starts, and this
        // activity finishes.
        stateStorage.setTimeLastAccess(0L);
        stateStorage.saveState();
        startActivity(new Intent(this, AccessActivity.class).putExtra("extra_name_logout_facebook", "extra_name_logout_facebook"));
        finish();
    }

    private void hideClientInfo() {
        // Hides every signed-in header widget and shows the sign-in and sign-up buttons instead.
        headerBinding.imvProfile.setVisibility(View.GONE);
        headerBinding.txvHello.setText(R.string.header_hello_not_logged);
        headerBinding.txvProfile.setVisibility(View.GONE);
        headerBinding.txvSeparator.setVisibility(View.GONE);
        headerBinding.txvCloseSession.setVisibility(View.GONE);
        headerBinding.viewPoints.setVisibility(View.GONE);
        headerBinding.txvPoints.setVisibility(View.GONE);
        headerBinding.imvArrow.setVisibility(View.GONE);
        headerBinding.line.setVisibility(View.GONE);

        binding.contentFooter.btnSignIn.setVisibility(View.VISIBLE);
        binding.contentFooter.btnSignIn.setOnClickListener(view -> goToSignIn());
        binding.contentFooter.btnSignUp.setVisibility(View.VISIBLE);
        binding.contentFooter.btnSignUp.setOnClickListener(view -> goToSignUp());
        binding.contentFooter.btnDelivery.setVisibility(View.GONE);

        // Replacing the drawer menu also drops the promotion item and the action view attached to
        // it in bindDrawer.
        binding.navigationView.getMenu().clear();
        binding.navigationView.inflateMenu(R.menu.menu_navigation_not_logged);
    }

    private void goToSignIn() {
        // NEW_TASK with CLEAR_TASK empties the task, so back does not return here; the extra marks
        // the sign-in path.
        startActivity(new Intent(this, AccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("extra_sign_in", "extra_sign_in"));
        finish();
    }

    private void goToSignUp() {
        // Same as goToSignIn but with the sign-up extra.
        startActivity(new Intent(this, AccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("extra_sign_up", "extra_sign_up"));
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void bindProgress(WsBalanceVo wsBalanceVo) {
        // Same points rule as showBalance but for the main content widgets, and it accepts a null
        // balance.
        int points = wsBalanceVo != null && wsBalanceVo.getBalance() != null ? wsBalanceVo.getBalance().intValue() : 0;
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            binding.contentMain.progressCircular.setProgress(ClientPoints.getProgress(points));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.contentMain.progressCircular.animate();
            }
        }), 1000);

        // A null balance passes a null level to getBadge.
        binding.contentMain.imvBadge.setImageDrawable(ContextCompat.getDrawable(this, ClientPoints.getBadge(wsBalanceVo != null ? wsBalanceVo.getLevel() : null)));

        binding.contentMain.clyLoyal.setOnClickListener(view -> {
            // Tapping the loyalty area selects promotion on the bottom bar and clears the drawer's
            // checked item.
            binding.contentMain.bottomNavigationView.setSelectedItemId(R.id.promotion_fragment);
            unselectNavigationView();
        });
    }

    private void closeDrawer() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        }
    }

    private void unselectNavigationView() {
        // Unchecks every checked drawer item.
        for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
            if (binding.navigationView.getMenu().getItem(i).isChecked()) {
                binding.navigationView.getMenu().getItem(i).setChecked(false);
            }
        }
    }

    private void unselectBottomNavigationView() {
        for (int i = 0; i < binding.contentMain.bottomNavigationView.getMenu().size(); i++) {
            if (binding.contentMain.bottomNavigationView.getMenu().getItem(i).isChecked()) {
                ((MenuItemImpl) binding.contentMain.bottomNavigationView.getMenu().getItem(i)).setExclusiveCheckable(false);
                binding.contentMain.bottomNavigationView.getMenu().getItem(i).setChecked(false);
                ((MenuItemImpl) binding.contentMain.bottomNavigationView.getMenu().getItem(i)).setExclusiveCheckable(true);
            }
        }
    }

    private void checkAppVersion() {
        // The client code may be null and is passed on unchanged.
        @Nullable String customer = stateStorage.getClientCode();

        // The check time is recorded and saved before the request is made.
        long timeLastCheckApp = System.currentTimeMillis();
        stateStorage.setCheckAppVersionLastTime(timeLastCheckApp);
        stateStorage.saveState();

        try {
            String versionApp = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The observer is registered before the request so the result opens
            // showDialogUpdateApp.
            viewModel.getCheckedSession().observe(this, this::showDialogUpdateApp);
            viewModel.checkAppVersion(customer, versionApp);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info can't be read, no check is made and no dialog appears.
            e.printStackTrace();
        }
    }

    private void showDialogUpdateApp(boolean updateMandatory) {
        // True shows the mandatory dialog, where both buttons finish the activity; false shows the
        // recommended one, where only the positive button finishes it; neither dialog can be
        // dismissed without a button.
        if (updateMandatory) {
            //Actualizar obligatorio analytics
            analytics.sendEvent("UPDATE_APP", "VIEW", "REQUIRED", MainActivity.this);

            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.check_app_dialog_required_update_title)
                    .setMessage(R.string.check_app_dialog_required_update_message)
                    .setPositiveButton(R.string.check_app_dialog_required_update_button, (dialogInterface, i) -> {
                        //Analytics yendo a googleplay
                        analytics.sendEvent("UPDATE_APP", "GO_MARKET", "REQUIRED", MainActivity.this);
                        goToMarket();
                        finish();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                        //Analytics cancel obligatorio
                        analytics.sendEvent("UPDATE_APP", "CANCEL", "REQUIRED", MainActivity.this);
                        finish();
                    })
                    .setCancelable(false)
                    .show();
        } else {
            //Actualizar recomendado
            analytics.sendEvent("UPDATE_APP", "VIEW", "RECOMMEND", MainActivity.this);
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.check_app_dialog_recommend_update_title)
                    .setMessage(R.string.check_app_dialog_recommend_update_message)
                    .setPositiveButton(R.string.check_app_dialog_recommend_update_button_pos, (dialogInterface, i) -> {
                        analytics.sendEvent("UPDATE_APP", "VIEW", "RECOMMEND", MainActivity.this);
                        goToMarket();
                        finish();
                    })
                    .setNegativeButton(R.string.check_app_dialog_recommend_update_button_neg, (dialogInterface, i) -> {
                        //Analytics cancel recomendado
                        analytics.sendEvent("UPDATE_APP", "CANCEL", "RECOMMEND", MainActivity.this);
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private void goToMarket() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Store URI for this app's package id; any failure to start it shows a toast instead.
            intent.setData(Uri.parse("market://details?id=com.quadadex.coffee"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (getApplicationContext() != null) {
                Toast.makeText(getApplicationContext(), getString(R.string.update_app_no_app_market), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void sendMail() {
        //analytics contact email
        analytics.sendEvent("CONTACT_EMAIL", "OPEN", stateStorage.getClientCode(), MainActivity.this);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // Mail URI with an empty cc and an encoded subject (holding the client code) and body,
        // sent through a chooser.
        emailIntent.setData(Uri.parse("mailto:" + getString(R.string.email_contact)
                + "?cc=" + "&subject=" + Uri.encode(getString(R.string.navigation_contact_subject, stateStorage.getClientCode()))
                + "&body=" + Uri.encode(getString(R.string.navigation_contact_text))));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.navigation_contact_title)));
    }

    private void goToSocialNetwork(String urlSocialNetwork) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(urlSocialNetwork));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
        }
    }

    private void goToProfile() {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    @Override
    public void unselectHome() {
        unselectBottomNavigationView();
        unselectNavigationView();
    }
}
