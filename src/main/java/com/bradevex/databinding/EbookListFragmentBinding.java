/*
 * Gives typed access to the ebook_list_fragment layout, exposing only its ConstraintLayout root;
 * bind looks up no child views.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class EbookListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EbookListFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other bindings, this inflates unattached and adds to parent only when asked, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ebook_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookListFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, the root itself is the only thing checked. A null rootView
    // throws immediately, with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new EbookListFragmentBinding((ConstraintLayout) rootView);
  }
}
