/*
 * Describes a batch of favorites being added or removed. Static factories build it from a list of
 * stored Favorite records, a single Favorite, or server sync entries, and every change in one
 * event shares the same add flag. The private constructor leaves these factories and empty() as
 * the only way to create an instance. Lombok generates the getters, equals/hashCode and toString
 * over the change list and the push-subscription flag.
 */
package ru.pelrorex.modules.core.favorites;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.core.api.model.FavTagsResponse;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;

@Getter
@EqualsAndHashCode
@ToString
public class FavoritesChangeEvent {

    private final List<FavoriteChange> changes = new ArrayList<>();
    /**
     * List factories take this flag from the caller, while fromFavorite derives it from the
     * favorite's type.
     */
    private boolean needUpdatePushSubscriptions;

    private FavoritesChangeEvent() {
    }

    public static FavoritesChangeEvent fromFavorites(List<Favorite> favorites, boolean add, boolean needUpdatePushSubscriptions) {
        FavoritesChangeEvent event = new FavoritesChangeEvent();

        // Each stored favorite is mapped with its objectId, tagId and categoryId into a
        // FavoriteChange carrying the shared add flag.
        List<FavoriteChange> changes = CollectionUtils.convert(favorites, f -> new FavoriteChange(f.getObjectId(), f.getTagId(), f.getCategoryId(), add));
        // The changes field is final and has no setter, so factories fill it in place through the
        // getter.
        event.getChanges().addAll(changes);
        event.needUpdatePushSubscriptions = needUpdatePushSubscriptions;

        return event;
    }

    public static FavoritesChangeEvent fromFavorite(Favorite favorite, boolean add) {
        FavoritesChangeEvent event = new FavoritesChangeEvent();

        event.getChanges().add(new FavoriteChange(favorite.getObjectId(), favorite.getTagId(), favorite.getCategoryId(), add));
        // Only match-type favorites or type 1 request a push-subscription update; any other type
        // leaves the flag false.
        event.needUpdatePushSubscriptions = favorite.getType() == Favorite.TYPE_MATCH || favorite.getType() == 1;

        return event;
    }

    public static FavoritesChangeEvent fromSync(List<FavTagsResponse.FavoriteInfo> favorites, boolean add, boolean needUpdatePushSubscriptions) {
        FavoritesChangeEvent event = new FavoritesChangeEvent();

        // Sync entries supply id and sportId in place of objectId and categoryId.
        List<FavoriteChange> changes = CollectionUtils.convert(favorites, f -> new FavoriteChange(f.getId(), f.getTagId(), f.getSportId(), add));
        event.getChanges().addAll(changes);
        event.needUpdatePushSubscriptions = needUpdatePushSubscriptions;

        return event;
    }

    public static FavoritesChangeEvent empty() {
        return new FavoritesChangeEvent();
    }

    /**
     * The list is initialised at declaration, so for empty() or an empty input list this returns
     * true.
     */
    public boolean isEmpty() {
        return CollectionUtils.emptyOrNull(changes);
    }

    /**
     * One object's change: its id, its tag id, and whether it was added (true) or removed (false).
     */
    public static final class FavoriteChange {

        private long id;
        private long tagId;
        private boolean added;

        public FavoriteChange(long id, long tagId, long sportId, boolean added) {
            this.id = id;
            this.tagId = tagId;
            this.added = added;
        }

        public long getId() {
            return id;
        }

        public long getTagId() {
            return tagId;
        }

        public boolean isAdded() {
            return added;
        }
    }
}
