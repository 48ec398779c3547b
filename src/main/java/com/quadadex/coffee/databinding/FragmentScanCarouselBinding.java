/*
 * Gives typed access to the fragment_scan_carousel layout's two guidelines, image and two text
 * views. Either inflate method ends in bind, which checks the five ids in order and throws a
 * NullPointerException naming the first missing one. On success, bind casts the root to
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentScanCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdl20Percent;

  @NonNull
  public final Guideline gdl80Percent;

  @NonNull
  public final ImageView imvGif;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so only bind builds instances, and each field has already passed its null check.
   */
  private FragmentScanCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdl20Percent, @NonNull Guideline gdl80Percent, @NonNull ImageView imvGif,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.gdl20Percent = gdl20Percent;
    this.gdl80Percent = gdl80Percent;
    this.imvGif = imvGif;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters. Attaching, if requested, is done on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_scan_carousel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the failed lookup. For example, if imv_gif is missing, the error
    // names imv_gif and the two text views are never checked.
    missingId: {
      id = R.id.gdl_20_percent;
      Guideline gdl20Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl20Percent == null) {
        break missingId;
      }

      id = R.id.gdl_80_percent;
      Guideline gdl80Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl80Percent == null) {
        break missingId;
      }

      id = R.id.imv_gif;
      ImageView imvGif = ViewBindings.findChildViewById(rootView, id);
      if (imvGif == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Another root type fails here with ClassCastException.
      return new FragmentScanCarouselBinding((ConstraintLayout) rootView, gdl20Percent,
          gdl80Percent, imvGif, txvSubtitle, txvTitle);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
