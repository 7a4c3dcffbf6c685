/*
 * Wraps a subscription dialog tree that is already inflated and rooted in a ScrollView; there is
 * no inflate here, so callers pass bind a view they inflated themselves. bind looks up eight
 * children in order and throws NullPointerException naming the first one missing. Only divider,
 * notNow and subscriptionBtn become fields; the logo, the background and the three text views must
 * exist but are dropped after the check.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class DialogFragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RichTextView notNow;

  @NonNull
  public final Button subscriptionBtn;

  /**
   * Of the eight child views passed in, five are not stored: the logo, the background and the
   * three text views.
   */
  private DialogFragmentSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView amediatekaLogo, @NonNull LinearLayout background, @NonNull View divider,
      @NonNull RichTextView notNow, @NonNull Button subscriptionBtn,
      @NonNull TextView textAmediateka, @NonNull TextView textSubscription,
      @NonNull TextView titleSubscription) {
    this.rootView = rootView;
    this.divider = divider;
    this.notNow = notNow;
    this.subscriptionBtn = subscriptionBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // For example, if only subscription_btn is absent, the first four lookups succeed and the
    // fifth breaks out with id = R.id.subscription_btn. The three text views after it are never
    // looked up.
    missingId: {
      id = R.id.amediateka_logo;
      ImageView amediatekaLogo = rootView.findViewById(id);
      if (amediatekaLogo == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.not_now;
      RichTextView notNow = rootView.findViewById(id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.subscription_btn;
      Button subscriptionBtn = rootView.findViewById(id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.text_amediateka;
      TextView textAmediateka = rootView.findViewById(id);
      if (textAmediateka == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      TextView textSubscription = rootView.findViewById(id);
      if (textSubscription == null) {
        break missingId;
      }

      id = R.id.title_subscription;
      TextView titleSubscription = rootView.findViewById(id);
      if (titleSubscription == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type fails this cast with
      // ClassCastException.
      return new DialogFragmentSubscriptionBinding((ScrollView) rootView, amediatekaLogo, background,
          divider, notNow, subscriptionBtn, textAmediateka, textSubscription, titleSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
