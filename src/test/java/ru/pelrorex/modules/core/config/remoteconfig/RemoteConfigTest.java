/*
 * Runs the app through Launcher against its own StubServer, whose remote_config object switches
 * the onboarding test to the new onboarding. Following the splash screen reaches NewTourActivity
 * first and then MainActivity. The test finds the bonuses drawer item in the sidebar's
 * FastAdapter, scrolls it into view, checks its label, clicks it and waits for a resumed
 * BookmakerValidationFragment. The shared API address property is restored in finally, so later
 * tests use the shared server again.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.sidebar.SidebarBookmakerBonusesDrawerItem;
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.stubs.server.StubServer;

/**
 * The server's remote config values reach the app through the splash's remote-config task: a tour group
 * set in the server's data opens the new tour, and the shipped switches put the bonuses in the sidebar.
 */
@RunWith(Launcher.HostRunner.class)
public class RemoteConfigTest {

    @Test
    public void theServersValuesOpenTheNewTourAndPutTheBonusesInTheSidebar() throws Exception {
        // Saved before newTourServer overwrites the property, so the finally block can put it back
        // even when an assertion fails.
        String sharedServer = System.getProperty(ServerConfig.API_BASE_URL_PROPERTY);
        StubServer server = newTourServer();
        try {

            // The two follow calls differ only in their second argument; the smaller one is
            // expected to stop at the new tour.
            assertEquals(NewTourActivity.class, Launcher.follow(Splash2Activity.class, 2, false).getClass());
            // Its pages, each shown by its entry animations, lead to the main screen.
            Activity main = Launcher.follow(Splash2Activity.class, 3, false);
            assertEquals(MainActivity.class, main.getClass());

            RecyclerView sidebar = main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
            FastAdapter<?> items = (FastAdapter<?>) sidebar.getAdapter();
            int position = 0;
            while (position < items.getItemCount() && !(items.getItem(position) instanceof SidebarBookmakerBonusesDrawerItem)) position++;
            assertTrue("the bonuses entry", position < items.getItemCount());
            sidebar.scrollToPosition(position);
            // Copied into an effectively final local so the lambdas below can capture it.
            int shown = position;
            // A view holder exists only after the scroll has laid the row out, so the test idles
            // until one appears.
            assertTrue(Launcher.idleUntil(() -> sidebar.findViewHolderForAdapterPosition(shown) != null));
            View entry = sidebar.findViewHolderForAdapterPosition(shown).itemView;
            assertTrue(Launcher.texts(entry).toString(), Launcher.texts(entry).contains("Бонусы букмекеров (18+)"));

            entry.performClick();
            // The click is expected to open the age check, and the wait ends only when the
            // fragment is both added and resumed.
            assertTrue("the age check", Launcher.idleUntil(() -> ((FragmentActivity) main).getSupportFragmentManager().getFragments()
                    .stream().anyMatch(fragment -> fragment instanceof BookmakerValidationFragment && fragment.isResumed())));
        } finally {
            System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, sharedServer);
            server.stop();
        }
    }

    /** A server of its own whose remote config opens the new tour; the app's remote config is pointed at it. */
    public static StubServer newTourServer() throws IOException {
        StubServer server = StubServer.start();
        // This single remote_config entry is what is expected to send the splash screen to the new
        // tour.
        server.getStore().object("remote_config").addProperty("ab_test_onboarding", "new_onboarding");
        // Callers restore the previous property and stop the server themselves, as the test above
        // does in finally.
        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }
}
