/*
 * Binds the activity_notification layout. Its RelativeLayout root holds an AppBarLayout, a
 * Toolbar, a close ImageButton, an ImageView, title and text TextViews and a link Button. inflate
 * creates the tree and delegates to bind. bind finds seven children by ID in a fixed order and
 * uses the root itself for the eighth field, so an instance exists only when every view was found.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idButtonNotificationLink;

  @NonNull
  public final ImageButton idImageButtonNotificationDetailClose;

  @NonNull
  public final ImageView idImageViewNotification;

  @NonNull
  public final TextView idTextViewTextNotification;

  @NonNull
  public final TextView idTextViewTitleNotification;

  @NonNull
  public final Toolbar idToolbarNotificationDetailTop;

  /**
   * Filled from the root itself by bind, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout idViewBackNotification;

  @NonNull
  public final AppBarLayout idViewHeader;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * idViewBackNotification.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idButtonNotificationLink,
      @NonNull ImageButton idImageButtonNotificationDetailClose,
      @NonNull ImageView idImageViewNotification, @NonNull TextView idTextViewTextNotification,
      @NonNull TextView idTextViewTitleNotification, @NonNull Toolbar idToolbarNotificationDetailTop,
      @NonNull RelativeLayout idViewBackNotification, @NonNull AppBarLayout idViewHeader) {
    this.rootView = rootView;
    this.idButtonNotificationLink = idButtonNotificationLink;
    this.idImageButtonNotificationDetailClose = idImageButtonNotificationDetailClose;
    this.idImageViewNotification = idImageViewNotification;
    this.idTextViewTextNotification = idTextViewTextNotification;
    this.idTextViewTitleNotification = idTextViewTitleNotification;
    this.idToolbarNotificationDetailTop = idToolbarNotificationDetailTop;
    this.idViewBackNotification = idViewBackNotification;
    this.idViewHeader = idViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout parameters during inflation.
    // With attachToParent true, addView attaches the root, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the message: if both id_toolbar_notification_detail_top and id_view_header
    // are absent, the break happens at the toolbar, and only the toolbar's ID is reported.
    missingId: {
      id = R.id.id_button_notification_link;
      Button idButtonNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (idButtonNotificationLink == null) {
        break missingId;
      }

      id = R.id.id_image_button_notification_detail_close;
      ImageButton idImageButtonNotificationDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (idImageButtonNotificationDetailClose == null) {
        break missingId;
      }

      id = R.id.id_image_view_notification;
      ImageView idImageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (idImageViewNotification == null) {
        break missingId;
      }

      id = R.id.id_text_view_text_notification;
      TextView idTextViewTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewTextNotification == null) {
        break missingId;
      }

      id = R.id.id_text_view_title_notification;
      TextView idTextViewTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewTitleNotification == null) {
        break missingId;
      }

      id = R.id.id_toolbar_notification_detail_top;
      Toolbar idToolbarNotificationDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarNotificationDetailTop == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of another type throws a
      // ClassCastException. id still holds the toolbar ID, but this step cannot break.
      RelativeLayout idViewBackNotification = (RelativeLayout) rootView;

      id = R.id.id_view_header;
      AppBarLayout idViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (idViewHeader == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, idButtonNotificationLink,
          idImageButtonNotificationDetailClose, idImageViewNotification,
          idTextViewTextNotification, idTextViewTitleNotification, idToolbarNotificationDetailTop,
          idViewBackNotification, idViewHeader);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName expands
    // it to package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
