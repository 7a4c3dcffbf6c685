/*
 * Renders the text and attachment part of a status item. bind picks what the text view shows (a
 * fixed shared-status string for reposts, otherwise the full or brief text, otherwise nothing),
 * switches the view between selectable and link-touch modes, and passes the item on to the
 * attachment view. The read-more and URL callbacks are only stored here and are copied into the
 * item's spans during bind, so they must be set before bind for that item to use them.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.databinding.ViewStatusBodyBinding;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.text.LinkSelectionMovementMethod;
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod;

public class StatusBody extends LinearLayout {

    private TextView statusText;
    private StatusAttachmentView attachmentView;

    private TCallback<Long> readMoreCallback;
    private TCallback<String> onUrlTapCallback;

    public StatusBody(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewStatusBodyBinding binding = ViewStatusBodyBinding.inflate(LayoutInflater.from(context), this, true);
        this.statusText = binding.text;
        this.attachmentView = binding.attachment;
    }

    public void bind(StatusItem item) {
        if (item.getReadMoreSpan() != null) {
            item.getReadMoreSpan().setOnClickCallback(readMoreCallback);
        }

        // Turning selection on replaces the movement method, so the link-aware selection method is
        // set afterwards; the check skips both calls when a reused view is already selectable.
        if (item.isAllowTextSelection()) {
            if (!statusText.isTextSelectable()) {
                statusText.setTextIsSelectable(true);
                statusText.setMovementMethod(LinkSelectionMovementMethod.getInstance());
            }
        } else {
            // Setting a non-null movement method makes a TextView clickable and long-clickable
            // again, which is why initTouchMovementMethod clears those flags after setting it.
            statusText.setTextIsSelectable(false);
            initTouchMovementMethod();
        }

        // A repost takes precedence over the item's own text and always shows the fixed
        // shared-status string.
        if (item.getRepost() != null) {
            ViewUtils.show(statusText);
            statusText.setText(R.string.shared_status);
        } else if (item.hasText()) {
            // Only the spans of the variant being shown get the URL callback; for example, a
            // brief-mode bind leaves the full-text spans untouched.
            if (item.isDisplayFullText()) {
                CollectionUtils.perform(item.getFullUrlSpans(), span -> span.setOnUrlTapCallback(onUrlTapCallback));
                statusText.setText(item.getFull());
            } else {
                CollectionUtils.perform(item.getBriefUrlSpans(), span -> span.setOnUrlTapCallback(onUrlTapCallback));
                statusText.setText(item.getBrief());
            }
            ViewUtils.show(statusText);
        } else {
            // With neither a repost nor text the view is hidden, but the attachment below is still
            // bound.
            ViewUtils.hide(statusText);
        }

        attachmentView.bindAttachment(item);
    }

    private void initTouchMovementMethod() {
        statusText.setMovementMethod(LinkTouchMovementMethod.getInstance());
        statusText.setClickable(false);
        statusText.setLongClickable(false);
    }

    public void setOnImageTap(TCallback<String> onImageTap) {
        attachmentView.setOnImageTap(onImageTap);
    }

    public void setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTap) {
        attachmentView.setOnAttachmentTap(onAttachmentTap);
    }

    public void setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTap) {
        attachmentView.setOnRepostedStatusTap(onRepostedStatusTap);
    }

    public void setReadMoreCallback(TCallback<Long> readMoreCallback) {
        this.readMoreCallback = readMoreCallback;
    }

    public void setOnUrlTapCallback(TCallback<String> onUrlTapCallback) {
        this.onUrlTapCallback = onUrlTapCallback;
    }

}
