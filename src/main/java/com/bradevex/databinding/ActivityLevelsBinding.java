/*
 * Binds the activity_levels layout: a back button, a header title, a RecyclerView and a Toolbar,
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves the
 * four views in order and throws at the first one not found, so each field of a returned binding
 * is non-null.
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

public final class ActivityLevelsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * This class only holds the RecyclerView; its layout manager and adapter must be set by the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView levelsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all four views checked.
   */
  private ActivityLevelsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView headerTitle, @NonNull RecyclerView levelsRecyclerView,
      @NonNull Toolbar toolbar) {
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
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_levels, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // backBtn and headerTitle use com.careerfoundation.R IDs; levelsRecyclerView and toolbar use
      // com.bradevex.R.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLevelsBinding((ConstraintLayout) rootView, backBtn, headerTitle,
          levelsRecyclerView, toolbar);
    }
    // id is the ID of the first failed lookup. If levelsRecyclerView is absent, backBtn and
    // headerTitle have already been found and the message names levelsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
