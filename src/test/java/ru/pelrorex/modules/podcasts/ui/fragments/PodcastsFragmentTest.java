package ru.pelrorex.modules.podcasts.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The podcasts section lists the server's podcasts of the user's country (Russia here). */
@RunWith(Launcher.HostRunner.class)
public class PodcastsFragmentTest {

    @Test
    public void listsThePodcastsOfTheCountry() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), PodcastsFragment.Companion.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        assertTrue(Launcher.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Футбольный вторник")));
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Подкаст о КХЛ и НХЛ"));
        // Belarus's
        assertFalse(texts.toString(), texts.contains("Беларускі футбол"));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
