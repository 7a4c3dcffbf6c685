/*
 * Loads tags such as players, teams and tournaments from TagSearchApi as RxJava observables, and
 * marks whether each is among the user's favorites. Every loader converts the response DTOs into
 * SearchTagInfo, drops entries with a null tag type and collects a list. It then passes that list
 * to refreshFavoritesTagsInfo, which zips it with FavoritesManager favorites of the same tag
 * types. The region suffix chosen from the application type in the constructor is used only by the
 * popular player, team and tournament requests.
 */
package ru.pelrorex.modules.core.api.internal;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.search.PopularTagsResponse;
import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.utils.DevUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TagManager {
    private final TagSearchApi searchApi;
    private final FavoritesManager favManager;
    /**
     * Suffix for region-specific popular lists: _ua or _by for those app types, an empty string
     * for any other.
     */
    private String region = "";

    @Inject
    public TagManager(TagSearchApi searchApi, FavoritesManager favManager, ApplicationConfig appConfig) {
        this.searchApi = searchApi;
        this.favManager = favManager;

        switch (appConfig.getApplicationType()) {
            case TRIBUNE_UA:
                region = "_ua";
                break;
            case TRIBUNE_BY:
                region = "_by";
                break;
        }
    }

    public Observable<List<SearchTagInfo>> search(String request, long limit, TagType tagType) {
        return search(request, limit, new TagType[] { tagType });
    }

    public Observable<List<SearchTagInfo>> search(String request, long limit, TagType[] tagTypes) {
        // The search response is a list whose first element carries the items; an empty response
        // list makes get(0) throw, which reaches the subscriber as onError.
        Observable<List<SearchTagInfo>> searchResults = searchApi.rxUniversalSearch(request, limit, formatTagTypes(tagTypes))
                .map(list -> list.get(0).getItems())
                .map(tagDTOs -> CollectionUtils.convert(tagDTOs, SearchTagInfo::new))
                .flatMap(Observable::from)
                .filter(tagInfo -> tagInfo.getTagType() != null)
                .toList();

        return refreshFavoritesTagsInfo(searchResults, tagTypes);
    }

    public Observable<List<SearchTagInfo>> getPopularTags(TagType[] tagTypes) {
        Observable<List<SearchTagInfo>> popularTags = searchApi.rxPopularTags(formatTagTypes(tagTypes), 0, 0, 21)
                .map(PopularTagsResponse::getResult)
                .map(tagDTOs -> CollectionUtils.convert(tagDTOs, SearchTagInfo::new))
                .flatMap(Observable::from)
                .filter(tagInfo -> tagInfo.getTagType() != null)
                .toList();

        return refreshFavoritesTagsInfo(popularTags, tagTypes);
    }

    /**
     * With no type given, favorites of every tag type are matched.
     */
    public Observable<List<SearchTagInfo>> refreshFavoritesTagsInfo(Observable<List<SearchTagInfo>> tagsInfoObservable) {
        return refreshFavoritesTagsInfo(tagsInfoObservable, TagType.values());
    }

    public Observable<List<SearchTagInfo>> refreshFavoritesTagsInfo(Observable<List<SearchTagInfo>> tagsInfoObservable, TagType tagType) {
        return refreshFavoritesTagsInfo(tagsInfoObservable, new TagType[] { tagType } );
    }

    /**
     * zipWith pairs the tag list with the first favorites list; if the favorites observable
     * completes without emitting, toList yields an empty list. Each tag is compared by real id
     * with every favorite, and the flag is always set true or false, so an earlier flag is
     * overwritten. For example, tags 5 and 9 against favorites 9 and 12 come out as 5 false and 9
     * true. The mapping runs on the io scheduler, and flatMap over the single inner observable
     * keeps the tag order.
     */
    public Observable<List<SearchTagInfo>> refreshFavoritesTagsInfo(Observable<List<SearchTagInfo>> tagsInfoObservable, TagType[] tagTypes) {
        Observable<List<Favorite>> favoritesObservable = favManager.rxGetFavorites(FavoritesManager.toFavouriteTypes(tagTypes));

        return tagsInfoObservable
                .zipWith(favoritesObservable, (tagInfos, favorites) ->
                        Observable.from(tagInfos)
                                .subscribeOn(Schedulers.io())
                                .map(tagInfo -> {
                                    // When CollectionUtils.notEmpty rejects the favorites, the
                                    // loop is skipped and the tag falls through to false.
                                    if (CollectionUtils.notEmpty(favorites)) {
                                        for (Favorite favorite : favorites) {
                                            if (tagInfo.getRealId() == favorite.getRealId()) {
                                                tagInfo.setFavorite(true);

                                                return tagInfo;
                                            }
                                        }
                                    }

                                    tagInfo.setFavorite(false);

                                    return tagInfo;
                                }))
                .flatMap(observable -> observable)
                .toList();
    }

    /**
     * Joins tag type names with commas, e.g. two types named a and b give "a,b"; an array that
     * CollectionUtils.emptyOrNull accepts gives an empty string.
     */
    private static String formatTagTypes(TagType[] tagTypes) {
        if (CollectionUtils.emptyOrNull(tagTypes)) {
            return "";
        }

        String[] tagTypeStrings = new String[tagTypes.length];
        for (int i = 0; i < tagTypes.length; i++) {
            tagTypeStrings[i] = tagTypes[i].getName();
        }

        String divider = ",";

        return StringUtils.concatThroughDivider(divider, tagTypeStrings);
    }

    /**
     * Chooses the region-specific popular list for PLAYER, TEAM or TOURNAMENT; any other type is
     * reported through DevUtils.errorHere without a request being chosen.
     */
    public Observable<List<SearchTagInfo>> getZeroDataTags(TagType tagType) {
        Observable<PopularTagsResponse> popularTagsResponseObservable = null;
        switch (tagType) {
            case PLAYER:
                popularTagsResponseObservable = searchApi.loadPopularPlayers(region);
                break;
            case TEAM:
                popularTagsResponseObservable = searchApi.loadPopularTeams(region);
                break;
            case TOURNAMENT:
                popularTagsResponseObservable = searchApi.loadPopularTournaments(region);
                break;
            default:
                DevUtils.errorHere("Unexpected TagType");
        }

        Observable<List<SearchTagInfo>> tagsInfoObservable = popularTagsResponseObservable
                .map(PopularTagsResponse::getResult)
                .map(tagDTOs -> CollectionUtils.convert(tagDTOs, SearchTagInfo::new))
                .flatMap(Observable::from)
                .filter(tagInfo -> tagInfo.getTagType() != null)
                .toList();

        // Favorites are matched only within the one requested type.
        return refreshFavoritesTagsInfo(tagsInfoObservable, tagType);
    }

    /**
     * This request takes no region suffix, and favorites of every tag type are matched against its
     * result.
     */
    public Observable<List<SearchTagInfo>> getPersonalFeedZeroData() {
        Observable<List<SearchTagInfo>> tagsInfoObservable = searchApi.loadPersonalFeedPopular()
                .map(PopularTagsResponse::getResult)
                .map(tagDTOs -> CollectionUtils.convert(tagDTOs, SearchTagInfo::new))
                .flatMap(Observable::from)
                .filter(tagInfo -> tagInfo.getTagType() != null)
                .toList();

        return refreshFavoritesTagsInfo(tagsInfoObservable, TagType.values());
    }
}
