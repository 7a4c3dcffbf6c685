/*
 * Gives typed access to a feedback form made of name, email and message fields plus a
 * RecyclerView. It can either inflate the activity_feedback layout or bind a tree that already
 * exists. Both inflate overloads lead into bind. bind checks every required ID, including two
 * support labels and a toolbar, before it builds the holder. When one is absent it throws, naming
 * the first one missing.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the three text fields, the RecyclerView and the root become fields; the labels and
   * toolbar are passed in so bind can require them.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull EditText message, @NonNull EditText name, @NonNull RecyclerView recyclerView,
      @NonNull TextView supportLabelEmail, @NonNull TextView supportLabelName,
      @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.message = message;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is done separately below, which keeps the returned root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, after which the inflated root is a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // On a break, control skips the return and reaches the throw with id naming the view that was
    // not found.
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support_label_email;
      TextView supportLabelEmail = rootView.findViewById(id);
      if (supportLabelEmail == null) {
        break missingId;
      }

      id = R.id.support_label_name;
      TextView supportLabelName = rootView.findViewById(id);
      if (supportLabelName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has passed at this point; casting the root to LinearLayout fails with
      // ClassCastException if the layout's top view is another type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, email, message, name,
          recyclerView, supportLabelEmail, supportLabelName, toolbar);
    }
    // If, say, support_label_name is absent, id equals R.id.support_label_name, and the exception
    // message carries that resource's full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
