/*
 * Wraps one item_push_setting view tree and exposes its description text, icon, settings button,
 * switch and title as non-null fields. A caller either uses inflate, which builds the tree from
 * the layout and passes it to bind, or calls bind on a tree it already holds. bind looks up each
 * required child by id and throws at the first one that is absent, before any instance exists. As
 * a result, a constructed binding always holds all five views.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.pelrorex.modules.core.R;

public final class ItemPushSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton settings;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final TextView title;

  /**
   * Only reached from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemPushSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull Barrier descriptionBarrier, @NonNull ImageView icon,
      @NonNull MaterialButton settings, @NonNull SwitchMaterial switch1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.settings = settings;
    this.switch1 = switch1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // from the root's layout attributes without attaching it. Whether the view is attached then
    // depends on attachToParent alone.
    View root = inflater.inflate(R.layout.item_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. The lookups run description, descriptionBarrier, icon, settings, switch1, title,
    // and the first absent one in that order is the one reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed, though it has no field here.
      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = rootView.findViewById(id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.settings;
      MaterialButton settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchMaterial switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemPushSettingBinding((ConstraintLayout) rootView, description,
          descriptionBarrier, icon, settings, switch1, title);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
