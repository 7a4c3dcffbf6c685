/*
 * Toolbar screen showing the feed for one tag. createIntent packs the tag id and a display name,
 * falling back to a string resource when the name is empty. onCreate puts a TagFeedFragment for
 * that id into the container and uses the capitalized name as the title.
 */
package ru.pelrorex.modules.feed.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.analytics.Screens;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.utils.text.StringUtils;

public class TagFeedActivity extends ToolbarActivity {

    /**
     * When fromPush is set, the intent is marked through BaseActivity.setFromPush.
     */
    public static Intent createIntent(Context context, long tagId, String tagName, boolean fromPush) {
        Intent i = new Intent(context, TagFeedActivity.class);
        i.putExtra("extra_id", tagId);
        i.putExtra("extra_tag_name", StringUtils.notEmpty(tagName) ? tagName : context.getString(R.string.sidebar_news));

        if (fromPush) {
            BaseActivity.setFromPush(i);
        }

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_coordinator);

        final Intent intent = getIntent();
        // Defaults to -1 when the extra is absent.
        final long tagId = intent.getLongExtra("extra_id", -1L);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one tagged "tag_feed_fragment". commitAllowingStateLoss lets the commit go
        // through even if state has already been saved.
        if (savedInstanceState == null) {
            TagFeedFragment fragment = TagFeedFragment.newInstance(tagId, Screens.getTagScreen(tagId) , true);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.replace(R.id.fragment_container, fragment, "tag_feed_fragment");
            ft.disallowAddToBackStack();
            ft.commitAllowingStateLoss();
        }

        // The title is set on every creation, including recreation.
        final String tagName = intent.getStringExtra("extra_tag_name");
        setTitle(StringUtils.capitalize(tagName));
    }
}
