/*
 * Wraps the debug_change_domain_dialog layout, whose only required child is the domainEditText
 * field. The inflate overloads build the tree and pass it to bind, which checks that one view and
 * throws NullPointerException naming its id when it is absent.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;

public final class DebugChangeDomainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText domainEditText;

  /**
   * The root arrives twice, as rootView and as root; only rootView is stored.
   */
  private DebugChangeDomainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull EditText domainEditText) {
    this.rootView = rootView;
    this.domainEditText = domainEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugChangeDomainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugChangeDomainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.debug_change_domain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugChangeDomainDialogBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view message can be produced.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.domainEditText;
    EditText domainEditText = rootView.findViewById(id);
    if (domainEditText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DebugChangeDomainDialogBinding((LinearLayout) rootView, root, domainEditText);
  }
}
