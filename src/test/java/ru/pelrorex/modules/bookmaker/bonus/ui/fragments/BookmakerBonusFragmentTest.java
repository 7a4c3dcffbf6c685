/*
 * Robolectric tests of the bonuses fragment hosted in ContainerActivity. Each test waits with
 * Launcher.idleUntil for the server's data to reach the views, then checks which texts are shown,
 * that the footer's link starts an activity, and that the generated members injector assigns each
 * provided object to its field.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.bookmaker.bonus.di.components.BookmakerBonusComponent;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The bonuses screen lists the bonuses that the server offers in the user's country (Russia here). */
@RunWith(Launcher.HostRunner.class)
public class BookmakerBonusFragmentTest {

    @Test
    public void listsTheServersBonusesOfTheCountry() {
        // ContainerActivity.createIntent puts the fragment in a plain host activity so it can be
        // built through Robolectric.
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), BookmakerBonusFragment.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // Waiting for one known bonus means the list has loaded, so the text snapshot taken next
        // is complete.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Бонус на первый депозит")));
        List<String> texts = Launcher.allTexts(activity.getWindow().getDecorView(), false);
        // Passing the collected texts as the message shows everything on screen when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("Фрибет новым игрокам"));
        // offered in Ukraine only
        assertFalse(texts.toString(), texts.contains("Бонус за регистрацию"));
    }

    /** The footer's link to the responsible betting principles (…/bookmaker/principles/, no post id in it) opens a screen. */
    @Test
    public void theFootersPrinciplesLinkOpensAScreen() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), BookmakerBonusFragment.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The adapter is created and filled asynchronously, so the test waits for items before
        // scrolling.
        assertTrue(Launcher.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // Scrolling to the last position makes the list bind the footer, so that findViewById can
        // find the link view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Running the main looper lets the scroll's layout finish before the link is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains activities started earlier, so the check after the click sees only the one the
        // link starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        activity.findViewById(R.id.responsibleBetsPrinciples).performClick();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Its members injector gives a new fragment what its providers supply. */
    @Test
    public void theMembersInjectorSetsTheProvidedFields() {
        // The real component fills this fragment, which supplies real objects for the providers
        // below.
        BookmakerBonusFragment injected = new BookmakerBonusFragment();
        ((InjectorProvider) RuntimeEnvironment.getApplication()).getInjector().<BookmakerBonusComponent>component().inject(injected);
        BookmakerBonusFragment fragment = new BookmakerBonusFragment();
        // Each provider returns one of the first fragment's objects, so the assertSame checks show
        // that each argument of create goes to its own field.
        BookmakerBonusFragment_MembersInjector.create(() -> injected.appLinkHandler, () -> injected.viewModelFactory, () -> injected.imageLoader).injectMembers(fragment);
        assertSame(injected.appLinkHandler, fragment.appLinkHandler);
        assertSame(injected.viewModelFactory, fragment.viewModelFactory);
        assertSame(injected.imageLoader, fragment.imageLoader);
    }
}
