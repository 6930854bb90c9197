/*
 * Gives typed access to the login screen's views. inflate turns the activity_login layout into a
 * view tree, adds it to a parent only when asked, and hands the root to bind. bind looks up the
 * five child views by id in a fixed order, stops at the first one that is absent and throws an
 * exception naming it, and otherwise wraps the root and its children in an immutable instance.
 * getRoot returns the same root view that bind received.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText emailEdtLogin;

  @NonNull
  public final TextView forgoPasswordBtn;

  @NonNull
  public final EditText passwordEdtLogin;

  @NonNull
  public final TextView registerBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText emailEdtLogin, @NonNull TextView forgoPasswordBtn,
      @NonNull EditText passwordEdtLogin, @NonNull TextView registerBtn) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailEdtLogin = emailEdtLogin;
    this.forgoPasswordBtn = forgoPasswordBtn;
    this.passwordEdtLogin = passwordEdtLogin;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the root; attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that was not
    // found. For example, if btnLogin exists but emailEdtLogin does not, the message names
    // emailEdtLogin's resource.
    missingId: {
      id = com.careerfoundation.R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.emailEdtLogin;
      EditText emailEdtLogin = rootView.findViewById(id);
      if (emailEdtLogin == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.forgoPasswordBtn;
      TextView forgoPasswordBtn = rootView.findViewById(id);
      if (forgoPasswordBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.passwordEdtLogin;
      EditText passwordEdtLogin = rootView.findViewById(id);
      if (passwordEdtLogin == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.registerBtn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, emailEdtLogin,
          forgoPasswordBtn, passwordEdtLogin, registerBtn);
    }
    // getResourceName yields the full package:type/entry name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
