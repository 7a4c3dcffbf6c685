/*
 * Retrofit declarations for the feed service: paged lists, single items, tag and personal feeds,
 * blog info and subscription, and match betting data. Paged list calls take a count plus a from
 * offset, or a long from_time for tag feeds, and an api_version, and return a FeedWrapper whose
 * unwrap picks whichever list the server filled. Several endpoints are declared twice on one path,
 * once as an rx Observable and once as a Retrofit Call. Most calls use RxJava 1 types, while
 * getNewsMatchBetting uses an RxJava 2 Single.
 */
package ru.pelrorex.modules.feed.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData;
import ru.pelrorex.modules.core.api.model.search.universal.BlogSubscriptionInfo;
import ru.pelrorex.modules.feed.api.model.BlogInfo;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedDetails;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;

import rx.Observable;

public interface FeedApi {
    /**
     * Fixed sets of content type names; interface fields are implicitly public, static and final.
     */
    String[] typesAll = new String[] {"news", "article", "blog"};
    String[] typesNews = new String[] {"news"};

    /** The feed type of articles, and the page size of the feeds. */
    String ARTICLES = "materials";
    int CHUNK_SIZE = 30;

    /**
     * This and getFeedDetailsObservable hit the same endpoint and differ only in return type, a
     * Retrofit Call or an rx Observable.
     */
    @GET("/stat/export/iphone/objecttaglist.json")
    Call<FeedDetails> getFeedDetails(@Query("type") String type, @Query("id") long id);

    @GET("/stat/export/iphone/objecttaglist.json")
    Observable<FeedDetails> getFeedDetailsObservable(@Query("type") String type, @Query("id") long id);

    /**
     * The type fills the file name, so ARTICLES ("materials") requests
     * /stat/export/iphone/materials.json; from is an int here, whereas the tag feeds below page by
     * a long from_time.
     */
    @GET("/stat/export/iphone/{type}.json")
    Observable<FeedWrapper> getFeed(@Path("type") String type,
                                @Query("category_id") long categoryId,
                                @Query("count") int count,
                                @Query("from") int from,
                                @Query("api_version") int apiVersion);

    /**
     * The item endpoint is the type name plus "_item", so type "news" requests news_item.json.
     */
    @GET("/stat/export/iphone/{type}_item.json")
    Observable<Feed> getFeedContent(@Path("type") String type,
                                    @Query("id") long id);

    /**
     * Same endpoint as getFeedContent, returned as a Retrofit Call instead of an Observable.
     */
    @GET("/stat/export/iphone/{type}_item.json")
    Call<Feed> getFeedContentOld(@Path("type") String type,
                                    @Query("id") long id);

    /**
     * Retrofit sends the type array as repeated available_content_types[] parameters, one per
     * element; main_only is passed as an int.
     */
    @GET("/stat/export/iphone/tag_lenta_with_filters.json")
    Observable<FeedWrapper> getTagFeed(@Query("tag_id") long id,
                                   @Query("count") int count,
                                   @Query("from_time") long from_time,
                                   @Query("available_content_types[]") String[] type,
                                   @Query("main_only") int main_only,
                                   @Query("api_version") int apiVersion);

    /**
     * Same endpoint as getTagFeed but with several tags, each id sent as its own tag_id parameter.
     */
    @GET("/stat/export/iphone/tag_lenta_with_filters.json")
    Observable<FeedWrapper> getTagListFeed(@Query("tag_id") List<Long> ids,
            @Query("count") int count,
            @Query("from_time") long from_time,
            @Query("available_content_types[]") String[] type,
            @Query("main_only") int main_only,
            @Query("api_version") int apiVersion);

    /**
     * Differs from getTagListFeed only in naming the repeated id parameter tag_id[].
     */
    @GET("/stat/export/iphone/tag_lenta_with_filters.json")
    Observable<FeedWrapper> getTagListPersonalFeed(@Query("tag_id[]") List<Long> ids,
            @Query("count") int count,
            @Query("from_time") long from_time,
            @Query("available_content_types[]") String[] type,
            @Query("main_only") int main_only,
            @Query("api_version") int apiVersion);

    /**
     * Personal feed from lenta.json, filtered by a type string rather than by a category id.
     */
    @GET("/stat/export/iphone/lenta.json")
    Observable<FeedWrapper> getPersonalFeed(@Query("type") String type,
                                            @Query("count") int count,
                                            @Query("from") int from,
                                            @Query("api_version") int apiVersion);

    /**
     * Blog posts use their own endpoint instead of the {type}_item pattern; the Old variant
     * returns the same data as a Call.
     */
    @GET("/stat/export/iphone/blog_post.json")
    Observable<ru.pelrorex.modules.feed.api.model.Feed> getBlogPostContent(@Query("id") long id);

    @GET("/stat/export/iphone/blog_post.json")
    Call<ru.pelrorex.modules.feed.api.model.Feed> getBlogPostContentOld(@Query("id") long id);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root; both ids are objects, so a null one is left out of the query.
     */
    @GET("stat/export/iphone/blog_info.json")
    Observable<BlogInfo> getBlogInfo(@Query("blog_id") Long blogId, @Query("blog_name") String blogName);

    /**
     * Takes the same blog_id and blog_name pair as getBlogInfo.
     */
    @GET("/stat/export/iphone/blog_subscribe_info.json")
    Observable<BlogSubscriptionInfo> isSubscribeToBlog(@Query("blog_id") Long blogId, @Query("blog_name") String blogName);

    /**
     * Form-encoded POST of blog_id and a json flag; unsubscribeFromBlog below has the same shape
     * on its own path.
     */
    @FormUrlEncoded
    @POST("ajax/user/subscribe.html")
    Observable<Result> subscribeToBlog(@Field("blog_id") long blogId, @Field("json") boolean json);

    @FormUrlEncoded
    @POST("ajax/user/unsubscribe.html")
    Observable<Result> unsubscribeFromBlog(@Field("blog_id") long blogId, @Field("json") boolean json);

    @GET("/stat/export/iphone/{type}.json")
    Observable<FeedWrapper> getBlogPostsFeed(@Path("type") String type,
                                             @Query("blog_name") String blogName,
                                             @Query("count") int count,
                                             @Query("from") int from,
                                             @Query("api_version") int apiVersion);

    /**
     * Returns an RxJava 2 Single, unlike the rx Observables elsewhere in this interface.
     */
    @GET("/stat/export/iphone/news_match_betting.json")
    Single<List<BookmakersData>> getNewsMatchBetting(@Query("news_id") long newsId, @Query("bookmaker_id") int bookmakerId);

    @GET
    Observable<Void> trackAdvertOnFeedOpen(@Url String url);
}
