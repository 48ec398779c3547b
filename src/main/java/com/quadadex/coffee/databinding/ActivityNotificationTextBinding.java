/*
 * Binds the activity_notification_text layout: a RelativeLayout root with two Buttons, an icon
 * ImageView, and title and text TextViews. inflate builds the tree and hands its root to bind.
 * bind finds all five children by ID in a fixed order and throws on the first one absent. Unlike
 * the birthday and plain notification bindings, this binding gives the root no second field, so it
 * is reachable only through getRoot.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityNotificationTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idButtonNotificationLink;

  @NonNull
  public final Button idButtonNotificationText;

  @NonNull
  public final ImageView idImageViewIconNotification;

  @NonNull
  public final TextView idTextViewTextNotification;

  @NonNull
  public final TextView idTextViewTitleNotification;

  /**
   * Private; only bind creates instances, after every view was found.
   */
  private ActivityNotificationTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idButtonNotificationLink, @NonNull Button idButtonNotificationText,
      @NonNull ImageView idImageViewIconNotification, @NonNull TextView idTextViewTextNotification,
      @NonNull TextView idTextViewTitleNotification) {
    this.rootView = rootView;
    this.idButtonNotificationLink = idButtonNotificationLink;
    this.idButtonNotificationText = idButtonNotificationText;
    this.idImageViewIconNotification = idImageViewIconNotification;
    this.idTextViewTextNotification = idTextViewTextNotification;
    this.idTextViewTitleNotification = idTextViewTitleNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false, so the parent is given to the inflater only for layout parameters.
   * addView attaches the root when asked, and a null parent with attachToParent true throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNotificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Both buttons are checked first, so a layout lacking both id_button_notification_text and the
    // text view reports the button's ID.
    missingId: {
      id = R.id.id_button_notification_link;
      Button idButtonNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (idButtonNotificationLink == null) {
        break missingId;
      }

      id = R.id.id_button_notification_text;
      Button idButtonNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (idButtonNotificationText == null) {
        break missingId;
      }

      id = R.id.id_image_view_icon_notification;
      ImageView idImageViewIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (idImageViewIconNotification == null) {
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

      // The cast happens only after all lookups succeed, so a root that is not a RelativeLayout
      // throws a ClassCastException instead of the missing-view error.
      return new ActivityNotificationTextBinding((RelativeLayout) rootView, idButtonNotificationLink,
          idButtonNotificationText, idImageViewIconNotification, idTextViewTextNotification,
          idTextViewTitleNotification);
    }
    // id is the ID of the lookup that broke out; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
