/*
 * Wraps a category-chooser tree that is already inflated and has a ConstraintLayout root, exposing
 * a done button and a RecyclerView list. bind looks up doneButton and then list, throwing
 * NullPointerException naming the first one absent. There is no inflate, so callers inflate the
 * layout themselves.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class FragmentChooseCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView doneButton;

  @NonNull
  public final RecyclerView list;

  private FragmentChooseCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView doneButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // For example, when both views are missing, the message names only doneButton, because the
    // block exits at the first failed lookup.
    missingId: {
      id = R.id.doneButton;
      RichTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentChooseCategoriesBinding((ConstraintLayout) rootView, doneButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
