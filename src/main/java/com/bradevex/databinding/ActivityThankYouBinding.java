/*
 * Gives typed access to the activity_thank_you layout. Either inflate overload builds the view
 * tree unattached, adds it to a parent only when asked, and passes the root to bind. bind finds
 * the one required Button by id and wraps it together with the root. The root is cast to
 * LinearLayout, so the layout's top element must be a LinearLayout.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewOrderBtn;

  private ActivityThankYouBinding(@NonNull LinearLayout rootView, @NonNull Button viewOrderBtn) {
    this.rootView = rootView;
    this.viewOrderBtn = viewOrderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, never the parent,
    // so bind sees the right tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = com.careerfoundation.R.id.viewOrderBtn;
      Button viewOrderBtn = rootView.findViewById(id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      return new ActivityThankYouBinding((LinearLayout) rootView, viewOrderBtn);
    }
    // This line is reached only after a lookup returned null. id still holds that lookup's id, so
    // getResourceName turns it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
