/*
 * View binding for the podcast list item, whose root is a LinearLayout holding a cover image, a
 * title and a description. inflate builds the view tree without attaching it, adds it to the
 * parent by hand when asked, and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.pelrorex.modules.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.pelrorex.modules.podcasts.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePodcast;

  @NonNull
  public final TextView textPodcastDesc;

  @NonNull
  public final TextView textPodcastTitle;

  private ItemPodcastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePodcast, @NonNull TextView textPodcastDesc, @NonNull TextView textPodcastTitle) {
    this.rootView = rootView;
    this.imagePodcast = imagePodcast;
    this.textPodcastDesc = textPodcastDesc;
    this.textPodcastTitle = textPodcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element of the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutInflater build layout params from
    // it. If attachToParent is true and the parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.image_podcast;
      ImageView imagePodcast = rootView.findViewById(id);
      if (imagePodcast == null) {
        break missingId;
      }

      id = R.id.text_podcast_desc;
      TextView textPodcastDesc = rootView.findViewById(id);
      if (textPodcastDesc == null) {
        break missingId;
      }

      id = R.id.text_podcast_title;
      TextView textPodcastTitle = rootView.findViewById(id);
      if (textPodcastTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, and any other root throws
      // ClassCastException.
      return new ItemPodcastBinding((LinearLayout) rootView, imagePodcast, textPodcastDesc, textPodcastTitle);
    }
    // getResourceName turns the number into its package:type/name form, so the message names the
    // view instead of showing a raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
