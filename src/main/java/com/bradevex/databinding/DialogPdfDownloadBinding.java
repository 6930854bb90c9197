/*
 * Gives typed access to the dialog_pdf_download layout: a TextView, an ImageView and two Buttons
 * under a LinearLayout root. A binding comes either from inflate, which builds the tree unattached
 * and adds it to a parent only on request, or from bind on an existing tree. Either way, every
 * public field holds a non-null view found under that root.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class DialogPdfDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final Button downloadPdfBtn;

  @NonNull
  public final Button viewPdfBtn;

  private DialogPdfDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName,
      @NonNull ImageView crossBtn, @NonNull Button downloadPdfBtn, @NonNull Button viewPdfBtn) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.crossBtn = crossBtn;
    this.downloadPdfBtn = downloadPdfBtn;
    this.viewPdfBtn = viewPdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pdf_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The four lookups run courseName, crossBtn, downloadPdfBtn, viewPdfBtn. For example, if only
    // viewPdfBtn is absent, the first three succeed and the error names viewPdfBtn.
    missingId: {
      id = com.careerfoundation.R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.downloadPdfBtn;
      Button downloadPdfBtn = rootView.findViewById(id);
      if (downloadPdfBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.viewPdfBtn;
      Button viewPdfBtn = rootView.findViewById(id);
      if (viewPdfBtn == null) {
        break missingId;
      }

      // This step is reached only with all four views found. The cast requires the inflated root
      // to be a LinearLayout.
      return new DialogPdfDownloadBinding((LinearLayout) rootView, courseName, crossBtn,
          downloadPdfBtn, viewPdfBtn);
    }
    // getResourceName resolves the id of the failed lookup into its full name, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
