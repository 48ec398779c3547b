/*
 * Binds the activity_info layout, whose ConstraintLayout root holds two buttons, a TabLayout and a
 * ViewPager2. inflate creates the view tree and passes its root to bind. bind looks up the four
 * children by ID and throws if any is absent, so a returned instance has every field set.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadadex.coffee.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TabLayout tblInfo;

  @NonNull
  public final ViewPager2 vwpInfo;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull TabLayout tblInfo, @NonNull ViewPager2 vwpInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tblInfo = tblInfo;
    this.vwpInfo = vwpInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater give the root the parent's layout parameters without
   * adding it; addView then attaches it only on request. A null parent with attachToParent true
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btn_close, btn_ok, tbl_info, vwp_info. The first null breaks out with id set to
    // that entry, so if both tbl_info and vwp_info are absent, only tbl_info is reported.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tbl_info;
      TabLayout tblInfo = ViewBindings.findChildViewById(rootView, id);
      if (tblInfo == null) {
        break missingId;
      }

      id = R.id.vwp_info;
      ViewPager2 vwpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vwpInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws a ClassCastException rather than the missing-view error.
      return new ActivityInfoBinding((ConstraintLayout) rootView, btnClose, btnOk, tblInfo,
          vwpInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
