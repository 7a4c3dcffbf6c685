/*
 * Document data reaches this screen as intent extras, is kept in fields during onCreate and is
 * copied into the argument bundle of each tab's fragment as the pager creates it. The activity
 * holds no fragment references: it looks the fragments up by the pager's tag whenever a reorder, a
 * returned comment, an app-review tap or a blacklist change has to reach them. The current date
 * order lives in the by-date fragment, and the tab's arrows are set from the order chosen here.
 */
package ru.pelrorex.modules.comments.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.analytics.Screens
import ru.pelrorex.modules.comments.api.params.CommentsOrder
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.comments.databinding.ActivityCommentsBinding
import ru.pelrorex.modules.comments.databinding.CommentsTabViewBinding
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.view.assist.FabConfig

/**
 * The comments of a document in three tabs: by date (newest or oldest first; a tap on the selected
 * tab turns the order round), top and actual, each a CommentsFragment. The button writes a new
 * comment; started for a reply, the screen opens the reply form at once. Comments written or
 * changed come back through onActivityResult and go to every tab.
 */
class FeedCommentsActivity : ToolbarActivity(), CommentsFragment.Callback {

    private lateinit var binding: ActivityCommentsBinding
    /**
     * Null until setupByDateTab inflates the custom view, and stays null if the pager gives no tab
     * at position 0; showSortOrder then does nothing.
     */
    private var byDateTab: CommentsTabViewBinding? = null
    private lateinit var pagerAdapter: CommentsPagerAdapter

    /**
     * Read once in onCreate; feedId and objectId are 0 when their extras are absent.
     */
    private var feedId: Long = 0
    private var objectId: Long = 0
    private var docType: DocType? = null
    /**
     * thumb, contentTitle and postedTime come from replyData when the screen was started for a
     * reply, otherwise from their own extras.
     */
    private var thumb: String? = null
    private var contentTitle: String? = null
    private var postedTime: String? = null
    private var replyData: ReplyData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)
        // setContentView with a layout id inflates it as the only child of android.R.id.content,
        // so child 0 is the root the binding needs.
        binding = ActivityCommentsBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        setTitle(R.string.title_comments)

        feedId = intent.getLongExtra(EXTRA_FEED_ID, 0)
        objectId = intent.getLongExtra(EXTRA_OBJECT_ID, 0)
        // Null when the extra is absent; getScreen then yields null for every tab.
        docType = intent.getSerializableExtra(EXTRA_TYPE) as DocType?
        replyData = intent.getParcelableExtra(EXTRA_REPLY_PARCEL)
        // Copied to a local so the smart cast to non-null holds in the branches here and in the
        // reply check below.
        val reply = replyData
        if (reply != null) {
            thumb = reply.thumb
            contentTitle = reply.title
            postedTime = reply.time
        } else {
            thumb = intent.getStringExtra(EXTRA_THUMB)
            contentTitle = intent.getStringExtra(EXTRA_TITLE)
            postedTime = intent.getStringExtra(EXTRA_POSTED_TIME)
        }

        // The adapter has to exist before the pager gets it, and the tabs have to be built from
        // the pager before setupByDateTab looks up tab 0.
        pagerAdapter = CommentsPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 2 keeps every tab's fragment alive from any page, so
        // forEachFragment can reach all three.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.pager)
        setupByDateTab()

        setupFab(FabConfig.FAB_WRITE, true) { writeComment() }

        // Only a fresh start opens the form; after recreation it is on top already or done with.
        if (savedInstanceState == null) {
            if (reply != null) {
                // Passes the by-date screen name and NEW's position, the order that tab starts in.
                NewCommentActivity.startForReply(this, reply, getScreen(TAB_BY_DATE), CommentsOrder.NEW.position)
            } else if (intent.getBooleanExtra(EXTRA_WRITE_COMMENT, false)) {
                writeComment()
            }
        }
    }

    private fun setupByDateTab() {
        // Without a tab at position 0 the method returns here, so neither the custom view nor the
        // tab listener below is set.
        val tab = binding.tabs.getTabAt(TAB_BY_DATE) ?: return
        val tabView = CommentsTabViewBinding.inflate(LayoutInflater.from(this), binding.tabs, false)
        tabView.root.findViewById<android.widget.TextView>(R.id.title).setText(R.string.tab_by_date)
        // The custom view takes the place of the default tab title, so the title text is set on
        // the view's own TextView.
        tab.customView = tabView.root
        byDateTab = tabView
        // The tab first shows the NEW arrow, matching the order getItem gives the by-date
        // fragment.
        showSortOrder(CommentsOrder.NEW)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                analytics.trackScreenStart(getScreen(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the already selected by-date tab flips its order; reselecting the other tabs
            // does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == TAB_BY_DATE) {
                    toggleDateOrder()
                }
            }
        })
    }

    /**
     * NEW becomes OLD and back; the tab's fragment reloads in the new order.
     */
    private fun toggleDateOrder() {
        // Without a fragment for the tab yet, neither the order nor the arrows change.
        val fragment = pagerAdapter.getFragment(TAB_BY_DATE) ?: return
        // OLD becomes NEW; NEW or a null order becomes OLD.
        val newOrder = if (fragment.currentOrder == CommentsOrder.OLD) CommentsOrder.NEW else CommentsOrder.OLD
        fragment.changeOrder(newOrder)
        showSortOrder(newOrder)
    }

    private fun showSortOrder(order: CommentsOrder) {
        val tabView = byDateTab ?: return
        // OLD shows sortAsc and hides sortDesc; any other order shows sortDesc.
        val oldFirst = order == CommentsOrder.OLD
        tabView.sortAsc.visibility = if (oldFirst) View.VISIBLE else View.GONE
        tabView.sortDesc.visibility = if (oldFirst) View.GONE else View.VISIBLE
    }

    private fun getScreen(tab: Int): String? = docType?.let { Screens.getCommentsPage(it, feedId, tab) }

    private fun writeComment() {
        // The screen name sent is that of the tab in view when the button was pressed.
        authManager.continueAfterLogin("comment_add", getScreen(binding.pager.currentItem))
            .compose(unsubscribeOnDestroy<Int>())
            .subscribe {
                // Each emission starts the form with the same document data the tabs received.
                NewCommentActivity.start(
                    this, feedId, objectId, docType,
                    docType?.let { type -> Screens.getNewCommentScreen(type, objectId) },
                    thumb, contentTitle, postedTime
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Counts the visible tab again on every resume, including the return from the comment
        // form.
        analytics.trackScreenStart(getScreen(binding.pager.currentItem))
    }

    /**
     * A written or changed comment goes to every tab, which keep it until the server lists it, and
     * each tab reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled results and results without data are ignored.
        if (requestCode != REQUEST_NEW_COMMENT || resultCode != Activity.RESULT_OK || data == null) return
        // The comment and the update flag are read under fixed keys, added_comment_item and
        // is_comment_updated, which the returning screen has to use.
        val item = data.getParcelableExtra<CommentItem>("added_comment_item") ?: return
        val isUpdated = data.getBooleanExtra("is_comment_updated", false)
        forEachFragment { fragment ->
            fragment.onNewCommentAdded(objectId, item, isUpdated)
            // Re-applying the fragment's current order makes it reload; a fragment with no order
            // yet is not reloaded.
            fragment.currentOrder?.let { fragment.changeOrder(it) }
        }
    }

    override fun onCommentAppReviewClick() {
        forEachFragment { it.removeAppReviewItem() }
    }

    override fun onUserBlacklistStateChanged(userId: Long, inBlacklist: Boolean) {
        forEachFragment { it.updateUserCommentsBlacklistState(userId, inBlacklist) }
    }

    /**
     * Inline, so no lambda object is made; it visits positions 0 to 2 and skips those whose
     * fragment does not exist.
     */
    private inline fun forEachFragment(action: (CommentsFragment) -> Unit) {
        for (position in 0 until pagerAdapter.count) {
            pagerAdapter.getFragment(position)?.let(action)
        }
    }

    override fun inject(injector: Injector) {
        injector.component<CommentsComponent>().inject(this)
    }

    private inner class CommentsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Called only when the pager finds no fragment under that tab's tag, so the field values
         * at that moment are what the fragment keeps.
         */
        override fun getItem(position: Int): Fragment {
            // Position 0, and any position not listed, maps to NEW.
            val order = when (position) {
                TAB_TOP -> CommentsOrder.TOP
                TAB_ACTUAL -> CommentsOrder.ACTUAL
                else -> CommentsOrder.NEW
            }
            val args = Bundle().apply {
                // The order's position is stored here, not the tab index.
                putInt(EXTRA_TAB_POSITION, order.position)
                putLong(EXTRA_FEED_ID, feedId)
                putLong(EXTRA_OBJECT_ID, objectId)
                // Category id and tags are read from the intent on each call rather than kept in
                // fields; missing tags become an empty list.
                putLong(EXTRA_CATEGORY_ID, intent.getLongExtra(EXTRA_CATEGORY_ID, 0))
                putSerializable(EXTRA_TYPE, docType)
                putString(EXTRA_THUMB, thumb)
                putString(EXTRA_TITLE, contentTitle)
                putString(EXTRA_POSTED_TIME, postedTime)
                // Put only after a reply start, so the key is absent otherwise.
                replyData?.let { putParcelable(EXTRA_REPLY_PARCEL, it) }
                putStringArrayList(EXTRA_TAGS_ITEMS, intent.getStringArrayListExtra(EXTRA_TAGS_ITEMS) ?: ArrayList())
            }
            return CommentsFragment().apply { arguments = args }
        }

        /**
         * Has to agree with the three TAB_ constants; getItem and getPageTitle cover positions 0
         * to 2.
         */
        override fun getCount(): Int = 3

        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                TAB_TOP -> R.string.tab_top
                TAB_ACTUAL -> R.string.tab_actual
                else -> R.string.tab_by_date
            }
        )

        /**
         * The fragment the pager made for a tab, found by the tag FragmentPagerAdapter gives it.
         */
        fun getFragment(position: Int): CommentsFragment? =
            supportFragmentManager.findFragmentByTag("android:switcher:${binding.pager.id}:$position") as? CommentsFragment
    }

    companion object {
        /**
         * onActivityResult accepts only results that carry this request code.
         */
        private const val REQUEST_NEW_COMMENT = 2015

        /**
         * The argument bundle built in getItem reuses these intent keys for the same values.
         */
        private const val EXTRA_FEED_ID = "extra_feed_id"
        private const val EXTRA_OBJECT_ID = "extra_object_id"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_WRITE_COMMENT = "extra_write_comment"
        private const val EXTRA_THUMB = "thumb"
        private const val EXTRA_TITLE = "feed_title"
        private const val EXTRA_POSTED_TIME = "posted_time"
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_TAGS_ITEMS = "extra_tags_items"
        private const val EXTRA_REPLY_PARCEL = "extra_reply_parcel"
        private const val EXTRA_TAB_POSITION = "extra_tab_position"

        /** Tab positions; the by-date tab holds NEW or OLD. */
        private const val TAB_BY_DATE = 0
        private const val TAB_TOP = 1
        private const val TAB_ACTUAL = 2

        /**
         * Opens the comments of a document; writeComment puts the form for a new comment on top.
         */
        @JvmStatic
        fun start(
            activity: Activity, feedId: Long, objectId: Long, docType: DocType?, writeComment: Boolean,
            thumb: String?, title: String?, categoryId: Long, postedTime: String?, tagsItems: ArrayList<String>?
        ) {
            // Only writeComment asks onCreate to open the form; categoryId and tagsItems are read
            // only when the tab fragments are built, and a null tagsItems gives them an empty
            // list.
            val intent = Intent(activity, FeedCommentsActivity::class.java)
                .putExtra(EXTRA_FEED_ID, feedId)
                .putExtra(EXTRA_OBJECT_ID, objectId)
                .putExtra(EXTRA_TYPE, docType)
                .putExtra(EXTRA_WRITE_COMMENT, writeComment)
                .putExtra(EXTRA_THUMB, thumb)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_POSTED_TIME, postedTime)
                .putStringArrayListExtra(EXTRA_TAGS_ITEMS, tagsItems)
            activity.startActivity(intent)
        }

        /**
         * Opens the comments that the replied comment belongs to, with the reply form on top.
         */
        @JvmStatic
        fun startForReply(activity: Activity, replyData: ReplyData, feedId: Long) {
            // No thumb, title or time extras are set, since onCreate takes them from replyData;
            // EXTRA_WRITE_COMMENT is absent, so it reads false.
            val intent = Intent(activity, FeedCommentsActivity::class.java)
                .putExtra(EXTRA_FEED_ID, feedId)
                .putExtra(EXTRA_OBJECT_ID, replyData.objectId)
                .putExtra(EXTRA_TYPE, replyData.docType)
                .putExtra(EXTRA_REPLY_PARCEL, replyData)
            activity.startActivity(intent)
        }

        /**
         * Editing a comment goes straight to the comment form.
         */
        @JvmStatic
        fun startForUpdate(activity: Activity, commentId: Long, text: String, docType: DocType, screenName: String?, objectId: Long) {
            NewCommentActivity.startForUpdate(activity, commentId, text, docType, screenName, objectId)
        }
    }
}
