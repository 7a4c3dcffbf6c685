/*
 * The holder sits between a list adapter and StatusView: it finds the view once, binds each item
 * through it and forwards every callback setter unchanged. It keeps no state except that view, so
 * everything a row shows or does is decided inside StatusView.
 */
package ru.pelrorex.modules.statuses.ui.holder;

import android.view.View;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView;
import ru.pelrorex.modules.statuses.ui.views.StatusView;
import ru.pelrorex.modules.utils.callbacks.TCallback;

/**
 * Row of a status (item_status or item_status_content): every callback is handed to the row's
 * StatusView, and a null callback leaves that tap inert. Set them before the first bind, since
 * the body reads its callbacks while binding.
 */
public class StatusHolder extends BaseItemHolder<StatusItem> {

    private final StatusView statusView;

    public StatusHolder(View itemView) {
        super(itemView);
        // Both row layouts must contain a StatusView with the id status; otherwise this field is
        // null and the first bind throws.
        statusView = itemView.findViewById(R.id.status);
    }

    @Override
    public void bindData(StatusItem item) {
        // Binding is delegated whole, and the holder adds nothing per item.
        statusView.bindData(item);
    }

    public void setOnUrlTap(TCallback<String> onUrlTap) {
        statusView.setOnUrlTap(onUrlTap);
    }

    public void setOnUserTap(TCallback<Long> onUserTap) {
        statusView.setOnUserTap(onUserTap);
    }

    public void setOnImageTap(TCallback<String> onImageTap) {
        statusView.setOnImageTap(onImageTap);
    }

    /**
     * This is forwarded to the view's comments counter tap, so the callback receives a
     * RateInfoItem rather than a status id.
     */
    public void setOnCommentsTap(TCallback<RateInfoPanel.RateInfoItem> onCommentsTap) {
        statusView.setOnCommentsCounterTap(onCommentsTap);
    }

    public void setOnReadMoreTap(TCallback<Long> onReadMoreTap) {
        statusView.setOnReadMoreTap(onReadMoreTap);
    }

    /**
     * Rate, repost and subscribe use their views' own callback interfaces instead of TCallback, so
     * each of these setters takes that interface type.
     */
    public void setRepostCallback(RepostButtonView.RepostCallback repostCallback) {
        statusView.setRepostCallback(repostCallback);
    }

    public void setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTap) {
        statusView.setOnAttachmentTap(onAttachmentTap);
    }

    public void setRateCallback(RateView.RateCallback rateCallback) {
        statusView.setRateCallback(rateCallback);
    }

    public void setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTap) {
        statusView.setOnRepostedStatusTap(onRepostedStatusTap);
    }

    public void setOnSubscribeTapCallback(StatusHeaderOptionsView.SubscribeCallback subscribeCallback) {
        statusView.setOnSubscribeTapCallback(subscribeCallback);
    }
}
