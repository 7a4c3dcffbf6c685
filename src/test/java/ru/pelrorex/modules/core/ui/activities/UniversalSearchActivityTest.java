/*
 * Searches through UniversalSearchActivity against the host server. A query is typed into the
 * search view without being submitted, the test waits for the result rows, and then it acts on
 * them. The first test taps a team's add button and checks both the local DBFlow Favorite table
 * and the server's export of the user's favourite tags. serverFavTags reads that export over plain
 * HTTP from the configured API base URL. row finds a result by the text of its name view.
 */
package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.start.Launcher;

/** The universal search finds the server's team (its sport and kind beside it), and its favourite button
 * adds it with the team's id and image, synced to the server;
 * it finds users and blogs. */
@RunWith(Launcher.HostRunner.class)
public class UniversalSearchActivityTest {

    @Test
    public void searchFindsTheServersTeamAndAddingItSyncsTheFavouriteTag() throws Exception {
        // The login is needed because the favourite is synced to this account's tags on the
        // server.
        LoginActivityTest.logIn("anna", "anna2000");
        UniversalSearchActivity activity = Robolectric.buildActivity(UniversalSearchActivity.class,
                UniversalSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        ((androidx.appcompat.widget.SearchView) activity.findViewById(R.id.searchView)).setQuery("Спарт", false);
        // setQuery with submit false means the results come from typing alone. idleUntil runs the
        // looper until the team's row is bound.
        assertTrue("the search lists the team", Launcher.idleUntil(() -> row(list, "Спартак") != null));
        // The row shows the team's sport and kind joined by " - ".
        assertTrue(Launcher.texts(row(list, "Спартак")).contains("Футбол - Команда"));

        // The favourite button sits inside the matching row, so the tap adds exactly that team.
        row(list, "Спартак").findViewById(R.id.addButton).performClick();
        // saved with the team's own id (not its tag's) and its image
        assertTrue("the team is a favourite", Launcher.idleUntil(() -> SQLite.select().from(Favorite.class).queryList()
                .stream().anyMatch(f -> "Спартак".equals(f.getName()) && f.getObjectId() == 2 && "/storage/img/team/2.png".equals(f.getImageUrl()))));
        // serverFavTags returns an empty string on any failure, so a failed request only prolongs
        // the wait until idleUntil gives up. The match is a plain substring test on the raw JSON.
        assertTrue("the server has the favourite tag", Launcher.idleUntil(() -> serverFavTags("anna").contains("Спартак")));
    }

    @Test
    public void searchFindsTheServersUserAndBlog() {
        // This test runs without logging in.
        UniversalSearchActivity activity = Robolectric.buildActivity(UniversalSearchActivity.class,
                UniversalSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        // A user and a blog of the server's data whose names hold the word.
        ((androidx.appcompat.widget.SearchView) activity.findViewById(R.id.searchView)).setQuery("ротор", false);
        // Users and blogs share the name view, so both rows are found by one helper and must be
        // present at the same time.
        assertTrue("the search lists the user and the blog", Launcher.idleUntil(() ->
                row(list, "Фанат Ротора") != null && row(list, "Ротор и весь Волгоград") != null));
    }

    /**
     * Returns the first attached row whose name view equals the given text, or null if there is
     * none. Off-screen rows are not children.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.name);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The user's favourite tags as the server that the app talks to lists them. */
    static String serverFavTags(String login) {
        // The base URL comes from a system property. If it is unset, the string starts with
        // "null", URL throws, and the catch turns that into an empty result. The login is appended
        // without encoding, and try-with-resources closes the stream.
        try (InputStream in = new URL(System.getProperty(ServerConfig.API_BASE_URL_PROPERTY) + "/stat/export/iphone/fav_tags.json?login=" + login).openStream()) {
            // Decoding as UTF-8 keeps the Cyrillic team names comparable with the literal in the
            // caller.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
