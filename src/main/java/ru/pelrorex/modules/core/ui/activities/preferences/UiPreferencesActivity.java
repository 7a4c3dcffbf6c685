/*
 * Hosts UiPreferencesFragment in the container of the activity_frame layout; unlike the other
 * activities here, it does not override inject.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.UiPreferencesFragment;

public class UiPreferencesActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Adding only on a fresh start lets the fragment manager restore the existing fragment
        // after recreation.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(R.id.fragment_container, new UiPreferencesFragment(), null);
            tx.commit();
        }
    }
}
