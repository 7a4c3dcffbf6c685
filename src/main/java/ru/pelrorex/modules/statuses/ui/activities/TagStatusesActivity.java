/*
 * Shows the statuses of one tag under a toolbar. getIntent packs the tag id and tag name as
 * extras. onCreate reads them back, derives the analytics screen name from the id, mounts a
 * StatusesListFragment and sets the title. onResume reports that screen name each time the screen
 * returns to the foreground.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.analytics.Screens;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;
import ru.pelrorex.modules.utils.text.StringUtils;

public class TagStatusesActivity extends ToolbarActivity {

	private String screenName;

	public static Intent getIntent(Context context, String tagName, long tagId) {
		Intent intent = new Intent(context, TagStatusesActivity.class);
		intent.putExtra("extra_tag_id", tagId);
		intent.putExtra("extra_tag_name", tagName);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_toolbar_coordinator);
		// If the id extra is missing it falls back to -1, and that -1 then reaches both the screen
		// name and the fragment.
		long tagId = getIntent().getLongExtra("extra_tag_id", -1);

		screenName = Screens.getTagStatusesListScreenName(tagId);
		// The fragment is added only on a fresh start, so after recreation the one the fragment
		// manager restores is kept along with its state.
		if (savedInstanceState == null) {
			StatusesListFragment fragment = StatusesListFragment.newInstance("new", tagId, screenName);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.replace(R.id.fragment_container, fragment, "tag_statuses_fragment");
			transaction.disallowAddToBackStack();
			transaction.commitAllowingStateLoss();
		}
		setTitle(StringUtils.capitalize(getIntent().getStringExtra("extra_tag_name")));
	}

	@Override
	protected void onResume() {
		super.onResume();
		analytics.trackScreenStart(screenName);
	}
}
