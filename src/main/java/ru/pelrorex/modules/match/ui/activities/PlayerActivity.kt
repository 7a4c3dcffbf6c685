/*
 * Shows a player's profile screen. On creation it asks PlayerViewModel to load the player for the
 * intent's tag id, then renders the Loading, Error and PlayerInfoReady states as the LiveData
 * changes. The ready state fills a collapsing header (name, amplua subtitle, avatar, background,
 * team logo with flags, summary stats) and binds a three-page pager of feed, stats and career
 * fragments. It also wires favorite toggling through the FAB, or through menu items when there is
 * no FAB or the FAB behavior hides it. Favorite status comes from FavoritesManager Rx streams
 * disposed with the activity and is kept in isFavorite, which drives the star color and menu
 * visibility.
 */
package ru.pelrorex.modules.match.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.abs
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.databinding.ActivityPlayerBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.entities.AmpluaConfigurer
import ru.pelrorex.modules.match.legacy.ui.util.FavoriteFABBehavior
import ru.pelrorex.modules.match.legacy.ui.view.animation.TabLayoutPaddingAnimation
import ru.pelrorex.modules.match.legacy.util.AssetHelper
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel.Error
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel.LoadPlayerInfo
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel.Loading
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel.PlayerInfoReady
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.DrawableUtils
import ru.pelrorex.modules.utils.ui.ViewUtils
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import ru.pelrorex.modules.utils.ui.animation.SimpleAnimationListener
import timber.log.Timber

class PlayerActivity : ToolbarActivity() {

    /**
     * Reads flag bitmaps by flag id for the header; a null result makes bindFlags skip that flag.
     */
    @Inject
    lateinit var assetHelper: AssetHelper

    @Inject
    internal lateinit var favManager: FavoritesManager

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * The viewModels delegate below reads this factory lazily, so injection has to be done before
     * onCreate first reads playerViewModel.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val playerViewModel by viewModels<PlayerViewModel> { viewModelFactory }
    /**
     * Binds against the content view set in onCreate. Several header fields are nullable because
     * those views exist only in some layout variants.
     */
    private val binding by viewBinding(ActivityPlayerBinding::bind)

    /**
     * When true, the favorite actions are inflated into the options menu. It is true from the
     * start only when there is no FAB; otherwise the FAB behavior callback sets it.
     */
    private var showOptionsMenu = false
    private var adapter: FragmentAdapter? = null
    /**
     * Prevents a second padding animation from starting while one is running; each animation's end
     * listener clears it.
     */
    private var tabsAnimating = false
    /**
     * Full top padding of the tabs, read in bindAppBarBehavior and used as the expand target; it
     * stays 0 when the padding animation is not set up.
     */
    private var tabsTopPadding = 0

    /**
     * Assigned in renderInfoReady, which then invalidates the menu, so the favorite menu items
     * only appear after this is set.
     */
    private lateinit var playerInfo: PlayerInfo
    /**
     * Last known favorite flag, written by each favorite subscription and by the toggle result;
     * updateFab reads it to pick the star color.
     */
    private var isFavorite = false

    /**
     * FavoriteFABBehavior reports whether the menu should carry the favorite actions; invalidating
     * rebuilds the menu through onCreateOptionsMenu.
     */
    private val behaviorCallback = FavoriteFABBehavior.Callback { bShow ->
        showOptionsMenu = bShow
        invalidateOptionsMenu()
    }

    /**
     * Reports a screen start for each page the user switches to, using that page's fragment screen
     * name.
     */
    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            analytics.trackScreenStart(getScreenName(position))
        }
    }

    /**
     * Tag id from the launching intent, or -1 when the extra is missing. It is used to load the
     * player and, in initMenu, to query favorite status.
     */
    private val tagId get() = intent.getLongExtra(KEY_TAG_ID, -1)
    /**
     * Initial pager page, 0 (the feed page) by default.
     */
    private val tabId get() = intent.getIntExtra(KEY_TAB_ID, 0)
    private val activeStarColor get() = ContextCompat.getColor(this, R.color.star_yellow)
    private val defaultStarColor get() = Color.WHITE

    private val isPortrait get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * True while the view model holds no state at all, that is, before any load event has produced
     * a state.
     */
    private val firstLaunchTracked get() = playerViewModel.state.value == null
    private val dataLoaded get() = playerViewModel.state.value is PlayerInfoReady
    private val currentItem get() = binding.pager.currentItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        setTitle(R.string.player)

        // The view model outlives configuration changes, so a non-null state means the load
        // already ran and must not be repeated on recreation.
        if (playerViewModel.state.value == null) {
            playerViewModel.onEvent(LoadPlayerInfo(tagId))
        }

        // Registered after the load request. LiveData delivers the current state to a new observer
        // once the activity is started, which re-renders everything after recreation.
        playerViewModel.state.observe(this, ::renderState)
    }

    override fun onResume() {
        super.onResume()
        // Reports here only while no state exists; after that, renderInfoReady and page changes
        // report instead. The adapter may still be null here, in which case getScreenName yields
        // null.
        if (firstLaunchTracked) {
            analytics.trackScreenStart(getScreenName(currentItem))
        }
    }

    /**
     * Runs after setContentView, so the binding's views exist. The FAB is picked up only in app
     * types that support favorites.
     */
    override fun onContentChanged() {
        super.onContentChanged()

        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab = binding.fab
        }

        // Without a FAB the menu carries the favorite actions from the start; with one,
        // FavoriteFABBehavior decides later through behaviorCallback.
        showOptionsMenu = fab == null
        fab?.let { bindFavoriteFabBehavior() }
        bindAppBarBehavior()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The dataLoaded check ensures playerInfo is assigned before either favorite action can
        // pass it to toggleFav.
        if (ApplicationConfig.isApplicationTypeWithFavorites(config) && showOptionsMenu && dataLoaded) {
            menuInflater.inflate(R.menu.favorite_actions, menu)
            initMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both actions call toggleFav, which flips the stored state whichever item was tapped.
        when (item.itemId) {
            R.id.menu_add_to_favorites -> {
                toggleFav(playerInfo)
                return true
            }
            R.id.menu_remove_from_favorites -> {
                toggleFav(playerInfo)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("CheckResult")
    private fun initMenu(menu: Menu) {
        // Queries by the intent's tagId. Each emitted flag makes exactly one of the add and remove
        // items visible, and the subscription is disposed with the activity.
        favManager.rx2IsFavorite(TYPE_PLAYER, tagId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(disposeOnDestroy())
                .subscribe { bFav ->
                    isFavorite = bFav
                    val addToFavorites = menu.findItem(R.id.menu_add_to_favorites)
                    val removeFromFavorites = menu.findItem(R.id.menu_remove_from_favorites)

                    addToFavorites?.isVisible = !isFavorite
                    removeFromFavorites?.isVisible = isFavorite
                }
    }

    private fun bindFavoriteFabBehavior() {
        // The cast requires the FAB's parent to be a CoordinatorLayout, because the behavior is
        // attached through its layout params.
        val layoutParams = fab?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = FavoriteFABBehavior()
        behavior.setCallback(behaviorCallback)
        layoutParams.setBehavior(behavior)
    }

    private fun bindAppBarBehavior() {
        appBar = binding.appbar
        // The padding animation is set up only in portrait and only when this layout has tabs.
        if (appBar != null && binding.tabs != null && isPortrait) {
            tabsTopPadding = resources.getDimensionPixelSize(R.dimen.tag_activity_tab_layout_padding)
            // Shrinks the tabs' top padding once the app bar is mostly collapsed and restores it on expand
            binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) >= appBar.height / 2.1f) {
                    // Collapse starts once the offset reaches height/2.1. For a 420 px app bar the
                    // threshold is 200 px, so an offset of -210 collapses. The padding > 0 check
                    // keeps repeated offset callbacks from restarting the animation.
                    if (binding.tabs!!.paddingTop > 0f) {
                        collapseTopPadding(binding.tabs)
                    }
                } else {
                    // Expands only from exactly zero padding, so a row that is partway through an
                    // animation is left to it.
                    if (binding.tabs!!.paddingTop.toFloat() == 0f) {
                        expandTopPadding(binding.tabs)
                    }
                }
            })
        }
    }

    /**
     * Animates the tabs' top padding from tabsTopPadding to 0. It returns at once while another
     * padding animation is running.
     */
    private fun collapseTopPadding(v: View) {
        if (tabsAnimating)
            return

        tabsAnimating = true
        val anim = TabLayoutPaddingAnimation(v, tabsTopPadding, 0)
        anim.withInterpolator(AccelerateDecelerateInterpolator())
        anim.withListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                tabsAnimating = false
            }
        })
        v.startAnimation(anim)
        v.requestLayout()
    }

    /**
     * Same as collapseTopPadding but animates from 0 back to tabsTopPadding, sharing the same
     * tabsAnimating guard.
     */
    private fun expandTopPadding(v: View) {
        if (tabsAnimating)
            return

        tabsAnimating = true
        val anim = TabLayoutPaddingAnimation(v, 0, tabsTopPadding)
        anim.withInterpolator(AccelerateDecelerateInterpolator())
        anim.withListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                tabsAnimating = false
            }
        })
        v.startAnimation(anim)
        v.requestLayout()
    }

    /**
     * Called by the LiveData observer for each state; any other UIState subclass is ignored.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoadingState()
            is Error -> renderError(state)
            is PlayerInfoReady -> renderInfoReady(state.info)
        }
    }

    /**
     * Resets the header to placeholders and hides the FAB, so data from a previous load is not
     * shown while loading.
     */
    private fun renderLoadingState() {
        ViewUtils.showHide(binding.progress, binding.zeroData)

        binding.headerLogo?.setImageResource(R.drawable.default_player_big)
        binding.headerFlag?.visibility = View.GONE
        binding.headerTitle?.text = ""
        binding.headerSubtitle?.text = ""
        binding.fab?.hide()
    }

    /**
     * Shows the zero-data view with a retry action, and sets the icon only in portrait. Retry
     * posts the same LoadPlayerInfo event that onCreate posts.
     */
    private fun renderError(state: Error) = with(binding.zeroData) {
        ViewUtils.showHide(binding.zeroData, binding.progress)

        if (isPortrait) {
            setImage(state.iconRes)
        }
        setMessage(R.string.error_load_data)
        setAction(R.string.action_retry)
        setCallback {
            playerViewModel.onEvent(LoadPlayerInfo(tagId))
        }
    }

    private fun renderInfoReady(info: PlayerInfo) {
        ViewUtils.hide(binding.zeroData, binding.progress)

        // Stored before the menu is invalidated below, because the favorite menu actions pass it
        // to toggleFav.
        playerInfo = info

        bindHeader(info)
        bindFab(info)
        bindAdapter(info)

        invalidateOptionsMenu()

        // Tracked after bindAdapter so that getScreenName can resolve the current page's fragment.
        analytics.trackScreenStart(getScreenName(binding.pager.currentItem))
    }

    private fun bindHeader(info: PlayerInfo) {
        // When the layout has no collapsing toolbar, all header binding is skipped. The helpers
        // below rely on this check for their !! accesses on header views.
        if (binding.collapsingToolbar != null) {
            bindLabels(info)
            bindLogo(info)
            bindBackground(info)
            bindFlags(info)
            bindStatView(info)
        }
    }

    private fun bindLabels(info: PlayerInfo) {
        binding.headerTitle!!.text = info.name
        // The amplua code is looked up per sport. An unknown combination leaves the subtitle as
        // the loading state left it, which is empty.
        info.amplua?.let { amplua ->
            val ampluaObj = AmpluaConfigurer.get(info.sportId, amplua.toInt())
            ampluaObj?.let {
                binding.headerSubtitle?.text = getString(it.nameResId)
            }
        }
    }

    private fun bindLogo(info: PlayerInfo) {
        // Falls back to the default big player drawable when there is no avatar URL.
        info.avatar?.let {
            imageLoader.loadBigPlayerLogo(it, binding.headerLogo!!)
        } ?: binding.headerLogo!!.setImageResource(R.drawable.default_player_big)
    }

    private fun bindBackground(info: PlayerInfo) {
        // Hockey and basketball have their own default backgrounds; any other sport uses the
        // football one.
        val defaultBg = when {
            Categories.isHockey(info.sportId) -> R.drawable.bg_hockey_team
            Categories.isBasketball(info.sportId) -> R.drawable.bg_basketball_tag
            else -> R.drawable.bg_football_tag
        }
        loadPlayerBackground(binding.headerBackground!!, info.bgImage, defaultBg)
    }

    /**
     * Without a URL the placeholder is shown directly. With one, it is passed to the loader as the
     * placeholder, so the resource must resolve for the !! below.
     */
    private fun loadPlayerBackground(imageView: ImageView, imageUrl: String?, defaultResId: Int) {
        val placeholderDrawable = ContextCompat.getDrawable(this, defaultResId)
        if (imageUrl == null) {
            imageView.setImageDrawable(placeholderDrawable)
        } else {
            imageLoader.loadBackground(imageUrl, placeholderDrawable!!, imageView)
        }
    }

    private fun bindFlags(info: PlayerInfo) {
        val teamLogo = getTeamLogoUrl(info)
        // A team logo and at least one flag are both required; otherwise the flag row stays gone,
        // as the loading state left it.
        if (teamLogo.isNullOrEmpty()) return

        val flags = info.flags
        if (flags.isNullOrEmpty()) return

        val iconSize = resources.getDimensionPixelSize(R.dimen.header_flag_size)
        // Each added icon widens the row's first child by icon size plus divider. With 24 px icons
        // and a 4 px divider, the logo plus two readable flags add 3 × 28 = 84 px.
        val increment = iconSize + resources.getDimensionPixelOffset(R.dimen.header_flag_divider_width)
        val container = binding.headerFlag!!
        container.visibility = View.VISIBLE

        // Expects the container to already hold a child at index 0; that child's width grows in
        // place for every icon appended.
        var firstChildParams = container.getChildAt(0).layoutParams

        //Team logo
        val logoImageView = ShapeableImageView(this).apply {
            // RelativeCornerSize(0.5f) sets each corner to half the view's size, which turns the
            // square icon into a circle.
            shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
        }
        binding.headerFlag.addView(logoImageView, ViewGroup.LayoutParams(iconSize, iconSize))
        firstChildParams.width += increment
        imageLoader.loadTeamLogo(teamLogo, logoImageView)

        for (flag in flags) {
            val bitmap = assetHelper.readFlag(flag.id)
            // Flags whose bitmap cannot be read are skipped and do not widen the row.
            bitmap ?: continue

            val flagImageView = ShapeableImageView(this).apply {
                setImageBitmap(bitmap)
                shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(RelativeCornerSize(0.5f))
                        .build()
            }

            binding.headerFlag.addView(flagImageView, ViewGroup.LayoutParams(iconSize, iconSize))
            firstChildParams.width += increment
        }
    }

    private fun getTeamLogoUrl(info: PlayerInfo): String? {
        // Uses only the first club and prefers bigLogo over logo. It returns null when the list is
        // missing or empty, or when both logos are empty.
        info.teams?.club?.takeIf { it.isNotEmpty() }?.let { teams ->
            val team = teams[0]
            return when {
                team.bigLogo.isNotEmpty() -> team.bigLogo
                team.logo.isNotEmpty() -> team.logo
                else -> null
            }
        }
        return null
    }

    private fun bindStatView(info: PlayerInfo) {
        val stat = info.stat
        // Every sport shows the match count; stat2 and stat3 depend on the sport and the amplua.
        binding.stat1!!.bind(
            getString(R.string.player_matches),
            stat?.matches.toString()
        )

        // Basketball is checked first and ignores the amplua. It is the only case that shows
        // stat4.
        if (Categories.isBasketball(info.sportId)) {
            binding.stat4!!.visibility = View.VISIBLE

            binding.stat2!!.bind(getString(R.string.player_points), stat?.averageGoals.toString())
            binding.stat3!!.bind(getString(R.string.player_rebounds), stat?.averageRebounds.toString())
            binding.stat4!!.bind(getString(R.string.player_passes), stat?.averageGoalsPasses.toString())
        } else {
            binding.stat4!!.visibility = View.GONE

            val amplua = info.amplua?.let { amplua ->
                AmpluaConfigurer.get(info.sportId, amplua.toInt())
            }

            when {
                // Checked before the hockey branch, so a goalkeeper in any sport other than
                // basketball gets the whitewash-match and average-conceded-goals columns.
                amplua?.isGoalKeeper == true -> {
                    binding.stat2!!.bind(
                        getString(R.string.column_whitewash_match),
                        stat?.whitewashMatch.toString()
                    )
                    binding.stat3!!.bind(
                        getString(R.string.player_conceded_goals_average),
                        stat?.averageConcededGoals.toString()
                    )
                }
                // Hockey players who are not goalkeepers show goals-plus-assists and plus/minus;
                // all others get goals and assists.
                Categories.isHockey(info.sportId) -> {
                    binding.stat2!!.bind(
                        getString(R.string.column_goals_assist),
                        stat?.goalAndPass.toString()
                    )
                    binding.stat3!!.bind(getString(R.string.column_plus_minus), stat?.plusMinus.toString())
                }
                else -> {
                    binding.stat2!!.bind(getString(R.string.player_goals), stat?.goals.toString())
                    binding.stat3!!.bind(getString(R.string.column_assists), stat?.goalPasses.toString())
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun bindFab(info: PlayerInfo) {
        // Shadows the activity's field with a non-null local, and returns when the layout has no
        // FAB.
        val fab = fab ?: return

        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab.setOnClickListener { toggleFav(info) }

            // Each emission recolors the star and shows the FAB. The FAB, hidden by
            // renderLoadingState, therefore reappears only once the first favorite status arrives.
            favManager.rx2IsFavorite(TYPE_PLAYER, info.tagId, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(disposeOnDestroy())
                    .subscribe { bFav ->
                        isFavorite = bFav
                        if (bFav) {
                            DrawableUtils.setColor(fab, activeStarColor)
                        } else {
                            DrawableUtils.setColor(fab, defaultStarColor)
                        }
                        fab.show()
                    }
        } else {
            fab.hide()
        }
    }

    private fun bindAdapter(info: PlayerInfo) {
        // The page order must match the fragments array below; getScreenName maps each position to
        // its screen name through the fragment's type.
        val pageNames = arrayOf(
                getString(R.string.tab_feed),
                getString(R.string.tab_stats),
                getString(R.string.tab_career)
        )

        val fragments = arrayOfNulls<BaseFragment>(3).apply {
            // A missing player id falls back to 0 in the feed's screen name.
            val screenName = TagScreens.getScreenName(
                TagScreens.Type.PLAYER,
                TagScreens.getFeedTabName(TagScreens.Type.PLAYER),
                info.id ?: 0L,
                false
            )
            this[0] = TagFeedFragment.newInstance(info.tagId, false, screenName = screenName, isStandalone = false)
            this[1] = PlayerStatFragment.newInstance(info)
            this[2] = PlayerCareerFragment.newInstance(info)
        }

        adapter = FragmentAdapter(supportFragmentManager, pageNames, fragments)

        binding.pager.apply {
            this.adapter = this@PlayerActivity.adapter
            // With three pages, a limit of 3 keeps the other two pages alive next to the visible
            // one, so switching pages does not recreate them.
            offscreenPageLimit = 3
            // Opens the tab requested by the intent; this runs every time ready data is rendered.
            currentItem = tabId
            addOnPageChangeListener(onPageChangeListener)
        }

        // The tabs take their titles from the adapter's page names.
        binding.tabs.setupWithViewPager(binding.pager)
    }

    @SuppressLint("CheckResult")
    private fun toggleFav(info: PlayerInfo) {
        // Builds the favorite record from the loaded info; a missing player id becomes objectId 0.
        val fav = Favorite().apply {
            type = TYPE_PLAYER
            categoryId = info.sportId
            objectId = info.id ?: 0L
            tagId = info.tagId
            name = info.name
            flagIds = flagIds
            imageUrl = info.avatar
        }

        // The stream emits whether the player is now a favorite. That value sets the FAB color,
        // the menu items and the analytics; errors are only logged.
        favManager.rx2ToggleFavorite(fav, true)
                .compose(disposeOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ added ->
                    isFavorite = added
                    updateFab()
                    invalidateOptionsMenu()
                    if (added) {
                        // The add event is reported only when the player was added, tagged with
                        // the current page's screen name.
                        analytics.track(LegacyEvents.getAddFavoriteEvent(TYPE_PLAYER), fav.objectId, getScreenName(currentItem))
                        Timber.d("Added to favorites: ${fav.name}")
                    } else {
                        Timber.d("Removed from favorites: ${fav.name}")
                    }
                    trackFavoritesCount(added)
                }, {
                    Timber.e("Error toggling favorite: ${fav.name}")
                })
    }

    @SuppressLint("CheckResult")
    private fun trackFavoritesCount(added: Boolean) {
        // Reports the total adjusted by the toggle direction: a total of 5 is reported as 6 after
        // an add and as 4 after a removal.
        favManager.rx2getTotalFavoritesCount()
                .map { count -> if (added) count + 1 else count - 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { analytics.trackProperty(UserProperties.FAVORITES_COUNT, it) }
    }

    /**
     * The star color is switched inside the callback passed to AnimUtils.minimizeMaximize, using
     * the isFavorite value set by the latest toggle.
     */
    private fun updateFab() {
        fab?.let {
            AnimUtils.minimizeMaximize(it) {
                DrawableUtils.setColor(fab, if (isFavorite) activeStarColor else defaultStarColor)
            }
        }
    }

    /**
     * Resolves the fragment at a pager position. It returns null before the adapter exists or when
     * the fragment is none of the three page types.
     */
    private fun getScreenName(position: Int): String? {
        val fragment = adapter?.getItem(position)
        return when (fragment) {
            is TagFeedFragment -> fragment.screenName
            is PlayerStatFragment -> fragment.getScreenName()
            is PlayerCareerFragment -> fragment.getScreenName()
            else -> null
        }
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(ctx: Context, tagId: Long, tabId: Int = 0, fromPush: Boolean = false) {
            ctx.startActivity(createIntent(ctx, tagId, tabId, fromPush))
        }

        @JvmStatic
        fun createIntent(ctx: Context, tagId: Long, tabId: Int = 0, fromPush: Boolean = false): Intent {
            return Intent(ctx, PlayerActivity::class.java).apply {
                putExtra(KEY_TAG_ID, tagId)
                putExtra(KEY_TAB_ID, tabId)
                if (fromPush) {
                    BaseActivity.setFromPush(this)
                }
            }
        }
    }
}

/**
 * Read back by the tagId and tabId getters, which default to -1 and 0 when the extra is absent.
 */
private const val KEY_TAG_ID = "key_tag_id"
private const val KEY_TAB_ID = "key_tab_id"

// Favorite type used for players
private const val TYPE_PLAYER = 2
