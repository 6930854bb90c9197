/*
 * Gives typed access to the activity_youtube_player layout, an ImageView and a YouTubePlayerView
 * under a ConstraintLayout root. inflate creates the tree unattached, adds it to the given parent
 * only on request, then delegates to bind. bind resolves the two views in field order and builds
 * the binding only if both exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossImage, @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.crossImage = crossImage;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root's layout params from it. The false
    // flag leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so the private
    // constructor only ever receives non-null views.
    missingId: {
      id = R.id.crossImage;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup so it names the view that failed. For example, if
      // crossImage is found but the player view is not, the message carries the youTubePlayerView
      // id.
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = rootView.findViewById(id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubePlayerBinding((ConstraintLayout) rootView, crossImage,
          youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
