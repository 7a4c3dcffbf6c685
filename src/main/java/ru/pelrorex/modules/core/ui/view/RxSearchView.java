/*
 * Exposes the SearchView's text changes and submits as RxJava Observables. Each Observable.create
 * keeps the latest subscriber in a field, and the query listener pushes to it only while it is
 * still subscribed. Events that arrive before anyone subscribes are dropped. Text changes are
 * compared with the previous text so that repeats are not emitted.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;
import rx.Subscriber;

public class RxSearchView extends SearchView {

    private Observable<String> queryObservable;
    private Subscriber<String> querySubscriber;

    private Observable<String> submitObservable;
    private Subscriber<String> submitSubscriber;

    public RxSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public Observable<String> observeQuery() {
        return queryObservable;
    }

    public Observable<String> observeSubmit() {
        return submitObservable;
    }

    @SuppressWarnings("unchecked")
    private void init(AttributeSet attrs) {
        // Each new subscription overwrites the stored subscriber, so only the most recent one
        // receives values.
        queryObservable = Observable.create(subscriber -> querySubscriber = (Subscriber<String>) subscriber);
        submitObservable = Observable.create(subscriber -> submitSubscriber = (Subscriber<String>) subscriber);

        setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            private String previousRequest;

            @Override
            public boolean onQueryTextSubmit(String s) {
                if (submitSubscriber != null && !submitSubscriber.isUnsubscribed()) {
                    submitSubscriber.onNext(s);
                }
                // Returning true tells SearchView the submit was handled, so its default submit
                // action is not run.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                sendQuery(newText);
                return true;
            }

            private void sendQuery(String request) {
                // If the text "ab" arrives twice in a row, only the first is emitted; the first
                // call always passes because previousRequest starts as null.
                if (previousRequest == null || !previousRequest.equals(request)) {
                    if (querySubscriber != null && !querySubscriber.isUnsubscribed()) {
                        querySubscriber.onNext(request);
                    }
                }
                // Updated even when nothing was emitted, so text typed before anyone subscribed
                // still counts as already seen.
                previousRequest = request;
            }
        });

        Observable.create(subscriber ->
                setOnCloseListener(() -> {
                    if (StringUtils.emptyOrNull(getQuery().toString())) {
                        subscriber.onNext(null);
                    }
                    return true;
                }));
    }
}
