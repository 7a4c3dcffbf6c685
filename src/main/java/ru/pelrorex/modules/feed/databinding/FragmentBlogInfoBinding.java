/*
 * Binds the fragment_blog_info layout, a ShadowFrameLayout that holds nine required children.
 * Among them are four title rows and a post-count row, a description, a scrollable data area, a
 * progress view and a zero-data view. inflate produces the tree and then calls bind. bind resolves
 * each id in a fixed order and either builds the binding or throws for the first view it cannot
 * find.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ShadowFrameLayout;
import ru.pelrorex.modules.core.ui.view.TitleTextView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.feed.R;

public final class FragmentBlogInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TitleTextView authors;

  @NonNull
  public final TitleTextView creationDate;

  @NonNull
  public final NestedScrollView data;

  @NonNull
  public final TextView description;

  @NonNull
  public final TitleTextView founder;

  @NonNull
  public final TitleTextView moderators;

  @NonNull
  public final TitleTextView postCount;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ZeroDataView zeroData;

  private FragmentBlogInfoBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TitleTextView authors, @NonNull TitleTextView creationDate,
      @NonNull NestedScrollView data, @NonNull TextView description,
      @NonNull TitleTextView founder, @NonNull TitleTextView moderators,
      @NonNull TitleTextView postCount, @NonNull ProgressView progress,
      @NonNull ZeroDataView zeroData) {
    this.rootView = rootView;
    this.authors = authors;
    this.creationDate = creationDate;
    this.data = data;
    this.description = description;
    this.founder = founder;
    this.moderators = moderators;
    this.postCount = postCount;
    this.progress = progress;
    this.zeroData = zeroData;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here; there is no single-argument form, so callers always
   * state the parent and the attach flag.
   */
  @NonNull
  public static FragmentBlogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes LayoutParams. The tree is returned detached
    // unless the branch below adds it.
    View root = inflater.inflate(R.layout.fragment_blog_info, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is authors, creation_date, data, description, founder, moderators, post_count,
    // progress, zeroData. The first null lookup jumps past the constructor with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.authors;
      TitleTextView authors = rootView.findViewById(id);
      if (authors == null) {
        break missingId;
      }

      id = R.id.creation_date;
      TitleTextView creationDate = rootView.findViewById(id);
      if (creationDate == null) {
        break missingId;
      }

      id = R.id.data;
      NestedScrollView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.founder;
      TitleTextView founder = rootView.findViewById(id);
      if (founder == null) {
        break missingId;
      }

      id = R.id.moderators;
      TitleTextView moderators = rootView.findViewById(id);
      if (moderators == null) {
        break missingId;
      }

      id = R.id.post_count;
      TitleTextView postCount = rootView.findViewById(id);
      if (postCount == null) {
        break missingId;
      }

      // progress and zeroData are required here as well. A layout that lacks either one fails to
      // bind even when all the content rows are present.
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

      // All nine views are non-null at this point. The cast throws ClassCastException if the root
      // is not a ShadowFrameLayout.
      return new FragmentBlogInfoBinding((ShadowFrameLayout) rootView, authors, creationDate, data,
          description, founder, moderators, postCount, progress, zeroData);
    }
    // The resource name turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
