/*
 * Builds a two-tab screen. The layout binding supplies a ViewPager2 and a TabLayout, a
 * FragmentStateAdapter makes one page fragment per entry of PAGES, and TabLayoutMediator names
 * each tab from that entry's string resource. pushIntent starts the screen with no extras.
 */
package ru.pelrorex.modules.core.ui.activities.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.databinding.ActivityPushPreferencesBinding;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.FootballPushPreferencesPageFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.HockeyPushPreferencesPageFragment;

/**
 * Match push settings, opened from the settings action of a match notification: one tab for
 * football and one for hockey.
 */
public class MatchPushPreferencesActivity extends ToolbarActivity {

	/**
	 * The order here sets both the page order and the tab order. createFragment gives the hockey
	 * page to any entry other than FOOTBALL, so adding a sport means changing createFragment as
	 * well.
	 */
	private static final Categories[] PAGES = {Categories.FOOTBALL, Categories.HOCKEY};

	public static Intent pushIntent(Context ctx) {
		return new Intent(ctx, MatchPushPreferencesActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityPushPreferencesBinding binding = ActivityPushPreferencesBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		binding.pager.setAdapter(new FragmentStateAdapter(this) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				return PAGES[position] == Categories.FOOTBALL
						? new FootballPushPreferencesPageFragment()
						: new HockeyPushPreferencesPageFragment();
			}

			@Override
			public int getItemCount() {
				return PAGES.length;
			}
		});
		// attach() must come after setAdapter: the mediator throws if the pager has no adapter
		// yet, and it reads the item count to create the tabs.
		new TabLayoutMediator(binding.tabs, binding.pager,
				(tab, position) -> tab.setText(PAGES[position].nameRes)).attach();
	}
}
