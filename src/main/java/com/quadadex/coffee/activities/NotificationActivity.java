/*
 * Builds the notification screen from its intent extras. onCreate copies every extra into a field,
 * inflates one of three layouts and lets bind() fill the shared views from those fields; it then
 * logs an OPEN event. The link button calls openLink(), which logs CLICK, opens the link or
 * returns to MainActivity, and closes the screen. All analytics events carry the same title, type,
 * code, category and client code.
 */
package com.quadadex.coffee.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ActivityNotificationBinding;
import com.quadadex.coffee.databinding.ActivityNotificationBirthdayBinding;
import com.quadadex.coffee.databinding.ActivityNotificationTextBinding;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.NotificationViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Opened by a push message with the extras MyFirebaseMessagingService puts. TYPE "BIRTHDAY" shows
 * the birthday layout, a message with IMG_URL the image layout, any other the text layout.
 */
@AndroidEntryPoint
public class NotificationActivity extends Hilt_NotificationActivity {
    /**
     * These keys must match the ones the intent's sender uses. Any extra that is missing reads as
     * null in onCreate.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_IMG_URL = "IMG_URL";
    public static final String EXTRA_LINK = "LINK_ANDROID";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_CODE = "code";
    public static final String TYPE_BIRTHDAY = "BIRTHDAY";

    @Inject
    StateStorage stateStorage;
    @Inject
    Analytics analytics;

    private NotificationViewModel viewModel;
    private String type, title, body, imgUrl, link, code, category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider goes through the activity's default factory, so the view model is created
        // with its dependencies and lives across configuration changes.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        Intent intent = getIntent();
        type = intent.getStringExtra(EXTRA_TYPE);
        title = intent.getStringExtra(EXTRA_TITLE);
        body = intent.getStringExtra(EXTRA_BODY);
        imgUrl = intent.getStringExtra(EXTRA_IMG_URL);
        link = intent.getStringExtra(EXTRA_LINK);
        code = intent.getStringExtra(EXTRA_CODE);
        category = intent.getStringExtra(EXTRA_CATEGORY);

        // The comparison is called on the constant, so a null type does not throw; it simply falls
        // through. It is case-insensitive, so "birthday" also matches. This check runs before the
        // image check: a BIRTHDAY message with IMG_URL gets the birthday layout, and bind() still
        // loads the image into it.
        if (TYPE_BIRTHDAY.equalsIgnoreCase(type)) {
            ActivityNotificationBirthdayBinding binding = ActivityNotificationBirthdayBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bind(binding.idTextViewTitleNotification, binding.idTextViewTextNotification, binding.idImageViewNotification, binding.idButtonNotificationLink);
            // Without a title the greeting names the client.
            if (title == null) viewModel.clientInfoVo.observe(this, client -> {
                // The observer is tied to this activity's lifecycle. A null client leaves the
                // title as bind() set it.
                if (client != null) binding.idTextViewTitleNotification.setText(client.getName());
            });
        } else if (imgUrl != null) {
            ActivityNotificationBinding binding = ActivityNotificationBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bind(binding.idTextViewTitleNotification, binding.idTextViewTextNotification, binding.idImageViewNotification, binding.idButtonNotificationLink);
            binding.idImageButtonNotificationDetailClose.setOnClickListener(v -> finish());
        } else {
            ActivityNotificationTextBinding binding = ActivityNotificationTextBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Passing null for the image view makes bind() skip image loading; this layout has no
            // image view.
            bind(binding.idTextViewTitleNotification, binding.idTextViewTextNotification, null, binding.idButtonNotificationLink);
            binding.idButtonNotificationText.setOnClickListener(v -> finish());
        }
        // This runs on every onCreate, so when the activity is recreated, OPEN is logged again.
        analytics.sendEventNotification("OPEN", title, type, code, category, stateStorage.getClientCode(), this);
    }

    private void bind(TextView txvTitle, TextView txvBody, ImageView imvNotification, Button btnLink) {
        txvTitle.setText(title);
        txvBody.setText(body);
        // The image is loaded only when both a view and a URL exist. The placeholder shows while
        // the image loads.
        if (imvNotification != null && imgUrl != null) {
            GlideApp.with(this).load(imgUrl).placeholder(R.drawable.ic_default_promo).into(imvNotification);
        }
        btnLink.setOnClickListener(v -> openLink());
    }

    /**
     * The link opens in a browser; without one, the app opens on the coupons.
     */
    private void openLink() {
        // CLICK is logged before anything is opened, so it is recorded even when no browser is
        // found.
        analytics.sendEventNotification("CLICK", title, type, code, category, stateStorage.getClientCode(), this);
        if (link != null) {
            try {
                // Uri.parse does not check the link. A link that no installed app can handle
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
                // Returning skips finish(), so after the toast the user stays on the notification.
                return;
            }
        } else {
            // The extra's value is its own key. CLEAR_TOP removes activities above an existing
            // MainActivity, and NEW_TASK is set together with it.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra(MainActivity.KEY_EXTRAS_GO_TO_COUPONS, MainActivity.KEY_EXTRAS_GO_TO_COUPONS)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Reached after either branch has started its activity, so the notification closes behind
        // it.
        finish();
    }
}
