/*
 * Binds a two-line player info row: a LinearLayout root with two rich text views, text1 and text2.
 * bind requires both, checks text1 first, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;

public final class ItemPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView text1;

  @NonNull
  public final RichTextView text2;

  private ItemPlayerInfoBinding(@NonNull LinearLayout rootView, @NonNull RichTextView text1,
      @NonNull RichTextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text1;
      RichTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RichTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemPlayerInfoBinding((LinearLayout) rootView, text1, text2);
    }
    // If text1 is present but text2 is not, id holds R.id.text2 here, so the message names text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
