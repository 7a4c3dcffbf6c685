package ru.pelrorex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;

@RunWith(Launcher.HostRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheTourOnAFirstRunAndTheMainScreenOnceTheTourIsDone() {
        Activity tour = Launcher.follow(Splash2Activity.class, 2, false);
        assertEquals(TourActivity.class, tour.getClass());
        // The tour's first page: its title and the button that goes on, with its word.
        assertTrue(Launcher.texts(tour.getWindow().getDecorView()).containsAll(List.of("Выберите любимый турнир", "[button] Далее")));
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
}
