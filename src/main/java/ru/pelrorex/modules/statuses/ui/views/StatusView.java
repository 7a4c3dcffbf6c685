/*
 * Composes a full status card from a header, a body and a rating footer, all inflated from one
 * layout. bindData pushes a StatusItem into all three, and each setter forwards its callback to
 * the child that uses it. The body attaches its read-more and URL callbacks while binding, and so
 * does the header with its subscribe callback, so those setters should run before bindData.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.statuses.databinding.ViewStatusBinding;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.callbacks.TCallback;

public class StatusView extends LinearLayout {

    private StatusHeader header;
    private StatusBody body;
    private RateInfoPanel footer;

    private View bottomDivider;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewStatusBinding binding = ViewStatusBinding.inflate(LayoutInflater.from(context), this, true);
        this.bottomDivider = binding.divider;
        this.body = binding.statusBody;
        this.header = binding.statusHeader;
        this.footer = binding.statusFooter;
    }

    /**
     * The header gets the same user id twice: through setUserId for user-area taps, and through
     * setSubscriptionState for the subscribe options.
     */
    public void bindData(StatusItem item) {
        body.bind(item);

        header.setTime(item.getTime());
        header.setUserId(item.getUserId());
        header.setUserName(item.getUserName());
        header.setUserBalls(item.getUserBalls());
        header.setUserAvatar(item.getUserAvatar());
        header.setSubscriptionState(item.getSubscriptionState(), item.getUserId());

        footer.setItem(item);
        // The divider appears only for items shown in full; for example, a brief item gets GONE
        // and takes up no space.
        bottomDivider.setVisibility(item.isDisplayFullText() ? View.VISIBLE : View.GONE);
    }

    public void setOnUserTap(TCallback<Long> onUserTapCallback) {
        header.setOnUserTap(onUserTapCallback);
    }

    public void setOnUrlTap(TCallback<String> onUrlTapCallback) {
        body.setOnUrlTapCallback(onUrlTapCallback);
    }

    public void setOnImageTap(TCallback<String> onImageTap) {
        body.setOnImageTap(onImageTap);
    }

    public void setOnReadMoreTap(TCallback<Long> onReadMoreCallback) {
        body.setReadMoreCallback(onReadMoreCallback);
    }

    public void setOnDeleteCallback(TCallback<Long> onDelete) {
        // intentionally empty
    }

    /**
     * The rate, comments-counter and repost callbacks go to the footer; every other setter targets
     * the header or the body.
     */
    public void setRateCallback(RateView.RateCallback rateCallback) {
        footer.setRateCallback(rateCallback);
    }

    public void setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTapCallback) {
        body.setOnRepostedStatusTap(onRepostedStatusTapCallback);
    }

    public void setOnCommentsCounterTap(TCallback<RateInfoPanel.RateInfoItem> onCommentsCounterTap) {
        footer.setOnCommentsCounterTap(onCommentsCounterTap);
    }

    public void setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTapListener) {
        body.setOnAttachmentTap(onAttachmentTapListener);
    }

    public void setRepostCallback(RepostButtonView.RepostCallback repostCallback) {
        footer.setRepostCallback(repostCallback);
    }

    public void setOnSubscribeTapCallback(StatusHeaderOptionsView.SubscribeCallback onSubscribeTapCallback) {
        header.setOnSubscribeTap(onSubscribeTapCallback);
    }
}
