/*
 * Shows one country's Olympic team screen. start packs a country id into the launch intent.
 * onCreate reads the id back, sets the toolbar title from that country's name resource when the
 * country is known, and attaches a team fragment built for the same id.
 */
package ru.pelrorex.modules.olympics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.entities.Countries;
import ru.pelrorex.modules.core.entities.Country;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment;

public class OlympicsTeamActivity extends ToolbarActivity {

    /**
     * The extra key written here must match the key read back in onCreate, or the screen falls
     * back to id 0.
     */
    public static void start(Context ctx, int countryId) {
        Intent intent = new Intent(ctx, OlympicsTeamActivity.class);
        intent.putExtra("extra_country_id", countryId);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_olympics_team);

        // A missing extra yields 0. The id is still handed to the fragment when Countries.get
        // returns NO_INFO; only the title update is skipped, so the default title stays.
        int countryId = getIntent().getIntExtra("extra_country_id", 0);
        if (Countries.get(countryId) != Country.NO_INFO) {
            setTitle(Countries.get(countryId).nameResId);
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, OlympicsTeamFragment.create(countryId), null);
            transaction.commit();
        }
    }
}
