/*
 * Inflates content_layout_fragment and binds four required views under a ConstraintLayout root: a
 * badge image and three texts for level, level title and points. inflate only creates the tree.
 * bind does the lookups in field order and either returns a binding holding all four views or
 * throws NullPointerException naming the first missing id.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Binding for content_layout_fragment, the client's level bar on the promotions screen.
 */
public final class ContentLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBadge;

  @NonNull
  public final TextView txvLevel;

  @NonNull
  public final TextView txvLevelTitle;

  @NonNull
  public final TextView txvPoints;

  private ContentLayoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBadge,
      @NonNull TextView txvLevel,
      @NonNull TextView txvLevelTitle,
      @NonNull TextView txvPoints) {
    this.rootView = rootView;
    this.imvBadge = imvBadge;
    this.txvLevel = txvLevel;
    this.txvLevelTitle = txvLevelTitle;
    this.txvPoints = txvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imv_badge is also an id in content_activity_main. The lookup is limited to this rootView's
      // descendants, so each binding finds its own badge.
      id = R.id.imv_badge;
      ImageView imvBadge = ViewBindings.findChildViewById(rootView, id);
      if (imvBadge == null) {
        break missingId;
      }

      id = R.id.txv_level;
      TextView txvLevel = ViewBindings.findChildViewById(rootView, id);
      if (txvLevel == null) {
        break missingId;
      }

      id = R.id.txv_level_title;
      TextView txvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLevelTitle == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      return new ContentLayoutFragmentBinding((ConstraintLayout) rootView, imvBadge, txvLevel, txvLevelTitle, txvPoints);
    }
    // The message carries the resource name of whichever id the block stopped at. For example, it
    // names txv_points when the other three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
