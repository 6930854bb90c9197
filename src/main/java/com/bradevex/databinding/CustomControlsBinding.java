/*
 * Gives typed access to the custom_controls layout, a ConstraintLayout holding thirteen child
 * views: ImageViews, TextViews and one SeekBar. inflate creates the tree unattached, optionally
 * adds it to the supplied parent, and passes the root to bind. bind looks up every child by id in
 * field order and constructs the binding only when all thirteen are present. If any is absent, it
 * throws a NullPointerException naming the first missing id. All fields are final and set once in
 * the private constructor, so a binding always points at the views of the one tree it was built
 * from.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class CustomControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoPlaybackSpeed;

  @NonNull
  public final TextView exoPosition;

  /**
   * Declared as a SeekBar, so the view found under exo_progress_placeholder must be a SeekBar or a
   * subclass. If it is not, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SeekBar exoProgressPlaceholder;

  @NonNull
  public final ImageView exoTrackSelectionView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fwd;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after its null check.
   */
  private CustomControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crossImage,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull ImageView exoPlaybackSpeed, @NonNull TextView exoPosition,
      @NonNull SeekBar exoProgressPlaceholder, @NonNull ImageView exoTrackSelectionView,
      @NonNull ImageView fullscreen, @NonNull ImageView fwd, @NonNull ImageView rew,
      @NonNull TextView speed, @NonNull TextView textView) {
    this.rootView = rootView;
    this.crossImage = crossImage;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.fullscreen = fullscreen;
    this.fwd = fwd;
    this.rew = rew;
    this.speed = speed;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The thirteen checks run in the same order as the fields. A layout missing both exo_play and
    // fwd reports exo_play, because the first failure breaks out before fwd is searched.
    missingId: {
      id = R.id.crossImage;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      ImageView exoPlaybackSpeed = rootView.findViewById(id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // findViewById infers SeekBar from the assignment, and a view of another type under this id
      // fails the cast here, before the null check.
      SeekBar exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageView exoTrackSelectionView = rootView.findViewById(id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fwd;
      ImageView fwd = rootView.findViewById(id);
      if (fwd == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = rootView.findViewById(id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new CustomControlsBinding((ConstraintLayout) rootView, crossImage, exoDuration,
          exoPause, exoPlay, exoPlaybackSpeed, exoPosition, exoProgressPlaceholder,
          exoTrackSelectionView, fullscreen, fwd, rew, speed, textView);
    }
    // id is the last value assigned before the break. The message is the fixed prefix followed by
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
