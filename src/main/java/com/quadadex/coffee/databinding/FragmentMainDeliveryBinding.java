/*
 * Binds the four views of the fragment_main_delivery layout to final fields: a progress bar, two
 * text views and a WebView under a ConstraintLayout root. inflate loads the layout and delegates
 * to bind. bind looks up each id in order and throws on the first one that is missing; if all are
 * found it constructs the binding. getRoot returns the root view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar idProgressBarLoadUrl;

  @NonNull
  public final TextView idTextViewMainDeliverySubtitle;

  @NonNull
  public final TextView idTextViewMainDeliveryTitle;

  @NonNull
  public final WebView idWebViewMainDelivery;

  /**
   * Reached only through bind, once all four lookups have succeeded.
   */
  private FragmentMainDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar idProgressBarLoadUrl,
      @NonNull TextView idTextViewMainDeliverySubtitle, @NonNull TextView idTextViewMainDeliveryTitle,
      @NonNull WebView idWebViewMainDelivery) {
    this.rootView = rootView;
    this.idProgressBarLoadUrl = idProgressBarLoadUrl;
    this.idTextViewMainDeliverySubtitle = idTextViewMainDeliverySubtitle;
    this.idTextViewMainDeliveryTitle = idTextViewMainDeliveryTitle;
    this.idWebViewMainDelivery = idWebViewMainDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. A requested attach
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break skips the return and lands at the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.id_progress_bar_load_url;
      ProgressBar idProgressBarLoadUrl = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBarLoadUrl == null) {
        break missingId;
      }

      id = R.id.id_text_view_main_delivery_subtitle;
      TextView idTextViewMainDeliverySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewMainDeliverySubtitle == null) {
        break missingId;
      }

      id = R.id.id_text_view_main_delivery_title;
      TextView idTextViewMainDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewMainDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.id_web_view_main_delivery;
      // If only this lookup fails, the message names id_web_view_main_delivery, since the other
      // three views were already found.
      WebView idWebViewMainDelivery = ViewBindings.findChildViewById(rootView, id);
      if (idWebViewMainDelivery == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentMainDeliveryBinding((ConstraintLayout) rootView, idProgressBarLoadUrl,
          idTextViewMainDeliverySubtitle, idTextViewMainDeliveryTitle, idWebViewMainDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
