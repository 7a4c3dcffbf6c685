/*
 * Wraps the dialog_restore_password layout, a FrameLayout root holding one required EditText
 * exposed as email. The inflate overloads build the tree and pass it to bind, which throws
 * NullPointerException naming the id when that field is missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class DialogRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText email;

  private DialogRestorePasswordBinding(@NonNull FrameLayout rootView, @NonNull EditText email) {
    this.rootView = rootView;
    this.email = email;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, as addView is called on it; otherwise
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestorePasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // With a single lookup, R.id.email is the only id that can reach the message below.
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new DialogRestorePasswordBinding((FrameLayout) rootView, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
