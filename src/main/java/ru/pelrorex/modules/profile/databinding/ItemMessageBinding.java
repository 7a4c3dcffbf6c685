/*
 * Finds the five views of a message item and keeps them in non-null fields. inflate adds the
 * layout's views directly to the parent and then binds on that parent, so getRoot returns the
 * parent, not a new view. bind looks the views up in a fixed order and stops at the first one
 * missing.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.profile.R;

/**
 * Binding for item_message.xml, a merge layout: its views go straight into the given parent card.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private ItemMessageBinding(@NonNull View rootView, @NonNull TextView badge,
      @NonNull ImageView messageAvatar, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.messageAvatar = messageAvatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first because the views are added to parent and parent then becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which a merge layout needs, since it has no
    // root of its own.
    inflater.inflate(R.layout.item_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Keeps the id of the view looked up last, so the error after the block names the one that was
    // missing.
    int id;
    // Each break leaves the labelled block and falls through to the throw; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.messageAvatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemMessageBinding(rootView, badge, messageAvatar, messageText, messageTime,
          messageTitle);
    }
    // Turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
