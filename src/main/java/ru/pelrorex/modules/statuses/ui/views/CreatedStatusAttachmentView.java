/*
 * Composer panel shown under a new status, with one attachment being prepared and a list of tag
 * suggestions. The attachment side runs in order: showAttachmentProgress while the attachment
 * loads, then attach to bind it into the nested StatusAttachmentView. That view's bind-finished
 * hook updates the progress and cancel button and reports the attachment; the cancel button or
 * clearAttachment hides and clears it. The tag side runs showTagsProgress, then
 * displayTagsSuggestions or clearTagsSuggestions, and hides the attachment container only while
 * suggestions load.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import ru.pelrorex.modules.core.api.model.TagSearchResult;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.databinding.ViewCreatedStatusAttachmentBinding;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class CreatedStatusAttachmentView extends LinearLayout {
    private ViewGroup attachmentContainer;
    private View attachmentProgress;
    private View cancelAttachmentButton;
    private StatusAttachmentView attachmentView;

    private View tagsSuggestionsDivider;
    private LinearLayout tagsSuggestionsList;
    private View tagsSuggestionsProgress;

    TCallback<StatusAttachment> attachmentBoundCallback;
    TCallback<TagSearchResult> onTagSuggestionSelectedCallback;
    ACallback attachmentCanceledCallback;

    public CreatedStatusAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // Inflates the layout directly into this LinearLayout and caches the child views that the
        // other methods toggle.
        final ViewCreatedStatusAttachmentBinding binding = ViewCreatedStatusAttachmentBinding.inflate(LayoutInflater.from(context), this, true);
        attachmentProgress = binding.progress;
        cancelAttachmentButton = binding.cancelAttachment;
        attachmentView = binding.attachment;
        attachmentContainer = binding.attachmentContainer;
        tagsSuggestionsDivider = binding.tagsSuggestionsDivider;
        tagsSuggestionsList = binding.tagsSuggestions;
        tagsSuggestionsProgress = binding.tagsSuggestionsProgress;

        // Starts with every attachment and tag view hidden; the attachment container stays
        // visible, so it is ready once attach shows the attachment view.
        ViewUtils.hide(
                attachmentView,
                attachmentProgress,
                cancelAttachmentButton,
                tagsSuggestionsDivider,
                tagsSuggestionsList,
                tagsSuggestionsProgress
        );

        // Cancel fades the attachment views out, clears the loaded image and texts, then tells the
        // owner; the callback is optional.
        cancelAttachmentButton.setOnClickListener(v -> {
            ViewUtils.hideSlowly(context, attachmentProgress, attachmentView, cancelAttachmentButton);
            attachmentView.clear();
            if (attachmentCanceledCallback != null) {
                attachmentCanceledCallback.handle();
            }
        });
    }

    public void showAttachmentProgress() {
        ViewUtils.showHide(attachmentProgress, attachmentView, cancelAttachmentButton);
    }

    public void attach(StatusAttachment attachment) {
        // The hook is set before binding because bindAttachment can call it synchronously, for an
        // attachment with no image or a zero aspect ratio; a hook set afterwards would miss that
        // call. Each attach replaces the previous hook.
        attachmentView.setOnBindFinished(() -> {
            ViewUtils.hideShow(attachmentProgress, cancelAttachmentButton);
            if (attachmentBoundCallback != null) {
                attachmentBoundCallback.handle(attachment);
            }
        });

        ViewUtils.show(attachmentView);
        attachmentView.bindAttachment(attachment);
    }

    public void clearAttachment() {
        ViewUtils.hide(attachmentProgress, cancelAttachmentButton, attachmentView);
        attachmentView.clear();
    }

    public void setOnImageTap(TCallback<String> callback) {
        attachmentView.setOnImageTap(callback);
    }

    public void setOnAttachmentTap(TCallback<StatusAttachment> callback) {
        attachmentView.setOnAttachmentTap(callback);
    }

    /**
     * Hiding the attachment container gives the loading indicator the space while suggestions are
     * fetched.
     */
    public void showTagsProgress() {
        ViewUtils.show(tagsSuggestionsDivider, tagsSuggestionsProgress);
        ViewUtils.hide(attachmentContainer, tagsSuggestionsList);
    }

    public void displayTagsSuggestions(List<TagSearchResult> tagsSuggestions) {
        // A null or empty result returns without touching the views, so a progress indicator shown
        // by showTagsProgress stays visible.
        if (CollectionUtils.emptyOrNull(tagsSuggestions)) {
            return;
        }

        // Old suggestion rows are removed first, so repeated calls replace the list instead of
        // appending to it.
        tagsSuggestionsList.removeAllViews();

        // At most 20 rows are built: a list of 35 results yields rows for indexes 0 to 19 only.
        for (int i = 0, count = Math.min(tagsSuggestions.size(), 20); i < count; i++) {
            final TagSearchResult result = tagsSuggestions.get(i);

            StatusTagSuggestionView suggestionView = new StatusTagSuggestionView(getContext());
            suggestionView.setTitle(result.getTagName());

            if (StringUtils.emptyOrNull(result.getSportName())) {
                suggestionView.hideSubtitle();
            } else {
                suggestionView.setSubtitle(result.getSportName());
            }

            // Each row captures its own result, so a tap reports that tag; with no callback set,
            // the tap does nothing.
            suggestionView.setOnClickListener(v -> {
                if (onTagSuggestionSelectedCallback != null) {
                    onTagSuggestionSelectedCallback.handle(result);
                }
            });

            tagsSuggestionsList.addView(suggestionView);
        }

        ViewUtils.hide(tagsSuggestionsProgress);
        // The attachment container is shown again alongside the list, undoing showTagsProgress.
        ViewUtils.show(tagsSuggestionsDivider, tagsSuggestionsList, attachmentContainer);
    }

    /**
     * Resets the tag side to its initial hidden state and restores the attachment container.
     */
    public void clearTagsSuggestions() {
        ViewUtils.hide(tagsSuggestionsProgress, tagsSuggestionsDivider, tagsSuggestionsList);
        ViewUtils.show(attachmentContainer);
        tagsSuggestionsList.removeAllViews();
    }

    public void setAttachmentCanceledCallback(ACallback attachmentCanceledCallback) {
        this.attachmentCanceledCallback = attachmentCanceledCallback;
    }

    public void setAttachmentBoundCallback(TCallback<StatusAttachment> attachmentBoundCallback) {
        this.attachmentBoundCallback = attachmentBoundCallback;
    }

    public void setOnTagSuggestionSelectedCallback(TCallback<TagSearchResult> onTagSuggestionSelectedCallback) {
        this.onTagSuggestionSelectedCallback = onTagSuggestionSelectedCallback;
    }
}
