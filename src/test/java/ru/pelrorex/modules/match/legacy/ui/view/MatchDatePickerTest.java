/*
 * Builds MatchDatePicker in a plain Robolectric application and checks how it maps day offsets
 * from today to strip positions. Seven days start three days back, so position = offset + 3, and
 * selection outside the strip becomes -1.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day strip of the match center: seven days centred on today, positions from day offsets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchDatePickerTest {

    @Test
    public void todayIsTheCentre() {
        MatchDatePicker picker = new MatchDatePicker(RuntimeEnvironment.getApplication());
        assertEquals(7, picker.getItemCount());
        // A diff of -3 puts position 0 three days before today, so offset -3 maps to 0 and offset
        // 3 maps to 6.
        assertEquals(-3, picker.getDiffForStart());
        assertEquals(3, picker.getCenter());
        assertEquals(picker.getCenter(), picker.getPosition(0));
        assertEquals(0, picker.getPosition(-3));
        assertEquals(6, picker.getPosition(3));
    }

    @Test
    public void daysOutsideTheStripAreNotSelectable() {
        MatchDatePicker picker = new MatchDatePicker(RuntimeEnvironment.getApplication());
        assertTrue(picker.isValid(picker.getPosition(2)));
        // Offset 4 gives position 7 and offset -4 gives -1, both outside 0..6, so neither position
        // is valid.
        assertFalse(picker.isValid(picker.getPosition(4)));
        assertFalse(picker.isValid(picker.getPosition(-4)));

        // Offset 1 maps to position 1 + 3 = 4, while offset 10 is outside the strip and leaves the
        // selection at -1.
        picker.updateSelection(1);
        assertEquals(4, picker.getSelection());
        picker.updateSelection(10);
        assertEquals(-1, picker.getSelection());
    }
}
