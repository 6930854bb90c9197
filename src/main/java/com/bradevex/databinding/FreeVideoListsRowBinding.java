/*
 * Gives typed access to the free_video_lists_row layout, a LinearLayout root with two Buttons, two
 * TextViews and an ImageView. inflate builds the tree unattached, optionally adds it to a parent,
 * and passes the root to bind. bind searches for the five children in field order and stops at the
 * first absence with a NullPointerException naming that id. Only when all five are found does it
 * call the private constructor, so each public field is non-null.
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

public final class FreeVideoListsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadPdfBtn;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final ImageView videoPlaceholder;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final Button viewPdfBtn;

  private FreeVideoListsRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadPdfBtn, @NonNull TextView videoDescription,
      @NonNull ImageView videoPlaceholder, @NonNull TextView videoTitle,
      @NonNull Button viewPdfBtn) {
    this.rootView = rootView;
    this.downloadPdfBtn = downloadPdfBtn;
    this.videoDescription = videoDescription;
    this.videoPlaceholder = videoPlaceholder;
    this.videoTitle = videoTitle;
    this.viewPdfBtn = viewPdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeVideoListsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeVideoListsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees root is this layout's top view, which bind casts. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.free_video_lists_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeVideoListsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The five lookups run downloadPdfBtn, videoDescription, videoPlaceholder, videoTitle,
    // viewPdfBtn. If both videoTitle and viewPdfBtn are absent, the error names videoTitle, the
    // earlier one.
    missingId: {
      id = com.careerfoundation.R.id.downloadPdfBtn;
      Button downloadPdfBtn = rootView.findViewById(id);
      if (downloadPdfBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.videoDescription;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.videoPlaceholder;
      ImageView videoPlaceholder = rootView.findViewById(id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The last lookup is viewPdfBtn. Reaching it means the four earlier views were all found.
      id = com.careerfoundation.R.id.viewPdfBtn;
      Button viewPdfBtn = rootView.findViewById(id);
      if (viewPdfBtn == null) {
        break missingId;
      }

      // With all five views found, the root is cast to LinearLayout. A different root type throws
      // ClassCastException here.
      return new FreeVideoListsRowBinding((LinearLayout) rootView, downloadPdfBtn,
          videoDescription, videoPlaceholder, videoTitle, viewPdfBtn);
    }
    // The message names only the first missing view's full resource name. Fixing one missing view
    // may reveal another on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
