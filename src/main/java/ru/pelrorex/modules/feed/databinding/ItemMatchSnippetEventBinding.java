/*
 * Binds the views of one match event row from item_match_snippet_event. inflate creates the row
 * and passes its root to bind, which resolves eleven required children by id in a fixed order.
 * bind builds the holder only when every lookup succeeds. Its public final fields give callers
 * direct access to the barriers, connector views and text views without further lookups.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ItemMatchSnippetEventBinding implements ViewBinding {
  /**
   * Private, so callers reach the row root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCellEnd;

  @NonNull
  public final Barrier barrierCellStart;

  /**
   * Declared as plain View, so the layout may use any view type for cell and for the lines, and
   * findViewById's result is assigned without a narrowing cast.
   */
  @NonNull
  public final View cell;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView player2;

  @NonNull
  public final TextView score;

  private ItemMatchSnippetEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCellEnd, @NonNull Barrier barrierCellStart, @NonNull View cell,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView minute, @NonNull TextView player,
      @NonNull TextView player2, @NonNull TextView score) {
    this.rootView = rootView;
    this.barrierCellEnd = barrierCellEnd;
    this.barrierCellStart = barrierCellStart;
    this.cell = cell;
    this.icon = icon;
    this.label = label;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.minute = minute;
    this.player = player;
    this.player2 = player2;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSnippetEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns the row
    // root itself. Attaching with true would return the parent instead, which bind could not treat
    // as the row's ConstraintLayout.
    View root = inflater.inflate(R.layout.item_match_snippet_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSnippetEventBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break out of the labeled block, it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.barrier_cell_end;
      Barrier barrierCellEnd = rootView.findViewById(id);
      if (barrierCellEnd == null) {
        break missingId;
      }

      id = R.id.barrier_cell_start;
      Barrier barrierCellStart = rootView.findViewById(id);
      if (barrierCellStart == null) {
        break missingId;
      }

      id = R.id.cell;
      View cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast fails with
      // ClassCastException if the row root is not a ConstraintLayout.
      return new ItemMatchSnippetEventBinding((ConstraintLayout) rootView, barrierCellEnd,
          barrierCellStart, cell, icon, label, lineBottom, lineTop, minute, player, player2, score);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a row lacking
    // its score view reports the score id by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
