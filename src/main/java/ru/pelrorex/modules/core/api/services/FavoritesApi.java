/*
 * Declares Retrofit endpoints that return RxJava Observables for favorite tags: a paged load for a
 * login, one call that adds and removes tags, and a lookup of tournament data by ids.
 */
package ru.pelrorex.modules.core.api.services;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.pelrorex.modules.core.api.model.FavTagsResponse;
import ru.pelrorex.modules.core.api.model.FavoriteOperationResponse;
import ru.pelrorex.modules.core.api.model.TournamentFavoriteData;

import rx.Observable;

public interface FavoritesApi {

    /**
     * Paging is done by the server through the from and count query values.
     */
    @GET("/stat/export/iphone/fav_tags.json")
    Observable<FavTagsResponse> loadServerFavorites(@Query("login") String login, @Query("from") int from, @Query("count") int count);

    /**
     * Both tag sets travel as query parameters even though this is a POST.
     */
    @POST("/stat/export/iphone/operation_fav_tags.json")
    Observable<FavoriteOperationResponse> favoriteTagsOperation(@Query("add") String addedTags, @Query("delete") String removedTags);

    /**
     * All ids go in a single tournament_ids string, and the reply is one list.
     */
    @GET("/stat/export/iphone/tournaments.json")
    Observable<List<TournamentFavoriteData>> getTournamentsData(@Query("tournament_ids") String ids);

}
