/*
 * Binds the fragment_main_terms_and_conditions layout, exposing its conditions list and title text
 * under a ConstraintLayout root. inflate builds the tree, using the parent only for layout params,
 * and adds it only when asked. bind then resolves both children in order, and the first absent one
 * aborts with its resource name in a NullPointerException. No state is shared beyond the final
 * fields fixed at construction.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvConditions;

  @NonNull
  public final TextView txvTitle;

  private FragmentMainTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvConditions, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.rcvConditions = rcvConditions;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a single exit path; reaching the return
    // means both views were found.
    missingId: {
      id = R.id.rcv_conditions;
      RecyclerView rcvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rcvConditions == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException rather
      // than the missing-view message.
      return new FragmentMainTermsAndConditionsBinding((ConstraintLayout) rootView, rcvConditions,
          txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
