/*
 * Drives the status screens end to end under Launcher.HostRunner, which starts Launcher.server()
 * and gives the device an ANDROID_ID before each test, so every list row comes from that server's
 * data. Each test builds an activity with Robolectric, waits for its background loading through
 * Launcher.idleUntil, and moves from screen to screen by taking the intent a screen started
 * through nextStarted and building the named activity from it. Screen state passes between steps
 * only through the app itself (sign-in, the published status, the DBFlow status cache). The
 * private helpers scroll a RecyclerView one position at a time and collect only the texts that are
 * actually shown, because rows away from the scroll position have no views to read.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.LoginActivityTest;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.ui.views.StatusTagSuggestionView;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache_Table;
import ru.pelrorex.start.Launcher;

/** The list of new statuses, and a status with a picture that a user who signs in on the way publishes; the sidebar's
 * "Прямо сейчас" with its tabs; a status that the server no longer has. */
@RunWith(Launcher.HostRunner.class)
public class StatusesListActivityTest {

    /**
     * The chain runs list, sign-in, form, gallery result, form publish, then back to the same list
     * activity, which is still alive and reloads, and ends in the image viewer.
     */
    @Test
    public void showsTheServersStatusesAndANewStatus() throws Exception {
        // As the app link for new statuses opens it.
        Activity statuses = Robolectric.buildActivity(StatusesListActivity.class,
                StatusesListActivity.createIntent(RuntimeEnvironment.getApplication(), StatusType.NEW.name())).setup().get();
        // The list's id comes from the core module's R, not from this module's R imported above.
        RecyclerView list = statuses.findViewById(ru.pelrorex.modules.core.R.id.list);
        // More than one item is required because position 0 is the "write a status" row checked
        // below, so a count of 2 or more means server statuses have arrived.
        assertTrue(Launcher.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // A status of the server's data file.
        assertTrue(Launcher.idleUntil(() -> scrollUntilShown(list, "СКА выглядит очень уверенно в этом сезоне.")));

        // The first row writes a status; a signed-out user signs in first.
        list.scrollToPosition(0);
        // scrollToPosition only asks for a layout, so this waits until the first child view really
        // is adapter position 0 before that child is read and clicked; the result is not asserted,
        // and the next line fails if it never holds.
        Launcher.idleUntil(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        assertTrue(Launcher.texts(list.getChildAt(0)).contains("Написать статус"));
        list.getChildAt(0).performClick();
        // Each nextStarted call takes one intent off the application's queue of started
        // activities, so the calls must follow the order in which screens start.
        Intent loginIntent = nextStarted();
        assertEquals(ProfileActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(ProfileActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(ru.pelrorex.modules.core.R.id.email)).setText("oleg");
        ((PasswordView) login.findViewById(ru.pelrorex.modules.core.R.id.password)).setText("hockey77");
        // After sign-in the app starts the form by itself, possibly after background work, so the
        // next line polls for the intent instead of reading it once.
        login.findViewById(ru.pelrorex.modules.core.R.id.login_button).performClick();
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // intent out of the idleUntil condition.
        Intent[] formIntent = new Intent[1];
        assertTrue(Launcher.idleUntil(() -> (formIntent[0] = nextStarted()) != null));
        Activity form = Robolectric.buildActivity(NewStatusActivity.class, formIntent[0]).setup().get();

        ((EditText) form.findViewById(R.id.input)).setText("Хоккейный вечер удался! #СКА");
        // With a picture from the device's gallery.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(form.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(form.getPackageManager()).addIntentFilterForActivity(gallery, images);
        File picture = new File(form.getCacheDir(), "rink.png");
        // A real 40 by 30 PNG is written into the form's cache directory so that the app can read
        // an actual image from the file URI returned below.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        form.findViewById(R.id.attach_image_btn).performClick();
        // getNextStartedActivityForResult yields the pick intent together with its request code,
        // and receiveResult delivers RESULT_OK with the file URI to the form as if the gallery had
        // answered.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The attach button becoming disabled is the only sign the test has that the picture was
        // taken up.
        assertTrue(Launcher.idleUntil(() -> !form.findViewById(R.id.attach_image_btn).isEnabled()));
        shadowOf(form).clickMenuItem(R.id.action_publish_status);
        // The form finishing is taken as the sign that publishing went through.
        assertTrue(Launcher.idleUntil(form::isFinishing));

        // The list reloads with the published status and its picture, which a tap opens in the image viewer.
        assertTrue(Launcher.idleUntil(() -> scrollUntilShown(list, "Хоккейный вечер удался! #СКА")));
        // The loop keeps the last shown child whose texts include the new status.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains("Хоккейный вечер удался! #СКА")) row = list.getChildAt(i);
        }
        View image = row.findViewById(R.id.image_container);
        assertTrue(image.isShown());
        image.performClick();
        Intent viewer = nextStarted();
        assertEquals(UrlImageActivity.class.getName(), viewer.getComponent().getClassName());
        Activity photo = Robolectric.buildActivity(UrlImageActivity.class, viewer).setup().get();
        // The photo view is checked with isShown, so it must be visible along with all its
        // parents, not merely present.
        assertTrue(Launcher.idleUntil(() -> photo.findViewById(ru.pelrorex.modules.core.R.id.photo).isShown()));
    }

    /**
     * Here sign-in happens before the form opens, and the published status is read back on its own
     * screen, not from a list row.
     */
    @Test
    public void aPickedTagNamedTwiceIsPublishedWithBothNamesIntact() {
        // LoginActivityTest.logIn with these credentials runs before the form exists, so this form
        // starts already signed in.
        LoginActivityTest.logIn("oleg", "hockey77");
        Activity form = Robolectric.buildActivity(NewStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewStatusActivity.class)).setup().get();
        EditText input = form.findViewById(R.id.input);
        // The tag is picked from the suggestions for what the user types, then named again.
        input.append("#СКА");
        View[] suggestion = new View[1];
        // The search starts from the window's decor view, not the form's content, and returns the
        // first StatusTagSuggestionView in depth-first order whose visible texts include the tag.
        assertTrue(Launcher.idleUntil(() -> (suggestion[0] = tagSuggestion(form.getWindow().getDecorView(), "СКА")) != null));
        suggestion[0].performClick();
        // The expected text below has a space between the picked tag and the appended words that
        // this append does not add, so the assertion also requires the pick to leave that space.
        input.append("и снова #СКА");
        shadowOf(form).clickMenuItem(R.id.action_publish_status);
        assertTrue(Launcher.idleUntil(form::isFinishing));

        // A fresh list activity for new statuses, built after publishing, so its first load
        // already includes the published status.
        Activity statuses = Robolectric.buildActivity(StatusesListActivity.class,
                StatusesListActivity.createIntent(RuntimeEnvironment.getApplication(), StatusType.NEW.name())).setup().get();
        RecyclerView list = statuses.findViewById(ru.pelrorex.modules.core.R.id.list);
        assertTrue(Launcher.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // The newest status, the one just published, opens with its whole text.
        list.getChildAt(1).performClick();
        Activity status = Robolectric.buildActivity(StatusActivity.class, nextStarted()).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(status.getWindow().getDecorView()).contains("#СКА и снова #СКА")));
    }

    @Test
    public void rightNowInTheSidebarListsTheServersStatusesInBothTabsAndOpensOne() {
        // Follows the splash screen through up to three screens without printing, and main is the
        // last screen reached.
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        // The drawer's RecyclerView id is looked up by name at runtime, so the test compiles
        // without referring to that id as a constant.
        RecyclerView sidebar = main.findViewById(main.getResources().getIdentifier("material_drawer_recycler_view", "id", main.getPackageName()));
        // Every sidebar row whose texts include the label is clicked, not only the first one.
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            if (Launcher.texts(sidebar.getChildAt(i)).contains("Прямо сейчас")) sidebar.getChildAt(i).performClick();
        }
        // The pager only exists once the sidebar click has put the new content on screen, so its
        // presence is awaited before it is read.
        assertTrue(Launcher.idleUntil(() -> main.findViewById(ru.pelrorex.modules.core.R.id.pager) != null));
        ViewPager pager = main.findViewById(ru.pelrorex.modules.core.R.id.pager);
        TabLayout tabs = main.findViewById(ru.pelrorex.modules.core.R.id.tabs);
        // The handpicked tab lists the best rated status, the tab of all the newest of the server's data.
        String[] firstStatuses = {"СКА выглядит очень уверенно в этом сезоне.", "Какой матч вчера! #зенит"};
        // Tab 0 is expected to show firstStatuses[0] and tab 1 firstStatuses[1]; selecting a tab
        // before reading its page makes that page the current one.
        for (int tab = 0; tab < 2; tab++) {
            tabs.getTabAt(tab).select();
            // instantiateItem is used here to reach the fragment of the pager position, whose view
            // holds the page's list.
            RecyclerView page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(ru.pelrorex.modules.core.R.id.list);
            String first = firstStatuses[tab];
            // The failure message names the tab and the text that it lacked.
            assertTrue(tabs.getTabAt(tab).getText() + " lists " + first,
                    Launcher.idleUntil(() -> page.getAdapter() != null && scrollUntilShown(page, first)));
        }

        // A tap on a status opens it.
        tabs.getTabAt(0).select();
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(ru.pelrorex.modules.core.R.id.list);
        // Scrolls again because selecting tab 0 once more may have laid the page out anew since
        // the loop above.
        assertTrue(scrollUntilShown(list, firstStatuses[0]));
        for (int i = 0; i < list.getChildCount(); i++) {
            // Launcher.allTexts with visibleOnly trims each text and stops at views that are not
            // VISIBLE, so padding inside a row's text does not defeat the match.
            if (Launcher.allTexts(list.getChildAt(i), true).contains(firstStatuses[0])) list.getChildAt(i).performClick();
        }
        Intent opened = nextStarted();
        assertEquals(StatusActivity.class.getName(), opened.getComponent().getClassName());
        Activity status = Robolectric.buildActivity(StatusActivity.class, opened).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(status.getWindow().getDecorView()).contains(firstStatuses[0])));
    }

    /**
     * A cached copy of a status is saved, then its screen opens against the server; the screen
     * must show the not-found message and remove that cache row.
     */
    @Test
    public void aStatusTheServerNoLongerHasIsNotFoundAndItsCachedCopyDropped() {
        // A status of the new statuses kept from an earlier load, since gone from the server.
        StatusCache gone = new StatusCache();
        // The key NEW matches the StatusType given to StatusParams below, so the screen's lookup
        // and this cached row refer to the same list.
        gone.setKey(StatusType.NEW.name());
        // 48000 is the id this test expects the server's data not to have; the same id is used in
        // params and in the final query.
        gone.setId(48000);
        gone.setFull("Этого статуса на сервере больше нет");
        gone.save();
        StatusParams params = new StatusParams(StatusType.NEW);
        params.setId(48000);
        Activity status = Robolectric.buildActivity(StatusActivity.class,
                StatusActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(status.getWindow().getDecorView()).contains("Статус не найден или удалён")));
        // The query runs by id alone, whatever the key, and null means no row with id 48000 is
        // left in StatusCache.
        assertNull(new Select().from(StatusCache.class).where(StatusCache_Table.id.eq(48000L)).querySingle());
    }

    /**
     * Takes and removes the next intent from the application's started-activity queue, or null if
     * none is waiting.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Scrolls down the list as a user would, until a row shows the text. */
    private static boolean scrollUntilShown(RecyclerView list, String text) {
        // Needs a non-null adapter; tries each position from 0 in turn, idles the main looper so
        // the scroll is laid out, and returns true at the first position where the text is shown;
        // an empty adapter or a text that never shows gives false after the last position.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            if (shownTexts(list).contains(text)) return true;
        }
        return false;
    }

    /** The composer's suggestion row of the tag. */
    private static View tagSuggestion(View view, String tag) {
        // A depth-first search that returns the first match found, checking a view before any of
        // its children.
        if (view instanceof StatusTagSuggestionView && Launcher.allTexts(view, true).contains(tag)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagSuggestion(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike Launcher.texts, the texts are collected raw, with no "[button] " prefix and with
     * empty texts kept, so a button's label can be matched exactly.
     */
    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a whole hidden
        // subtree is skipped at its root.
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
