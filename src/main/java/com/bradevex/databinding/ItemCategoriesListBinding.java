/*
 * Binds a row layout holding a category name TextView and an AppCompatImageView under a
 * ConstraintLayout root. The layout resource is taken from com.bradevex.R while both child ids
 * come from com.careerfoundation.R, so the inflated layout must carry those ids for bind to
 * succeed. Both inflate overloads end in bind, which either returns all references or throws.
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

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemCategoriesListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root as the inflated item rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null; id then still holds that view's id, and getResourceName
      // turns it into the exception text, so a missing image view yields a message naming
      // imageView.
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

      return new ItemCategoriesListBinding((ConstraintLayout) rootView, categoryNameTextView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
