/*
 * Gives typed access to the nine child views of the fragment_loyalty_detail layout, whose root is
 * a CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child id in declaration order and throws on the first one that is missing. Only
 * when all are present does it call the private constructor, and getRoot then returns the root for
 * use as the fragment's view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentLoyaltyDetailBinding implements ViewBinding {
  /**
   * Private root typed as CoordinatorLayout; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imvLoyal;

  @NonNull
  public final LinearLayoutCompat llyBlocked;

  @NonNull
  public final LinearLayoutCompat llyRedeem;

  @NonNull
  public final TextView txvBlockedPoints;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvInfo;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPoints;

  @NonNull
  public final TextView txvRedeemPoints;

  /**
   * Called only from bind after every lookup has returned a non-null view, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentLoyaltyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imvLoyal, @NonNull LinearLayoutCompat llyBlocked,
      @NonNull LinearLayoutCompat llyRedeem, @NonNull TextView txvBlockedPoints,
      @NonNull TextView txvDescription, @NonNull TextView txvInfo, @NonNull TextView txvName,
      @NonNull TextView txvPoints, @NonNull TextView txvRedeemPoints) {
    this.rootView = rootView;
    this.imvLoyal = imvLoyal;
    this.llyBlocked = llyBlocked;
    this.llyRedeem = llyRedeem;
    this.txvBlockedPoints = txvBlockedPoints;
    this.txvDescription = txvDescription;
    this.txvInfo = txvInfo;
    this.txvName = txvName;
    this.txvPoints = txvPoints;
    this.txvRedeemPoints = txvRedeemPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; attaching,
    // when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_loyalty_detail, parent, false);
    // When true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the throw, with id holding the id that was being
    // searched for.
    missingId: {
      id = R.id.imv_loyal;
      AppCompatImageView imvLoyal = ViewBindings.findChildViewById(rootView, id);
      if (imvLoyal == null) {
        break missingId;
      }

      // The two LinearLayoutCompat containers are required just like the text views; a layout
      // without either one makes bind throw.
      id = R.id.lly_blocked;
      LinearLayoutCompat llyBlocked = ViewBindings.findChildViewById(rootView, id);
      if (llyBlocked == null) {
        break missingId;
      }

      id = R.id.lly_redeem;
      LinearLayoutCompat llyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llyRedeem == null) {
        break missingId;
      }

      id = R.id.txv_blocked_points;
      TextView txvBlockedPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvBlockedPoints == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_info;
      TextView txvInfo = ViewBindings.findChildViewById(rootView, id);
      if (txvInfo == null) {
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

      id = R.id.txv_redeem_points;
      TextView txvRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (txvRedeemPoints == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a root of another class throws ClassCastException
      // here.
      return new FragmentLoyaltyDetailBinding((CoordinatorLayout) rootView, imvLoyal, llyBlocked,
          llyRedeem, txvBlockedPoints, txvDescription, txvInfo, txvName, txvPoints,
          txvRedeemPoints);
    }
    // Example: if imv_loyal and lly_blocked are found but lly_redeem is not, id is
    // R.id.lly_redeem, so the message ends with that entry's resource name and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
