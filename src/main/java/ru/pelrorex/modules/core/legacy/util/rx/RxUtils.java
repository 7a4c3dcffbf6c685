/*
 * Helpers for RxJava 1 streams plus RxJava 2 Disposable cleanup. Cached transformers move
 * subscription work to the io scheduler and delivery to the Android main thread, or drop empty
 * lists and null items. The static accessors cast these shared instances to the caller's element
 * type. safeUnsubscribe and safeDispose release handles while tolerating nulls.
 */
package ru.pelrorex.modules.core.legacy.util.rx;

import io.reactivex.disposables.Disposable;

import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static ru.pelrorex.modules.legacy.utils.CollectionUtils.notEmpty;
import static rx.Observable.empty;
import static rx.Observable.just;

public class RxUtils {
    /**
     * One shared instance declared with raw types, so a single object can serve every element type
     * through the unchecked cast in applySchedulers.
     */
    private static Observable.Transformer<Observable, Observable> schedulersTransformer = observable ->
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    private static Completable.Transformer completableSchedulersTransformer = completable ->
            completable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    private static Observable.Transformer<List, List> emptyListTransformer = observable ->
            observable
                    .flatMap(l -> notEmpty(l) ? just(l) : empty());

    private static Observable.Transformer<Object, Object> emptyObjectTransformer = observable ->
            observable
                    .flatMap(o -> o == null ? empty() : just(o));


    public static void safeUnsubscribe(Subscription... subscriptions) {
        // A null varargs array returns early; the lambda below skips null entries and ones already
        // unsubscribed, so a repeated call does nothing more.
        if (subscriptions == null) {
            return;
        }

        CollectionUtils.perform(subscriptions, subscription -> {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        });
    }

    public static void safeDispose(Disposable... disposables) {
        if (disposables == null) {
            return;
        }

        // The same rules apply to Disposables: null entries are skipped, and anything already
        // disposed is left alone.
        CollectionUtils.perform(disposables, disposable -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return (Observable.Transformer<T, T>) schedulersTransformer;
    }

    public static Completable.Transformer applyCompletebleSchedulers() {
        return completableSchedulersTransformer;
    }

    /**
     * Пропускает далее непустой лист. А пустой лист - дропает.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> transformEmptyList() {
        // The cast is unchecked: the stream's items must really be List instances, otherwise the
        // flatMap lambda fails with ClassCastException.
        return (Observable.Transformer<T, T>) emptyListTransformer;
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> transformNullObject() {
        return (Observable.Transformer<T, T>) emptyObjectTransformer;
    }

    public static <T> Observable.Transformer<T, T> doNotTouch() {
        // Identity transformer for compose chains that need a transformer but no change.
        return observable -> observable;
    }
}
