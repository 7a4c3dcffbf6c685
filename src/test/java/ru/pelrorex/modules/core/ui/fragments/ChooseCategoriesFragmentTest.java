/*
 * Ticks a sport in the sports chooser with a real touch and checks that a fresh chooser shows it
 * ticked. The tall screen qualifier lets the whole list lay out, so box can find the sport among
 * the attached rows. The test first follows the app's start so that the sports data exists before
 * the chooser opens.
 */
package ru.pelrorex.modules.core.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.ChooseCategoriesActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.start.Launcher;

/** The sidebar's sports chooser (Виды спорта): a sport ticked on its check box is saved and shows ticked when the chooser opens again. */
@RunWith(Launcher.HostRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChooseCategoriesFragmentTest {

    @Test
    public void sportTickedOnItsBoxIsSaved() {
        // the sports come down as the app starts
        Launcher.follow(Splash2Activity.class, 3, false);
        // The chooser is built with no extras, as the sidebar would open it.
        Activity chooser = Robolectric.buildActivity(ChooseCategoriesActivity.class).setup().get();
        assertTrue(Launcher.idleUntil(() -> box(chooser, "Теннис") != null));
        CheckBox box = box(chooser, "Теннис");
        // The box starts unticked, so a ticked state later can only come from this tap.
        assertFalse(box.isChecked());
        // a finger's tap on the box, which its row takes
        View row = (View) box.getParent();
        // getX and getY are relative to the box's parent, the row that receives the events, so
        // this is the box's centre in the row's coordinates. For example, a 48px box at x 300
        // gives 324.
        float x = box.getX() + box.getWidth() / 2f, y = box.getY() + box.getHeight() / 2f;
        // DOWN at time 0 and UP at 10 ms at the same point make a tap, not a long press. Sending
        // them to the row puts the tap through its own touch handling, where performClick on the
        // box would skip it.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs any posted click work before the done button saves the
        // choice.
        shadowOf(Looper.getMainLooper()).idle();
        // The done button is expected to save the choice and finish the chooser.
        chooser.findViewById(R.id.doneButton).performClick();
        assertTrue(Launcher.idleUntil(chooser::isFinishing));

        // A new activity has to read the saved choice back, so the wait covers both finding the
        // row and seeing it ticked.
        Activity again = Robolectric.buildActivity(ChooseCategoriesActivity.class).setup().get();
        assertTrue(Launcher.idleUntil(() -> box(again, "Теннис") != null && box(again, "Теннис").isChecked()));
    }

    /**
     * Matches a sport by the check box's own label. The null check covers a missing list, and the
     * method returns null when no bound row matches.
     */
    private static CheckBox box(Activity chooser, String sport) {
        RecyclerView list = chooser.findViewById(R.id.list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.checkbox);
            if (box != null && sport.contentEquals(box.getText())) return box;
        }
        return null;
    }
}
