/*
 * Keeps favorite items in a local DBFlow SQLite table and tells subscribers when they change. Add
 * and remove chains build or take a Favorite and save or delete its row on the io scheduler. Each
 * then emits a FavoritesChangeEvent on favouritesChangeSubject and a one-element
 * FavoriteSyncOperation list on the injected syncFavChanged subject. The chains are lazy, so
 * nothing is written until something subscribes. Query methods filter rows by type, category, time
 * or tag id, and several have both synchronous and Observable forms. favouritesCountSubject is fed
 * only by emmitIfFirstAdded and emmitIfLastDeleted, which the add and remove chains do not call.
 */
package ru.pelrorex.modules.core.favorites;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.util.Optional;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.storage.model.match.Favorite_Table;
import ru.pelrorex.modules.storage.model.match.TagType;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class FavoritesManager {
	/**
	 * Injected and shared; after every add or remove it receives a list holding exactly one sync
	 * operation.
	 */
	private final PublishSubject<List<FavoriteSyncOperation>> syncFavChanged;
	/**
	 * Position given to every favorite that is saved. Negative config values clamp to 0, so -3
	 * gives 0 and 5 stays 5.
	 */
	private final int defaultPosition;
	/**
	 * As a BehaviorSubject, it replays the most recent change event to each new subscriber.
	 */
	private BehaviorSubject<FavoritesChangeEvent> favouritesChangeSubject = BehaviorSubject.create();
	private BehaviorSubject<Boolean> favouritesCountSubject = BehaviorSubject.create();

	@Inject
	public FavoritesManager(PublishSubject<List<FavoriteSyncOperation>> syncFavChanged, ApplicationConfig appConfig) {
		this.syncFavChanged = syncFavChanged;
		this.defaultPosition = Math.max(ApplicationConfig.getQuickFavoritesCount(appConfig), 0);
	}

	/**
	 * Branches on the flag carried by the tag object, not on the database. Only the add path
	 * checks the table afterwards.
	 */
	public Observable<Boolean> rx2ToggleFavorite(final SearchTagInfo tag, final int type) {
		if (tag.isFavorite()) {
			return rx2removeFromFavourites(tag, type);
		} else {
			return rx2addToFavourites(tag, type);
		}
	}

	public Observable<Boolean> rx2ToggleFavorite(final Favorite favorite, final boolean isTag) {
		// Here the decision comes from the table: the tag id is looked up when isTag is true,
		// otherwise the object id.
		return Observable.fromCallable(() -> isFavorite(favorite.getType(), isTag ? favorite.getTagId() : favorite.getObjectId(), isTag))
			.flatMap(isFavorite -> isFavorite ? rx2removeFromFavourites(favorite) : rx2addToFavourites(favorite));
	}

	public Observable<Boolean> rx2addToFavourites(final SearchTagInfo tag, final int type) {
		return Observable.just(tag)
			.flatMap(searchTagInfo -> {
				// If a row already matches, the empty result skips the rest of the chain. Nothing
				// is saved, no events fire, and the returned Observable completes without emitting
				// a Boolean. The check uses the two-argument isFavorite, which matches on the
				// objectId column.
				if (isFavorite(type, searchTagInfo.getRealId())) {
					return Observable.empty();

				} else {
					return Observable.just(searchTagInfo);
				}
			})
			.map(t -> fromSearchTag(tag, type))
			.map(favorite -> {
				// save() writes the row synchronously on the io thread, before either event is
				// emitted.
				favorite.setPosition(defaultPosition);
				favorite.save();
				return favorite;
			})
			.doOnNext(favorite -> favouritesUpdated(FavoritesChangeEvent.fromFavorite(favorite, true)))
			.doOnNext(favorite -> {
				// The sync operation always carries the tag id, whatever the favorite type.
				FavoriteSyncOperation operation = new FavoriteSyncOperation(favorite.getTagId(), true);
				syncFavChanged.onNext(CollectionUtils.list(new FavoriteSyncOperation[]{operation}));
			})
			.map(favorite -> Boolean.TRUE)
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Unlike the SearchTagInfo variant, this one saves without first checking for an existing row.
	 */
	public Observable<Boolean> rx2addToFavourites(final Favorite favorite) {
		return Observable.just(favorite)
			.map(fav -> {
				fav.setPosition(defaultPosition);
				fav.save();
				return fav;
			})
			.doOnNext(fav -> favouritesUpdated(FavoritesChangeEvent.fromFavorite(fav, true)))
			.doOnNext(fav -> {
				// Uses the tag id when it is non-zero, otherwise the object id. For example, tagId
				// 0 with objectId 42 sends 42.
				long objectId = fav.getTagId() == 0L ? fav.getObjectId() : fav.getTagId();
				FavoriteSyncOperation operation = new FavoriteSyncOperation(objectId, true);
				syncFavChanged.onNext(CollectionUtils.list(new FavoriteSyncOperation[]{operation}));
			})
			.map(fav -> Boolean.TRUE)
			.subscribeOn(Schedulers.io());
	}

	public Observable<Boolean> rx2removeFromFavourites(final SearchTagInfo tag, final int type) {
		return Observable.just(tag)
			.map(t -> fromSearchTag(tag, type))
			.map(fav -> {
				// Deletes rows matching type, category and the real id. isTag picks whether that
				// id is compared with tagId or objectId.
				Where<Favorite> where = SQLite.delete().from(Favorite.class)
					.where(Favorite_Table.type.eq(fav.getType()));
				where.and(Favorite_Table.categoryId.eq(fav.getCategoryId()));
				where.and((fav.isTag() ? Favorite_Table.tagId : Favorite_Table.objectId).eq(fav.getRealId()));
				where.query();
				return fav;
			})
			.doOnNext(fav -> favouritesUpdated(FavoritesChangeEvent.fromFavorite(fav, false)))
			.doOnNext(fav -> {
				FavoriteSyncOperation operation = new FavoriteSyncOperation(fav.getTagId(), false);
				syncFavChanged.onNext(CollectionUtils.list(new FavoriteSyncOperation[]{operation}));
			})
			.map(fav -> Boolean.FALSE)
			.subscribeOn(Schedulers.io());
	}

	public Observable<Boolean> rx2removeFromFavourites(final Favorite favorite) {
		return Observable.just(favorite)
			.map(fav -> {
				// Matches on the id column alone. Category narrows the delete only for non-tag
				// favorites, and type is never part of the condition.
				Where<Favorite> where = SQLite.delete().from(Favorite.class)
					.where((fav.isTag() ? Favorite_Table.tagId : Favorite_Table.objectId).eq(fav.getRealId()));
				if (!fav.isTag()) {
					where.and(Favorite_Table.categoryId.eq(fav.getCategoryId()));
				}
				where.query();
				return fav;
			})
			.doOnNext(fav -> favouritesUpdated(FavoritesChangeEvent.fromFavorite(fav, false)))
			.doOnNext(fav -> {
				long objectId = fav.getTagId() == 0L ? fav.getObjectId() : fav.getTagId();
				FavoriteSyncOperation operation = new FavoriteSyncOperation(objectId, false);
				syncFavChanged.onNext(CollectionUtils.list(new FavoriteSyncOperation[]{operation}));
			})
			.map(fav -> Boolean.FALSE)
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Wraps the synchronous check and runs it on the io scheduler.
	 */
	public Observable<Boolean> rx2IsFavorite(final int type, final long id, final boolean isTag) {
		return Observable.fromCallable(() -> isFavorite(type, id, isTag))
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Counts rows of the given type whose tagId (when isTag) or objectId equals id. Any count
	 * above zero means favorite.
	 */
	public boolean isFavorite(int type, long id, boolean isTag) {
		Where<Favorite> where = SQLite.selectCountOf().from(Favorite.class).where(Favorite_Table.type.eq(type));
		where.and((isTag ? Favorite_Table.tagId : Favorite_Table.objectId).eq(id));
		return where.count() > 0;
	}

	public boolean isFavorite(int type, long id) {
		return isFavorite(type, id, false);
	}

	/**
	 * No subscribeOn is applied, so the query runs on whichever thread subscribes.
	 */
	public Observable<List<Favorite>> rx2getFavorites(final int type) {
		return Observable.fromCallable(() -> getFavorites(type));
	}

	/**
	 * concatMapIterable keeps the order of types and merges every result into a single list. An
	 * empty array yields an empty list.
	 */
	public rx.Observable<List<Favorite>> rxGetFavorites(final int[] types) {
		return rx.Observable.range(0, types.length)
			.map(i -> types[i])
			.concatMapIterable(this::getFavorites)
			.toList();
	}

	public List<Favorite> getFavorites(int type) {
		return new Select().from(Favorite.class).where(Favorite_Table.type.eq(type)).queryList();
	}

	public List<Favorite> getFavorites(int type, long categoryId) {
		Where<Favorite> where = new Select().from(Favorite.class).where(Favorite_Table.type.eq(type));
		where.and(Favorite_Table.categoryId.eq(categoryId));
		return where.queryList();
	}

	/**
	 * Time bound here is inclusive (>=), whereas getIds uses strict greater-than.
	 */
	public List<Favorite> getFavorites(int type, long categoryId, long time) {
		Where<Favorite> where = new Select().from(Favorite.class).where(Favorite_Table.type.eq(type));
		where.and(Favorite_Table.categoryId.eq(categoryId));
		where.and(Favorite_Table.time.greaterThanOrEq(time));
		return where.queryList();
	}

	public Observable<Optional<Favorite>> rx2getFavoriteByTagId(final long tagId) {
		return Observable.fromCallable(() -> Optional.of(getFavoriteByTagId(tagId)))
			.subscribeOn(Schedulers.io());
	}

	private Favorite getFavoriteByTagId(long tagId) {
		// querySingle gives the first row with this tag id, if any.
		return new Select().from(Favorite.class)
			.where(Favorite_Table.tagId.eq(tagId))
			.querySingle();
	}

	/**
	 * Fire-and-forget: deletes every non-match row one by one on io. No change event or sync
	 * operation is emitted.
	 */
	public void silentlyClearFavoriteTags() {
		// Получить избранные, кроме матчей, для удаления только из локальной базы
		Observable.fromCallable(() -> getFavouritesWithExclude(Favorite.TYPE_MATCH))
			.subscribeOn(Schedulers.io())
			.flatMapIterable(favorites -> favorites)
			.doOnNext(BaseModel::delete)
			.subscribe();
	}

	/**
	 * Duplicates are dropped only from the emitted list; the rows stay in the database.
	 */
	public Observable<List<Favorite>> rx2getFavouritesWithExclude(final int type) {
		return Observable.fromCallable(() -> getFavouritesWithExclude(type))
			.subscribeOn(Schedulers.io())
			.doOnNext(favorites -> {
				if (favorites.size() > 1) {
					deleteDuplicates(favorites);
				}
			});
	}

	private void deleteDuplicates(List<Favorite> favorites) {
		// Sorting by tagId puts equal ids next to each other, and each later duplicate is removed.
		// The list is changed in place. Example: tag ids [5,3,5] sort to [3,5,5]; at i=2 the pair
		// matches, one 5 is removed, and the result is [3,5].
		Collections.sort(favorites, (lhs, rhs) -> Long.compare(lhs.getTagId(), rhs.getTagId()));
		for (int i = 1; i < favorites.size(); i++) {
			if (favorites.get(i - 1).getTagId() == favorites.get(i).getTagId()) {
				Favorite favorite = favorites.get(i);
				favorites.remove(favorite);
				// After a removal, the following elements shift left, so stepping i back compares
				// the new occupant of this index against the same predecessor.
				i--;
			}
		}
	}

	public List<Favorite> getFavouritesWithExclude(int type) {
		return new Select().from(Favorite.class)
			.where(Favorite_Table.type.isNot(type))
			.queryList();
	}

	public rx.Observable<List<Favorite>> rxGetFavoritesExcludeMatches() {
		return rx.Observable.fromCallable(() -> SQLite.select().from(Favorite.class)
			.where(Favorite_Table.type.isNot(Favorite.TYPE_MATCH))
			.queryList());
	}

	public int getFavoritesCountExcludeMatches() {
		return (int) SQLite.selectCountOf().from(Favorite.class)
			.where(Favorite_Table.type.isNot(Favorite.TYPE_MATCH)).count();
	}

	public Observable<Integer> rx2getTotalFavoritesCount() {
		return Observable.fromCallable(this::getTotalFavoritesCount)
			.subscribeOn(Schedulers.io());
	}

	public int getTotalFavoritesCount() {
		return (int) SQLite.selectCountOf().from(Favorite.class)
			.where(Favorite_Table.type.isNot(Favorite.TYPE_MATCH)).count();
	}

	public long[] getIds(int type, long categoryId, boolean isTag) {
		// With time -1 and a strict greater-than, every row whose time is 0 or more is included.
		return getIds(type, categoryId, isTag, -1);
	}

	public long[] getIds(int type, long categoryId, boolean isTag, long time) {
		Where<Favorite> where = SQLite.select(isTag ? Favorite_Table.tagId : Favorite_Table.objectId).from(Favorite.class)
			.where(Favorite_Table.type.eq(type));
		where.and(Favorite_Table.categoryId.eq(categoryId));
		where.and(Favorite_Table.time.greaterThan(time));

		// Only one column is selected, so each row's value is read from column 0.
		Cursor cursor = where.query();
		long[] ids = CollectionUtils.EMPTY_LONG_ARRAY;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				// The array is sized from the row count, so the loop fills it exactly.
				ids = new long[cursor.getCount()];
				int i = 0;
				while (!cursor.isAfterLast()) {
					ids[i++] = cursor.getLong(0);
					cursor.moveToNext();
				}
			}
			// The cursor is closed whether or not rows were found. A null cursor or no rows
			// returns the shared empty array.
			cursor.close();
		}
		return ids;
	}

	public long[] getTagIds() {
		// There is no DISTINCT, so a tag id stored in several rows appears several times.
		Cursor cursor = SQLite.select(Favorite_Table.tagId).from(Favorite.class).where(Favorite_Table.type.notEq(Favorite.TYPE_MATCH)).query();
		long[] ids = CollectionUtils.EMPTY_LONG_ARRAY;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				ids = new long[cursor.getCount()];
				int i = 0;
				while (!cursor.isAfterLast()) {
					ids[i++] = cursor.getLong(0);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return ids;
	}

	/**
	 * Public, so code outside this class can push change events as well.
	 */
	public void favouritesUpdated(FavoritesChangeEvent event) {
		favouritesChangeSubject.onNext(event);
	}

	public void emmitIfFirstAdded() {
		int count = getFavoritesCountExcludeMatches();
		// TRUE is emitted only when exactly one non-match favorite exists, so this is meant to
		// follow an add.
		if (count == 1) {
			favouritesCountSubject.onNext(Boolean.TRUE);
		}
	}

	public void emmitIfLastDeleted() {
		int count = getFavoritesCountExcludeMatches();
		// FALSE is emitted only when no non-match favorites remain.
		if (count == 0) {
			favouritesCountSubject.onNext(Boolean.FALSE);
		}
	}

	public BehaviorSubject<FavoritesChangeEvent> getFavouritesChangeSubject() {
		return favouritesChangeSubject;
	}

	/**
	 * Orders by name, placing non-null names before nulls; two nulls compare as equal.
	 */
	private static Comparator<Favorite> comparator = (lhs, rhs) -> {
		String leftName = lhs.getName();
		String rightName = rhs.getName();
		if (leftName == null && rightName == null) {
			return 0;
		}
		if (leftName != null && rightName == null) {
			return -1;
		}
		if (leftName == null) {
			return 1;
		}
		return leftName.compareTo(rightName);
	};

	/**
	 * Builds an unsaved Favorite stamped with the current time. Flag ids are set only for
	 * tournaments.
	 */
	public static Favorite fromSearchTag(final SearchTagInfo tag, final int type) {
		final Favorite fav = new Favorite();
		fav.setCategoryId(tag.getCategoryId());
		fav.setObjectId(tag.getId());
		fav.setTagId(tag.getTagId());
		fav.setName(tag.getTagName());
		fav.setTime(System.currentTimeMillis());
		fav.setImageUrl(tag.getLogoUrl());
		fav.setType(type);
		if (type == Favorite.TYPE_TOURNAMENT) { // Лиги
			fav.setFlagIds(new int[]{tag.getFlagId()});
		}
		return fav;
	}

	public BehaviorSubject<Boolean> getFavouritesCountSubject() {
		return favouritesCountSubject;
	}


	/**
	 * Maps element by element, so the result has the same length as the input.
	 */
	public static int[] toFavouriteTypes(TagType[] tagTypes) {
		int[] types = new int[tagTypes.length];

		for (int i = 0; i < tagTypes.length; i++) {
			types[i] = toFavoriteType(tagTypes[i]);
		}

		return types;
	}

	public static int toFavoriteType(TagType type) {
		switch (type) {
			case TEAM:
				return 1;
			case PLAYER:
				return 2;
			case STADIUM:
				return 3;
			case TOURNAMENT:
				return Favorite.TYPE_TOURNAMENT;
			case OTHER:
				return 5;
			case ORGANISATION:
				return 6;
			default:
				// Any tag type not listed above maps to -1.
				return -1;
		}
	}
}
