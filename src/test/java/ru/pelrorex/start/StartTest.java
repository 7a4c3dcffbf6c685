package ru.pelrorex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.view.ToolbarSwitcher;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;

@RunWith(Launcher.HostRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheTourOnAFirstRunAndTheMainScreenOnceTheTourIsDone() {
        assertEquals(TourActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());
        // Going through the tour's pages ends it on the main screen; the next start skips the tour.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(MainActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());

        // The main screen: the index feed with the server's main news, and the sidebar with its sections,
        // open on the first start.
        List<String> shown = Launcher.texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("«Зенит» обыграл «Спартак» в дерби")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Главная", "Моя лента", "Матчи", "Закладки", "Футбол")));
    }

    @Test
    public void aSportInTheSidebarOpensItsSectionWithTheSwitcherInTheToolbar() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        sidebarRow(main, "Футбол").performClick();

        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        assertTrue(Launcher.idleUntil(() -> switcher(toolbar) != null));
        assertEquals(List.of("Футбол", "Главная"), Launcher.texts(switcher(toolbar)));
    }

    /** The sidebar's row that shows this text. */
    static View sidebarRow(Activity main, String text) {
        RecyclerView sidebar = main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            if (Launcher.texts(sidebar.getChildAt(i)).contains(text)) return sidebar.getChildAt(i);
        }
        throw new AssertionError("no sidebar row " + text + " in " + Launcher.texts(sidebar));
    }

    private static ToolbarSwitcher switcher(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ToolbarSwitcher) return (ToolbarSwitcher) toolbar.getChildAt(i);
        }
        return null;
    }
}
