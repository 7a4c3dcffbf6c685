/*
 * Binds a poll screen layout: an image, a nested poll item, a progress view and a zero-data view
 * under a ConstraintLayout root. inflate builds the layout and delegates to bind. bind finds each
 * child by id, wraps the nested poll view in its own ItemPollBinding, and throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.feed.databinding.ItemPollBinding;
import ru.pelrorex.modules.feed.extended.R;

public final class FragmentPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ItemPollBinding pollView;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentPollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ItemPollBinding pollView, @NonNull ProgressView progress,
      @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.image = image;
    this.pollView = pollView;
    this.progress = progress;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent while
    // still returning the layout's own root. Attaching is then done by hand, so bind always
    // receives the poll root and not the parent.
    View root = inflater.inflate(R.layout.fragment_poll, parent, false);
    // Precondition: attachToParent true needs a non-null parent even though the parameter is
    // marked Nullable, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.poll_view;
      View pollView = rootView.findViewById(id);
      if (pollView == null) {
        break missingId;
      }
      // Only the presence of poll_view is checked here; whatever ItemPollBinding.bind requires of
      // that view's contents is decided in that class.
      ItemPollBinding binding_pollView = ItemPollBinding.bind(pollView);

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.zeroData;
      ZeroDataView zeroData = rootView.findViewById(id);
      if (zeroData == null) {
        break missingId;
      }

      return new FragmentPollBinding((ConstraintLayout) rootView, image, binding_pollView, progress,
          zeroData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
