/*
 * Holds the views of the activity_home layout: a BottomNavigationView, a FrameLayout container, a
 * search button and an AppBarLayout, under a RelativeLayout root. inflate produces the view tree
 * and delegates to bind. bind looks up the four views in order and builds the binding only when
 * all are present; otherwise it throws with the first missing ID.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bradevex.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * An empty FrameLayout slot that callers can fill with other content at run time; this class
   * only holds the reference.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final AppBarLayout toolBar;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull ImageView searchBtn, @NonNull AppBarLayout toolBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.searchBtn = searchBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = com.careerfoundation.R.id.bottom_navigation;
      // Tried first, so if the navigation bar is missing, the other three lookups never run.
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // container and toolBar use com.bradevex.R IDs; bottom_navigation and searchBtn use
      // com.careerfoundation.R.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.searchBtn;
      ImageView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      AppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigation, container,
          searchBtn, toolBar);
    }
    // id identifies the failed lookup. For example, if bottom_navigation and container are found
    // but searchBtn is not, the message names searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
