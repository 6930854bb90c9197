/*
 * Binds the paid_couces_list_fragment layout, exposing its ConstraintLayout root and a single
 * RecyclerView. The layout is inflated via com.bradevex.R and the list is looked up with an id
 * from com.careerfoundation.R; bind throws unless that lookup finds a view.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class PaidCoucesListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PaidCoucesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidCoucesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidCoucesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps root as the inflated layout rather than parent by inflating unattached, then adding it
    // to parent only on request; parent must be non-null then.
    View root = inflater.inflate(R.layout.paid_couces_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidCoucesListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.careerfoundation.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PaidCoucesListFragmentBinding((ConstraintLayout) rootView, recyclerView);
    }
    // With only one lookup, id can only be the recyclerView id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
