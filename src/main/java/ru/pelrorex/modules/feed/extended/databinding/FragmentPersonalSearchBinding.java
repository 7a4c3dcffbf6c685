/*
 * Binds the four required children of a personal search layout with a FrameLayout root: favorites
 * count text, footer, recycler and refresh button. bind checks them in that order and throws a
 * NullPointerException naming the first missing id. The caller supplies an already inflated root.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.feed.extended.R;

public final class FragmentPersonalSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView favoritesCount;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton refreshButton;

  private FragmentPersonalSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView favoritesCount, @NonNull FrameLayout footer,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton refreshButton) {
    this.rootView = rootView;
    this.favoritesCount = favoritesCount;
    this.footer = footer;
    this.recycler = recycler;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSearchBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction and falls through to the error path, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.favorites_count;
      RichTextView favoritesCount = rootView.findViewById(id);
      if (favoritesCount == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      AppCompatButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails with a
      // ClassCastException, and only after all four children were found.
      return new FragmentPersonalSearchBinding((FrameLayout) rootView, favoritesCount, footer,
          recycler, refreshButton);
    }
    // For example, if refresh_button is the only absent view, the three earlier lookups pass and
    // the message ends with the resource name of refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
