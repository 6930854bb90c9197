/*
 * Binds the popup_quality_choose layout: a LinearLayout root with a title TextView, a RecyclerView
 * and cancel and OK buttons. All four child ids and the layout come from com.bradevex.R. inflate
 * builds the tree and delegates to bind, which resolves the children in the order cancel, OK,
 * recycler, title and throws on the first one not found.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class PopupQualityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView qualityRecycler;

  @NonNull
  public final TextView titleText;

  private PopupQualityChooseBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull RecyclerView qualityRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.qualityRecycler = qualityRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQualityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQualityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the actual attach is an explicit addView so root
    // stays the popup's LinearLayout, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_quality_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQualityChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each break jumps past the return to
    // the throw with id still set to the view just searched, so a popup that has cancelBtn but
    // lacks okBtn reports okBtn.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = (Button) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.qualityRecycler;
      RecyclerView qualityRecycler = (RecyclerView) rootView.findViewById(id);
      if (qualityRecycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupQualityChooseBinding((LinearLayout) rootView, cancelBtn, okBtn,
          qualityRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
