/*
 * Binds the item_subjects_folders layout, exposing its ConstraintLayout root, a TextView and an
 * AppCompatImageView. It has the same fields and child ids as ItemCategoriesListBinding; the
 * layout is named through com.bradevex.R and the children through com.careerfoundation.R. Callers
 * either inflate a fresh tree or bind one already inflated, and both routes return only a fully
 * populated binding.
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

public final class ItemSubjectsFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemSubjectsFoldersBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSubjectsFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectsFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the view passed to bind is the item root, not parent;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_subjects_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectsFoldersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemSubjectsFoldersBinding((ConstraintLayout) rootView, categoryNameTextView,
          imageView);
    }
    // Reached only by a break; id holds the id whose lookup returned null, and getResourceName
    // reports it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
