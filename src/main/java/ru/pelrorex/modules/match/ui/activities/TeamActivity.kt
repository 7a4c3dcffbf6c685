/*
 * Shows one team's screen. It reads a tag id and a start tab from the launching intent, asks
 * TeamViewModel to load the team, and renders the loading, ready or error state into a collapsing
 * header, a favorite star and a pager with four tabs. Favorite status lives in isFavorite, which
 * the favorites streams, the toggle call, the FAB colour and the menu items all read or write. The
 * options menu is inflated only after data is ready, so renderInfoReady must store teamInfo before
 * it calls invalidateOptionsMenu. In portrait, app bar scrolling animates the tab strip's top
 * padding, and the tabsAnimating flag keeps two of these animations from running at once.
 */
package ru.pelrorex.modules.match.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.entities.Countries
import ru.pelrorex.modules.core.entities.Country
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ActivityTeamBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.ui.util.FavoriteFABBehavior
import ru.pelrorex.modules.match.legacy.ui.view.animation.TabLayoutPaddingAnimation
import ru.pelrorex.modules.match.legacy.util.AssetHelper
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel.Error
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel.LoadTeamInfo
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel.Loading
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel.TeamInfoReady
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.DrawableUtils
import ru.pelrorex.modules.utils.ui.ViewUtils
import ru.pelrorex.modules.utils.ui.Views
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import ru.pelrorex.modules.utils.ui.animation.SimpleAnimationListener
import timber.log.Timber

class TeamActivity : ToolbarActivity() {

    private val binding by viewBinding(ActivityTeamBinding::bind)
    /**
     * viewModelFactory is read only when teamViewModel is first accessed, so injection has to
     * happen before onCreate touches the view model.
     */
    private val teamViewModel by viewModels<TeamViewModel> { viewModelFactory }

    @Inject
    lateinit var assetHelper: AssetHelper
    @Inject
    internal lateinit var favManager: FavoritesManager
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until bindAdapter runs, so getScreenName returns null before the team is loaded.
     */
    private var adapter: FragmentAdapter? = null
    /**
     * Shared state for the FAB colour and for which of the two menu items is visible; only the
     * favorites callbacks update it.
     */
    private var isFavorite = false
    /**
     * True when there is no FAB. Once a FAB exists, FavoriteFABBehavior decides through
     * behaviorCallback whether the menu should be shown.
     */
    private var showOptionsMenu = false
    /**
     * Set before a padding animation starts and cleared in its end listener, so scroll callbacks
     * cannot start an overlapping animation.
     */
    private var tabsAnimating = false
    /**
     * Read from resources only in portrait with tabs present; it stays 0 otherwise, and then both
     * padding animations run between 0 and 0.
     */
    private var tabsTopPadding = 0

    /**
     * Assigned in renderInfoReady. The favorite menu items exist only after that point, so
     * onOptionsItemSelected can read it without checking.
     */
    private lateinit var teamInfo: TeamInfo

    /**
     * Holds -1 when the intent has no tag id, and that -1 is still sent to the view model.
     */
    private var tagId: Long = -1
    /**
     * Set to -1 when the activity is restored, so bindAdapter leaves the pager on its restored
     * page; a fresh launch uses the intent's tab, which defaults to 0.
     */
    private var startTabId: Int = -1

    private val activeStarColor: Int
        get() = ContextCompat.getColor(this, R.color.star_yellow)

    private val defaultStarColor: Int
        get() = Color.WHITE

    private val dataLoaded: Boolean
        get() = teamViewModel.state.value is TeamViewModel.TeamInfoReady

    /**
     * True only while the view model has not produced any state yet.
     */
    private val firstLaunchTracked: Boolean
        get() = teamViewModel.state.value == null

    private val isPortrait: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    private val currentItem: Int
        get() = binding.pager.currentItem

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    override fun isContentScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team)

        tagId = intent.getLongExtra("key_tag_id", -1)
        // Reading the extra only when savedInstanceState is null keeps the launch tab from
        // overriding the page the user had open before recreation.
        startTabId = if (savedInstanceState == null) intent.getIntExtra("key_tab_id", 0) else -1

        setTitle(R.string.team)

        // A view model that survives recreation keeps its state, so the team is not loaded again;
        // the observer below then renders the state it already holds.
        if (teamViewModel.state.value == null) {
            teamViewModel.onEvent(LoadTeamInfo(tagId))
        }

        teamViewModel.state.observe(this) { renderState(it) }
    }

    override fun onResume() {
        super.onResume()
        // Once a state exists, screen tracking is left to renderInfoReady and the page change
        // listener.
        if (firstLaunchTracked) {
            analytics.trackScreenStart(getScreenName(currentItem))
        }
    }

    override fun onContentChanged() {
        super.onContentChanged()

        // fab is assigned here only for app types that have favorites, so in every other app type
        // it keeps whatever value the base class gave it.
        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab = Views.find(this, R.id.fab)
        }

        // if we have FAB -> don't show menu
        showOptionsMenu = fab == null

        // The FAB behavior needs the fab field, so it must be bound after the lookup above.
        if (fab != null) {
            bindFavoriteFabBehavior()
        }

        bindAppBarBehavior()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // All three conditions must hold. Before data arrives, dataLoaded is false and the menu
        // stays empty until renderInfoReady invalidates it.
        if (ApplicationConfig.isApplicationTypeWithFavorites(config) && showOptionsMenu && dataLoaded) {
            menuInflater.inflate(R.menu.favorite_actions, menu)
            initMenu(menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both items call toggleFav, and the result of the toggle, not which item was tapped, sets
        // the new favorite state.
        when (item.itemId) {
            R.id.menu_add_to_favorites -> {
                toggleFav(teamInfo)
                return true
            }
            R.id.menu_remove_from_favorites -> {
                toggleFav(teamInfo)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("CheckResult")
    private fun initMenu(menu: Menu) {
        // Uses the same type value 1 and the intent's tagId. The result arrives asynchronously and
        // updates items in the menu that was inflated.
        favManager.rx2IsFavorite(1, tagId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(disposeOnDestroy())
                .subscribe { favorite ->
                    isFavorite = favorite
                    // findItem may return null, so each item is changed only when it is present.
                    val favoriteItem: MenuItem? = menu.findItem(R.id.menu_add_to_favorites)
                    val unFavoriteItem: MenuItem? = menu.findItem(R.id.menu_remove_from_favorites)
                    if (favoriteItem != null) {
                        favoriteItem.isVisible = !isFavorite
                    }

                    if (unFavoriteItem != null) {
                        unFavoriteItem.isVisible = isFavorite
                    }
                }
    }

    private fun bindFavoriteFabBehavior() {
        // The FAB must sit in a CoordinatorLayout; with any other layout params this cast throws.
        val params = fab?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = FavoriteFABBehavior()
        behavior.setCallback(behaviorCallback)
        params.behavior = behavior
    }

    private fun bindAppBarBehavior() {
        appBar = binding.appbar

        // Padding animation is bound only in portrait and only when the app bar exists.
        if (appBar != null && binding.tabs != null && isPortrait) {
            tabsTopPadding = resources.getDimensionPixelSize(R.dimen.tag_activity_tab_layout_padding)
            // Collapses once the scroll reaches about 1/2.1 of the bar height. For example, a 420
            // px bar gives a threshold of 200 px, so an offset of -250 collapses the padding and
            // -150 expands it again.
            appBar!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) >= appBar!!.height / 2.1f) {
                    // Checking the current padding means repeated offset callbacks start an
                    // animation only when the threshold is crossed.
                    if (binding.tabs.paddingTop > 0) {
                        collapseTopPadding(binding.tabs)
                    }
                } else {
                    if (binding.tabs.paddingTop == 0) {
                        expandTopPadding(binding.tabs)
                    }
                }
            })
        }
    }

    private fun collapseTopPadding(v: View) {
        // A call that arrives while an animation is running is dropped, not queued. The padding
        // may then lag until the next offset callback.
        if (tabsAnimating) return

        tabsAnimating = true
        val animation = TabLayoutPaddingAnimation(v, tabsTopPadding, 0)
        animation.withInterpolator(AccelerateDecelerateInterpolator())
        animation.withListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                tabsAnimating = false
            }
        })
        v.startAnimation(animation)
        v.requestLayout()
    }

    private fun expandTopPadding(v: View) {
        if (tabsAnimating) return

        tabsAnimating = true
        val animation = TabLayoutPaddingAnimation(v, 0, tabsTopPadding)
        animation.withInterpolator(AccelerateDecelerateInterpolator())
        animation.withListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                tabsAnimating = false
            }
        })
        v.startAnimation(animation)
        v.requestLayout()
    }

    /**
     * Any other UIState is ignored.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoadingState()
            is TeamInfoReady -> renderInfoReady(state)
            is Error -> renderError(state)
        }
    }

    private fun renderLoadingState() {
        ViewUtils.showHide(binding.progress, binding.zeroData)

        // The header views exist only in layouts that have a collapsing toolbar, so these calls
        // depend on collapsingToolbar being present.
        if (binding.collapsingToolbar != null) {
            binding.headerLogo!!.setImageResource(R.drawable.img_default_tournament)
            val blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_progress_blink)
            binding.headerLogo.startAnimation(blinkAnimation)
            binding.headerFlag!!.visibility = View.GONE
            binding.headerTitle!!.text = ""
            binding.headerSubtitle!!.text = ""
            // The FAB stays hidden until bindFab shows it after the favorite status has been
            // loaded.
            binding.fab!!.hide()
        }
    }

    private fun renderInfoReady(data: TeamInfoReady) {
        ViewUtils.hide(binding.zeroData, binding.progress)

        teamInfo = data.info
        bindHeader(data.info)
        bindFab(data.info)
        bindAdapter(data.info)

        // dataLoaded is now true, so rebuilding the menu lets onCreateOptionsMenu inflate the
        // favorite items.
        invalidateOptionsMenu()

        // The pager now holds either the launch tab or a restored position, so the start tab is
        // taken from the pager, and the screen that is actually showing is the one tracked.
        startTabId = binding.pager.currentItem

        analytics.trackScreenStart(getScreenName(startTabId))
    }

    private fun renderError(state: Error) {
        ViewUtils.showHide(binding.zeroData, binding.progress)

        val zeroDataView = binding.zeroData

        // The error image is set only in portrait; in landscape only the message and the retry
        // action appear.
        if (isPortrait) {
            zeroDataView.setImage(state.iconRes)
        }

        zeroDataView.setMessage(R.string.error_load_data)
        zeroDataView.setAction(R.string.action_retry)

        // Retry sends the same load event with the intent's tagId, and the observer renders what
        // follows.
        zeroDataView.setCallback { teamViewModel.onEvent(LoadTeamInfo(tagId)) }
    }

    private fun bindHeader(info: TeamInfo) {
        if (binding.collapsingToolbar != null) {
            // Stops the blinking started by renderLoadingState.
            binding.headerLogo!!.clearAnimation()

            binding.headerTitle!!.text = info.name
            binding.headerSubtitle!!.text = buildSubtitle(info)

            imageLoader.loadTeamLogo(info.logo, binding.headerLogo)

            bindBackground(info)
            bindFlags(info)
        }
    }

    private fun bindBackground(info: TeamInfo) {
        // Football background is the fallback; hockey and basketball replace it.
        var defaultRes = R.drawable.bg_football_tag

        if (Categories.isHockey(info.sportId)) {
            defaultRes = R.drawable.bg_hockey_team
        } else if (Categories.isBasketball(info.sportId)) {
            defaultRes = R.drawable.bg_basketball_tag
        }

        loadBackground(binding.headerBackground!!, info.bgImage, defaultRes)
    }

    private fun loadBackground(imageView: ImageView, imageUrl: String?, defaultResId: Int) {
        val defaultDrawable = ContextCompat.getDrawable(this, defaultResId)
        // With no URL the default is shown directly. With a URL the default drawable must not be
        // null, because it is forced non-null for the loader.
        if (imageUrl == null) {
            imageView.setImageDrawable(defaultDrawable)
        } else {
            imageLoader.loadBackground(imageUrl, defaultDrawable!!, imageView)
        }
    }

    private fun bindFlags(info: TeamInfo) {
        val nationalTeams = assetHelper.nationalTeams
        // The flag bitmap is set only when the team id is not in the national team list.
        val isNational = nationalTeams.toList().any { it == info.id }
        if (!isNational) {
            val flag = assetHelper.readFlag(info.flagId)
            if (flag != null) {
                binding.headerFlag!!.setImageBitmap(flag)
            }
        }
    }

    /**
     * Example: country "Spain", team "Valencia", stadium "Mestalla" gives "Spain | Mestalla" with
     * " | " tinted white20. If the team name equals the country name, only the stadium shows. With
     * no country info and no stadium the subtitle is empty.
     */
    private fun buildSubtitle(info: TeamInfo): CharSequence {
        val ssb = SpannableStringBuilder()

        val country = Countries.get(info.flagId)
        if (country != Country.NO_INFO) {
            val countryName = resources.getString(country.nameResId)
            if (!TextUtils.equals(info.name, countryName)) {
                ssb.append(countryName)
            }
        }

        info.stadium?.let { stadium ->
            val splitIndex = ssb.length
            // The separator is added only when a country name came before it, so a subtitle with
            // only a stadium starts without " | ".
            if (splitIndex > 0) {
                ssb.append(" | ")
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.white20))
                ssb.setSpan(colorSpan, splitIndex, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ssb.append(stadium.name)
        }

        return ssb
    }

    @SuppressLint("CheckResult")
    private fun bindFab(info: TeamInfo) {
        // Without a FAB, favorites can be changed only through the options menu.
        val fab = fab ?: return

        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab.setOnClickListener { toggleFav(info) }

            // Uses the loaded team's own tagId, while initMenu uses the tagId from the intent.
            favManager.rx2IsFavorite(1, info.tagId, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(disposeOnDestroy())
                    .subscribe { isFavorite ->
                        this.isFavorite = isFavorite
                        if (this.isFavorite) {
                            DrawableUtils.setColor(fab, activeStarColor)
                        } else {
                            DrawableUtils.setColor(fab, defaultStarColor)
                        }
                        // The FAB is shown only after the first status arrives, so it never
                        // appears with a wrong colour.
                        fab.show()
                    }
        } else {
            fab.hide()
        }
    }

    private fun bindAdapter(info: TeamInfo) {
        // The fragment order must match tabTitles: profile, lineup, matches, stats.
        adapter = FragmentAdapter(supportFragmentManager, tabTitles, arrayOf<BaseFragment>(
                TeamFeedFragment.newInstance(info, false),
                TeamLineUpFragment.newInstance(info.id, tagId, info.sportId, false),
                TeamCalendarFragment.newInstance(info.id, tagId, info.sportId, false),
                TeamStatsFragment.newInstance(info.id, tagId, info.sportId, false)
        ))

        binding.pager.adapter = adapter
        // A limit of 4 keeps every page alive, so switching tabs does not recreate the fragments.
        binding.pager.offscreenPageLimit = 4
        // -1 marks a restored activity; the pager keeps its own restored page.
        if (startTabId >= 0) {
            binding.pager.currentItem = startTabId
        }
        // The listener is added after the start page is set, so that first selection is tracked by
        // renderInfoReady and not counted twice.
        binding.pager.addOnPageChangeListener(onPageChangeListener)

        if (isPortrait) {
            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.tabs.tabMode = TabLayout.MODE_FIXED
        }

        // Tab mode must be set before setupWithViewPager builds the tabs from the adapter titles.
        binding.tabs.setupWithViewPager(binding.pager)
    }

    /**
     * The titles are rebuilt from resources on every access.
     */
    private val tabTitles: Array<String>
        get() = arrayOf(
                resources.getString(R.string.tab_profile),
                resources.getString(R.string.tab_lineup),
                resources.getString(R.string.tab_matches),
                resources.getString(R.string.tab_stats)
        )

    @SuppressLint("CheckResult")
    private fun toggleFav(info: TeamInfo) {
        // Uses type 1, matching the lookups in initMenu and bindFab.
        val favorite = Favorite()
        favorite.type = 1
        favorite.flagIds = favorite.flagIds
        favorite.categoryId = info.sportId
        favorite.objectId = info.id
        favorite.name = info.name
        favorite.tagId = info.tagId
        favorite.imageUrl = info.logo

        // The stream emits the favorite state after the toggle. Both the FAB and the menu are
        // refreshed from it.
        favManager.rx2ToggleFavorite(favorite, true)
                .compose(disposeOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isFavorite ->
                    this.isFavorite = isFavorite
                    updateFab()
                    invalidateOptionsMenu()
                    if (isFavorite) {
                        // The add event records the team id and the name of the tab being viewed;
                        // a removal is only logged.
                        analytics.track(LegacyEvents.getAddFavoriteEvent(1), favorite.objectId, getScreenName(currentItem))
                        Timber.d("Added to favorites: " + favorite.name)
                    } else {
                        Timber.d("Removed from favorites: " + favorite.name)
                    }
                    trackFavoritesCount(isFavorite)
                }) { Timber.e("Error toggling favorite: " + favorite.name) }
    }

    @SuppressLint("CheckResult")
    private fun trackFavoritesCount(added: Boolean) {
        // Adjusts the stored total by one in the direction of the toggle: a count of 3 is reported
        // as 4 after an add and as 2 after a removal.
        favManager.rx2getTotalFavoritesCount()
                .map { count -> if (added) count + 1 else count - 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count -> analytics.trackProperty(UserProperties.FAVORITES_COUNT, count) }
    }

    private fun updateFab() {
        if (fab != null) {
            // The colour is changed inside the minimize and maximize animation, using isFavorite
            // at the moment the block runs.
            AnimUtils.minimizeMaximize(fab) {
                if (this@TeamActivity.isFavorite) {
                    DrawableUtils.setColor(fab, activeStarColor)
                } else {
                    DrawableUtils.setColor(fab, defaultStarColor)
                }
            }
        }
    }

    /**
     * FavoriteFABBehavior reports whether the menu should be shown; rebuilding the menu applies
     * the new value.
     */
    private val behaviorCallback = FavoriteFABBehavior.Callback { show ->
        showOptionsMenu = show
        invalidateOptionsMenu()
    }

    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // Fires only on page changes made after bindAdapter; the initial page is tracked
            // elsewhere.
            analytics.trackScreenStart(getScreenName(position))
        }
    }

    private fun getScreenName(position: Int): String? {
        // Maps a page index to its fragment's screen name. Any index whose fragment is not one of
        // the four team fragments gives null.
        val fragment = adapter?.getItem(position)
        return when (fragment) {
            is TeamFeedFragment -> fragment.screenName
            is TeamLineUpFragment -> fragment.getScreenName()
            is TeamCalendarFragment -> fragment.getScreenName()
            is TeamStatsFragment -> fragment.getScreenName()
            else -> null
        }
    }

    companion object {

        @JvmStatic
        fun start(ctx: Context, tagId: Long) {
            // Opens the first tab, not as a single tab.
            start(ctx, tagId, 0, false)
        }

        @JvmStatic
        fun start(ctx: Context, tagId: Long, tabId: Int) {
            start(ctx, tagId, tabId, false)
        }

        fun start(ctx: Context, tagId: Long, tabId: Int, singleTab: Boolean) {
            // fromPush is always false on this path; only createIntent can mark a push launch.
            ctx.startActivity(createIntent(ctx, tagId, tabId, false, singleTab))
        }

        @JvmStatic
        fun createIntent(ctx: Context, tagId: Long, fromPush: Boolean): Intent {
            return createIntent(ctx, tagId, 0, fromPush)
        }

        @JvmStatic
        @JvmOverloads
        fun createIntent(ctx: Context, tagId: Long, tabId: Int = 0, fromPush: Boolean = false, singleTab: Boolean = false): Intent {
            val intent = Intent(ctx, TeamActivity::class.java)
            intent.putExtra("key_tag_id", tagId)
            intent.putExtra("key_tab_id", tabId)
            intent.putExtra("key_single_tab", singleTab)
            if (fromPush) {
                // Marks the intent as a push launch only when fromPush is true.
                BaseActivity.setFromPush(intent)
            }
            return intent
        }
    }
}
