/*
 * Binds the view_switch_text_view layout: a RelativeLayout root with a text TextView, a subtext
 * TextView and an android.widget.Switch. inflate creates the layout with the parent's layout
 * params and forwards the root to bind. bind resolves subtext, then the switch, then text, and
 * throws on the first one missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class ViewSwitchTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final Switch switchWidget;

  @NonNull
  public final TextView text;

  private ViewSwitchTextViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView subtext,
      @NonNull Switch switchWidget, @NonNull TextView text) {
    this.rootView = rootView;
    this.subtext = subtext;
    this.switchWidget = switchWidget;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root, so bind searches the row and not the
    // whole parent.
    View root = inflater.inflate(R.layout.view_switch_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchTextViewBinding bind(@NonNull View rootView) {
    int id;
    // If subtext is present but switchWidget is missing, id stays R.id.switchWidget and the text
    // lookup never runs.
    missingId: {
      id = R.id.subtext;
      TextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      // The view with this ID must be an android.widget.Switch or a subclass of it, or the
      // assignment throws ClassCastException.
      Switch switchWidget = rootView.findViewById(id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ViewSwitchTextViewBinding((RelativeLayout) rootView, subtext, switchWidget, text);
    }
    // getResourceName resolves the failed ID to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
