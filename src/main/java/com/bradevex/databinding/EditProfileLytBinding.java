/*
 * Gives typed access to the edit_profile_lyt layout, a NestedScrollView root with one required
 * Button. inflate creates the tree unattached, optionally adds it to a parent, and passes the root
 * to bind. bind returns the binding only if the button is found.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class EditProfileLytBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button updateDetailsBtn;

  private EditProfileLytBinding(@NonNull NestedScrollView rootView,
      @NonNull Button updateDetailsBtn) {
    this.rootView = rootView;
    this.updateDetailsBtn = updateDetailsBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here. Attaching happens below, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_profile_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileLytBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // There is a single lookup, so any failure here always reports updateDetailsBtn.
    missingId: {
      id = com.careerfoundation.R.id.updateDetailsBtn;
      Button updateDetailsBtn = rootView.findViewById(id);
      if (updateDetailsBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // throws ClassCastException.
      return new EditProfileLytBinding((NestedScrollView) rootView, updateDetailsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
