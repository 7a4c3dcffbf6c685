/*
 * Keeps the latest offset in a BehaviorSubject seeded with 0. AppBarScrollBehaviour pushes values
 * through setOffset, and views subscribe through onScroll.
 */
package ru.pelrorex.modules.core.ui.util;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells how far the screen's content is pushed below the bottom edge by the app bar above it (the
 * part of the app bar that shows), so that a view pinned to the bottom of the content can keep
 * itself in sight with a margin of that size.
 */
public class AppBarScrollingManager {

    private final BehaviorSubject<Integer> scrollSubject = BehaviorSubject.create(0);

    /**
     * The content's offset below the bottom edge, in pixels, each time it changes.
     */
    public Observable<Integer> onScroll() {
        // A new subscriber gets the current value first, and repeats of the same offset are
        // dropped.
        return scrollSubject.distinctUntilChanged();
    }

    /**
     * It is package-private, so only classes of this package can push offsets.
     */
    void setOffset(int offset) {
        scrollSubject.onNext(offset);
    }
}
