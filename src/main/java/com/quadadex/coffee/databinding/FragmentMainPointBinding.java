/*
 * Binds the seven child views of the fragment_main_point layout, whose root is a ConstraintLayout:
 * a CardView, an image view, a RecyclerView and four text views. Callers either inflate the layout
 * through an inflate overload or hand an existing root to bind. Both paths resolve every id in a
 * fixed order and throw on the first one absent. The fields are final and set once by the private
 * constructor.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvScan;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvPoints;

  @NonNull
  public final TextView txvEnd;

  @NonNull
  public final TextView txvExpiration;

  @NonNull
  public final TextView txvInit;

  @NonNull
  public final TextView txvPoints;

  private FragmentMainPointBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvScan, @NonNull RecyclerView rcvPoints,
      @NonNull TextView txvEnd, @NonNull TextView txvExpiration, @NonNull TextView txvInit,
      @NonNull TextView txvPoints) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvScan = imvScan;
    this.rcvPoints = rcvPoints;
    this.txvEnd = txvEnd;
    this.txvExpiration = txvExpiration;
    this.txvInit = txvInit;
    this.txvPoints = txvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root. Attaching, if requested, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw below, with id still set to the id being searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvScan;
      AppCompatImageView imvScan = ViewBindings.findChildViewById(rootView, id);
      if (imvScan == null) {
        break missingId;
      }

      id = R.id.rcv_points;
      RecyclerView rcvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rcvPoints == null) {
        break missingId;
      }

      id = R.id.txv_end;
      TextView txvEnd = ViewBindings.findChildViewById(rootView, id);
      if (txvEnd == null) {
        break missingId;
      }

      id = R.id.txv_expiration;
      TextView txvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txvExpiration == null) {
        break missingId;
      }

      id = R.id.txv_init;
      TextView txvInit = ViewBindings.findChildViewById(rootView, id);
      if (txvInit == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainPointBinding((ConstraintLayout) rootView, cardView, imvScan, rcvPoints,
          txvEnd, txvExpiration, txvInit, txvPoints);
    }
    // Example: with cardView, imvScan and rcv_points present but txv_end missing, id is
    // R.id.txv_end and the message ends with its resource name; txv_expiration and later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
