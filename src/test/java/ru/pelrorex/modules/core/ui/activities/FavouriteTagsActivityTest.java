package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity;
import ru.pelrorex.start.Launcher;

/** Job 9: after signing in, the user's favourite tags on the server come down to the favourites screen. */
@RunWith(Launcher.HostRunner.class)
public class FavouriteTagsActivityTest {

    @Test
    public void theServersFavouriteTagsOfTheUserAreListedAfterSigningIn() {
        LoginActivityTest.logIn("ivan", "parol123");
        FavouriteTagsActivity activity = Robolectric.buildActivity(FavouriteTagsActivity.class,
                FavouriteTagsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        FavouriteTagsActivity.Mode.SAVED_MODE, false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);

        // The quick-access slots come first; the list is scrolled down to its end to see every tag.
        Set<String> seen = new HashSet<>();
        assertTrue(Launcher.idleUntil(() -> {
            seen.addAll(names(list));
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return seen.containsAll(Arrays.asList("Зенит", "Премьер-лига"));
        }));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null) names.add(text.getText().toString());
        }
        return names;
    }
}
