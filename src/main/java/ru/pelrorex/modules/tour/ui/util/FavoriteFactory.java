/*
 * A static factory with no instances: newInstance copies every argument into a new Favorite
 * through its setters and adds the creation time.
 */
package ru.pelrorex.modules.tour.ui.util;

import ru.pelrorex.modules.storage.model.match.Favorite;

/**
 * Builds the favourite that the tour saves for a chosen tag.
 */
public final class FavoriteFactory {

    private FavoriteFactory() {
    }

    /**
     * @param type     the favourite type, e.g. 1 for a team
     * @param sportId  the sport (category) the tag belongs to
     * @param objectId the id of the team, player or tournament itself
     */
    public static Favorite newInstance(int type, long sportId, long objectId, String name, int[] flagIds,
                                       long tagId, String imageUrl) {
        Favorite favorite = new Favorite();
        favorite.setType(type);
        // The sport id is stored as the favourite's category id.
        favorite.setCategoryId(sportId);
        favorite.setObjectId(objectId);
        favorite.setName(name);
        favorite.setFlagIds(flagIds);
        favorite.setTagId(tagId);
        favorite.setImageUrl(imageUrl);
        // Epoch milliseconds from the system clock at the moment of the call; callers cannot set
        // it.
        favorite.setTime(System.currentTimeMillis());
        return favorite;
    }
}
