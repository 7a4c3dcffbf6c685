/*
 * Drives the MVP picker against the test server. It opens the picker through
 * PickMvpActivity.start, waits for the player rows and taps one. A refused vote must then show the
 * error and start nothing, and a successful one must finish the picker and start MvpActivity. The
 * first test depends on its order: signed out it is refused, after sign-in it succeeds, and the
 * same user's second vote is refused. Each started intent is taken from the application shadow's
 * queue, so each check consumes the intent it inspects.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.pelrorex.modules.core.ui.activities.LoginActivityTest;
import ru.pelrorex.modules.core.ui.activities.auth.LoginActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.start.Launcher;

/**
 * The MVP vote: the picker lists the match's players from the server, a signed-in user's tap votes for
 * one, and the results screen that opens shows him with his share of the votes; a vote that the server
 * refuses (signed out, or a second one) shows the picker's error instead.
 */
@RunWith(Launcher.HostRunner.class)
public class PickMvpActivityTest {

    @Test
    public void votingForAPlayerOpensTheResultsWithHisShare() {
        Application app = RuntimeEnvironment.getApplication();
        // signed out, the server refuses the vote: the picker shows its error and opens no results
        assertRefused(voteForWendel(app));

        // the vote counts a signed-in user's pick: a user signs in first
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.Companion.getIntent(app, false, false, "match")).setup().get();
        ((EditText) login.findViewById(ru.pelrorex.modules.core.R.id.email)).setText("oleg");
        ((PasswordView) login.findViewById(ru.pelrorex.modules.core.R.id.password)).setText("hockey77");
        // The test waits for the login activity to finish as proof that sign-in completed before
        // the next vote.
        login.findViewById(ru.pelrorex.modules.core.R.id.login_button).performClick();
        assertTrue(Launcher.idleUntil(login::isFinishing));

        Activity picker = voteForWendel(app);
        // The picker finishes only after a successful vote, so its intent to the results is the
        // next one in the queue.
        assertTrue(Launcher.idleUntil(() -> picker.isFinishing()));
        Intent results = shadowOf(app).getNextStartedActivity();
        assertNotNull(results);
        assertEquals(MvpActivity.class.getName(), results.getComponent().getClassName());

        // The results screen is built from the very intent the picker started, so it gets the
        // picker's match extras.
        Activity activity = Robolectric.buildActivity(MvpActivity.class, results).setup().get();
        RecyclerView rated = activity.findViewById(R.id.recycler_view);
        assertTrue(Launcher.idleUntil(() -> row(rated, "Вендел") != null));
        // Wendel holds the only vote in this match, so his share is 100%; the row's texts are the
        // failure message.
        assertTrue(Launcher.allTexts(row(rated, "Вендел"), false).toString(), Launcher.allTexts(row(rated, "Вендел"), false).contains("100%"));

        // a second vote for the same match is refused as well
        assertRefused(voteForWendel(app));
    }

    /** The picker turned while its vote is under way still ends in the results screen. */
    @Test
    public void aVoteGoingOnWhileThePickerIsRecreatedOpensTheResults() {
        Application app = RuntimeEnvironment.getApplication();
        // The user must be signed in, otherwise the server refuses the vote as in the first test.
        LoginActivityTest.logIn("ivan", "parol123");

        // The picker's intent is taken from the application's queue of started activities and
        // passed to a controller, so that the picker can be recreated later.
        PickMvpActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "Зенит — Спартак", 8001, true, 208);
        ActivityController<PickMvpActivity> controller = Robolectric.buildActivity(PickMvpActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        assertTrue(Launcher.idleUntil(() -> row(list, "Вендел") != null));
        row(list, "Вендел").performClick();
        // Recreating the picker while its vote request is still under way requires the vote's
        // result to reach the new instance.
        controller.recreate();

        // controller.get() returns the recreated picker, not the instance whose row was tapped.
        assertTrue(Launcher.idleUntil(() -> controller.get().isFinishing()));
        assertEquals(MvpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the picker as the match screen does it, from an activity, and taps Вендел. */
    private static Activity voteForWendel(Application app) {
        // Uses the same arguments as the recreation test, so every vote in this file goes to match
        // 8001.
        PickMvpActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "Зенит — Спартак", 8001, true, 208);
        Activity picker = Robolectric.buildActivity(PickMvpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertTrue(Launcher.idleUntil(() -> row(list, "Вендел") != null));
        row(list, "Вендел").performClick();
        return picker;
    }

    private static void assertRefused(Activity picker) {
        // A refused vote shows the generic no-connection error string rather than a message of its
        // own.
        String error = picker.getString(R.string.error_no_connection);
        // The whole decor view is searched, because the error appears outside the player list.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(picker.getWindow().getDecorView()).contains(error)));
        // A refused vote leaves the picker open; getNextStartedActivity returns null when nothing
        // was started.
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, and null is returned until a row shows the text,
        // which is the condition the callers poll on.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Launcher.allTexts(list.getChildAt(i), false).contains(text)) return list.getChildAt(i);
        }
        return null;
    }
}
