/*
 * Wraps the activity_player_view layout, whose RelativeLayout root holds a single ExoPlayer
 * PlayerView. inflate creates the tree and passes it to bind, which returns the holder if the
 * userVideo view is found and otherwise throws an exception naming its id.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bradevex.R;

public final class ActivityPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is held here; this class neither creates nor attaches a player.
   */
  @NonNull
  public final PlayerView userVideo;

  private ActivityPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView userVideo) {
    this.rootView = rootView;
    this.userVideo = userVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, the only id the exception can report is userVideo's.
    missingId: {
      id = R.id.userVideo;
      PlayerView userVideo = rootView.findViewById(id);
      if (userVideo == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException on this cast.
      return new ActivityPlayerViewBinding((RelativeLayout) rootView, userVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
