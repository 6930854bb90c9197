/*
 * Maps the activity_search layout to typed fields: a back image, a RecyclerView, a searchBtn
 * TextView and a searchEdt EditText, all under a LinearLayout root. inflate creates the views and
 * relies on bind to locate the four children by id. bind returns a holder only when each child is
 * present; otherwise it throws with the name of the first one missing.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEdt;

  /**
   * Reached only through bind, so all four views are non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchBtn,
      @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params without adding
    // it yet.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run backBtn, recyclerView, searchBtn, searchEdt. For example, a layout lacking only
    // searchEdt passes three checks and then reports searchEdt.
    missingId: {
      id = com.careerfoundation.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.searchBtn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.searchEdt;
      EditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, backBtn, recyclerView, searchBtn,
          searchEdt);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
