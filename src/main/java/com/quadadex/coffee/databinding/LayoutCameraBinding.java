/*
 * Binds the layout_camera layout, whose root is the profile container holding one image found by
 * ID. inflate builds the layout and passes its root to bind. bind either returns the holder or
 * throws an exception naming the image ID when that image is absent.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class LayoutCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clyProfile;

  @NonNull
  public final ImageView imvProfile;

  private LayoutCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyProfile, @NonNull ImageView imvProfile) {
    this.rootView = rootView;
    this.clyProfile = clyProfile;
    this.imvProfile = imvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported below.
    int id;
    missingId: {
      // The root doubles as clyProfile, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, before the image lookup.
      ConstraintLayout clyProfile = (ConstraintLayout) rootView;

      // This is the only assignment to id, so a break always reports imvProfile.
      id = R.id.imvProfile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      return new LayoutCameraBinding((ConstraintLayout) rootView, clyProfile, imvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
