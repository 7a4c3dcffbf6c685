/*
 * Gives typed access to the views of the item_index_matches_block layout, whose root is a
 * LinearLayout holding a divider, a nested teaser footer and a matches pager. inflate builds the
 * view tree and hands its root to bind. bind can also wrap a tree that already exists. bind looks
 * up each required view in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that view's resource.
 */
package ru.pelrorex.modules.feed.extended.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.ui.adapters.IndexMatchesViewPager;
import ru.pelrorex.modules.match.databinding.IncludeMatchTeaserFooterBinding;

public final class ItemIndexMatchesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeMatchTeaserFooterBinding matchTeaser;

  @NonNull
  public final IndexMatchesViewPager matchesPager;

  private ItemIndexMatchesBlockBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull IncludeMatchTeaserFooterBinding matchTeaser,
      @NonNull IndexMatchesViewPager matchesPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.matchTeaser = matchTeaser;
    this.matchesPager = matchesPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMatchesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind must receive. Passing true for attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_index_matches_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexMatchesBlockBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.match_teaser;
      View matchTeaser = rootView.findViewById(id);
      if (matchTeaser == null) {
        break missingId;
      }
      // The teaser is an included layout, so the found view is wrapped in its own binding and
      // exposed as a nested binding instead of a plain View.
      IncludeMatchTeaserFooterBinding binding_matchTeaser = IncludeMatchTeaserFooterBinding.bind(matchTeaser);

      id = R.id.matches_pager;
      IndexMatchesViewPager matchesPager = rootView.findViewById(id);
      if (matchesPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemIndexMatchesBlockBinding((LinearLayout) rootView, divider, binding_matchTeaser,
          matchesPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
