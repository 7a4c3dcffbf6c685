/*
 * Shows a PlayoffFragment in the container view of its layout for the tag id passed in the intent.
 * Other screens open it through start(), which writes the extras under the keys that onCreate
 * reads.
 */
package ru.pelrorex.modules.playoff.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment

class PlayoffActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playoff)

        // Falls back to 0 when the intent has no tag id.
        val tagId = intent.getLongExtra(KEY_TAG_ID, 0)

        // This runs on every onCreate, including after recreation, so a new fragment instance
        // replaces the one in the container each time.
        val transaction = supportFragmentManager.beginTransaction()
        // The sport passed to the fragment is always football; the season id put into the
        // intent by start() is never read here.
        transaction.replace(R.id.container, PlayoffFragment.newInstance(tagId, Categories.FOOTBALL.id))
        transaction.commit()
    }

    companion object {
        /**
         * These private keys tie start() to onCreate; any other caller cannot set the extras by
         * name.
         */
        private const val KEY_TAG_ID = "key_tag_id"
        private const val KEY_SEASON_ID = "key_season_id"

        /**
         * Builds an explicit intent for this activity and starts it from the given context.
         */
        fun start(context: Context, tag: Long, seasonId: Long) {
            val intent = Intent(context, PlayoffActivity::class.java)
            intent.putExtra(KEY_TAG_ID, tag)
            intent.putExtra(KEY_SEASON_ID, seasonId)
            context.startActivity(intent)
        }
    }
}
