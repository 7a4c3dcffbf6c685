/*
 * Callers start listening with startListeningNewNotifications and end it with clear.
 */
package ru.pelrorex.modules.core.ui.delegates;

/**
 * Подписка на новые уведомления пользователя, while the main screen lives.
 */
public interface NotificationSubscription {

    void startListeningNewNotifications();

    /**
     * Ends the subscription for good.
     */
    void clear();
}
