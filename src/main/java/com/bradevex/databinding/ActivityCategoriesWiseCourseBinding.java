/*
 * Binds the activity_categories_wise_course layout to four typed view fields and its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, and bind resolves backBtn,
 * container, headerTitle and toolbar in that order. It throws at the first view that is absent, so
 * a binding that has been constructed never holds a null view.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivityCategoriesWiseCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the four view fields can only be set by bind after each has passed its null check.
   */
  private ActivityCategoriesWiseCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout container, @NonNull TextView headerTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesWiseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesWiseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create layout params; attaching happens in the next
    // step and only on request.
    View root = inflater.inflate(R.layout.activity_categories_wise_course, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesWiseCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // backBtn and headerTitle use IDs from com.careerfoundation.R, the others from com.bradevex.R.
      // The layout must carry each ID as that class resolves it, or bind throws.
      id = com.careerfoundation.R.id.backBtn;
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // below the root.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCategoriesWiseCourseBinding((ConstraintLayout) rootView, backBtn, container,
          headerTitle, toolbar);
    }
    // id names the first lookup that failed. For example, if backBtn and container are found but
    // headerTitle is not, the message names headerTitle and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
