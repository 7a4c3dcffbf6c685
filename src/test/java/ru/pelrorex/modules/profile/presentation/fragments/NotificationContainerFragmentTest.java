package ru.pelrorex.modules.profile.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.auth.LoginActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity;
import ru.pelrorex.modules.profile.presentation.views.NotificationCard;
import ru.pelrorex.start.Launcher;

/** Job 10: the signed-in user's notifications from the server; opening the system letter shows it on the
 * mail screen and marks it read on the server (the list opened again shows it read). */
@RunWith(Launcher.HostRunner.class)
public class NotificationContainerFragmentTest {

    private static final String LETTER = "Добро пожаловать!";

    @Test
    public void listsTheUsersNotificationsAndOpeningTheLetterMarksItRead() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(app, false, true, "test")).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("ivan");
        ((PasswordView) login.findViewById(R.id.password)).setText("parol123");
        login.findViewById(R.id.login_button).performClick();
        assertTrue("signed in", Launcher.idleUntil(login::isFinishing));
        shadowOf(app).clearNextStartedActivities();

        NotificationCard letter = letterCard(app);
        assertEquals("unread", ContextCompat.getColor(app, ru.pelrorex.modules.profile.R.color.white), letter.getCardBackgroundColor().getDefaultColor());
        letter.performClick();

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(MailActivity.class.getName(), mail.getComponent().getClassName());
        Activity letterScreen = Robolectric.buildActivity(MailActivity.class, mail).setup().get();
        assertTrue(Launcher.texts(letterScreen.getWindow().getDecorView()).contains(LETTER));

        int read = ContextCompat.getColor(app, ru.pelrorex.modules.profile.R.color.gray_F5);
        assertTrue("read on the server", Launcher.idleUntil(() -> letterCard(app).getCardBackgroundColor().getDefaultColor() == read));
    }

    /** Opens the notifications screen and returns the card of the system letter, the last of the user's list. */
    private static NotificationCard letterCard(Application app) {
        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(app, NotificationContainerFragment.Companion.newInstance())).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).containsAll(List.of("Согласна, отличная игра!", "Анна"))));
        RecyclerView list = activity.findViewById(ru.pelrorex.modules.profile.R.id.listRecycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).contains(LETTER)));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Launcher.texts(list.getChildAt(i)).contains(LETTER)) return (NotificationCard) list.getChildAt(i);
        }
        throw new AssertionError("no letter card");
    }
}
