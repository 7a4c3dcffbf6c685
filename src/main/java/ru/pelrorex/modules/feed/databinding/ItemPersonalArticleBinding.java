/*
 * Wraps an already inflated personal article card. bind checks seven children by id, among them
 * the avatar, header, image, sized text views and a rate info panel, and returns a holder whose
 * root is the CardView itself. No inflate method exists here, so callers inflate the card layout
 * themselves and pass its root to bind. A missing child ends bind with a NullPointerException
 * naming that child's resource id.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemPersonalArticleBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot returns the card without a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SizeableTextView name;

  @NonNull
  public final RateInfoPanel rateInfoPanel;

  @NonNull
  public final SizeableTextView time;

  @NonNull
  public final SizeableTextView title;

  private ItemPersonalArticleBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull SizeableTextView name,
      @NonNull RateInfoPanel rateInfoPanel, @NonNull SizeableTextView time,
      @NonNull SizeableTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.image = image;
    this.name = name;
    this.rateInfoPanel = rateInfoPanel;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run avatar first and title last. id is updated before each one, so a break reports
      // exactly the first child not found.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      SizeableTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rate_info_panel;
      RateInfoPanel rateInfoPanel = rootView.findViewById(id);
      if (rateInfoPanel == null) {
        break missingId;
      }

      id = R.id.time;
      SizeableTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      SizeableTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast then throws ClassCastException if
      // the root is not a CardView.
      return new ItemPersonalArticleBinding((CardView) rootView, avatar, header, image, name,
          rateInfoPanel, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
