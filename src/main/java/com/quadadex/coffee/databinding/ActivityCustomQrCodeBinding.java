/*
 * Holds typed references to the views of the activity_custom_qr_code layout: two buttons, a camera
 * PreviewView, a progress bar, a header text and a flash-light row with an icon and a label. There
 * are two ways to get an instance. inflate builds the layout and hands its root to bind, or bind
 * can be called directly on a root that is already inflated. bind resolves every field once, so
 * the fields never need null checks afterwards. getRoot returns the ConstraintLayout that was
 * passed to bind.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ActivityCustomQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBarcode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ConstraintLayout clyButtons;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout optionsBarcode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView pvwCamera;

  @NonNull
  public final TextView qrCodeHeaderBar;

  @NonNull
  public final ImageView qrCodeIvFlashLight;

  @NonNull
  public final LinearLayout qrCodeLlFlashLight;

  @NonNull
  public final TextView qrCodeTvFlashLight;

  /**
   * Private, so every instance comes from bind, which has already checked each found view for
   * null.
   */
  private ActivityCustomQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBarcode,
      @NonNull Button btnScan, @NonNull ConstraintLayout clyButtons,
      @NonNull ConstraintLayout optionsBarcode, @NonNull ProgressBar progressBar,
      @NonNull PreviewView pvwCamera, @NonNull TextView qrCodeHeaderBar,
      @NonNull ImageView qrCodeIvFlashLight, @NonNull LinearLayout qrCodeLlFlashLight,
      @NonNull TextView qrCodeTvFlashLight) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.btnScan = btnScan;
    this.clyButtons = clyButtons;
    this.optionsBarcode = optionsBarcode;
    this.progressBar = progressBar;
    this.pvwCamera = pvwCamera;
    this.qrCodeHeaderBar = qrCodeHeaderBar;
    this.qrCodeIvFlashLight = qrCodeIvFlashLight;
    this.qrCodeLlFlashLight = qrCodeLlFlashLight;
    this.qrCodeTvFlashLight = qrCodeTvFlashLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters, and addView does the attaching. With attachToParent true the parent must be
   * non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCustomQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomQrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the ID that failed. For example, if btn_scan is absent, the exception names
    // btn_scan even when later views are missing too.
    missingId: {
      id = R.id.btn_barcode;
      Button btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.clyButtons;
      ConstraintLayout clyButtons = ViewBindings.findChildViewById(rootView, id);
      if (clyButtons == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException. id still holds clyButtons, but this step cannot break.
      ConstraintLayout optionsBarcode = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvwCamera;
      PreviewView pvwCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvwCamera == null) {
        break missingId;
      }

      id = R.id.qr_code_header_bar;
      TextView qrCodeHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHeaderBar == null) {
        break missingId;
      }

      id = R.id.qr_code_iv_flash_light;
      ImageView qrCodeIvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIvFlashLight == null) {
        break missingId;
      }

      id = R.id.qr_code_ll_flash_light;
      LinearLayout qrCodeLlFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLlFlashLight == null) {
        break missingId;
      }

      id = R.id.qr_code_tv_flash_light;
      TextView qrCodeTvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTvFlashLight == null) {
        break missingId;
      }

      return new ActivityCustomQrCodeBinding((ConstraintLayout) rootView, btnBarcode, btnScan,
          clyButtons, optionsBarcode, progressBar, pvwCamera, qrCodeHeaderBar, qrCodeIvFlashLight,
          qrCodeLlFlashLight, qrCodeTvFlashLight);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like package:id/btn_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
