/*
 * Binds a FeedItem's time, title and category to the news row, giving each text view a
 * precomputed-text future so text layout can be computed off the main thread.
 */
package ru.pelrorex.modules.feed.ui.holders;

import android.view.View;

import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.feed.databinding.ItemNewsBinding;
import ru.pelrorex.modules.feed.ui.items.FeedItem;

/**
 * ViewHolder, используемый для показа новостей в ленте
 */
public class NewsHolder extends BaseItemHolder<FeedItem> {

    private final ItemNewsBinding binding;

    public NewsHolder(View itemView) {
        super(itemView);
        // The binding is resolved once per holder and reused for every bindData call.
        binding = ItemNewsBinding.bind(itemView);
    }

    @Override
    public void bindData(FeedItem item) {
        // Metrics params are read from the target view itself so the precomputed text matches that
        // view's style; with a null executor the library falls back to its default one.
        binding.time.setTextFuture(PrecomputedTextCompat.getTextFuture(item.getTime(), TextViewCompat.getTextMetricsParams(binding.time), null));
        binding.title.setTextFuture(PrecomputedTextCompat.getTextFuture(item.getTitle(), TextViewCompat.getTextMetricsParams(binding.title), null));
        binding.category.setTextFuture(PrecomputedTextCompat.getTextFuture(item.getCategoryName(), TextViewCompat.getTextMetricsParams(binding.category), null));
    }
}
