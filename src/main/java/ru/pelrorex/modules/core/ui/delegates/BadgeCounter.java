/*
 * Because the subject is a BehaviorSubject, a screen that subscribes late still gets the latest
 * count at once.
 */
package ru.pelrorex.modules.core.ui.delegates;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Счетчик бейджа непросмотренных уведомлений: the count that the main screen and the sidebar show.
 */
public interface BadgeCounter {

    /**
     * @return the subject of the badge count's changes
     */
    BehaviorSubject<Integer> getBadgeCounterSubject();

    void unsubscribe();
}
