/*
 * Binds the activity_paymentweb_view layout: a back image, a progress bar, a top RelativeLayout
 * and a WebView under a RelativeLayout root. inflate builds the tree and always finishes in bind.
 * bind checks the four ids in order and returns the holder only when all are present; otherwise it
 * throws with the name of the first one that is absent.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityPaymentwebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final WebView webView;

  /**
   * Private constructor; every argument has already passed bind's null checks.
   */
  private ActivityPaymentwebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout topLyt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.topLyt = topLyt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentwebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityPaymentwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paymentweb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentwebViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of the lookups decides which id is reported when several are missing: if both
    // progressBar and webView are absent, only progressBar is named.
    missingId: {
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // topLyt is a RelativeLayout nested below the root; findViewById searches the root and its
      // descendants.
      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails with ClassCastException.
      return new ActivityPaymentwebViewBinding((RelativeLayout) rootView, backBtn, progressBar,
          topLyt, webView);
    }
    // Resolves the id to its resource name, so the exception text is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
