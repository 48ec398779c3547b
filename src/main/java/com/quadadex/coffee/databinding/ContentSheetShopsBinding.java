/*
 * Binds content_sheet_shops, a LinearLayout root with four required text views: address, name,
 * phone and timetable. inflate creates the tree and hands it to bind. bind looks each view up in
 * field order and either returns a binding with all four or throws NullPointerException naming the
 * first absent id.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Binding for content_sheet_shops, the bottom sheet with one shop on the shops map.
 */
public final class ContentSheetShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvAddress;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPhone;

  @NonNull
  public final TextView txvTimetable;

  private ContentSheetShopsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txvAddress,
      @NonNull TextView txvName,
      @NonNull TextView txvPhone,
      @NonNull TextView txvTimetable) {
    this.rootView = rootView;
    this.txvAddress = txvAddress;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
    this.txvTimetable = txvTimetable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSheetShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSheetShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the LinearLayout root and not
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_sheet_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSheetShopsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes a break report the right view. For example, with
    // txv_phone and txv_timetable both missing, only txv_phone is named.
    missingId: {
      id = R.id.txv_address;
      TextView txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_phone;
      TextView txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      id = R.id.txv_timetable;
      TextView txvTimetable = ViewBindings.findChildViewById(rootView, id);
      if (txvTimetable == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of returning a binding.
      return new ContentSheetShopsBinding((LinearLayout) rootView, txvAddress, txvName, txvPhone, txvTimetable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
