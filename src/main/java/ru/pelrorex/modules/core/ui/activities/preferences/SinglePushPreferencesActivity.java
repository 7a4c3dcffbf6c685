/*
 * Push-notification settings for one sport category. pushIntent stores the category id as a long
 * extra, and onCreate uses it to pick the football or hockey page fragment.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.FootballPushPreferencesPageFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.HockeyPushPreferencesPageFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.PushesPageBaseFragment;

public class SinglePushPreferencesActivity extends ToolbarActivity {

    public static Intent pushIntent(Context ctx, long categoryId) {
        Intent intent = new Intent(ctx, SinglePushPreferencesActivity.class);
        intent.putExtra("extra_category_id", categoryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);

        // A missing extra falls back to the football id; isFootball false for any other id gives
        // the hockey page.
        long categoryId = getIntent().getLongExtra("extra_category_id", Categories.FOOTBALL.id);
        PushesPageBaseFragment fragment = Categories.isFootball(categoryId) ?
                new FootballPushPreferencesPageFragment() : new HockeyPushPreferencesPageFragment();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // There is no savedInstanceState check, so this runs on every creation; replace swaps out
        // any restored fragment for a new one instead of adding a duplicate.
        tx.replace(R.id.fragment_container, fragment);
        tx.commit();
    }
}
