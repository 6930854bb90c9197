/*
 * Binds one paid course row: a LinearLayout root holding two Buttons, an ImageView, a
 * RelativeLayout, four TextViews and another LinearLayout. inflate builds paid_cources_list_row
 * and hands the tree to bind, which resolves nine children in declaration order and aborts at the
 * first that is missing. Because every field is final and assigned once in the private
 * constructor, a returned binding never holds a null reference.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class PaidCourcesListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final RelativeLayout courseImglyt;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView coursePriceStrike;

  @NonNull
  public final LinearLayout priceLyt;

  @NonNull
  public final Button seeDemoBtn;

  /**
   * Takes the children in the same alphabetical order bind finds them; the order matters because
   * several parameters share a type, such as the TextViews courseName, coursePrice and
   * coursePriceStrike in a row, which the compiler cannot tell apart if swapped.
   */
  private PaidCourcesListRowBinding(@NonNull LinearLayout rootView, @NonNull Button buyNowBtn,
      @NonNull TextView courseDescription, @NonNull ImageView courseImage,
      @NonNull RelativeLayout courseImglyt, @NonNull TextView courseName,
      @NonNull TextView coursePrice, @NonNull TextView coursePriceStrike,
      @NonNull LinearLayout priceLyt, @NonNull Button seeDemoBtn) {
    this.rootView = rootView;
    this.buyNowBtn = buyNowBtn;
    this.courseDescription = courseDescription;
    this.courseImage = courseImage;
    this.courseImglyt = courseImglyt;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.coursePriceStrike = coursePriceStrike;
    this.priceLyt = priceLyt;
    this.seeDemoBtn = seeDemoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidCourcesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidCourcesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself; addView then attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.paid_cources_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidCourcesListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from com.careerfoundation.R, but courseImglyt and priceLyt come from
      // com.bradevex.R. The layout must carry each id under the class it is read from.
      id = com.careerfoundation.R.id.buyNowBtn;
      Button buyNowBtn = (Button) rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseDescription;
      TextView courseDescription = (TextView) rootView.findViewById(id);
      if (courseDescription == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseImage;
      ImageView courseImage = (ImageView) rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      // A break here leaves id as R.id.courseImglyt, so the message names that view even though
      // courseImage was just found.
      id = R.id.courseImglyt;
      RelativeLayout courseImglyt = (RelativeLayout) rootView.findViewById(id);
      if (courseImglyt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.courseName;
      TextView courseName = (TextView) rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.coursePrice;
      TextView coursePrice = (TextView) rootView.findViewById(id);
      if (coursePrice == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.coursePriceStrike;
      TextView coursePriceStrike = (TextView) rootView.findViewById(id);
      if (coursePriceStrike == null) {
        break missingId;
      }

      id = R.id.priceLyt;
      LinearLayout priceLyt = (LinearLayout) rootView.findViewById(id);
      if (priceLyt == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.seeDemoBtn;
      Button seeDemoBtn = (Button) rootView.findViewById(id);
      if (seeDemoBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException before any field is stored.
      return new PaidCourcesListRowBinding((LinearLayout) rootView, buyNowBtn, courseDescription,
          courseImage, courseImglyt, courseName, coursePrice, coursePriceStrike, priceLyt,
          seeDemoBtn);
    }
    // id is the first id, in lookup order from buyNowBtn to seeDemoBtn, whose findViewById
    // returned null; when several views are missing, only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
