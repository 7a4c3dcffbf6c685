/*
 * Hosts FontPreferencesFragment for one TextSizeFamily read from the "extra_size_kind" intent
 * extra, which also gives the toolbar its title. The fragment is added only on a fresh start;
 * after the activity is recreated, the fragment manager brings it back.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontPreferencesFragment;
import ru.pelrorex.modules.core.user.TextSizeFamily;

public class FontPreferencesActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        // The extra is required: without it sizeKind is null and reading titleResId throws a
        // NullPointerException.
        TextSizeFamily sizeKind = (TextSizeFamily) getIntent().getSerializableExtra("extra_size_kind");
        setTitle(sizeKind.titleResId);
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(R.id.fragment_container, FontPreferencesFragment.create(sizeKind), null);
            tx.commit();
        }
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }
}
