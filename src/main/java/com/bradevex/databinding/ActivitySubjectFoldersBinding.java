/*
 * Binds the activity_subject_folders layout: a back image, header text, a RecyclerView named
 * levelsRecyclerView and a Toolbar, inside a ConstraintLayout root. inflate makes the view tree
 * and passes it to bind. bind finds the four children in order and either wraps them with the root
 * or throws an exception naming the first absent id.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivitySubjectFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView levelsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance always comes from bind with all four views found.
   */
  private ActivitySubjectFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView headerTitle,
      @NonNull RecyclerView levelsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.levelsRecyclerView = levelsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ActivitySubjectFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the layout params; the conditional addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_subject_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectFoldersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each search, so on a break it names the failing view. For example, a
    // missing toolbar after three successful lookups reports toolbar.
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

      // If the view found under this id is not a RecyclerView, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.levelsRecyclerView;
      RecyclerView levelsRecyclerView = rootView.findViewById(id);
      if (levelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new ActivitySubjectFoldersBinding((ConstraintLayout) rootView, backBtn, headerTitle,
          levelsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
