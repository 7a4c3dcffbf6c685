/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, action. Unlike the
 * item bindings, inflate creates a separate root view and attaches it to the parent only when
 * asked.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.profile.R;

/**
 * Binding for zero_notification_view.xml.
 */
public final class ZeroNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  private ZeroNotificationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent can still supply layout params, leaving
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.zero_notification_view, parent, false);
    if (attachToParent) {
      // parent may be null, so attachToParent must be false when parent is null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.action;
    TextView action = rootView.findViewById(id);
    if (action == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a LinearLayout; any other root type fails here with
    // ClassCastException.
    return new ZeroNotificationViewBinding((LinearLayout) rootView, action);
  }
}
