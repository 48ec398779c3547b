/*
 * Maps the three required children of fragment_info_item, an image and two text views, onto final
 * fields alongside the ConstraintLayout root. inflate builds the layout and passes its root to
 * bind, which resolves each id in turn and throws on the first one it cannot find. Instances exist
 * only after all three lookups succeed.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvTitle;

  private FragmentInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvInfo,
      @NonNull TextView txvDescription, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imvInfo = imvInfo;
    this.txvDescription = txvDescription;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container; the root comes back detached, and any
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: a layout holding txv_title and txv_description but no imv_info fails on this
      // first lookup, and the exception names imv_info, never the later ids.
      id = R.id.imv_info;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; another root class throws
      // ClassCastException even after all three children were found.
      return new FragmentInfoItemBinding((ConstraintLayout) rootView, imvInfo, txvDescription,
          txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
