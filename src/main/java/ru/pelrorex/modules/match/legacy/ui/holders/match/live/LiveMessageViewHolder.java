/*
 * Base of the broadcast rows. The adapter calls bind with the list item, which takes out its
 * LiveMessage and passes it to the subclass's bind for the content that subclass shows.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.ui.items.match.live.LiveMessageItem;

/**
 * A message of the text broadcast; each kind of content has its own row.
 */
public abstract class LiveMessageViewHolder extends RecyclerView.ViewHolder {

    public LiveMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(LiveMessageItem item) {
        bind(item.getMessage());
    }

    protected abstract void bind(LiveMessage message);
}
