/*
 * Builds PushService with Robolectric, calls onMessageReceived directly with data bundles and
 * reads the posted notifications through the shadow NotificationManager. A news push gives one
 * notification whose tap intent targets AppLinkActivity. Launching that activity with the saved
 * intent is expected to finish it at once and start ContentActivity. Match pushes share one
 * notification keyed by event_id, whose big text lists the bodies newest first. Firing its delete
 * intent and draining the main looper clears that list, so the next push starts a new one.
 */
package ru.pelrorex.modules.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.pelrorex.modules.core.ui.activities.AppLinkActivity;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.start.Launcher;

/** App links and pushes: a news push becomes a notification whose tap opens the news through the app link handler. */
@RunWith(Launcher.HostRunner.class)
public class PushServiceTest {

    @Test
    public void newsPushPostsNotificationThatOpensTheNews() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("type", "news");
        data.putString("event_id", "1001");
        data.putString("title", "«Зенит» обыграл «Спартак» в дерби");
        data.putString("body", "Петербуржцы победили со счётом 2:1");
        data.putString("message_id", "custom-1001");

        // create() runs onCreate, so the service is set up before a message is handed to it
        // directly.
        PushService service = Robolectric.buildService(PushService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("«Зенит» обыграл «Спартак» в дерби",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap: the notification's intent opens AppLinkActivity, which hands the link to the handler.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppLinkActivity.class.getName(), tap.getComponent().getClassName());
        // setup() runs create, start and resume, and the activity is expected to finish itself
        // after passing the link on.
        ActivityController<AppLinkActivity> link = Robolectric.buildActivity(AppLinkActivity.class, tap).setup();
        assertTrue(link.get().isFinishing());
        // Robolectric records each activity the app starts, so this reads the one AppLinkActivity
        // started.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A match's pushes stack in its summary until the user dismisses it (SummaryDeleteReceiver clears the history). */
    @Test
    public void matchPushesStackInSummaryUntilDismissed() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushService service = Robolectric.buildService(PushService.class).create().get();

        service.onMessageReceived(matchPush("Гол! 1:0"));
        service.onMessageReceived(matchPush("Гол! 2:0"));
        // 5001 is the pushes' event_id, and the test reads it back as the notification id, so both
        // pushes update one notification.
        Notification summary = shadowOf(nm).getNotification(5001);
        // The newest body comes first, and the bodies are joined with line breaks.
        assertEquals("Гол! 2:0\nГол! 1:0", summary.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        try {
            // send() throws the checked CanceledException, which is rethrown as an AssertionError
            // so the test fails with its cause.
            summary.deleteIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // The delete intent is delivered on the main looper, so idling runs the receiver before
        // the next push arrives.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        service.onMessageReceived(matchPush("Гол! 3:0"));
        // Only the new body is left, which shows the earlier bodies were cleared.
        assertEquals("Гол! 3:0", shadowOf(nm).getNotification(5001).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    /**
     * Every match push shares event_id and title, so only the body tells them apart in the
     * summary.
     */
    private static RemoteMessage matchPush(String body) {
        Bundle data = new Bundle();
        data.putString("type", "match");
        data.putString("event_id", "5001");
        data.putString("categoryId", "208");
        data.putString("title", "Бавария — Боруссия");
        data.putString("body", body);
        return new RemoteMessage(data);
    }
}
