/*
 * Exercises the favourites screen against the stub server. After LoginActivityTest.logIn,
 * favourites come down from the server and fill its RecyclerView. Edits made by drag, by a direct
 * adapter move or by a close handle are committed through the save menu item, reaching the local
 * Favorite table, the server and the main screen's sidebar. The last test runs the new tour from
 * the splash screen and checks that the teams it saves are listed. row() and names() read only the
 * rows currently laid out, which is why the tests scroll or use tall-screen qualifiers before
 * looking. Most waits go through Launcher.idleUntil because loading and saving run off the main
 * thread.
 */
package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.pelrorex.modules.tour.R.id.button_next;
import static ru.pelrorex.modules.tour.R.id.button_save;
import static ru.pelrorex.modules.tour.R.id.search_container;
import static ru.pelrorex.modules.tour.R.id.search_edit_text;
import static ru.pelrorex.modules.tour.R.id.search_layout_container;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigTest;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouritesAdapter;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.start.StartTest;
import ru.pelrorex.stubs.server.StubServer;

/** After signing in, the user's favourite tags on the server come down to the favourites screen, whose
 * add button opens the search. */
@RunWith(Launcher.HostRunner.class)
public class FavouriteTagsActivityTest {

    @Test
    public void theServersFavouriteTagsOfTheUserAreListedAfterSigningIn() {
        // Signing in first lets the favourites sync from the server before the screen is built.
        LoginActivityTest.logIn("ivan", "parol123");
        FavouriteTagsActivity activity = open(FavouriteTagsActivity.Mode.SAVED_MODE);
        RecyclerView list = activity.findViewById(R.id.recycler);

        // The quick-access slots come first; the list is scrolled down to its end to see every tag.
        Set<String> seen = new HashSet<>();
        // Names seen at any scroll position accumulate in the set, because once scrolled only the
        // rows near the end stay laid out. Each poll scrolls to the last item again until both
        // expected names have appeared.
        assertTrue(Launcher.idleUntil(() -> {
            seen.addAll(names(list));
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return seen.containsAll(Arrays.asList("Зенит", "Премьер-лига"));
        }));
        // The tournament is kept under its own id, 51, by which the sidebar's quick access opens its page.
        assertTrue(SQLite.select().from(Favorite.class).queryList().stream().anyMatch(f -> f.getType() == 4 && f.getObjectId() == 51));
        // The add button opens the search.
        assertTrue(activity.fab.isShown());
        // The floating button's click records a start on this activity's shadow, which the next
        // line reads.
        activity.fab.performClick();
        assertEquals(UniversalSearchActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aFavouriteDraggedIntoTheQuickAccessIsListedInTheSidebarAndOpensItsPage() {
        // The main screen is brought up first so that its sidebar exists to show the saved
        // favourite afterwards.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        LoginActivityTest.logIn("ivan", "parol123");
        FavouriteTagsActivity activity = open(FavouriteTagsActivity.Mode.EDIT_MODE);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Also waits out any pending layout, so the positions read below are final.
        assertTrue(Launcher.idleUntil(() -> row(list, "Зенит") != null && !list.isLayoutRequested()));

        // Зенит, come down from the server after the quick-access slots, is dragged by its handle up
        // into one of the empty slots, and the order is saved.
        View handle = row(list, "Зенит").findViewById(R.id.moveIcon);
        int[] at = new int[2];
        int[] listAt = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        // The list's dispatchTouchEvent takes coordinates in its own space. So x and y are the
        // handle's window position minus the list's, plus half the handle's size to hit its
        // centre. For example, a 48×48 handle at (350, 900) in a list at (0, 100) gives x = 374
        // and y = 824.
        float x = at[0] - listAt[0] + handle.getWidth() / 2f;
        float y = at[1] - listAt[1] + handle.getHeight() / 2f;
        // up to just above the last slot's top (the third row)
        float up = list.findViewHolderForAdapterPosition(2).itemView.getTop() - row(list, "Зенит").getTop() - 1;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The move is split into eight equal steps, with layout settled after each, so the drag
        // passes the rows one by one instead of jumping.
        for (int step = 1; step <= 8; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + up * step / 8);
            Launcher.idleUntil(() -> !list.isLayoutRequested());
        }
        touch(list, MotionEvent.ACTION_UP, x, y + up);
        // A position below 3 means the row ended in one of the first three rows; the listed names
        // go into the failure message.
        assertTrue(names(list).toString(), list.getChildAdapterPosition(row(list, "Зенит")) < 3);
        // The reorder is committed only by the save item, after which the sidebar is expected to
        // list the team.
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_save_favorites);

        assertTrue(Launcher.idleUntil(() -> Launcher.texts(StartTest.sidebar(main)).contains("Зенит")));
        StartTest.sidebarRow(main, "Зенит").performClick();
        // The sidebar row starts the team's screen on the application, so the start is read from
        // the application's shadow, not the activity's.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The last favourite, dropped straight onto the first empty quick-access slot, takes it; the others stay. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aFavouriteDroppedOnASlotRowsAboveLeavesTheOthersListed() {
        LoginActivityTest.logIn("ivan", "parol123");
        FavouriteTagsActivity activity = open(FavouriteTagsActivity.Mode.EDIT_MODE);
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(Launcher.idleUntil(() -> names(list).containsAll(Arrays.asList("Зенит", "Премьер-лига"))
                && !list.isLayoutRequested()));
        Set<String> listed = new HashSet<>(names(list));
        // This row is only found because the tall qualifier keeps every row laid out; otherwise
        // findViewHolderForAdapterPosition would return null for an off-screen position.
        View last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        String dragged = ((TextView) last.findViewById(R.id.name)).getText().toString();

        ((FavouritesAdapter) list.getAdapter()).onItemMove(list.getChildAdapterPosition(last), 0);
        assertTrue(Launcher.idleUntil(() -> !list.isLayoutRequested()));
        // Comparing sets checks that the move lost or added no name, whatever the order.
        assertEquals(listed, new HashSet<>(names(list)));
        assertEquals(0, list.getChildAdapterPosition(row(list, dragged)));
    }

    /** Edit mode, open while the user signs in: the synced favourites come in, a favourite's close handle takes it
     * off the list, and saving takes it off the server's favourite tags. */
    @Test
    public void aFavouriteRemovedByItsCloseHandleLeavesTheListAndTheServer() {
        // The screen is opened before signing in, so the favourites must arrive while it is
        // already showing.
        FavouriteTagsActivity activity = open(FavouriteTagsActivity.Mode.EDIT_MODE);
        LoginActivityTest.logIn("maria", "zenit2024");
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertTrue(Launcher.idleUntil(() -> row(list, "Спартак") != null));

        // The close icon removes the row only from the list. The server changes only on the save
        // below.
        row(list, "Спартак").findViewById(R.id.closeIcon).performClick();
        assertTrue(Launcher.idleUntil(() -> row(list, "Спартак") == null));
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_save_favorites);
        // A total of 0 in the server's favourites for this user shows that the removal reached the
        // server and left none.
        assertTrue(Launcher.idleUntil(() -> UniversalSearchActivityTest.serverFavTags("maria").contains("\"total\":0")));
    }

    /**
     * The new tour: a team of Футбол's list and one found by the search (its row telling its sport and kind)
     * are saved with their object ids and images, and Избранное lists them.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void teamsPickedInTheNewTourAreListedInTheFavourites() throws Exception {
        // The API base property is kept here so the finally block can restore it for later tests,
        // whatever this test leaves there.
        String sharedServer = System.getProperty(ServerConfig.API_BASE_URL_PROPERTY);
        // The remote config of a server of its own opens the new tour; the app's API stays on the shared one.
        StubServer server = RemoteConfigTest.newTourServer();
        try {
            // step() reads whichever fragment the tour shows at that moment, so every lookup goes
            // through it again after a step changes.
            FragmentActivity tour = (FragmentActivity) Launcher.follow(Splash2Activity.class, 2, false);
            assertTrue(Launcher.idleUntil(() -> step(tour).getView().findViewById(button_next) != null));
            step(tour).getView().findViewById(button_next).performClick();
            assertTrue(Launcher.idleUntil(() -> row(step(tour).getView().findViewById(R.id.recycler_view), "Футбол") != null));
            View favourites = step(tour).getView();
            // Clicking the sport row lists its teams, from which one is picked next.
            row(favourites.findViewById(R.id.recycler_view), "Футбол").performClick();
            assertTrue(Launcher.idleUntil(() -> row(favourites.findViewById(R.id.recycler_view), "Зенит") != null));
            row(favourites.findViewById(R.id.recycler_view), "Зенит").performClick();

            // Opens the search panel inside the same step; its edit text appears asynchronously,
            // hence the wait.
            favourites.findViewById(search_layout_container).performClick();
            View found = favourites.findViewById(search_container);
            assertTrue(Launcher.idleUntil(() -> found.findViewById(search_edit_text) != null));
            EditText query = found.findViewById(search_edit_text);
            query.setText("УНИКС");
            // The search is triggered as the keyboard's search action would trigger it; setting
            // the text alone does not search.
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Launcher.idleUntil(() -> row(found.findViewById(R.id.recycler_view), "УНИКС") != null));
            // The found row's subtitle, giving its sport and kind, must be among the panel's
            // texts.
            assertTrue(Launcher.texts(found).contains("Баскетбол, Команда"));
            row(found.findViewById(R.id.recycler_view), "УНИКС").performClick();
            // The current fragment is kept so the wait below can tell when the tour has moved past
            // the save step.
            Fragment saving = step(tour);
            favourites.findViewById(button_save).performClick();
            // The tour shows its next step once its save has ended (on a background thread); Избранное opened
            // while it runs misses the change, which reaches its list's reload off the main thread.
            assertTrue(Launcher.idleUntil(() -> step(tour) != saving));

            // Opened only after the tour has moved on, so the saved teams are already in the local
            // store.
            FavouriteTagsActivity activity = open(FavouriteTagsActivity.Mode.SAVED_MODE);
            assertTrue(Launcher.idleUntil(() -> names(activity.findViewById(R.id.recycler)).containsAll(List.of("Зенит", "УНИКС"))));
            // The found team must be stored with object id 23002 and the image path the server
            // gave it.
            assertTrue(SQLite.select().from(Favorite.class).queryList().stream().anyMatch(f -> f.getObjectId() == 23002
                    && "/storage/img/team/23002.png".equals(f.getImageUrl())));
        } finally {
            System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, sharedServer);
            // The stub server is stopped even when an assertion has failed.
            server.stop();
        }
    }

    private static Fragment step(FragmentActivity tour) {
        return tour.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void touch(View view, int action, float x, float y) {
        // Each call builds a fresh MotionEvent at the current uptime with no meta state; the view
        // receives it as a touch at (x, y) in its own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Избранное opened in {@code mode}, as the sidebar and the tour open it. */
    private static FavouriteTagsActivity open(FavouriteTagsActivity.Mode mode) {
        // Built through setup, so the screen is created, resumed and laid out before it is
        // returned.
        return Robolectric.buildActivity(FavouriteTagsActivity.class,
                FavouriteTagsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), mode, false)).setup().get();
    }

    /** The list's row of the favourite with this name, null while none is shown. */
    private static View row(RecyclerView list, String name) {
        // Only attached children are scanned, so a row scrolled out of view counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Children without a name view are skipped, so the result lists only rows that show a
        // name, in layout order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null) names.add(text.getText().toString());
        }
        return names;
    }
}
