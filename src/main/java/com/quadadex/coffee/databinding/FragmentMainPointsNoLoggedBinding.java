/*
 * Binds the views of the fragment_main_points_no_logged layout, a LinearLayout with one button and
 * five text views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the six ids in order and throws a NullPointerException naming the first missing id.
 * Otherwise it builds the binding through the private constructor, and getRoot returns the
 * LinearLayout.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class FragmentMainPointsNoLoggedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind's cast requires the layout root to be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView idTextViewLoyaltyExplainPrize;

  @NonNull
  public final TextView txvExplainSurprise;

  @NonNull
  public final TextView txvExplainWifi;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private FragmentMainPointsNoLoggedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegister, @NonNull TextView idTextViewLoyaltyExplainPrize,
      @NonNull TextView txvExplainSurprise, @NonNull TextView txvExplainWifi,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.idTextViewLoyaltyExplainPrize = idTextViewLoyaltyExplainPrize;
    this.txvExplainSurprise = txvExplainSurprise;
    this.txvExplainWifi = txvExplainWifi;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPointsNoLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPointsNoLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here because attachToRoot is false; that
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_main_points_no_logged, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPointsNoLoggedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control falls to the throw with id set to
    // the id of the missing view.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.id_text_view_loyalty_explain_prize;
      TextView idTextViewLoyaltyExplainPrize = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewLoyaltyExplainPrize == null) {
        break missingId;
      }

      id = R.id.txv_explain_surprise;
      TextView txvExplainSurprise = ViewBindings.findChildViewById(rootView, id);
      if (txvExplainSurprise == null) {
        break missingId;
      }

      id = R.id.txv_explain_wifi;
      TextView txvExplainWifi = ViewBindings.findChildViewById(rootView, id);
      if (txvExplainWifi == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new FragmentMainPointsNoLoggedBinding((LinearLayout) rootView, btnRegister,
          idTextViewLoyaltyExplainPrize, txvExplainSurprise, txvExplainWifi, txvSubtitle, txvTitle);
    }
    // Example: if btn_register is found but id_text_view_loyalty_explain_prize is not, id holds
    // that second id and the message ends with its resource name; the four remaining lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
