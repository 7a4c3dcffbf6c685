/*
 * Binds the signed-out notifications screen, whose ConstraintLayout root holds an included auth
 * layout plus card, container and scroll views. bind first resolves the auth view and wraps it in
 * its own binding, then checks the remaining ids in order. It throws with the name of the first
 * absent id.
 */
package ru.pelrorex.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.profile.R;

/**
 * Convenience binding class for fragment_not_auth_notifications.xml file.
 */
public final class FragmentNotAuthNotificationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AuthLayoutBinding auth;

  public final LinearLayout container;

  private FragmentNotAuthNotificationsBinding(ConstraintLayout rootView,
      AuthLayoutBinding auth, CardView card, LinearLayout container,
      NestedScrollView scroll) {
    this.rootView = rootView;
    this.auth = auth;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNotAuthNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the auth view. If a view inside it is absent,
      // that call throws its own exception naming the inner id before card is checked here.
      AuthLayoutBinding binding_auth = AuthLayoutBinding.bind(auth);

      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Only the nested auth binding and container are kept. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new FragmentNotAuthNotificationsBinding((ConstraintLayout) rootView, binding_auth, card,
          container, scroll);
    }
    // id holds whichever of auth, card, container or scroll was absent, because each id is set
    // just before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
