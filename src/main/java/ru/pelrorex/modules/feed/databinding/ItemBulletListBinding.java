/*
 * Binds the item_bullet_list layout, whose only view is its root AppCompatTextView. inflate
 * creates that view and calls bind, which checks for null and casts the view without any child
 * lookup.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ItemBulletListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * itemBulletText is the same object as rootView and is not stored separately, so getRoot is the
   * only accessor.
   */
  private ItemBulletListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemBulletText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletListBinding bind(@NonNull View rootView) {
    // This is the only null check on the argument, so a null view fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call: the text view is the root itself, and the cast throws
    // ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView itemBulletText = (AppCompatTextView) rootView;

    return new ItemBulletListBinding((AppCompatTextView) rootView, itemBulletText);
  }
}
