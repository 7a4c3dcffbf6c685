/*
 * Inflates the calendar section row through its generated view binding under a plain Robolectric
 * application, then checks that the binding's views carry the ids from this module's R and that
 * the layout id resolves to the expected resource entry name.
 */
package ru.pelrorex.modules.auto_biathlon.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.auto_biathlon.R;

/** The build's resources: a first-commit binding inflates its layout with the ids that its R gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemAutoBiathlonCalendarSectionBindingTest {

    @Test
    public void inflatesItsLayoutWithThePinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping the application in the AppCompat light theme means theme attributes that the
        // layout resolves come from an AppCompat theme, not the bare application's.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light));
        // The FrameLayout parent with attachToParent false supplies layout params for the root
        // view without adding it to that parent.
        ItemAutoBiathlonCalendarSectionBinding binding =
                ItemAutoBiathlonCalendarSectionBinding.inflate(inflater, new FrameLayout(app), false);

        assertEquals(R.id.sectionName, binding.sectionName.getId());
        assertEquals(R.id.flag, binding.flag.getId());
        // The entry name check ties the number in R.layout to this exact layout file.
        assertEquals("item_auto_biathlon_calendar_section",
                app.getResources().getResourceEntryName(R.layout.item_auto_biathlon_calendar_section));
    }
}
