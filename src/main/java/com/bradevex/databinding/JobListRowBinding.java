/*
 * Binds one job row: a LinearLayout root with title, description and link TextViews, found by id
 * and handed back as final fields. inflate creates the job_list_row tree and delegates to bind,
 * which looks up the three children in the order description, link, title and throws on the first
 * absent one, so a returned binding always has all three set.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class JobListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobLink;

  @NonNull
  public final TextView jobTitle;

  private JobListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView jobDescription,
      @NonNull TextView jobLink, @NonNull TextView jobTitle) {
    this.rootView = rootView;
    this.jobDescription = jobDescription;
    this.jobLink = jobLink;
    this.jobTitle = jobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; attachment is done separately with addView so root
    // stays the row itself, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.job_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.careerfoundation.R, while the layout itself is inflated from
      // com.bradevex.R.
      id = com.careerfoundation.R.id.jobDescription;
      TextView jobDescription = (TextView) rootView.findViewById(id);
      if (jobDescription == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.jobLink;
      TextView jobLink = (TextView) rootView.findViewById(id);
      if (jobLink == null) {
        break missingId;
      }

      id = com.careerfoundation.R.id.jobTitle;
      TextView jobTitle = (TextView) rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      return new JobListRowBinding((LinearLayout) rootView, jobDescription, jobLink, jobTitle);
    }
    // Reached only through break; id holds the last id tried, so if description and link resolve
    // but title does not, the message names jobTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
