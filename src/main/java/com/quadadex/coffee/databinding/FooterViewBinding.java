/*
 * Binds footer_view, a LinearLayout root with nine required views: three buttons for delivery,
 * sign in and sign up, five social network images and a conditions text. inflate builds the tree
 * and always ends in bind. bind resolves the views in field order and returns a binding only when
 * all nine exist; otherwise it throws NullPointerException naming the first one missing.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

/**
 * Binding for footer_view, the foot of the navigation drawer.
 */
public final class FooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView imvFacebook;

  @NonNull
  public final ImageView imvInstagram;

  @NonNull
  public final ImageView imvLinkedin;

  @NonNull
  public final ImageView imvTwitter;

  @NonNull
  public final ImageView imvYoutube;

  @NonNull
  public final TextView txvConditions;

  private FooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelivery,
      @NonNull Button btnSignIn,
      @NonNull Button btnSignUp,
      @NonNull ImageView imvFacebook,
      @NonNull ImageView imvInstagram,
      @NonNull ImageView imvLinkedin,
      @NonNull ImageView imvTwitter,
      @NonNull ImageView imvYoutube,
      @NonNull TextView txvConditions) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.imvFacebook = imvFacebook;
    this.imvInstagram = imvInstagram;
    this.imvLinkedin = imvLinkedin;
    this.imvTwitter = imvTwitter;
    this.imvYoutube = imvYoutube;
    this.txvConditions = txvConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the footer's own root. parent, when given, only
    // supplies layout params until the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first. For a footer lacking both imv_twitter and
    // txv_conditions, the message names imv_twitter, since nothing after the first miss is
    // checked.
    missingId: {
      id = R.id.btn_delivery;
      // Views are found by id beneath rootView. A view with a matching id but a different class
      // fails the assignment with ClassCastException rather than breaking out.
      Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.imv_facebook;
      ImageView imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imv_instagram;
      ImageView imvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imvInstagram == null) {
        break missingId;
      }

      id = R.id.imv_linkedin;
      ImageView imvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imvLinkedin == null) {
        break missingId;
      }

      id = R.id.imv_twitter;
      ImageView imvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imvTwitter == null) {
        break missingId;
      }

      id = R.id.imv_youtube;
      ImageView imvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imvYoutube == null) {
        break missingId;
      }

      id = R.id.txv_conditions;
      TextView txvConditions = ViewBindings.findChildViewById(rootView, id);
      if (txvConditions == null) {
        break missingId;
      }

      // All nine views are non-null at this point, matching the @NonNull fields. The root cast
      // requires footer_view's root to be a LinearLayout.
      return new FooterViewBinding((LinearLayout) rootView, btnDelivery, btnSignIn, btnSignUp, imvFacebook, imvInstagram, imvLinkedin, imvTwitter, imvYoutube, txvConditions);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
