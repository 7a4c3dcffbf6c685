/*
 * Entry screen for the settings: pushIntent builds the launch intent, and onCreate puts a
 * MainPreferencesFragment into the container of the activity_frame layout.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment;

public class MainPreferencesActivity extends ToolbarActivity {

    public static Intent pushIntent(Context ctx) {
        return new Intent(ctx, MainPreferencesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // The fragment is added only when savedInstanceState is null; after a configuration change
        // the restored one is kept, so no second copy is stacked on top of it.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(R.id.fragment_container, new MainPreferencesFragment(), null);
            tx.commit();
        }
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }
}
