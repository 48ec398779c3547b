/*
 * Binds the fragment_delivery_carousel layout to five typed view fields plus its root. inflate
 * turns the layout into a view tree and routes the root through bind. bind checks each required
 * child id in turn, constructs the binding only once all five are present, and throws otherwise.
 * Fields are final and assigned solely in the private constructor, which only bind reaches, so a
 * returned binding never holds a null view.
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

public final class FragmentDeliveryCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdl15Percent;

  @NonNull
  public final Guideline gdl85Percent;

  @NonNull
  public final ImageView imvGif;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  private FragmentDeliveryCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdl15Percent, @NonNull Guideline gdl85Percent, @NonNull ImageView imvGif,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.gdl15Percent = gdl15Percent;
    this.gdl85Percent = gdl85Percent;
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
  public static FragmentDeliveryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create the root's layout
    // parameters, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_carousel, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than inside inflate, so bind always receives the layout's
      // own root instead of parent; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gdl_15_percent;
      // Each lookup's result is assigned to a typed local, so a view with this id but a different
      // class causes ClassCastException rather than taking the missing-view path.
      Guideline gdl15Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl15Percent == null) {
        break missingId;
      }

      id = R.id.gdl_85_percent;
      Guideline gdl85Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl85Percent == null) {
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

      return new FragmentDeliveryCarouselBinding((ConstraintLayout) rootView, gdl15Percent,
          gdl85Percent, imvGif, txvSubtitle, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
