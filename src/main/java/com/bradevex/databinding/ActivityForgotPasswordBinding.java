/*
 * Binds the activity_forgot_password layout: a back button, one email EditText, a Toolbar and a
 * submit Button, under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four views in order and throws at the first missing one, so a returned binding has
 * no null fields.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The only input field on this screen; its text is whatever the user has typed into the widget
   * found by bind.
   */
  @NonNull
  public final EditText emailEdtForgotPassword;

  @NonNull
  public final Toolbar topLyt;

  @NonNull
  public final Button updateDetailsBtn;

  /**
   * Private, so construction always goes through the checks in bind.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull EditText emailEdtForgotPassword,
      @NonNull Toolbar topLyt, @NonNull Button updateDetailsBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailEdtForgotPassword = emailEdtForgotPassword;
    this.topLyt = topLyt;
    this.updateDetailsBtn = updateDetailsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // topLyt uses com.bradevex.R, and the other three use com.careerfoundation.R. Each ID must
      // match the layout's, or bind throws.
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.emailEdtForgotPassword;
      EditText emailEdtForgotPassword = rootView.findViewById(id);
      if (emailEdtForgotPassword == null) {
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, backBtn,
          emailEdtForgotPassword, topLyt, updateDetailsBtn);
    }
    // The message names only the first missing view. If backBtn is found but
    // emailEdtForgotPassword is not, that ID is reported and topLyt and updateDetailsBtn are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
