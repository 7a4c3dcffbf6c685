/*
 * Finds the six views of a notification item and keeps them in non-null fields. inflate puts the
 * layout's children straight into the parent and binds on the parent, so the parent serves as the
 * root. bind looks up avatar, icon, subtitle, text, time and title in that order and fails on the
 * first absent one.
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
 * Binding for item_notification.xml, a merge layout: its views go straight into the given parent
 * card.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNotificationBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.subtitle = subtitle;
    this.text = text;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must not be null: it receives the views and is then used as the binding's root.
    Objects.requireNonNull(parent, "parent");
    // Attaches straight into parent, since a merge layout cannot be inflated without a parent to
    // attach to.
    inflater.inflate(R.layout.item_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that could not be found.
    int id;
    // A break from this block skips the constructor call and goes to the throw below it.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotificationBinding(rootView, avatar, icon, subtitle, text, time, title);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
