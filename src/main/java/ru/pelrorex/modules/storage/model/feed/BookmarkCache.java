/*
 * Holds one bookmarked feed item as a row object; BookmarkCache_Table in this package reads and
 * writes its package-private fields directly when saving and loading. Equality and hashing use
 * only the feed item id, while the row's own key is orderId.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Comparator;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.utils.CompareUtils;

/**
 * Bookmarked feed item, stored in the `BookmarkMeta` table. Equality is based on the item id only.
 */
@Getter
@ToString
@EqualsAndHashCode(of = "id", callSuper = false)
@NoArgsConstructor
public class BookmarkCache extends BaseModel {

    /**
     * Row key with no setter; the table adapter fills it with the number SQLite assigns on insert,
     * and it stays 0 until the row is saved.
     */
    long orderId;

    @Setter
    long bookmarkTime;

    @Setter
    long id;

    @Setter
    String type;

    @Setter
    long postId;

    @Setter
    String link;

    @Setter
    String title;

    @Setter
    int docTypeId;

    @Setter
    long postedTime;

    @Setter
    String objClass;

    @Setter
    String fileName;

    @Setter
    long categoryId;

    @Setter
    String imageTop;

    @Setter
    String blogTitle;

    /**
     * Like savedImageFile, this has a getter but no setter, so outside this package it is only
     * filled by loading the row.
     */
    String contentType;

    String savedImageFile;

    @Setter
    String blogName;

    @Setter
    long blogId;


    // Newest bookmarks first
    public static final Comparator<BookmarkCache> COMPARATOR = (lhs, rhs) -> CompareUtils.compare(rhs.getBookmarkTime(), lhs.getBookmarkTime());
}
