/*
 * Exposes the views of the activity_change_password layout: a back button, two EditTexts, a
 * confirmation field typed as TextView, a Toolbar and a Button, under a RelativeLayout root.
 * inflate creates the view tree and hands it to bind. bind checks the six views in declaration
 * order and builds the binding only if none is missing; otherwise it throws with the name of the
 * first absent ID.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * getRoot returns this with the RelativeLayout type, so the root's own layout methods are
   * available without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as TextView, so callers reach only TextView methods through this field. An EditText in
   * the layout still satisfies the lookup, because EditText extends TextView.
   */
  @NonNull
  public final TextView confirmPasswordEdt;

  @NonNull
  public final EditText existingPasswordEdt;

  @NonNull
  public final EditText newPasswordEdt;

  /**
   * The Toolbar that holds backBtn is reached through topLyt, the single ID here taken from the
   * app's own R class.
   */
  @NonNull
  public final Toolbar topLyt;

  @NonNull
  public final Button updateDetailsBtn;

  /**
   * Private, so each instance has passed every null check in bind.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView confirmPasswordEdt,
      @NonNull EditText existingPasswordEdt, @NonNull EditText newPasswordEdt,
      @NonNull Toolbar topLyt, @NonNull Button updateDetailsBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.existingPasswordEdt = existingPasswordEdt;
    this.newPasswordEdt = newPasswordEdt;
    this.topLyt = topLyt;
    this.updateDetailsBtn = updateDetailsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params inflation gives it without a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the inflated root itself rather than
    // the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // All IDs here come from com.careerfoundation.R except topLyt, which comes from
      // com.bradevex.R. A view whose type differs from its declared field type throws
      // ClassCastException on assignment.
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.confirmPasswordEdt;
      TextView confirmPasswordEdt = rootView.findViewById(id);
      if (confirmPasswordEdt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.existingPasswordEdt;
      EditText existingPasswordEdt = rootView.findViewById(id);
      if (existingPasswordEdt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.newPasswordEdt;
      EditText newPasswordEdt = rootView.findViewById(id);
      if (newPasswordEdt == null) {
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

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backBtn,
          confirmPasswordEdt, existingPasswordEdt, newPasswordEdt, topLyt, updateDetailsBtn);
    }
    // Reports the first missing view only. If backBtn is present but confirmPasswordEdt is not,
    // the message names confirmPasswordEdt and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
