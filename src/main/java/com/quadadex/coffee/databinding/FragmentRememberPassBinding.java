/*
 * Gives typed access to the fragment_remember_pass layout: an email field with its button, two
 * guidelines, an image and several text views. Both inflate methods hand the inflated root to
 * bind. bind checks each required id in order and builds the binding only when all are present, so
 * every public field is non-null. The root is cast to ConstraintLayout at that point.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentRememberPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final Guideline gdl20Percent;

  @NonNull
  public final Guideline gdl80Percent;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final TextView txvLogin;

  @NonNull
  public final TextView txvNoAccount;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so bind is the only source of instances and no field can be null.
   */
  private FragmentRememberPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignIn, @NonNull EditText edtEmail, @NonNull Guideline gdl20Percent,
      @NonNull Guideline gdl80Percent, @NonNull ImageView imvSearch, @NonNull TextView txvLogin,
      @NonNull TextView txvNoAccount, @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edtEmail = edtEmail;
    this.gdl20Percent = gdl20Percent;
    this.gdl80Percent = gdl80Percent;
    this.imvSearch = imvSearch;
    this.txvLogin = txvLogin;
    this.txvNoAccount = txvNoAccount;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRememberPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes are therefore not
    // applied, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRememberPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is used only for layout parameters, and attaching is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_remember_pass, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Adding happens before bind, so a bind
      // failure leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRememberPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always names the last lookup tried, so breaking out of this block reports exactly the
    // view that was missing.
    missingId: {
      // Checked in this order, so if btn_sign_in and edt_email are both absent, only btn_sign_in
      // is named in the error.
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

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

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.txv_login;
      TextView txvLogin = ViewBindings.findChildViewById(rootView, id);
      if (txvLogin == null) {
        break missingId;
      }

      id = R.id.txv_no_account;
      TextView txvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvNoAccount == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new FragmentRememberPassBinding((ConstraintLayout) rootView, btnSignIn, edtEmail,
          gdl20Percent, gdl80Percent, imvSearch, txvLogin, txvNoAccount, txvSubtitle, txvTitle);
    }
    // Turns the numeric id into its package:type/entry name, and the exception is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
