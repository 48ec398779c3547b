/*
 * Wraps the views of the header_view layout in typed, non-null fields so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind looks
 * up all nine child ids in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes the root and the nine views to the private constructor. The object holds no
 * other state, and its fields never change once it is built.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvProfile;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txvCloseSession;

  @NonNull
  public final TextView txvHello;

  @NonNull
  public final TextView txvPoints;

  @NonNull
  public final TextView txvProfile;

  @NonNull
  public final TextView txvSeparator;

  @NonNull
  public final ImageView viewPoints;

  private HeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvArrow,
      @NonNull AppCompatImageView imvProfile, @NonNull View line,
      @NonNull TextView txvCloseSession, @NonNull TextView txvHello, @NonNull TextView txvPoints,
      @NonNull TextView txvProfile, @NonNull TextView txvSeparator, @NonNull ImageView viewPoints) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.imvProfile = imvProfile;
    this.line = line;
    this.txvCloseSession = txvCloseSession;
    this.txvHello = txvHello;
    this.txvPoints = txvPoints;
    this.txvProfile = txvProfile;
    this.txvSeparator = txvSeparator;
    this.viewPoints = viewPoints;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so it can derive the root's layout params. The attach
    // flag stays false so the returned view is the header root, not the parent.
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A break from any check below skips the constructor call and lands on the error path with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      AppCompatImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txv_close_session;
      TextView txvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (txvCloseSession == null) {
        break missingId;
      }

      id = R.id.txv_hello;
      TextView txvHello = ViewBindings.findChildViewById(rootView, id);
      if (txvHello == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      id = R.id.txv_profile;
      TextView txvProfile = ViewBindings.findChildViewById(rootView, id);
      if (txvProfile == null) {
        break missingId;
      }

      id = R.id.txv_separator;
      TextView txvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txvSeparator == null) {
        break missingId;
      }

      id = R.id.view_points;
      ImageView viewPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPoints == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new HeaderViewBinding((ConstraintLayout) rootView, imvArrow, imvProfile, line,
          txvCloseSession, txvHello, txvPoints, txvProfile, txvSeparator, viewPoints);
    }
    // getResourceName gives the full name, so a missing txv_points surfaces in the message in the
    // form package:id/txv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
