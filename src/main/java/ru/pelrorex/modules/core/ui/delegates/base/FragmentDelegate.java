package ru.pelrorex.modules.core.ui.delegates.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Базовый делегат для работы с Fragment-а
 */
public abstract class FragmentDelegate extends BaseDelegate {
    /**
     * Both subjects start at false, so subscribers see a value at once and nothing passes until
     * the view exists.
     */
    private BehaviorSubject<Boolean> viewExistSubject = BehaviorSubject.create(false);
    private BehaviorSubject<Boolean> destroyedSubject = BehaviorSubject.create(false);
    protected View contentView;

    /**
     * The hook runs before destroyedSubject is reset to false, so streams set up inside onCreated
     * are not yet tied to a fresh lifecycle.
     */
    public final void onCreate(AppCompatActivity activity) {
        this.act = activity;
        onCreated();
        destroyedSubject.onNext(false);
    }

    public final void onResume() {
        onResumed();
    }

    public void onSaveInstanceState(Bundle outState) {}

    //Активити показалась на экране, все вьюшки проинициализированы
    protected void onResumed() {}

    public final void onCreateView(View contentView) {
        onCreateView(contentView, null);
    }

    public final void onCreateView(View contentView, Bundle savedInstanceState) {
        this.contentView = contentView;
        // The content view also becomes the snack target, so snacks go to the fragment's view
        // instead of toasts.
        snackView = contentView;
        onViewCreated(contentView, savedInstanceState);
        viewExistSubject.onNext(true);
    }

    protected void onViewCreated(View contentView, Bundle savedInstanceState) {}

    /** Пока существует View можно что-то делать, например подписаться на поток событий. */
    protected final <T> Observable.Transformer<T, T> whileViewExist() {
        // Each true from viewExistSubject resubscribes the source via flatMap, and each inner
        // subscription ends when the view goes away; destroy ends the whole stream.
        return observable -> viewExistSubject
                .filter(viewExist -> viewExist)
                .flatMap(b -> observable.takeUntil(viewExistSubject.filter(viewExist -> !viewExist)))
                .takeUntil(destroyedSubject.filter(val -> val)); //при уничтожении не забываем отписаться
    }

    protected final <T> Observable.Transformer<T, T> unsubscribeOnDestroy() {
        return observable -> observable.takeUntil(destroyedSubject.filter(val -> val));
    }

    protected void onViewDestroyed() {}

    protected void onDestroyed() {}

    /**
     * Emits false before clearing contentView so that filters watching view existence see the
     * change first.
     */
    public final void onDestroyView() {
        viewExistSubject.onNext(false);
        contentView = null;
        onViewDestroyed();
    }

    /**
     * The dialog is dismissed while act is still set, because the tag lookup needs the activity.
     */
    public final void onDestroy() {
        dissmissRunningProgressDialog();
        destroyedSubject.onNext(true);
        this.act = null;
        onDestroyed();
    }

    protected void onCreated() {}
}
