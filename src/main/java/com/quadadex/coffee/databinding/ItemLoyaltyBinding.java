/*
 * Binds the item_loyalty layout, rooted in a CardView, to six typed children: two image views, a
 * LinearLayoutCompat and three TextViews. inflate runs the layout through LayoutInflater and hands
 * the root to bind. bind checks the six ids in field order and aborts with a NullPointerException
 * naming the first id it cannot find. Otherwise it constructs the binding, and callers that
 * already hold an inflated item view can call bind directly.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemLoyaltyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvBlur;

  @NonNull
  public final AppCompatImageView imvLoyal;

  @NonNull
  public final LinearLayoutCompat llyBlocked;

  @NonNull
  public final TextView txvBlocked;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPoints;

  private ItemLoyaltyBinding(@NonNull CardView rootView, @NonNull ImageView imvBlur,
      @NonNull AppCompatImageView imvLoyal, @NonNull LinearLayoutCompat llyBlocked,
      @NonNull TextView txvBlocked, @NonNull TextView txvName, @NonNull TextView txvPoints) {
    this.rootView = rootView;
    this.imvBlur = imvBlur;
    this.imvLoyal = imvLoyal;
    this.llyBlocked = llyBlocked;
    this.txvBlocked = txvBlocked;
    this.txvName = txvName;
    this.txvPoints = txvPoints;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is added after inflating so bind receives the item
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The first failure ends the search, so views later in the order are never looked up.
      id = R.id.imv_blur;
      ImageView imvBlur = ViewBindings.findChildViewById(rootView, id);
      if (imvBlur == null) {
        break missingId;
      }

      id = R.id.imv_loyal;
      AppCompatImageView imvLoyal = ViewBindings.findChildViewById(rootView, id);
      if (imvLoyal == null) {
        break missingId;
      }

      id = R.id.lly_blocked;
      LinearLayoutCompat llyBlocked = ViewBindings.findChildViewById(rootView, id);
      if (llyBlocked == null) {
        break missingId;
      }

      // This id is written txvBlocked, unlike the underscore form of its neighbours, and the
      // lookup uses it exactly as spelled.
      id = R.id.txvBlocked;
      TextView txvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (txvBlocked == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_points;
      TextView txvPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvPoints == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a CardView.
      return new ItemLoyaltyBinding((CardView) rootView, imvBlur, imvLoyal, llyBlocked, txvBlocked,
          txvName, txvPoints);
    }
    // For example, if imv_blur, imv_loyal and lly_blocked are found but txvBlocked is not, id is
    // R.id.txvBlocked and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
