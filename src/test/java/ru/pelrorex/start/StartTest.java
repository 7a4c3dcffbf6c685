package ru.pelrorex.start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;

@RunWith(Launcher.HostRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheTourOnAFirstRunAndTheMainScreenOnceTheTourIsDone() {
        assertEquals(TourActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());
        // Going through the tour's pages ends it on the main screen; the next start skips it.
        assertEquals(MainActivity.class, Launcher.follow(Splash2Activity.class, 3, false).getClass());
        assertEquals(MainActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());
    }
}
