/*
 * Gives typed access to the ebook_list_row layout, a LinearLayout with a Button, two TextViews and
 * an ImageView. inflate builds the tree unattached and attaches it to the given parent only when
 * the flag is set, then calls bind. bind finds each child by id in field order and returns a
 * binding only when all four exist. Otherwise it throws with the id of the first one missing.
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

public final class EbookListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookPriceBtn;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseName;

  private EbookListRowBinding(@NonNull LinearLayout rootView, @NonNull Button bookPriceBtn,
      @NonNull TextView courseDescription, @NonNull ImageView courseImage,
      @NonNull TextView courseName) {
    this.rootView = rootView;
    this.bookPriceBtn = bookPriceBtn;
    this.courseDescription = courseDescription;
    this.courseImage = courseImage;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind receives this layout's root and not the parent. The
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.ebook_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each step reassigns id before searching, so after a break it identifies the failing view.
    // For example, a missing courseImage stops the search before courseName is tried.
    missingId: {
      id = com.careerfoundation.R.id.bookPriceBtn;
      Button bookPriceBtn = rootView.findViewById(id);
      if (bookPriceBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseDescription;
      TextView courseDescription = rootView.findViewById(id);
      if (courseDescription == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseImage;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      // All four lookups succeeded to get here. The root must be a LinearLayout for this cast to
      // succeed.
      return new EbookListRowBinding((LinearLayout) rootView, bookPriceBtn, courseDescription,
          courseImage, courseName);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
