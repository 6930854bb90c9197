/*
 * Gives typed access to the views of the activity_paid_courses_videos layout: a back image, a
 * header text and a RecyclerView under a LinearLayout root. Either inflate overload creates the
 * tree and passes it to bind. bind finds each child by id in turn and either builds the holder or
 * throws an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityPaidCoursesVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView myPurchasesVideosRecycler;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityPaidCoursesVideosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView headerTitle,
      @NonNull RecyclerView myPurchasesVideosRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.myPurchasesVideosRecycler = myPurchasesVideosRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityPaidCoursesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidCoursesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is left to the explicit addView below, so
    // it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paid_courses_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidCoursesVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view jumps straight to the code after this block, and id still holds the failing
    // lookup. For example, id is headerTitle's id when backBtn was found but headerTitle was not.
    missingId: {
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.myPurchasesVideosRecycler;
      RecyclerView myPurchasesVideosRecycler = rootView.findViewById(id);
      if (myPurchasesVideosRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPaidCoursesVideosBinding((LinearLayout) rootView, backBtn, headerTitle,
          myPurchasesVideosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
