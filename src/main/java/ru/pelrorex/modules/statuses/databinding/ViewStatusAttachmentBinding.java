/*
 * Wraps the view_status_attachment layout with a LinearLayout root. The root holds an image inside
 * a container with a play icon and video shading, plus three SizeableTextViews for text and
 * reposted author and text. inflate builds the tree and passes it to bind. bind demands all seven
 * ids and keeps every one as a public field. A missing id stops binding with an exception that
 * names it.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.statuses.R;

public final class ViewStatusAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The container is kept separately from the image so the surrounding frame and the image can be
   * handled apart.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final SizeableTextView repostedAuthor;

  @NonNull
  public final SizeableTextView repostedText;

  @NonNull
  public final SizeableTextView text;

  @NonNull
  public final View videoShading;

  private ViewStatusAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer, @NonNull ImageView playIcon,
      @NonNull SizeableTextView repostedAuthor, @NonNull SizeableTextView repostedText,
      @NonNull SizeableTextView text, @NonNull View videoShading) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.playIcon = playIcon;
    this.repostedAuthor = repostedAuthor;
    this.repostedText = repostedText;
    this.text = text;
    this.videoShading = videoShading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_status_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is image, image_container, play_icon, reposted_author, reposted_text, text,
    // video_shading. Only the first absent id is reported, so a layout lacking play_icon and text
    // names play_icon.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.reposted_author;
      SizeableTextView repostedAuthor = rootView.findViewById(id);
      if (repostedAuthor == null) {
        break missingId;
      }

      id = R.id.reposted_text;
      SizeableTextView repostedText = rootView.findViewById(id);
      if (repostedText == null) {
        break missingId;
      }

      // The text id is looked up relative to this root, so it resolves only to a view inside this
      // layout's tree.
      id = R.id.text;
      SizeableTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.video_shading;
      View videoShading = rootView.findViewById(id);
      if (videoShading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ViewStatusAttachmentBinding((LinearLayout) rootView, image, imageContainer,
          playIcon, repostedAuthor, repostedText, text, videoShading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
