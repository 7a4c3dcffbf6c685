/*
 * Fullscreen pager over the videos of an IndexVideoGallery, whose toolbar subtitle shows which
 * item is on screen out of the gallery size. The static start method packs the gallery and a start
 * position into the Intent, and onCreate reads them back, so the two extra keys must match.
 */
package ru.pelrorex.modules.feed.extended.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.feed.databinding.ActivityVideogalleryBinding;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery;
import ru.pelrorex.modules.feed.extended.ui.adapters.pagers.IndexVideoGalleryFullscreenAdapter;

public class IndexVideoGalleryActivity extends ToolbarActivity {

	/**
	 * Use this entry point to open the screen: onCreate needs the gallery extra, and calls getSize
	 * on it without a null check.
	 */
	public static void start(Context context, IndexVideoGallery videoGallery, int position) {
		Intent intent = new Intent(context, IndexVideoGalleryActivity.class);
		intent.putExtra("extra_start_position", position);
		intent.putExtra("extra_video_gallery", videoGallery);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityVideogalleryBinding binding = ActivityVideogalleryBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		final IndexVideoGallery videoGallery = getIntent().getParcelableExtra("extra_video_gallery");
		// If the position extra is missing, the start position defaults to 0.
		int startPosition = getIntent().getIntExtra("extra_start_position", 0);

		// The count shown is 1-based, so start position 0 in a gallery of 5 displays 1 out of 5.
		int n = startPosition == 0 ? 1 : startPosition;
		String subtitle = getString(R.string.d_out_of_d, n, videoGallery.getSize());
		getToolbar().setSubtitle(subtitle);

		IndexVideoGalleryFullscreenAdapter adapter = new IndexVideoGalleryFullscreenAdapter(
				getSupportFragmentManager(),
				videoGallery);

		binding.pager.setAdapter(adapter);

		binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The pager index is 0-based, so index 2 of 5 is shown as 3 out of 5.
				String subtitle = getString(R.string.d_out_of_d, position+1, videoGallery.getSize());
				getToolbar().setSubtitle(subtitle);
			}
		});
		// The listener is added before this call. When the jump changes the page, it goes through
		// onPageSelected, which updates the subtitle.
		binding.pager.setCurrentItem(startPosition);
	}
}
