/*
 * Binds the item_select_quality layout: a ConstraintLayout root with a quality TextView and a
 * RadioButton, all ids resolved through com.bradevex.R. inflate creates the view tree and hands it
 * to bind, which collects both children or throws naming the first absent one.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class ItemSelectQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final RadioButton radioBtn;

  private ItemSelectQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qualityText, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.qualityText = qualityText;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree without attaching so parent only supplies layout params; attaching happens
    // explicitly so the returned view is this layout's root. A null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.item_select_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // qualityText is checked before radioBtn, so when both are missing the message names
      // qualityText.
      id = R.id.qualityText;
      TextView qualityText = (TextView) rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioBtn = (RadioButton) rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSelectQualityBinding((ConstraintLayout) rootView, qualityText, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
