/*
 * Wraps the blog endpoints of FeedApi and keeps one shared subscription flag in a BehaviorSubject,
 * which hands its last value straight to each new subscriber. Subscribe and unsubscribe set that
 * flag before the request is made and revert it when the server reports failure, while
 * isSubscribeToBlog pushes the server's answer into it. Blog info is requested once and replayed
 * until an error clears it.
 */
package ru.pelrorex.modules.feed.source;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.core.api.model.search.universal.BlogSubscriptionInfo;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.BlogInfo;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class BlogSource {

    private Observable<BlogInfo> blogInfoObservable;
    private BehaviorSubject<Boolean> blogSubscriptionSubject = BehaviorSubject.create();

    FeedApi feedApi;

    @Inject
    public BlogSource(FeedApi feedApi){
        this.feedApi = feedApi;
    }

    public Observable<BlogInfo> getBlogInfo(long blogId, String blogAlias){
        // The first call's arguments fix the request, and later calls get the same replaying
        // observable whatever ids they pass, until an error resets the field so the next call
        // requests again.
        if (blogInfoObservable == null) {
            // A non-positive id is sent as null, which leaves the alias to identify the blog.
            blogInfoObservable = this.feedApi.getBlogInfo((blogId > 0? blogId : null), blogAlias)
                    .cache()
                    .doOnError(throwable -> BlogSource.this.blogInfoObservable = null);
        }
        return blogInfoObservable;
    }

    public Observable<Boolean> subscribe(long blogId){
        blogSubscriptionSubject.onNext(true);
        return this.feedApi.subscribeToBlog(blogId,true)
                .doOnNext(result -> Timber.d("subscribe %s", result.isSuccess()))
                .doOnNext(result -> { if (!result.isSuccess()) blogSubscriptionSubject.onNext(false); })
                .map(this::checkResult)
                .map(Result::isSuccess)
                .doOnNext(success -> {
                    if (success){
                        blogSubscriptionSubject.onNext(true);
                    } else {
                        blogSubscriptionSubject.onNext(false);
                    }
                });
    }
    public Observable<Boolean> unsubscribe(long blogId){
        blogSubscriptionSubject.onNext(false);
        return this.feedApi.unsubscribeFromBlog(blogId, true)
                .doOnNext(result -> Timber.d("unsubscribe %s", result.isSuccess()))
                .doOnNext(result -> { if (!result.isSuccess()) blogSubscriptionSubject.onNext(true); })
                .map(this::checkResult)
                .map(Result::isSuccess)
                .doOnNext(success -> {
                    if (success){
                        blogSubscriptionSubject.onNext(false);
                    } else {
                        blogSubscriptionSubject.onNext(true);
                    }
                });
    }

    public Observable<Boolean> isSubscribeToBlog(long blogId, String blogAlias){
        return this.feedApi.isSubscribeToBlog((blogId > 0? blogId : null), blogAlias)
                .map(BlogSubscriptionInfo::isSubscribed)
                .doOnNext(subscribed -> blogSubscriptionSubject.onNext(subscribed));
    }

    public BehaviorSubject<Boolean> getBlogSubscriptionSubject() {
        return blogSubscriptionSubject;
    }

    /**
     * Throws BlogActionError for an unsuccessful result, so a failed request surfaces as an error
     * rather than as a false value.
     */
    private Result checkResult(Result result){
        if (!result.isSuccess()) {
            throw new BlogActionError("error subscribe to blog");
        }
        return result;
    }

    public interface BlogSourceProvider{
        BlogSource getBlogSource();
    }
    public static class BlogActionError extends Error {
        public BlogActionError(String message){
            super(message);
        }
    }
}
