/*
 * Binds the fragment_profile layout under a LinearLayout root: a save button, seven edit fields
 * for personal details, two guidelines, an included camera layout and five text views. inflate
 * builds the tree and passes its root to bind, which resolves the sixteen children in a fixed
 * order. bind throws at the first child that is absent, naming it. The included layout is found as
 * a View and then wrapped through LayoutCameraBinding.bind, so include holds that layout's
 * binding. Every field is final and set once in the constructor, so a binding instance never lacks
 * a view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is the outermost LinearLayout; getRoot returns it with that type so no cast is
   * needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveChanges;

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
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPostalCode;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline gdl15Percent;

  @NonNull
  public final Guideline gdl85Percent;

  @NonNull
  public final LayoutCameraBinding include;

  @NonNull
  public final TextView txvAccessData;

  @NonNull
  public final TextView txvAskDeleteAccount;

  @NonNull
  public final TextView txvDeleteAccount;

  @NonNull
  public final TextView txvExportPersonalData;

  @NonNull
  public final TextView txvPersonalData;

  /**
   * Parameters follow the field order. A new view must be added here, in the assignments and in
   * the return call of bind, at matching positions.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveChanges,
      @NonNull EditText edtBirthDate, @NonNull EditText edtCity, @NonNull EditText edtEmail,
      @NonNull EditText edtLastName, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull EditText edtPostalCode, @NonNull Guideline gdl15Percent,
      @NonNull Guideline gdl85Percent, @NonNull LayoutCameraBinding include,
      @NonNull TextView txvAccessData, @NonNull TextView txvAskDeleteAccount,
      @NonNull TextView txvDeleteAccount, @NonNull TextView txvExportPersonalData,
      @NonNull TextView txvPersonalData) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.edtBirthDate = edtBirthDate;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPostalCode = edtPostalCode;
    this.gdl15Percent = gdl15Percent;
    this.gdl85Percent = gdl85Percent;
    this.include = include;
    this.txvAccessData = txvAccessData;
    this.txvAskDeleteAccount = txvAskDeleteAccount;
    this.txvDeleteAccount = txvDeleteAccount;
    this.txvExportPersonalData = txvExportPersonalData;
    this.txvPersonalData = txvPersonalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the next step attaches the root when
    // requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block is left either by returning a finished binding or by break, after which id holds
    // the id that failed.
    missingId: {
      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      // For example, with btn_save_changes present and edt_birth_date absent, the break fires here
      // and the remaining fourteen lookups are skipped.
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound only once the include view was found, and the text view
      // lookups wait until this nested bind returns. An exception from it leaves this method
      // unchanged rather than through the resource-name message.
      LayoutCameraBinding binding_include = LayoutCameraBinding.bind(include);

      id = R.id.txv_access_data;
      TextView txvAccessData = ViewBindings.findChildViewById(rootView, id);
      if (txvAccessData == null) {
        break missingId;
      }

      id = R.id.txv_ask_delete_account;
      TextView txvAskDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvAskDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txv_delete_account;
      TextView txvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txv_export_personal_data;
      TextView txvExportPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txvExportPersonalData == null) {
        break missingId;
      }

      id = R.id.txv_personal_data;
      TextView txvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txvPersonalData == null) {
        break missingId;
      }

      // The argument order must match the constructor. Because several parameters share the
      // EditText or TextView type, a swap would still compile and cross the fields.
      return new FragmentProfileBinding((LinearLayout) rootView, btnSaveChanges, edtBirthDate,
          edtCity, edtEmail, edtLastName, edtName, edtPhone, edtPostalCode, gdl15Percent,
          gdl85Percent, binding_include, txvAccessData, txvAskDeleteAccount, txvDeleteAccount,
          txvExportPersonalData, txvPersonalData);
    }
    // Only the first absent view is named, e.g. "com.quadadex.coffee:id/edt_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
