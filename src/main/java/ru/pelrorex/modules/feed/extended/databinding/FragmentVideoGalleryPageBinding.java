/*
 * Binds one video gallery page: a thumbnail, a description text and a frame for the video, all
 * under a FrameLayout root. inflate creates the layout, can attach it to the given parent, and
 * hands the root to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.extended.R;

public final class FragmentVideoGalleryPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final FrameLayout videoFrame;

  private FragmentVideoGalleryPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView thumbnail, @NonNull TextView videoDescription,
      @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoDescription = videoDescription;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoGalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is applied separately so that bind
    // gets the page's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_gallery_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoGalleryPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names. With both video_description and video_frame
    // absent, the message names video_description, the first miss.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new FragmentVideoGalleryPageBinding((FrameLayout) rootView, thumbnail,
          videoDescription, videoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
