/*
 * Starts NewCommentActivity for news 1005 from a plain activity, builds it from the recorded start
 * intent and types a comment that the server's automoderator flags. It presses send through the
 * options menu, then waits for the toxicity warning to become visible. Finally it checks that the
 * warning's text points to the community rules and that the form stays open instead of finishing.
 */
package ru.pelrorex.modules.comments.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.start.Launcher;

@RunWith(Launcher.HostRunner.class)
public class NewCommentActivityTest {

    @Test
    public void aCommentThatTheAutomoderatorFlagsIsHeldBackWithAWarning() {
        Activity newsItem = Robolectric.buildActivity(Activity.class).setup().get();
        NewCommentActivity.start(newsItem, 1005, 1005, DocType.NEWS, "news/1005/add_comment", null,
                "Жеребьёвка плей-офф Лиги чемпионов пройдёт в пятницу", "14 декабря");
        Activity form = Robolectric.buildActivity(NewCommentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // "казино" is on the server's automoderator list.
        ((EditText) form.findViewById(R.id.input)).setText("Лучшее казино только у нас");
        // Sending goes through the options item handler with action_send, the same path as the
        // toolbar's send button.
        shadowOf(form).clickMenuItem(R.id.action_send);

        View warning = form.findViewById(R.id.toxicity_warning);
        assertTrue(Launcher.idleUntil(() -> warning.getVisibility() == View.VISIBLE));
        assertTrue(((TextView) form.findViewById(R.id.toxicity_warning_text)).getText().toString().contains("правила сообщества"));
        // An accepted comment finishes the form with RESULT_OK, while a held-back one must leave
        // the form open.
        assertFalse(form.isFinishing());
    }
}
