/*
 * Keeps local favorites in step with the user's server account. start() subscribes to the shared
 * stream of changed sync operations and to authorization changes. Queued operations are stored in
 * the FavoriteSyncOperation table, read back, sent to the server, and removed once the server
 * reports success. sync() runs either a full sync, which first turns every local non-match
 * favorite into an add operation, or sends only the queued operations; both paths then download
 * server tags and save any that are missing locally. A behavior subject reports whether one of
 * these sync chains is running.
 */
package ru.pelrorex.modules.core.favorites;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.api.model.FavTagsResponse;
import ru.pelrorex.modules.core.api.model.FavoriteOperationResponse;
import ru.pelrorex.modules.core.api.model.TournamentFavoriteData;
import ru.pelrorex.modules.core.api.services.FavoritesApi;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class FavoritesSyncManager {
    private final FavoritesApi api;
    private final FavoritesManager favManager;
    private final AuthManager authManager;
    private final ICleanUpManager cleanUpManager;
    private final PreferencesAdapter prefs;
    private final ApplicationConfig appConfig;

    /**
     * Resolved only through the getters, and only when the application type is one of the etalon
     * types that filter server tags by sport.
     */
    private final Provider<SportEtalonConfig> sportEtalonConfig;
    private final Provider<TournamentEtalonConfig> tournamentEtalonConfig;


    /**
     * Seeded with FALSE, so isSyncInProgress always has a value to unbox, even before any sync has
     * run.
     */
    private BehaviorSubject<Boolean> syncFavInProgressSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Injected shared stream. Events only have an effect once start() has subscribed to it.
     */
    private PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged;

    @Inject
    public FavoritesSyncManager(FavoritesApi api,
                                AuthManager authManager, FavoritesManager favManager,
                                AppPreferences preferences, ICleanUpManager cleanUpManager,
                                ApplicationConfig appConfig,
                                Provider<SportEtalonConfig> sportEtalonConfig,
                                Provider<TournamentEtalonConfig> tournamentEtalonConfig,
                                PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged) {
        this.api = api;
        this.favManager = favManager;
        this.authManager = authManager;
        this.cleanUpManager = cleanUpManager;
        this.appConfig = appConfig;
        this.sportEtalonConfig = sportEtalonConfig;
        this.tournamentEtalonConfig = tournamentEtalonConfig;
        this.syncFavOperationsChanged = syncFavOperationsChanged;


        // The preference adapter is taken once here. It holds the "need_fav_sync" flag that
        // chooses between a full sync and an operations-only sync.
        prefs = preferences.getAdapter();
    }


    private SportEtalonConfig getSportEtalonConfig() {
        return sportEtalonConfig.get();
    }

    private TournamentEtalonConfig getTournamentEtalonConfig() {
        return tournamentEtalonConfig.get();
    }

    /**
     * Each call adds a new pair of subscriptions, so call it once per manager.
     */
    public void start() {
        // Events are ignored while the user is unauthorized or the list is empty. Operations with
        // tag id 0 are dropped before saving; for example, [tag 5 add, tag 0 add] saves only tag
        // 5.
        syncFavOperationsChanged
                .filter(list -> authManager.isUserAuthorized() && CollectionUtils.notEmpty(list))
                .map(list -> CollectionUtils.filter(list, operation -> operation.getTagId() != 0))
                .subscribe(this::addFavoriteOperations);

        // The flag is set before the sync starts. If the sync then fails, the next sync() still
        // performs a full sync.
        authManager.onAuthorizationStateChanged()
                .filter(success -> success)
                .doOnNext(authorized -> prefs.put("need_fav_sync", true))
                .subscribe(success -> syncFavorites());
    }

    /**
     * The flag defaults to true, so an authorized user whose flag was never stored gets a full
     * sync.
     */
    public void sync() {
        if (authManager.isNotAuthorized()) { //if user not authorized - do nothing
            return;
        }

        if (prefs.get("need_fav_sync", true)) { //if necessary complete synchronization
            syncFavorites();
        } else {
            syncUncompletedOperations(); //sync only operations
        }
    }

    /**
     * Every operation is an add. The sync passes true, so the flag is cleared only after the
     * server favorites have been written.
     */
    private void syncFavorites() {
        Observable<List<FavoriteSyncOperation>> syncOperations = favManager.rxGetFavoritesExcludeMatches()
                .flatMap(this::completeTournamentFavoriteWithTagId)
                .flatMapIterable(list -> list)
                .map(favorite -> new FavoriteSyncOperation(
                                favorite.getTagId(),
                                true  //all favorites are necessary to add
                        )
                )
                .toList();

        syncOperations(syncOperations, true);
    }

    /**
     * Fills in missing tag ids on tournament favorites from the server, and writes each change
     * back to the database before the list is passed on.
     */
    private Observable<List<Favorite>> completeTournamentFavoriteWithTagId(final List<Favorite> list) {
        List<Long> objectIds = CollectionUtils.convert(list, favorite -> {
            if (favorite.getType() == Favorite.TYPE_TOURNAMENT && favorite.getTagId() == 0)
                return favorite.getObjectId();
            else
                return null;
        });

        // When no tournament lacks a tag id, the list is passed through without a network call.
        if (CollectionUtils.emptyOrNull(objectIds)) {
            return Observable.just(list);
        }

        // The ids are joined with a "," divider, for example [12, 40] becomes "12,40".
        String objectIdsStr = StringUtils.concatThroughDivider(",", objectIds);

        return api.getTournamentsData(objectIdsStr)
                .flatMap(tournaments -> {
                    for (Favorite favorite : list) {
                        // Server data is matched by object id. A favorite with no match keeps its
                        // current tag id.
                        TournamentFavoriteData data = CollectionUtils.find(tournaments, tournament -> tournament.getId() == favorite.getObjectId());
                        if (data != null) {
                            favorite.setTagId(data.getTagId());
                            favorite.update();
                        }
                    }
                    return Observable.just(list);
                });
    }

    /**
     * Passes false, so a successful run leaves the "need_fav_sync" flag unchanged.
     */
    private void syncUncompletedOperations() {
        syncOperations(loadOperations(), false);
    }

    /**
     * An empty list yields a blank response, so the chain still downloads server favorites. For a
     * non-empty list, an unsuccessful response is filtered out: nothing is cleared or downloaded
     * and the queued rows remain. The progress subject turns TRUE on subscribe and FALSE on
     * completion or error. Errors are only logged.
     */
    private void syncOperations(Observable<List<FavoriteSyncOperation>> rxSyncOperations, final boolean setSyncCompletedCheckSuccess) {
        rxSyncOperations.flatMap(list -> { //send operations to server, load server tags
                    if (CollectionUtils.emptyOrNull(list)) { //if operations are empty - do nothing
                        return Observable.just(new FavoriteOperationResponse());
                    } else {
                        return sendOperationsToServer(list)
                                .filter(FavoriteOperationResponse::isSuccess); //continue only if operation completed successfully
                    }
                }
        ).doOnNext(response -> clearOperations()) //operations are sent - clear them
                .flatMap(done -> loadFavoritesFromServer()) //load favorites from server
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(() -> syncFavInProgressSubject.onNext(Boolean.TRUE))
                .doOnTerminate(() -> syncFavInProgressSubject.onNext(Boolean.FALSE))
                .subscribe(response -> onServerFavoritesLoaded(response, setSyncCompletedCheckSuccess),
                        e -> Timber.e(e, "Synchronization failed"));
    }

    /**
     * Unlike syncOperations, an empty list completes with nothing and downloads nothing. Only a
     * successful response clears the queue and triggers the cache clean-up; otherwise the rows
     * stay queued for the next sync.
     */
    private void checkOperations(Observable<List<FavoriteSyncOperation>> rxSyncOperations) {
        rxSyncOperations.flatMap(list -> { //send operations to server
                    if (CollectionUtils.emptyOrNull(list)) { //if operations are empty - do nothing
                        return Observable.empty();
                    } else {
                        return sendOperationsToServer(list);
                    }
                }

        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        clearOperations();
                        cleanUpManager.cleanUpOnUserFavoritesChanged();
                        Timber.d("Sending favorites to server completed with success");
                    } else {
                        Timber.e("Sending favorites to server completed with server error");
                    }
                }, e -> Timber.e(e, "Sending favorites to server failed"));
    }

    /**
     * After saving, the whole table is reread, so operations left unsent earlier are sent together
     * with the new ones.
     */
    private void addFavoriteOperations(List<FavoriteSyncOperation> operations) {
        checkOperations(saveOperation(operations).flatMap(r -> loadOperations()));
    }

    /**
     * Returns the server tags this application type keeps. Any other type yields null, which
     * onServerFavoritesLoaded treats as a reason to stop.
     */
    private List<FavTagsResponse.FavoriteInfo> getFilterFavorites(FavTagsResponse response) {
        switch (appConfig.getApplicationType()) {
            case FLAGMAN:
            case TRIBUNE_BY:
            case TRIBUNE_UA:
            case SCORES_AND_VIDEO:
                return response.getTags();
            // Keeps only tags whose sport id equals the configured sport.
            case ETALON_SPORT:
                return CollectionUtils.filter(response.getTags(),
                        favoriteInfo -> favoriteInfo.getSportId() == getSportEtalonConfig().getSportId());
            // Keeps tags of the configured sport that are not tournament tags.
            case ETALON_TOURNAMENT:
                return CollectionUtils.filter(response.getTags(),
                        favoriteInfo -> (favoriteInfo.getTagType() != TagType.TOURNAMENT.getId() &&
                                favoriteInfo.getSportId() == getTournamentEtalonConfig().getSportId()));
            default:
                return null;
        }
    }

    /**
     * Only adds favorites. Local favorites that are missing on the server are left in place.
     */
    private void onServerFavoritesLoaded(FavTagsResponse response, boolean setSyncCompletedCheckSuccess) {
        Timber.d("Rewriting local favorites with server favorites");

        List<FavTagsResponse.FavoriteInfo> filteredResponseTags = getFilterFavorites(response);

        // With no filtered list, nothing is written, no event is sent, and the flag stays set.
        if (filteredResponseTags == null) {
            return;
        }

        for (FavTagsResponse.FavoriteInfo favoriteInfo : filteredResponseTags) { //write suitable tags as favorites
            // For tag types 1 and 2 the lookup uses the tag id; for all other types it uses the
            // object id.
            boolean isMatchesFavorite = favoriteInfo.getTagType() == 1 || favoriteInfo.getTagType() == 2;
            long sportId;
            if (isMatchesFavorite) {
                sportId = favoriteInfo.getTagId();
            } else {
                sportId = favoriteInfo.getId();
            }

            if (!favManager.isFavorite(favoriteInfo.getTagType(), sportId, isMatchesFavorite)) { //add tags that are not favorites yet
                // New favorites go at the quick-favorites count, clamped at 0. For example, a
                // count of -1 gives position 0.
                int position = Math.max(ApplicationConfig.getQuickFavoritesCount(appConfig), 0);
                createFavorite(favoriteInfo, position).save();
            }
        }
        // One change event is emitted after the loop, even when no favorite was added.
        favManager.getFavouritesChangeSubject().onNext(FavoritesChangeEvent.fromSync(filteredResponseTags, true, true));

        if (setSyncCompletedCheckSuccess) {
            prefs.put("need_fav_sync", false); //set flag that the synchronization is completed
        }
        Timber.d("Synchronization finished with success");
    }

    /**
     * Splits the list by direction. For example, [3 add, 7 remove, 9 add] sends "3,9" as adds and
     * "7" as removes.
     */
    private Observable<FavoriteOperationResponse> sendOperationsToServer(List<FavoriteSyncOperation> operations) {
        List<FavoriteSyncOperation> addOperations = CollectionUtils.filter(operations, FavoriteSyncOperation::isAdd);
        List<FavoriteSyncOperation> removeOperations = CollectionUtils.filter(operations, operation -> !operation.isAdd());

        return api.favoriteTagsOperation(
                formOperationString(addOperations),
                formOperationString(removeOperations)
        );
    }

    private Observable<FavTagsResponse> loadFavoritesFromServer() {
        return api.loadServerFavorites(authManager.getLogin(), 0, 150);
    }

    /**
     * The query runs when the observable is subscribed, not when this method is called, so it sees
     * rows saved just before.
     */
    private Observable<List<FavoriteSyncOperation>> loadOperations() {
        return Observable.fromCallable(() ->
                SQLite.select()
                        .from(FavoriteSyncOperation.class)
                        .queryList()
        );
    }

    /**
     * All operations are saved in one database transaction, and the observable then emits true so
     * the caller can chain the reread.
     */
    private Observable<Boolean> saveOperation(List<FavoriteSyncOperation> operations) {
        return Observable.fromCallable(() -> {
            FlowManager.getDatabase(SportsDatabase.class).executeTransaction(databaseWrapper ->
                    CollectionUtils.perform(operations, BaseModel::save)
            );
            return true;
        });
    }

    /**
     * Deletes every queued operation, including rows not part of the list that was just sent.
     */
    public void clearOperations() {
        SQLite.delete()
                .from(FavoriteSyncOperation.class)
                .query();
    }

    /**
     * Returns null for a null or empty group, so a side with no operations is sent as null.
     */
    private static String formOperationString(List<FavoriteSyncOperation> operations) {
        if (CollectionUtils.emptyOrNull(operations)) {
            return null;
        }

        return StringUtils.concatThroughDivider(",",
                CollectionUtils.convert(operations, operation -> String.valueOf(operation.getTagId()))
        );
    }

    /**
     * Builds an unsaved Favorite from a server tag. The caller must call save().
     */
    private static Favorite createFavorite(FavTagsResponse.FavoriteInfo info, int position) {
        Favorite favorite = new Favorite();
        int type = Favorite.fromTagType(info.getTagType());
        favorite.setType(type);
        favorite.setTime(System.currentTimeMillis());

        favorite.setObjectId(info.getId());
        favorite.setTagId(info.getTagId());
        favorite.setName(info.getName());
        favorite.setCategoryId(info.getSportId());
        // Only tournament favorites get flags: the country id as the single flag id.
        if (type == Favorite.TYPE_TOURNAMENT) {
            favorite.setFlagIds(new int[]{info.getCountryId()});
        }
        favorite.setImageUrl(info.getLogo());
        favorite.setPosition(position);
        return favorite;
    }

    /**
     * Being a behavior subject, it replays the current state to each new subscriber.
     */
    public io.reactivex.Observable<Boolean> observeSyncInProgressState() {
        return syncFavInProgressSubject;
    }

    public boolean isSyncInProgress() {
        return syncFavInProgressSubject.getValue();
    }
}
