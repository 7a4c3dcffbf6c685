/*
 * Wraps the item_personal_search_view layout, a FrameLayout root holding one RxSearchView. inflate
 * creates the tree and passes it to bind. bind can also be called directly on an existing view,
 * and it throws a NullPointerException naming the id when the search view is absent.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RxSearchView;
import ru.pelrorex.modules.feed.extended.R;

/**
 * Binding for the personal search item.
 */
public final class ItemPersonalSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RxSearchView searchView;

  private ItemPersonalSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull RxSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind. Attaching afterwards happens
    // only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target covers the single lookup, so reaching the code after this block always
    // means the search view was not found.
    missingId: {
      id = R.id.search_view;
      RxSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemPersonalSearchViewBinding((FrameLayout) rootView, searchView);
    }
    // The id is turned into its resource name so the exception text identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
