/*
 * Adapter list item that shows one favourite search tag: Lombok generates the accessors, equals
 * and hashCode, while the favourite flag and the item id are read from and written to the wrapped
 * searchTagInfo, so that field must be set before any of those three methods is called.
 */
package ru.pelrorex.modules.core.ui.items.search;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.ui.items.Item;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchFavoriteTagItem extends Item {

    public static final int VIEW_TYPE = R.layout.view_holder_favorite_tag_item;

    private String text;
    private String imageUrl;
    private SearchTagInfo searchTagInfo;
    private List<BitmapTransformation> transformations;
    private boolean animateFavoriteTransitionOnBinding;

    /**
     * Reads straight through to searchTagInfo, so toggling it with setFavourite changes the tag
     * object shared with anyone else holding it.
     */
    public boolean isFavourite() {
        return searchTagInfo.isFavorite();
    }

    public void setFavourite(final boolean isFavorite) {
        searchTagInfo.setFavorite(isFavorite);
    }

    @Override
    public long getId() {
        // The id is the tag's real id, so two items wrapping the same tag report the same id.
        return searchTagInfo.getRealId();
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public String toString() {
        return "SearchFavoriteTagItem(text=" + getText() + ", imageUrl=" + getImageUrl() + ", searchTagInfo=" + getSearchTagInfo() + ", transformations=" + getTransformations() + ", animateFavoriteTransitionOnBinding=" + isAnimateFavoriteTransitionOnBinding() + ")";
    }

}
