/*
 * Holds the views of a single chapter page: the player view, a cover image and a loading spinner.
 * inflate builds the layout and passes its root to bind, which requires all three children and a
 * FrameLayout root. Lookups run in declaration order, so the error always names the first view
 * that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldator.ellatia.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * View binding for one chapter's player page: the player, its cover image and a loading spinner.
 */
public final class VideoPlayerBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The ExoPlayer StyledPlayerView, which must be present for bind to succeed.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final ProgressBar loadingView;

  public VideoPlayerBinding3(@NonNull FrameLayout rootView,
      @NonNull StyledPlayerView playerView,
      @NonNull ImageView thumbView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.thumbView = thumbView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_video_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding3 bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves it naming the missing one. For
    // example, a layout without thumb_view fails after player_view is found, and the error names
    // thumb_view.
    missingId: {
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new VideoPlayerBinding3((FrameLayout) rootView, playerView, thumbView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
