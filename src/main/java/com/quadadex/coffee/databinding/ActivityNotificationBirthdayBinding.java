/*
 * Binds the activity_notification_birthday layout: a RelativeLayout root with a link Button, an
 * ImageView, and title and text TextViews. inflate builds the tree and passes its root to bind.
 * bind checks the four children in order, reuses the root as idViewBackNotification, and returns
 * an instance only when none is missing. getRoot then hands back that root.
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

public final class ActivityNotificationBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idButtonNotificationLink;

  @NonNull
  public final ImageView idImageViewNotification;

  @NonNull
  public final TextView idTextViewTextNotification;

  @NonNull
  public final TextView idTextViewTitleNotification;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot are the same
   * object.
   */
  @NonNull
  public final RelativeLayout idViewBackNotification;

  /**
   * Reached only from bind, which has already rejected any null view.
   */
  private ActivityNotificationBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idButtonNotificationLink, @NonNull ImageView idImageViewNotification,
      @NonNull TextView idTextViewTextNotification, @NonNull TextView idTextViewTitleNotification,
      @NonNull RelativeLayout idViewBackNotification) {
    this.rootView = rootView;
    this.idButtonNotificationLink = idButtonNotificationLink;
    this.idImageViewNotification = idImageViewNotification;
    this.idTextViewTextNotification = idTextViewTextNotification;
    this.idTextViewTitleNotification = idTextViewTitleNotification;
    this.idViewBackNotification = idViewBackNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so attaching happens only through addView
    // below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBirthdayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order is link button, image, text, title, so a layout lacking both the image and the
    // title reports id_image_view_notification.
    missingId: {
      id = R.id.id_button_notification_link;
      Button idButtonNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (idButtonNotificationLink == null) {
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

      // The cast replaces a lookup, so a root of another type fails with a ClassCastException
      // rather than the missing-view exception.
      RelativeLayout idViewBackNotification = (RelativeLayout) rootView;

      return new ActivityNotificationBirthdayBinding((RelativeLayout) rootView,
          idButtonNotificationLink, idImageViewNotification, idTextViewTextNotification,
          idTextViewTitleNotification, idViewBackNotification);
    }
    // id holds the last ID tried, which is the failing one because each break directly follows its
    // own lookup. The message then ends in something like package:id/id_button_notification_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
