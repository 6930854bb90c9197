/*
 * Inflates or binds the home_fragment layout and exposes its root LinearLayout plus the
 * FrameLayout and TabLayout found under it. Both inflate overloads pass through bind, which looks
 * each child up by id in a fixed order and fails on the first one absent.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bradevex.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final TabLayout tabLayout;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so root is always the inflated
    // LinearLayout that bind casts; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to the outer variable before searching, so a break leaves id
    // naming the missing view; if containerFragment is found but tabLayout is not, the message
    // ends in the resource name of R.id.tabLayout.
    missingId: {
      id = R.id.containerFragment;
      FrameLayout containerFragment = (FrameLayout) rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HomeFragmentBinding((LinearLayout) rootView, containerFragment, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
