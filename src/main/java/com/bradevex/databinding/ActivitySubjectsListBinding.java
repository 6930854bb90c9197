/*
 * Holds typed references for the activity_subjects_list layout: a LinearLayout root with a back
 * image, header text, a RecyclerView and a Toolbar stored as topLyt. inflate creates the views
 * from the layout, attaches them only when asked, and finishes in bind. bind checks the four ids
 * in a fixed order and throws with the name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivitySubjectsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView subjectsListRecycler;

  /**
   * Typed as Toolbar; bind assigns the view under topLyt's id to this type, so a view of a
   * different class there throws ClassCastException.
   */
  @NonNull
  public final Toolbar topLyt;

  private ActivitySubjectsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView headerTitle, @NonNull RecyclerView subjectsListRecycler,
      @NonNull Toolbar topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.subjectsListRecycler = subjectsListRecycler;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is inflated detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivitySubjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params, since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_subjects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failing lookup ends the block. If headerTitle and topLyt are both missing, only
    // headerTitle is reported, because it is checked first.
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

      id = com.careerfoundation.R.id.subjectsListRecycler;
      RecyclerView subjectsListRecycler = rootView.findViewById(id);
      if (subjectsListRecycler == null) {
        break missingId;
      }

      id = R.id.topLyt;
      Toolbar topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySubjectsListBinding((LinearLayout) rootView, backBtn, headerTitle,
          subjectsListRecycler, topLyt);
    }
    // getResourceName turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
