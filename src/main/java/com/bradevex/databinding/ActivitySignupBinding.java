/*
 * Exposes the eight child views of the activity_signup layout under a NestedScrollView root: six
 * EditText inputs, a register Button and a signInBtn TextView. inflate builds the tree from the
 * layout, attaches it only on request, and calls bind. bind walks the eight ids in alphabetical
 * field order and throws on the first one not found. A fully resolved set is stored in final
 * fields that never change after construction.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * getRoot returns this scrolling container, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addressEdtSignup;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText confirmEdtSignup;

  @NonNull
  public final EditText emailEdtSignup;

  @NonNull
  public final EditText mobileEdtSignup;

  @NonNull
  public final EditText passwordEdtSignup;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final EditText userNameEdtSignup;

  /**
   * Reached only from bind, once each of the eight views is known to be non-null.
   */
  private ActivitySignupBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addressEdtSignup, @NonNull Button btnRegister,
      @NonNull EditText confirmEdtSignup, @NonNull EditText emailEdtSignup,
      @NonNull EditText mobileEdtSignup, @NonNull EditText passwordEdtSignup,
      @NonNull TextView signInBtn, @NonNull EditText userNameEdtSignup) {
    this.rootView = rootView;
    this.addressEdtSignup = addressEdtSignup;
    this.btnRegister = btnRegister;
    this.confirmEdtSignup = confirmEdtSignup;
    this.emailEdtSignup = emailEdtSignup;
    this.mobileEdtSignup = mobileEdtSignup;
    this.passwordEdtSignup = passwordEdtSignup;
    this.signInBtn = signInBtn;
    this.userNameEdtSignup = userNameEdtSignup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so no parent-derived layout params and no attachment.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; false leaves the root detached regardless of
   * parent.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater uses parent, if any, only to create layout
    // params.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The eight checks share one exit. If, say, mobileEdtSignup is absent, the first four succeed,
    // id holds mobileEdtSignup's id, and the remaining three views are never searched.
    missingId: {
      id = com.careerfoundation.R.id.addressEdtSignup;
      EditText addressEdtSignup = rootView.findViewById(id);
      if (addressEdtSignup == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.confirmEdtSignup;
      EditText confirmEdtSignup = rootView.findViewById(id);
      if (confirmEdtSignup == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.emailEdtSignup;
      EditText emailEdtSignup = rootView.findViewById(id);
      if (emailEdtSignup == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.mobileEdtSignup;
      EditText mobileEdtSignup = rootView.findViewById(id);
      if (mobileEdtSignup == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.passwordEdtSignup;
      EditText passwordEdtSignup = rootView.findViewById(id);
      if (passwordEdtSignup == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.signInBtn;
      TextView signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.userNameEdtSignup;
      EditText userNameEdtSignup = rootView.findViewById(id);
      if (userNameEdtSignup == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a NestedScrollView; another type throws
      // ClassCastException.
      return new ActivitySignupBinding((NestedScrollView) rootView, addressEdtSignup, btnRegister,
          confirmEdtSignup, emailEdtSignup, mobileEdtSignup, passwordEdtSignup, signInBtn,
          userNameEdtSignup);
    }
    // The id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
