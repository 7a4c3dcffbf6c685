/*
 * Signs users in through LoginActivity's own form, then drives the notifications list hosted in
 * ContainerActivity, the mail screen, and the MainActivity sidebar reached by following
 * Splash2Activity. signIn leaves a session that later screens use. letterCard builds a fresh
 * notifications screen on every call, so a second read shows the server's current state. Unread
 * and read cards are told apart by their background colour, and the sidebar badge by the text
 * after the entry's name. Started activities are read from shadows and built by hand.
 */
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
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.auth.LoginActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity;
import ru.pelrorex.modules.profile.presentation.views.NotificationCard;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.start.StartTest;

/** The signed-in user's notifications from the server; opening the system letter shows it on the
 * mail screen and marks it read on the server (the list opened again shows it read). Signed out, the list
 * shows its placeholders under the login prompt. */
@RunWith(Launcher.HostRunner.class)
public class NotificationContainerFragmentTest {

    /**
     * The system letter's text identifies both its card in the list and its content on the mail
     * screen.
     */
    private static final String LETTER = "Добро пожаловать!";

    @Test
    public void listsTheUsersNotificationsAndOpeningTheLetterMarksItRead() {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "ivan", "parol123");

        NotificationCard letter = letterCard(app);
        // An unread card's background uses the profile module's white; the comparison is made on
        // the default colour of the card's background state list.
        assertEquals("unread", ContextCompat.getColor(app, ru.pelrorex.modules.profile.R.color.white), letter.getCardBackgroundColor().getDefaultColor());
        letter.performClick();

        // signIn cleared earlier started activities, so the next intent is the one the card's
        // click started, not one left over from login.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(MailActivity.class.getName(), mail.getComponent().getClassName());
        Activity letterScreen = Robolectric.buildActivity(MailActivity.class, mail).setup().get();
        // The letter's text must be on the mail screen right after setup, with no wait.
        assertTrue(Launcher.texts(letterScreen.getWindow().getDecorView()).contains(LETTER));

        int read = ContextCompat.getColor(app, ru.pelrorex.modules.profile.R.color.gray_F5);
        // Each evaluation of this condition calls letterCard, which builds a new screen, so the
        // gray colour can only come from the read flag as the server now reports it.
        assertTrue("read on the server", Launcher.idleUntil(() -> letterCard(app).getCardBackgroundColor().getDefaultColor() == read));
    }

    @Test
    public void theSidebarBadgeShowsTheUnseenCountUntilTheListIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "maria", "zenit2024");
        // The test relies only on follow returning MainActivity, which the next line asserts.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        assertEquals(MainActivity.class, main.getClass());
        // The sidebar list is found by resource name through getIdentifier, so no compile-time R
        // field for it is needed.
        RecyclerView sidebar = main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
        // Scrolling to the last item lays out the entries near the bottom, so the notifications
        // entry's view can be found among the children.
        sidebar.scrollToPosition(sidebar.getAdapter().getItemCount() - 1);
        // the server's data file has one unseen notification for her (comments other tests post may add more)
        assertTrue(Launcher.idleUntil(() -> badge(sidebar) != null && badge(sidebar).matches("[1-9][0-9]*")));

        // The loop keeps the last child whose texts include the entry's name.
        View item = null; // the sidebar's notifications entry
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            if (Launcher.texts(sidebar.getChildAt(i)).contains("Уведомления")) item = sidebar.getChildAt(i);
        }
        // After the list opens, badge returns the empty string, because no non-empty text follows
        // the name any more.
        item.performClick();
        // the list opened: nothing is unseen any more, and the entry loses its badge
        assertTrue(Launcher.idleUntil(() -> "".equals(badge(sidebar))));
    }

    @Test
    public void signedOutTheListShowsItsPlaceholdersAndTheLoginPrompt() {
        // No signIn here, so the sidebar and the list are seen signed out; the StartTest helpers
        // find the sidebar and the entry's row.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        RecyclerView sidebar = StartTest.sidebar(main);
        sidebar.scrollToPosition(sidebar.getAdapter().getItemCount() - 1);
        // The entry must be laid out before its row can be fetched and clicked.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(sidebar).contains("Уведомления")));
        StartTest.sidebarRow(main, "Уведомления").performClick();
        // The login button's text is matched together with its "[button]" prefix, as
        // Launcher.texts reports it.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(main.getWindow().getDecorView()).containsAll(List.of(
                "Битва самых богатых клубов хоккея", "Иван Петров", "Сергей Орлов", "[button] Войти", "Регистрация"))));
        main.findViewById(ru.pelrorex.modules.profile.R.id.loginButton).performClick();
        // The login screen's intent is read from the main activity's shadow, not from the
        // application's.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text after the notifications entry's name: its badge, or "" when there is none. */
    private static String badge(RecyclerView sidebar) {
        // Returns null while no laid-out child holds the entry's name, which lets the wait tell
        // "not laid out yet" apart from "no badge".
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            List<String> texts = Launcher.texts(sidebar.getChildAt(i));
            if (texts.contains("Уведомления")) {
                // Texts such as "", "Уведомления", "", "1" give after = "", "1", and the first
                // non-empty entry, "1", is the badge.
                List<String> after = texts.subList(texts.indexOf("Уведомления") + 1, texts.size());
                return after.stream().filter(t -> !t.isEmpty()).findFirst().orElse("");
            }
        }
        return null;
    }

    /**
     * Fills the email and password fields and clicks login; a finishing login screen counts as
     * success. Started activities are then cleared, so later getNextStartedActivity calls see only
     * what the test itself starts.
     */
    private static void signIn(Application app, String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(app, false, true, "test")).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(name);
        ((PasswordView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        assertTrue("signed in", Launcher.idleUntil(login::isFinishing));
        shadowOf(app).clearNextStartedActivities();
    }

    /** Opens the notifications screen and returns the card of the system letter, the last of the user's list. */
    private static NotificationCard letterCard(Application app) {
        // Builds a new ContainerActivity on each call, so the list shows the server's data at that
        // moment.
        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(app, NotificationContainerFragment.Companion.newInstance())).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Two texts from the first notifications show that the list has loaded before it is
        // scrolled.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).containsAll(List.of("Согласна, отличная игра!", "Анна"))));
        RecyclerView list = activity.findViewById(ru.pelrorex.modules.profile.R.id.listRecycler);
        // The letter is the last item, so the list is scrolled to the end to lay its card out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).contains(LETTER)));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Launcher.texts(list.getChildAt(i)).contains(LETTER)) return (NotificationCard) list.getChildAt(i);
        }
        // Reached only if the letter's text is on screen but no direct child of the list holds it.
        throw new AssertionError("no letter card");
    }
}
