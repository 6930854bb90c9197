/*
 * Binds the progress_hud layout, exposing its LinearLayout root, a message TextView and a
 * ProgressBar. inflate builds the tree and passes it to bind, which looks up message then
 * spinnerImageView and either returns a binding with both set or throws.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ProgressHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar spinnerImageView;

  private ProgressHudBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar spinnerImageView) {
    this.rootView = rootView;
    this.message = message;
    this.spinnerImageView = spinnerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the tree unattached keeps root as the hud's LinearLayout for the cast in bind;
    // attaching then uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.careerfoundation.R, while spinnerImageView's comes from
      // com.bradevex.R.
      id = com.careerfoundation.R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.spinnerImageView;
      ProgressBar spinnerImageView = (ProgressBar) rootView.findViewById(id);
      if (spinnerImageView == null) {
        break missingId;
      }

      return new ProgressHudBinding((LinearLayout) rootView, message, spinnerImageView);
    }
    // Reached only when a lookup returns null; since message is searched first, a layout missing
    // both reports message. getResourceName throws its own exception if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
