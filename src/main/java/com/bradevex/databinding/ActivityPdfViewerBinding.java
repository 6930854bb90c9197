/*
 * Holds typed references to the views of the activity_pdf_viewer layout: a back image, a
 * SpringDotsIndicator, header text, a LinearLayout named pdfView and a Toolbar under a
 * ConstraintLayout root. inflate creates the view tree from that layout and defers to bind. bind
 * resolves all five children by id in a fixed order and fails fast, naming the first missing one.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final TextView headerTitle;

  /**
   * pdfView is held as a plain LinearLayout container.
   */
  @NonNull
  public final LinearLayout pdfView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull TextView headerTitle,
      @NonNull LinearLayout pdfView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dotsIndicator = dotsIndicator;
    this.headerTitle = headerTitle;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result stays detached until getRoot is
   * placed somewhere.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run backBtn, dotsIndicator, headerTitle, pdfView, toolbar; the first null leaves its
    // id in id and skips the rest.
    missingId: {
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // If the view with this id is of a class other than SpringDotsIndicator, the assignment
      // throws ClassCastException instead of breaking out.
      id = R.id.dotsIndicator;
      SpringDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      LinearLayout pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, backBtn, dotsIndicator,
          headerTitle, pdfView, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
