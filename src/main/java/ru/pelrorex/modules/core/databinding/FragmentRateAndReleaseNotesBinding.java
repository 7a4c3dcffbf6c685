/*
 * Holds typed references to the views of fragment_rate_and_release_notes: inflate() builds the
 * layout and bind() looks up the "not now" button, the rate button and the notes text by their
 * camel-case ids. The root must be a LinearLayout, and a missing id ends in a NullPointerException
 * naming it.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

/**
 * Binding for R.layout.fragment_rate_and_release_notes: the release notes with the rate and "not now" buttons.
 */
public final class FragmentRateAndReleaseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notNow;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final TextView releaseNotes;

  private FragmentRateAndReleaseNotesBinding(@NonNull LinearLayout rootView, @NonNull Button notNow, @NonNull Button rateButton, @NonNull TextView releaseNotes) {
    this.rootView = rootView;
    this.notNow = notNow;
    this.rateButton = rateButton;
    this.releaseNotes = releaseNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAndReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the XML root are left out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAndReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_and_release_notes, parent, false);
    // Adding to the parent happens by hand after inflating, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAndReleaseNotesBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried as notNow, rateButton, releaseNotes, and id keeps the last one tried, so a
    // layout missing both buttons reports notNow.
    missingId: {
      id = R.id.notNow;
      Button notNow = rootView.findViewById(id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.rateButton;
      Button rateButton = rootView.findViewById(id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.releaseNotes;
      TextView releaseNotes = rootView.findViewById(id);
      if (releaseNotes == null) {
        break missingId;
      }

      // Reached only once all three views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentRateAndReleaseNotesBinding((LinearLayout) rootView, notNow, rateButton, releaseNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
