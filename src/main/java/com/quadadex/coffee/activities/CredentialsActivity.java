/*
 * Hosts the login, register and password recovery fragments in one content container, switching
 * between them when the fragments call the listener methods. The intent's EXTRA_FRAGMENT picks the
 * first fragment, and the header image and back-arrow color change with each swap. A successful
 * login or registration ends in enter, which returns the param to the caller with RESULT_OK; the
 * home arrow just finishes. Activity results that arrive here are forwarded to the login fragment.
 */
package com.quadadex.coffee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityCredentialsBinding;
import com.quadadex.coffee.fragments.LoginFragment;
import com.quadadex.coffee.fragments.RegisterFragment;
import com.quadadex.coffee.fragments.RememberPassFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CredentialsActivity extends Hilt_CredentialsActivity implements
    LoginFragment.Listener,
    RegisterFragment.Listener,
    RememberPassFragment.Listener {

    /**
     * Read as an int, unlike AccessActivity's extras of the same names, which are Strings tested
     * only for presence.
     */
    public static final String EXTRA_FRAGMENT = "extra_fragment";

    public static final int EXTRA_SIGN_IN = 1;
    public static final int EXTRA_SIGN_UP = 2;

    private ImageView menuButton;

    private ActivityCredentialsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCredentialsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar();

        // A missing extra defaults to sign-in; any other value, such as 3, opens sign-up.
        if (getIntent().getIntExtra(EXTRA_FRAGMENT, EXTRA_SIGN_IN) == EXTRA_SIGN_IN) {
            setSignInFragment();
        } else {
            setSignUpFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult gives the caller RESULT_CANCELED and null data.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
            // Takes the toolbar's first child as the navigation arrow; menuButton is set only
            // here, so setActionBar must run before any fragment setter.
            menuButton = (ImageView) binding.appBarLayout.toolbar.getChildAt(0);
        }
    }

    private void setSignInFragment() {
        // The header image stays hidden for login and recovery and shows only for register, which
        // also uses the white arrow.
        binding.imvHeader.setVisibility(View.INVISIBLE);
        menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black));

        // Reuses a fragment already registered under the tag, for example after recreation, rather
        // than building a new one.
        var fragment = getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);

        if (fragment == null) {
            fragment = LoginFragment.newInstance();
        }
        replaceFragment(binding.flyContent.getId(), fragment, LoginFragment.TAG);
    }

    private void setSignUpFragment() {
        binding.imvHeader.setVisibility(View.VISIBLE);
        menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white));

        // The literal tag must match in both the lookup and the replace call, or a new fragment is
        // created each time.
        var fragment = getSupportFragmentManager().findFragmentByTag("RegisterFragment");

        if (fragment == null) {
            fragment = RegisterFragment.newInstance();
        }
        replaceFragment(binding.flyContent.getId(), fragment, "RegisterFragment");
    }

    private void setRecoverPassFragment() {
        binding.imvHeader.setVisibility(View.INVISIBLE);
        menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black));

        var fragment = getSupportFragmentManager().findFragmentByTag(RememberPassFragment.TAG);

        if (fragment == null) {
            fragment = RememberPassFragment.newInstance();
        }
        replaceFragment(binding.flyContent.getId(), fragment, RememberPassFragment.TAG);
    }

    @Override
    public void goToRememberPass() {
        setRecoverPassFragment();
    }

    @Override
    public void goToRegister() {
        setSignUpFragment();
    }

    @Override
    public void goToLogin() {
        setSignInFragment();
    }

    @Override
    public void enter(final String param) {
        // AccessActivity's launcher takes this param and enters MainActivity as logged in.
        Intent it = new Intent().putExtra(AccessActivity.EXTRA_PARAM, param);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward results (e.g. from social sign-in) to the login fragment
        final var fragment = getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);

        if (fragment != null) {
            // Every result is forwarded whatever its request code, but only when the login
            // fragment is currently registered.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
