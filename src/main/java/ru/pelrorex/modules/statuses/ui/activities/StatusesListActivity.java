/*
 * Shows a list of statuses of one StatusType, read by name from the intent's list type extra, and
 * tracks its screen name on every resume. On first creation it places a StatusesListFragment in
 * the container without a back stack entry; on recreation the restored fragment is kept. The
 * toolbar title is chosen from the type.
 */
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
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_toolbar_coordinator);
        // The same StatusType selects the analytics screen name, the fragment's content and the
        // title.
        StatusType listType = StatusType.getByName(getIntent().getStringExtra("extra_list_type"));
        this.screenName = Screens.getStatusesListScreenName(listType);
        if (bundle == null) {
            StatusesListFragment fragment = StatusesListFragment.newInstance(listType, this.screenName, true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.replace(R.id.fragment_container, fragment, "statuses_list_fragment");
            transaction.disallowAddToBackStack();
            // commitAllowingStateLoss commits even if the activity state has already been saved,
            // at the cost of losing this transaction if that state is later restored.
            transaction.commitAllowingStateLoss();
        }
        // Types not listed below keep this default title; NEW and NEW_TAG share the latest title.
        int title = R.string.title_statuses_rightnow;
        switch (listType) {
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
