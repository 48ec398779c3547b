/*
 * Holds direct references to the image and text views of the fragment_barcode layout so callers
 * need not look them up again. Both inflate overloads hand the inflated root to bind, which finds
 * each child by id and only then calls the private constructor. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Binding for fragment_barcode: the client's barcode and the text above it.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvLoyaltyBarcode;

  @NonNull
  public final TextView txvInfo;

  private FragmentBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvLoyaltyBarcode,
      @NonNull TextView txvInfo) {
    this.rootView = rootView;
    this.imvLoyaltyBarcode = imvLoyaltyBarcode;
    this.txvInfo = txvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the parent only supplies layout params. Attaching is done by
    // hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order. The first missing one breaks out of the block with id still
    // holding it, so the exception below names exactly that view and no binding is built.
    missingId: {
      id = R.id.imv_loyalty_barcode;
      ImageView imvLoyaltyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imvLoyaltyBarcode == null) {
        break missingId;
      }

      id = R.id.txv_info;
      TextView txvInfo = ViewBindings.findChildViewById(rootView, id);
      if (txvInfo == null) {
        break missingId;
      }

      return new FragmentBarcodeBinding((LinearLayout) rootView, imvLoyaltyBarcode, txvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
