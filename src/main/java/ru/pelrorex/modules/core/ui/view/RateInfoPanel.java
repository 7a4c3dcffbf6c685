/*
 * Composite row that shows an item's rating, its comment count and a repost button, all from one
 * inflated layout. setItem hands the same RateInfoItem to the rate view and to the repost button.
 * It also keeps the item for the comment counter's tap. The rate and repost callbacks go straight
 * to the child views, while the comment callback is held here.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.pelrorex.modules.core.databinding.ViewRateInfoPanelBinding;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.core.ui.items.RepostableItem;
import ru.pelrorex.modules.utils.callbacks.TCallback;

public class RateInfoPanel extends LinearLayout {
    private ViewRateInfoPanelBinding binding;
    private RateInfoItem rateInfoItem;
    private TCallback<RateInfoItem> onCommentsCounterTap;

    public RateInfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ViewRateInfoPanelBinding.inflate(LayoutInflater.from(context), this, true);

        binding.commentsCount.setOnClickListener(v -> {
            // Taps are ignored until both a callback and an item have been set.
            if (onCommentsCounterTap != null && rateInfoItem != null) {
                onCommentsCounterTap.handle(rateInfoItem);
            }
        });
    }

    /**
     * item must not be null, because its rate and comment text are read right away.
     */
    public void setItem(RateInfoItem item) {
        rateInfoItem = item;
        binding.rateView.setItemToRate(item);
        binding.rateView.setRate(item.getRate());
        binding.commentsCount.setText(item.getCommentsCountSequence());
        binding.repostButton.setItemToRepost(item);
    }

    public void hideRepostButton() {
        binding.repostButton.setVisibility(GONE);
    }

    public void setRateCallback(RateView.RateCallback callback) {
        binding.rateView.setRateCallback(callback);
    }

    public void setRepostCallback(RepostButtonView.RepostCallback callback) {
        binding.repostButton.setCallback(callback);
    }

    public void setOnCommentsCounterTap(TCallback<RateInfoItem> onCommentsCounterTap) {
        this.onCommentsCounterTap = onCommentsCounterTap;
    }

    /**
     * Items shown here must be rateable and repostable, and must also supply the text for their
     * comment counter.
     */
    public interface RateInfoItem extends RepostableItem, RateableItem {
        CharSequence getCommentsCountSequence();
    }
}
