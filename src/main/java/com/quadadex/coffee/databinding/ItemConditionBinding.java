/*
 * Gives typed access to the single TextView txvCondition of item_condition, whose root is a
 * LinearLayoutCompat. inflate delegates to bind, which either finds txvCondition and builds the
 * binding or throws naming the missing id.
 */
package com.quadadex.coffee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadadex.coffee.R;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txvCondition;

  private ItemConditionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txvCondition) {
    this.rootView = rootView;
    this.txvCondition = txvCondition;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added after inflation
      // so bind receives the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.txv_condition;
      TextView txvCondition = ViewBindings.findChildViewById(rootView, id);
      if (txvCondition == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, and getRoot returns that
      // same object.
      return new ItemConditionBinding((LinearLayoutCompat) rootView, txvCondition);
    }
    // Only one lookup exists, so id here is always R.id.txv_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
