/*
 * Binds the views of the item_transaction layout, a row of date, transaction and point texts, to
 * typed fields. inflate builds the layout and passes its root to bind. bind finds eight children
 * by ID in order, including a constraint Barrier and a plain View, then either builds the holder
 * or throws an exception naming the first ID it could not find. All fields are final, so a holder
 * is tied to a single view tree.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other children, but bind still requires it, so a layout without
   * barrier2 fails to bind.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvPoints;

  @NonNull
  public final TextView txvTitlePoints;

  @NonNull
  public final TextView txvTitleTotalPoints;

  @NonNull
  public final TextView txvTotalPoints;

  @NonNull
  public final TextView txvTransaction;

  /**
   * Typed only as View, so bind accepts any widget carrying this ID, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull TextView txvDate, @NonNull TextView txvPoints, @NonNull TextView txvTitlePoints,
      @NonNull TextView txvTitleTotalPoints, @NonNull TextView txvTotalPoints,
      @NonNull TextView txvTransaction, @NonNull View view) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.txvDate = txvDate;
    this.txvPoints = txvPoints;
    this.txvTitlePoints = txvTitlePoints;
    this.txvTitleTotalPoints = txvTitleTotalPoints;
    this.txvTotalPoints = txvTotalPoints;
    this.txvTransaction = txvTransaction;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported below.
    int id;
    // The first null lookup breaks out of this block with id left at that ID. For example, a
    // layout missing txv_points and view reports txv_points, since that lookup comes third and
    // view comes last.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.txv_date;
      TextView txvDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      id = R.id.txv_title_points;
      TextView txvTitlePoints = ViewBindings.findChildViewById(rootView, id);
      if (txvTitlePoints == null) {
        break missingId;
      }

      id = R.id.txv_title_total_points;
      TextView txvTitleTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleTotalPoints == null) {
        break missingId;
      }

      id = R.id.txv_total_points;
      TextView txvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalPoints == null) {
        break missingId;
      }

      id = R.id.txv_transaction;
      TextView txvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txvTransaction == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ItemTransactionBinding((ConstraintLayout) rootView, barrier2, txvDate, txvPoints,
          txvTitlePoints, txvTitleTotalPoints, txvTotalPoints, txvTransaction, view);
    }
    // Reached only through a break; the resource name makes the failing view readable, and an ID
    // unknown to the resources throws from getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
