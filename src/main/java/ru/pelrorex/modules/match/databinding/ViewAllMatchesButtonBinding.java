/*
 * Inflates view_all_matches_button and wraps its root. inflate always inflates unattached and adds
 * the view itself when asked. bind only casts, so any View passed to it must be that TextView
 * itself.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

/**
 * Binding of view_all_matches_button: the layout is a single TextView, which is its root.
 */
public final class ViewAllMatchesButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewAllMatchesButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllMatchesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllMatchesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the binding add the view itself, so the returned root is always the
    // inflated TextView and never the parent.
    View root = inflater.inflate(R.layout.view_all_matches_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllMatchesButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with a ClassCastException.
    return new ViewAllMatchesButtonBinding((TextView) rootView);
  }
}
