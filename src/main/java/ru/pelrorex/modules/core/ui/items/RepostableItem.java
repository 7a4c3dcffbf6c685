package ru.pelrorex.modules.core.ui.items;

/**
 * Contract for items with a repost count and flags; the setters return a RepostableItem, so calls
 * can be chained.
 */
public interface RepostableItem {
    long getId();
    int getRepostCount();
    boolean isAlreadyReposted();
    boolean isOwnItem();

    RepostableItem setRepostCount(int count);
    RepostableItem setAlreadyReposted(boolean alreadyReposted);
}
