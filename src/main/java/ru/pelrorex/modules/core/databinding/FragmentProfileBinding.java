/*
 * Holds typed references to the views of fragment_profile: inflate() builds the layout and bind()
 * looks up the logout button, the progress bar and the signed-in text by id. Unlike the tab
 * layouts, the root here is a FrameLayout, and any missing id ends in a NullPointerException
 * naming it.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.fragment_profile: who is signed in, the logout button and a progress bar.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView youAuthorizedAs;

  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull Button logoutBtn, @NonNull ProgressBar progress, @NonNull TextView youAuthorizedAs) {
    this.rootView = rootView;
    this.logoutBtn = logoutBtn;
    this.progress = progress;
    this.youAuthorizedAs = youAuthorizedAs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without the layout params its XML asks for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as logout_btn, then progress, then you_authorized_as; id keeps the last one
    // tried, so the message names the first that failed, e.g. progress when only the bar is
    // absent.
    missingId: {
      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.you_authorized_as;
      TextView youAuthorizedAs = rootView.findViewById(id);
      if (youAuthorizedAs == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentProfileBinding((FrameLayout) rootView, logoutBtn, progress, youAuthorizedAs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
