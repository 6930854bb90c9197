/*
 * Binds the items_levels layout to typed fields: a ConstraintLayout root, a name TextView and an
 * AppCompatImageView. Child ids are read from com.careerfoundation.R and the layout from
 * com.bradevex.R. inflate builds the tree, optionally adds it to a parent, and then bind resolves
 * the children in order, throwing on the first missing one.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ItemsLevelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemsLevelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; passing true here would return parent
    // instead, and the ConstraintLayout cast in bind would then be applied to parent.
    View root = inflater.inflate(R.layout.items_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsLevelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // categoryNameTextView is looked up first, so if neither child exists the exception names it
      // rather than imageView.
      id = com.careerfoundation.R.id.categoryNameTextView;
      TextView categoryNameTextView = (TextView) rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemsLevelsBinding((ConstraintLayout) rootView, categoryNameTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
