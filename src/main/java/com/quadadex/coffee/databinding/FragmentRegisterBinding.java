/*
 * Gives typed access to the registration form in the fragment_register layout, so code can read
 * the edit texts and reach the button, guidelines, image, divider views and text views by field.
 * Both inflate methods inflate the layout and pass its root to bind. bind resolves each required
 * id in a fixed order and stops at the first one that is missing. The included layout is stored as
 * a nested LayoutCameraBinding rather than as a plain view, so its children are reached through
 * the include field. An instance exists only when every lookup succeeded, and the root must be a
 * LinearLayoutCompat.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Every field is final and assigned once from bind's results. Re-inflating the layout requires a
 * new binding.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnNewAccount;

  @NonNull
  public final EditText edtBirthDate;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPostalCode;

  @NonNull
  public final EditText edtRepeatPass;

  /**
   * Guidelines are resolved like any other view, so they must keep their ids in the layout or bind
   * fails on them.
   */
  @NonNull
  public final Guideline gdl15Percent;

  @NonNull
  public final Guideline gdl85Percent;

  @NonNull
  public final AppCompatImageView imvFacebook;

  /**
   * Holds a binding for the included layout rather than the included view itself. That view and
   * its children are reached through this nested object.
   */
  @NonNull
  public final LayoutCameraBinding include;

  /**
   * Typed as plain View because only the base type is requested for this id. Any View subclass
   * placed in the layout satisfies the lookup.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView txvLogin;

  @NonNull
  public final TextView txvLoginOptions;

  @NonNull
  public final TextView txvNoAccount;

  /**
   * Private, so instances come only from bind, after all twenty views and the nested binding have
   * been resolved.
   */
  private FragmentRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnNewAccount, @NonNull EditText edtBirthDate, @NonNull EditText edtCity,
      @NonNull EditText edtEmail, @NonNull EditText edtLastName, @NonNull EditText edtName,
      @NonNull EditText edtPass, @NonNull EditText edtPhone, @NonNull EditText edtPostalCode,
      @NonNull EditText edtRepeatPass, @NonNull Guideline gdl15Percent,
      @NonNull Guideline gdl85Percent, @NonNull AppCompatImageView imvFacebook,
      @NonNull LayoutCameraBinding include, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull TextView txvLogin, @NonNull TextView txvLoginOptions,
      @NonNull TextView txvNoAccount) {
    this.rootView = rootView;
    this.btnNewAccount = btnNewAccount;
    this.edtBirthDate = edtBirthDate;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.edtPass = edtPass;
    this.edtPhone = edtPhone;
    this.edtPostalCode = edtPostalCode;
    this.edtRepeatPass = edtRepeatPass;
    this.gdl15Percent = gdl15Percent;
    this.gdl85Percent = gdl85Percent;
    this.imvFacebook = imvFacebook;
    this.include = include;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.txvLogin = txvLogin;
    this.txvLoginOptions = txvLoginOptions;
    this.txvNoAccount = txvNoAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout parameters. The
    // caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Attach stays false, and
    // attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind, so
      // it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break carries control to the error path with id set to the lookup that just failed. A
    // complete pass always returns from inside the block.
    missingId: {
      // The order of these lookups decides which id is reported. If btn_new_account and edt_city
      // are both missing, only btn_new_account appears in the message.
      id = R.id.btn_new_account;
      Button btnNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAccount == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      EditText edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_postal_code;
      EditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edt_repeat_pass;
      EditText edtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPass == null) {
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

      id = R.id.include;
      // The included view is found first as a plain View. Only if it exists is it handed to the
      // nested binding on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before lineEnd and the later ids are looked up. Any exception raised while binding
      // the included layout leaves bind at once and is not turned into the missing-view message
      // below.
      LayoutCameraBinding binding_include = LayoutCameraBinding.bind(include);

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

      id = R.id.txv_login;
      TextView txvLogin = ViewBindings.findChildViewById(rootView, id);
      if (txvLogin == null) {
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

      // The cast assumes the inflated root is a LinearLayoutCompat. Any other root type fails here
      // with ClassCastException.
      return new FragmentRegisterBinding((LinearLayoutCompat) rootView, btnNewAccount, edtBirthDate,
          edtCity, edtEmail, edtLastName, edtName, edtPass, edtPhone, edtPostalCode, edtRepeatPass,
          gdl15Percent, gdl85Percent, imvFacebook, binding_include, lineEnd, lineStart, txvLogin,
          txvLoginOptions, txvNoAccount);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message can
    // be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
