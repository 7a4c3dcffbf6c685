/*
 * Builds the old tour's analytics event names for adding a tagged item to favourites. Only teams,
 * players and tournaments get a name, which is built from the type's own name.
 */
package ru.pelrorex.modules.tour.analytics;

import ru.pelrorex.modules.storage.model.match.TagType;

/**
 * Event names that the old tour sends.
 */
public final class Events {

    private Events() {
    }

    /**
     * The event of adding a tag of this type to favourites on a tour page, e.g. "tour/fav_add/team";
     * null for the types that the tour does not offer.
     */
    public static String getAddToFavoritesEvent(TagType type) {
        // A null type throws NullPointerException here, before any case is checked.
        switch (type) {
            case TEAM:
            case PLAYER:
            case TOURNAMENT:
                return "tour/fav_add/" + type.getName();
            default:
                return null;
        }
    }
}
