/*
 * Runs two comment flows across several activities. Robolectric only records each start as an
 * intent, so nextStarted takes a recorded intent and each test builds the matching activity from
 * it by hand. The first test opens the comments of news 1003, signs in when the write button asks,
 * posts a comment through NewCommentActivity and hands the form's result back to the comments
 * screen. The second starts from the splash screen, follows a news item to its comments and
 * replies to one comment. The view helpers walk the decor view tree: find searches by text prefix
 * or by type, shownTexts collects only shown TextViews, and onScreen checks a view's bottom edge
 * against the root view.
 */
package ru.pelrorex.modules.comments.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.ui.activities.LoginActivityTest;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.start.Launcher;

/** The comments of a news item, and a comment written by a user who signs in on the way. */
@RunWith(Launcher.HostRunner.class)
public class FeedCommentsActivityTest {

    @Test
    public void showsTheServersCommentsAndListsAWrittenComment() {
        // News 1003 of the server's data file, with one comment.
        Activity newsItem = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain activity only serves as the context that starts the comments screen; its start
        // is recorded and read back by nextStarted.
        FeedCommentsActivity.start(newsItem, 1003, 1003, DocType.NEWS, false, null,
                "«Краснодар» возглавил таблицу РПЛ", 0, "14 декабря", null);
        Activity comments = Robolectric.buildActivity(FeedCommentsActivity.class, nextStarted()).setup().get();
        assertTrue(Launcher.idleUntil(() -> shownTexts(comments).contains("Ждём продолжения.")));

        // The write button asks a signed-out user to sign in first, then opens the comment form.
        find(comments.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        // Pressed while signed out, the write button records a start of ProfileActivity instead of
        // the comment form, which the class name check confirms.
        Intent loginIntent = nextStarted();
        assertEquals(ProfileActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(ProfileActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(ru.pelrorex.modules.core.R.id.email)).setText("ivan");
        ((PasswordView) login.findViewById(ru.pelrorex.modules.core.R.id.password)).setText("parol123");
        login.findViewById(ru.pelrorex.modules.core.R.id.login_button).performClick();
        // The one-element array lets the lambda keep the intent it polls for; the form's start
        // appears only after login completes, so nextStarted returns null until then.
        Intent[] formIntent = new Intent[1];
        assertTrue(Launcher.idleUntil(() -> (formIntent[0] = nextStarted()) != null));
        Activity form = Robolectric.buildActivity(NewCommentActivity.class, formIntent[0]).setup().get();

        ((EditText) form.findViewById(R.id.input)).setText("Заслуженное первое место!");
        // clickMenuItem calls the form's options item handling with action_send, the same path as
        // tapping send in the toolbar.
        shadowOf(form).clickMenuItem(R.id.action_send);
        assertTrue(Launcher.idleUntil(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not route a finished activity's result back by itself, so the result is
        // handed to the comments screen by hand, keyed by the form's start intent.
        shadowOf(comments).receiveResult(formIntent[0], shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(Launcher.idleUntil(() -> shownTexts(comments).contains("Заслуженное первое место!")));
        // The earlier comment must still be listed, so the new comment is added to the list rather
        // than replacing it.
        assertTrue(shownTexts(comments).contains("Ждём продолжения."));
    }

    /** From the main screen: a news item's footer, on the screen, opens its comments; a reply is sent with the reply
     * form's send button, which lies on the screen too. */
    @Test
    public void aNewsItemsFooterOpensItsCommentsAndAReplyIsSentWithTheFormsButton() {
        LoginActivityTest.logIn("maria", "zenit2024");
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        assertTrue(Launcher.idleUntil(() -> find(main.getWindow().getDecorView(), "«Зенит» обыграл «Спартак» в дерби") != null));
        View title = find(main.getWindow().getDecorView(), "«Зенит» обыграл «Спартак» в дерби");
        while (!title.isClickable()) title = (View) title.getParent();
        // The title is matched by text, so the click goes to its nearest clickable ancestor, the
        // one a user's tap would reach.
        title.performClick();
        Activity content = Robolectric.buildActivity(ContentActivity.class, nextStarted()).setup().get();
        View pane = content.findViewById(R.id.comments_pane);
        // Waits until the pane is laid out and its bottom edge lies within the root view before
        // clicking it.
        assertTrue(Launcher.idleUntil(() -> onScreen(pane)));
        pane.performClick();
        Activity comments = Robolectric.buildActivity(FeedCommentsActivity.class, nextStarted()).setup().get();
        // The wait below scrolls to each position in turn and idles the main looper so the
        // RecyclerView binds that row; only rows that are attached are children of the list, so
        // find sees the comment once its row is attached.
        RecyclerView list = comments.findViewById(ru.pelrorex.modules.core.R.id.list);
        // Scrolled down to the comment as a user would.
        assertTrue(Launcher.idleUntil(() -> list.getAdapter() != null && IntStream.range(0, list.getAdapter().getItemCount())
                .anyMatch(position -> { list.scrollToPosition(position); shadowOf(Looper.getMainLooper()).idle(); return find(list, "Наконец-то!") != null; })));
        // The wait's last scroll left the comment's row attached, so find can locate it again.
        View row = find(list, "Наконец-то!");
        while (row.getParent() != list) row = (View) row.getParent();
        // The climb stops at the list's direct child, the row itself, so the reply button is
        // looked up in this comment's row and not in another row.
        row.findViewById(R.id.reply).performClick();

        Activity form = Robolectric.buildActivity(NewCommentActivity.class, nextStarted()).setup().get();
        ((EditText) form.findViewById(R.id.input)).setText("Согласна с Олегом");
        View send = form.findViewById(R.id.send_button);
        // onScreen compares the button's bottom edge with the root view's height, so a button
        // pushed below the visible area fails here.
        assertTrue(onScreen(send));
        send.performClick();
        assertTrue(Launcher.idleUntil(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * Requires a shown view with a nonzero height whose bottom edge, its screen y plus its height,
     * is no lower than the root view's height; only the vertical bound is checked. For example, y
     * 1700 with height 120 against a root of 1800 fails, since 1820 exceeds 1800.
     */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The text view under {@code view} whose text starts with {@code text} (a feed title ends with its comments count). */
    private static View find(View view, String text) {
        // A prefix match lets a feed title followed by its comments count still match; the first
        // match in depth-first order wins, hidden views included.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns null when no recorded start is left, which the polling waits treat as not yet.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown ends the walk for its whole subtree, so text inside a gone or
        // invisible container is never collected.
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Depth-first search that checks view itself first and returns the first view of the type, or
     * null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
