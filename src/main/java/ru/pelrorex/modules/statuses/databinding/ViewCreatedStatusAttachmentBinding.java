/*
 * Wraps the view_created_status_attachment layout. The wrapper holds a FrameLayout root with the
 * attachment preview, its container, a cancel control, a progress overlay and a tag-suggestions
 * area with its divider and loading indicator. inflate creates the tree and hands it to bind. bind
 * resolves all seven ids in order and throws on the first one missing. The public fields expose
 * each child directly, so callers toggle visibility and fill content without repeated lookups.
 */
package ru.pelrorex.modules.statuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;

import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.ui.views.StatusAttachmentView;

public final class ViewCreatedStatusAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The attachment preview is found inside the root by id, so it may sit at any depth below the
   * root.
   */
  @NonNull
  public final StatusAttachmentView attachment;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final FrameLayout cancelAttachment;

  @NonNull
  public final FrameLayout progress;

  /**
   * The tag-suggestion row, divider and indicator are separate fields so each can be shown or
   * hidden independently.
   */
  @NonNull
  public final LinearLayout tagsSuggestions;

  @NonNull
  public final View tagsSuggestionsDivider;

  @NonNull
  public final AVLoadingIndicatorView tagsSuggestionsProgress;

  private ViewCreatedStatusAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull StatusAttachmentView attachment, @NonNull FrameLayout attachmentContainer,
      @NonNull FrameLayout cancelAttachment, @NonNull FrameLayout progress,
      @NonNull LinearLayout tagsSuggestions, @NonNull View tagsSuggestionsDivider,
      @NonNull AVLoadingIndicatorView tagsSuggestionsProgress) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentContainer = attachmentContainer;
    this.cancelAttachment = cancelAttachment;
    this.progress = progress;
    this.tagsSuggestions = tagsSuggestions;
    this.tagsSuggestionsDivider = tagsSuggestionsDivider;
    this.tagsSuggestionsProgress = tagsSuggestionsProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreatedStatusAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the root is not attached twice. Attaching happens below only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_created_status_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatedStatusAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run from attachment to tags_suggestions_progress. The first null leaves
    // the block, so later ids are not checked. For example, if both progress and tags_suggestions
    // are absent, only progress is reported.
    missingId: {
      id = R.id.attachment;
      StatusAttachmentView attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      FrameLayout attachmentContainer = rootView.findViewById(id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.cancel_attachment;
      FrameLayout cancelAttachment = rootView.findViewById(id);
      if (cancelAttachment == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tags_suggestions;
      LinearLayout tagsSuggestions = rootView.findViewById(id);
      if (tagsSuggestions == null) {
        break missingId;
      }

      id = R.id.tags_suggestions_divider;
      View tagsSuggestionsDivider = rootView.findViewById(id);
      if (tagsSuggestionsDivider == null) {
        break missingId;
      }

      id = R.id.tags_suggestions_progress;
      AVLoadingIndicatorView tagsSuggestionsProgress = rootView.findViewById(id);
      if (tagsSuggestionsProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException after all ids
      // have been found.
      return new ViewCreatedStatusAttachmentBinding((FrameLayout) rootView, attachment,
          attachmentContainer, cancelAttachment, progress, tagsSuggestions, tagsSuggestionsDivider,
          tagsSuggestionsProgress);
    }
    // getResourceName converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
