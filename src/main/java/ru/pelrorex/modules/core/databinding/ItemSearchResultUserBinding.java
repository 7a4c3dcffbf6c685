/*
 * Binds an item_search_result_user tree, exposing avatar and friendButton image views, a name
 * RichTextView, and a UserBallsView. inflate creates the tree from the layout and passes it to
 * bind. bind finds all four children by id in a fixed order, stops at the first absent one and
 * throws with its resource name. Otherwise it casts the root and builds the instance, so every
 * field is set.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.search.UserBallsView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

/**
 * A view binding class for the view item_search_result_user.xml.
 */
public final class ItemSearchResultUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView friendButton;

  @NonNull
  public final RichTextView name;

  @NonNull
  public final UserBallsView userBalls;

  private ItemSearchResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView friendButton, @NonNull RichTextView name,
      @NonNull UserBallsView userBalls) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.friendButton = friendButton;
    this.name = name;
    this.userBalls = userBalls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Parent is given so the root receives matching layout params. Attaching is left to the
    // following addView, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run avatar, friendButton, name, userBalls. id is reassigned before each one, so
    // on a break it names the first view in that order that findViewById did not return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.friendButton;
      ImageView friendButton = rootView.findViewById(id);
      if (friendButton == null) {
        break missingId;
      }

      id = R.id.name;
      RichTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.userBalls;
      UserBallsView userBalls = rootView.findViewById(id);
      if (userBalls == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ItemSearchResultUserBinding((ConstraintLayout) rootView, avatar, friendButton,
          name, userBalls);
    }
    // Converts the leftover id to its resource name and throws, so a layout lacking, say,
    // userBalls fails with a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
