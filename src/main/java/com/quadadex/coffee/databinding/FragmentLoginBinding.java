/*
 * Holds typed references to the views of the fragment_login layout so callers need no repeated
 * findViewById calls or casts. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and stops with an exception at the first one
 * that is absent. Only when all are found does it build the immutable instance through the private
 * constructor. getRoot returns the layout's top-level ConstraintLayout, for example for a fragment
 * to return as its view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot so its declared
   * type stays ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPass;

  /**
   * Both guidelines are bound and checked like every other view, so a layout without either one
   * fails bind.
   */
  @NonNull
  public final Guideline gdl15Percent;

  @NonNull
  public final Guideline gdl85Percent;

  @NonNull
  public final AppCompatImageView imvFacebook;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView txvLoginOptions;

  @NonNull
  public final TextView txvNoAccount;

  @NonNull
  public final TextView txvRegister;

  @NonNull
  public final TextView txvRememberPass;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null before calling this.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtPass,
      @NonNull Guideline gdl15Percent, @NonNull Guideline gdl85Percent,
      @NonNull AppCompatImageView imvFacebook, @NonNull AppCompatImageView imvIcon,
      @NonNull View lineEnd, @NonNull View lineStart, @NonNull TextView txvLoginOptions,
      @NonNull TextView txvNoAccount, @NonNull TextView txvRegister,
      @NonNull TextView txvRememberPass, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPass = edtPass;
    this.gdl15Percent = gdl15Percent;
    this.gdl85Percent = gdl85Percent;
    this.imvFacebook = imvFacebook;
    this.imvIcon = imvIcon;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.txvLoginOptions = txvLoginOptions;
    this.txvNoAccount = txvNoAccount;
    this.txvRegister = txvRegister;
    this.txvRememberPass = txvRememberPass;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent then only
    // supplies layout params, and the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found, so one error path serves all fourteen views.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no view under rootView carries the id. The result type
      // comes from the assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-id error.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      AppCompatEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.gdl_15_percent;
      Guideline gdl15Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl15Percent == null) {
        break missingId;
      }

      id = R.id.gdl_85_percent;
      Guideline gdl85Percent = ViewBindings.findChildViewById(rootView, id);
      if (gdl85Percent == null) {
        break missingId;
      }

      id = R.id.imv_facebook;
      AppCompatImageView imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.txv_login_options;
      TextView txvLoginOptions = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginOptions == null) {
        break missingId;
      }

      id = R.id.txv_no_account;
      TextView txvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvNoAccount == null) {
        break missingId;
      }

      id = R.id.txv_register;
      TextView txvRegister = ViewBindings.findChildViewById(rootView, id);
      if (txvRegister == null) {
        break missingId;
      }

      id = R.id.txv_remember_pass;
      TextView txvRememberPass = ViewBindings.findChildViewById(rootView, id);
      if (txvRememberPass == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, edtEmail, edtPass,
          gdl15Percent, gdl85Percent, imvFacebook, imvIcon, lineEnd, lineStart, txvLoginOptions,
          txvNoAccount, txvRegister, txvRememberPass, txvTitle);
    }
    // Reached only through a break. Example: if btn_login and edt_email are found but edt_pass is
    // absent, id is R.id.edt_pass and the message ends with its full resource name, of the form
    // package:id/edt_pass; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
