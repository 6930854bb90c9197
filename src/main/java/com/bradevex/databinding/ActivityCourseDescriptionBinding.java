/*
 * Wraps the activity_course_description layout, whose LinearLayout root holds a toolbar with a
 * back button, a video area and a description text inside a NestedScrollView. inflate produces the
 * tree and calls bind. bind looks up the six views in order and throws at the first one that is
 * absent. A returned binding therefore has all six fields non-null and fixed.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityCourseDescriptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseDescription;

  /**
   * Typed as NestedScrollView, so a lookup that finds a view of another class throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar topLyt;

  @NonNull
  public final ImageView videoImage;

  /**
   * videoLyt and videoImage are separate fields, one holding the RelativeLayout and the other the
   * ImageView found by its own ID.
   */
  @NonNull
  public final RelativeLayout videoLyt;

  /**
   * Private, so instances exist only after bind has checked all six views.
   */
  private ActivityCourseDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView courseDescription,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar topLyt,
      @NonNull ImageView videoImage, @NonNull RelativeLayout videoLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.courseDescription = courseDescription;
    this.nestedScrollView = nestedScrollView;
    this.topLyt = topLyt;
    this.videoImage = videoImage;
    this.videoLyt = videoLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params when present; the root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.activity_course_description, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // nestedScrollView and topLyt use com.bradevex.R IDs; the other four use
      // com.careerfoundation.R. Each must match the ID the layout assigns, or that lookup returns
      // null.
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseDescription;
      TextView courseDescription = rootView.findViewById(id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.topLyt;
      Toolbar topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.videoLyt;
      RelativeLayout videoLyt = rootView.findViewById(id);
      if (videoLyt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCourseDescriptionBinding((LinearLayout) rootView, backBtn, courseDescription,
          nestedScrollView, topLyt, videoImage, videoLyt);
    }
    // id is whatever the last attempted lookup set. For example, a missing nestedScrollView stops
    // the search after backBtn and courseDescription, so the message names nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
