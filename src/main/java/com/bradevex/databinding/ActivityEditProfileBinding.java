/*
 * Gives typed access to the activity_edit_profile layout: three EditTexts for name, mobile number
 * and address, a back button, a Toolbar and an update Button, under a LinearLayout root. inflate
 * inflates the layout and passes the root to bind. bind finds each view in field order and
 * constructs the binding only when all six are present; otherwise it throws with the first missing
 * ID.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can add the whole screen with no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields keep the view instances found by bind, so text read from them is the live
   * content of the on-screen widgets.
   */
  @NonNull
  public final EditText addressEdtProfile;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText mobileNoEdtProfile;

  @NonNull
  public final Toolbar topLyt;

  @NonNull
  public final Button updateDetailsBtn;

  @NonNull
  public final EditText userNameEdtProfile;

  /**
   * Private, so every field has passed the null check in bind.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEdtProfile, @NonNull ImageView backBtn,
      @NonNull EditText mobileNoEdtProfile, @NonNull Toolbar topLyt,
      @NonNull Button updateDetailsBtn, @NonNull EditText userNameEdtProfile) {
    this.rootView = rootView;
    this.addressEdtProfile = addressEdtProfile;
    this.backBtn = backBtn;
    this.mobileNoEdtProfile = mobileNoEdtProfile;
    this.topLyt = topLyt;
    this.updateDetailsBtn = updateDetailsBtn;
    this.userNameEdtProfile = userNameEdtProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root that bind expects and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Only topLyt uses com.bradevex.R; every other ID comes from com.careerfoundation.R. A found
      // view of the wrong type throws ClassCastException on assignment.
      id = com.careerfoundation.R.id.addressEdtProfile;
      // Lookups run in field order, so the first one to fail decides which ID the exception
      // reports.
      EditText addressEdtProfile = rootView.findViewById(id);
      if (addressEdtProfile == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.mobileNoEdtProfile;
      EditText mobileNoEdtProfile = rootView.findViewById(id);
      if (mobileNoEdtProfile == null) {
        break missingId;
      }

      id = R.id.topLyt;
      Toolbar topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.updateDetailsBtn;
      Button updateDetailsBtn = rootView.findViewById(id);
      if (updateDetailsBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.userNameEdtProfile;
      EditText userNameEdtProfile = rootView.findViewById(id);
      if (userNameEdtProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityEditProfileBinding((LinearLayout) rootView, addressEdtProfile, backBtn,
          mobileNoEdtProfile, topLyt, updateDetailsBtn, userNameEdtProfile);
    }
    // id holds the last attempted ID. For example, if addressEdtProfile, backBtn and
    // mobileNoEdtProfile are found but topLyt is not, the message names topLyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
