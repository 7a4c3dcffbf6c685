/*
 * Signs a user in through ProfileActivity, then builds the direct-reply action of a comment-answer
 * push. It fires that action's PendingIntent with a typed reply attached as RemoteInput results,
 * as the system does after a reply is typed into a notification. The test then waits until a
 * notification with id 77 is present and checks that its big text says the reply was sent. The
 * helper shows walks the view tree for a visible TextView with exactly the given text.
 */
package ru.pelrorex.modules.comments.push.directreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.push.directreply.PushDirectReplyAction;
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyInformation;
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyService;
import ru.pelrorex.modules.core.push.directreply.payload.PushCommentPayload;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.start.Launcher;

@RunWith(Launcher.HostRunner.class)
public class PushDirectReplyCommentHandlerTest {

    @Test
    public void aReplyTypedInThePushIsPostedAndItsNotificationSaysSo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Under Robolectric, ProfileActivity.start only records the intent, so the test builds the
        // activity itself from the next recorded start.
        ProfileActivity.start(app, null, true);
        Activity login = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(ru.pelrorex.modules.core.R.id.email)).setText("anna");
        ((PasswordView) login.findViewById(ru.pelrorex.modules.core.R.id.password)).setText("anna2000");
        login.findViewById(ru.pelrorex.modules.core.R.id.login_button).performClick();
        // Waiting for the signed-in message makes the reply below go out only after the login has
        // finished.
        assertTrue(Launcher.idleUntil(() -> shows(login.getWindow().getDecorView(), "Вы вошли как anna")));

        // The reply action of a push about an answer to comment 6006 on news 1003 (doc type 7).
        NotificationCompat.Action action = PushDirectReplyAction.Companion.get(app,
                PushDirectReplyInformation.Companion.getCommentReplyInformation(), 77,
                new PushCommentPayload(1003, 6006, 7, "Ответ на ваш комментарий", "push-1"));
        Bundle typed = new Bundle();
        typed.putCharSequence(PushDirectReplyService.KEY_TEXT_REPLY, "Спасибо, согласна!");
        Intent reply = new Intent();
        // addResultsToIntent stores the typed bundle in reply under the action's remote inputs,
        // the form that RemoteInput.getResultsFromIntent reads back.
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        // send merges the extras of reply into the action's PendingIntent and delivers it, so the
        // handler receives both the push payload and the typed text.
        action.getActionIntent().send(app, 0, reply);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 77 is the notification id passed to the action above, so the handler's answer is
        // expected under that same id.
        assertTrue(Launcher.idleUntil(() -> shadowOf(nm).getNotification(77) != null));
        Notification sent = shadowOf(nm).getNotification(77);
        assertEquals("Ответ отправлен", sent.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    private static boolean shows(View view, String text) {
        // Only views that are shown count, so a hidden TextView with the same text cannot satisfy
        // the wait; the text must also match exactly, not as a prefix.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
