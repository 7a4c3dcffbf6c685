package ru.pelrorex.modules.statuses.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;

public class StatusesListActivity extends ToolbarActivity {
    private String screenName;

    public static Intent createIntent(Context context, String listType) {
        Intent intent = new Intent(context, StatusesListActivity.class);
        intent.putExtra("extra_list_type", listType);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the intent can be started from a context
        // that is not an activity.
        intent.setFlags(268435456);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_toolbar_coordinator);
        StatusType byName = StatusType.getByName(getIntent().getStringExtra("extra_list_type"));
        this.screenName = Screens.getStatusesListScreenName(byName);
        // The fragment is added only on a fresh start. commitAllowingStateLoss avoids an exception
        // if state was already saved.
        if (bundle == null) {
            StatusesListFragment newInstance = StatusesListFragment.newInstance(byName, this.screenName, true);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.setTransition(4097);
            beginTransaction.replace(R.id.fragment_container, newInstance, "statuses_list_fragment");
            beginTransaction.disallowAddToBackStack();
            beginTransaction.commitAllowingStateLoss();
        }
        int title = R.string.title_statuses_rightnow;
        // NEW and NEW_TAG share one title. Any other type keeps the "right now" title.
        switch (byName) {
            case NEW:
            case NEW_TAG:
                title = R.string.title_statuses_latest;
                break;
            case TOP:
                title = R.string.title_statuses_popular;
                break;
            case MY:
                title = R.string.title_statuses_my_feed;
                break;
        }
        setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.analytics.trackScreenStart(this.screenName);
    }
}
