/*
 * Wraps the menu_main layout, whose root is a single image that doubles as the imvShops field.
 * bind does no child lookups, so unlike the other holders it never reports a missing view.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadadex.coffee.R;

import java.util.Objects;

public final class MenuMainBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvShops;

  private MenuMainBinding(@NonNull ImageView rootView, @NonNull ImageView imvShops) {
    this.rootView = rootView;
    this.imvShops = imvShops;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" before the cast; a
    // root that is not an ImageView throws a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    ImageView imvShops = (ImageView) rootView;

    // Both arguments are the same view, so getRoot() and imvShops return one object.
    return new MenuMainBinding((ImageView) rootView, imvShops);
  }
}
