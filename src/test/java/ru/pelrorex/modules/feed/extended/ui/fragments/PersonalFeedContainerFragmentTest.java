/*
 * Signs a user in through LoginActivityTest's helper, follows the splash to the main screen, and
 * opens the personal feed by clicking the sidebar row whose texts include its title. It then
 * scrolls one screen at a time, gathering every text it passes, until the known oldest item is
 * seen. Next it checks which items did and did not appear, scrolls further to confirm the list
 * ends on that item, and finally pulls to refresh and waits for the item count to fall back to the
 * first page's.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.LoginActivityTest;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.start.Launcher;

/**
 * Personal feed: a signed-in user with favourites (oleg follows СКА and КХЛ in the server's data) opens
 * "Моя лента" from the sidebar and sees the news, posts and statuses of his tags only; at the list's end the next
 * page comes (his tags hold more than the 25 items of a page) and the list ends without a loading footer; pulled
 * down, it loads again from the top.
 */
@RunWith(Launcher.HostRunner.class)
public class PersonalFeedContainerFragmentTest {

    @Test
    public void theFeedShowsTheItemsOfTheUsersTagsLoadsMoreAndRefreshes() throws ReflectiveOperationException {
        LoginActivityTest.logIn("oleg", "hockey77");
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        // The drawer's list is found through getIdentifier by its id name, because no R constant
        // for it is used here.
        RecyclerView sidebar = main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
        // Only rows the drawer has laid out are its children, so the feed's row must be among the
        // visible ones.
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            if (Launcher.texts(sidebar.getChildAt(i)).contains("Моя лента")) sidebar.getChildAt(i).performClick();
        }
        assertTrue(Launcher.idleUntil(() -> main.findViewById(R.id.list) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(R.id.list)).getAdapter() != null));
        assertEquals("Моя лента", ((AppCompatActivity) main).getSupportActionBar().getTitle());
        RecyclerView list = main.findViewById(R.id.list);
        // The count after the first load. Matching it again after the refresh shows the list was
        // reset to one page rather than appended to.
        int firstPage = list.getAdapter().getItemCount();

        // The user scrolls down to the list's end: the second page comes (its last item is the oldest), then no more.
        Set<String> seen = new HashSet<>();
        // Each pass records the visible texts before scrolling one screen down, so rows that
        // scroll out of view are not lost. The loop stops once the oldest item has been seen.
        assertTrue(Launcher.idleUntil(() -> {
            seen.addAll(Launcher.allTexts(list, false));
            list.scrollBy(0, list.getHeight());
            return seen.contains("КХЛ: обзор игрового дня №20");
        }));
        assertTrue(seen.toString(), seen.containsAll(List.of("СКА выглядит очень уверенно в этом сезоне.",
                "СКА продлил победную серию до пяти матчей", "Что не так с обороной «Металлурга»",
                "Хоккейный выезд в Петербург: заметки")));
        assertFalse(seen.contains("«Зенит» обыграл «Спартак» в дерби"));
        // A one-element array lets the lambda change the counter. The condition turns true only
        // after more than 20 scrolls, which leaves time for any further page to load before the
        // end of the list is checked.
        int[] scrolls = {0};
        Launcher.idleUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return ++scrolls[0] > 20;
        });
        // the list ends on that item, with no loading footer left under it
        assertTrue(Launcher.allTexts(list.getChildAt(list.getChildCount() - 1), false).contains("КХЛ: обзор игрового дня №20"));

        // Back at the top, the user pulls the list down: it loads its first page again.
        list.scrollToPosition(0);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        // A pull only starts a refresh when the list can no longer scroll up, so the test waits
        // until it is at the top.
        assertTrue(Launcher.idleUntil(() -> !list.canScrollVertically(-1)));
        pullDown(swipe);
        assertTrue(Launcher.idleUntil(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() == firstPage));
    }

    /**
     * The pull gesture, which sets the spinner going; Android calls the layout's listener once the spinner's
     * animation has run, which takes a drawn window, so here the listener is called as that animation's end does.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Each pair is an action and a y coordinate: a touch down near the top, a short move, a
        // long move down to 1500, then release at the same place.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 1500},
                {MotionEvent.ACTION_UP, 1500}}) {
            MotionEvent event = MotionEvent.obtain(t, t, step[0], x, step[1], 0);
            swipe.dispatchTouchEvent(event);
            event.recycle();
        }
        assertTrue(swipe.isRefreshing());
        // mListener is SwipeRefreshLayout's private field holding the listener set on it. Reading
        // it by reflection lets the test call onRefresh itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
