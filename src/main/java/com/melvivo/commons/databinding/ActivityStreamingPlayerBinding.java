/*
 * Wraps the views of the activity_streaming_player layout so callers reach a card, a full-screen
 * image button, a progress bar and a NodePlayerView through typed fields instead of repeated
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, which finds each
 * child by ID in a fixed order. It builds the binding only when all four children are found.
 */
package com.melvivo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.melvivo.commons.R;

public final class ActivityStreamingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fabFullScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NodePlayerView streamingPlayer;

  private ActivityStreamingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView fabFullScreen,
      @NonNull ProgressBar progressBar, @NonNull NodePlayerView streamingPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fabFullScreen = fabFullScreen;
    this.progressBar = progressBar;
    this.streamingPlayer = streamingPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so parent still supplies
    // layout params, and it is then added by hand. Parent must be non-null whenever attachToParent
    // is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_streaming_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. For example, if fab_full_screen is absent, id equals R.id.fab_full_screen and the
    // exception below names that resource.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fab_full_screen;
      ImageView fabFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabFullScreen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.streaming_player;
      NodePlayerView streamingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (streamingPlayer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStreamingPlayerBinding((ConstraintLayout) rootView, cardView,
          fabFullScreen, progressBar, streamingPlayer);
    }
    // This is reached only when a lookup returned null, and it converts the numeric ID into its
    // resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
