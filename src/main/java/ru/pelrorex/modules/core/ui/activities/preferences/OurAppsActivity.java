/*
 * Shows OurAppsFragment for one AppGroupItem. start puts the group in the intent under
 * "extra_group", and onCreate passes every intent extra on as the fragment's arguments, so the
 * fragment reads the group under that same key.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment;
import ru.pelrorex.modules.core.ui.items.apps.AppGroupItem;

public class OurAppsActivity extends ToolbarActivity {

    public static void start(Activity ctx, AppGroupItem appGroupItem) {
        Intent intent = new Intent(ctx, OurAppsActivity.class);
        intent.putExtra("extra_group", appGroupItem);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.prefs_our_apps);
        setContentView(R.layout.activity_toolbar);
        if (savedInstanceState == null) {
            OurAppsFragment fragment = new OurAppsFragment();
            // The whole extras bundle becomes the arguments, so the key written in start must
            // match the key the fragment reads.
            fragment.setArguments(getIntent().getExtras());
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            // The tag lets this fragment be found later through findFragmentByTag.
            tx.add(R.id.fragment_container, fragment, "our_apps_fragment");
            tx.commit();
        }
        // Tracking runs in onCreate, so it happens again after each recreation, while
        // BuySubscriptionActivity tracks in onResume instead.
        trackScreen();
    }

    private void trackScreen() {
        analytics.trackScreenStart("settings/apps");
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }
}
