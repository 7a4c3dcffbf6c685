/*
 * Shows one tournament screen. On first creation it asks TournamentViewModel to load the
 * tournament by tag id or plain id taken from the launching Intent, then draws every UIState the
 * view model emits. The loading state blinks a placeholder logo; the ready state fills the header,
 * background and favourite star and builds a ViewPager of feed, table, calendar and stats tabs,
 * plus one extra tab for a single tag id. Favourite status comes from FavoritesManager streams
 * that recolour the star on both the fab and the header. The companion object writes the Intent
 * extras that onCreate and tabId read back, so their key strings must stay identical.
 */
package ru.pelrorex.modules.match.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import ru.pelrorex.modules.feed.api.FeedApi
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.MotionTournamentActivityBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.AndroidUtils
import ru.pelrorex.modules.utils.DrawableUtils
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import rx.subjects.BehaviorSubject
import timber.log.Timber

class TournamentActivity : BaseActivity() {

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var favManager: FavoritesManager
    @Inject internal lateinit var sidebarSubject: BehaviorSubject<Boolean>
    @Inject internal lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(MotionTournamentActivityBinding::bind)
    private val tournamentViewModel by viewModels<TournamentViewModel> { viewModelFactory }

    /**
     * Both star colours are set in onCreate before any state is rendered, and they are read by the
     * favourite subscription and by toggleFav.
     */
    private var defaultStarColor: Int = 0
    private var activeStarColor: Int = 0

    /**
     * Read from the Intent on each access, with 0 (the feed tab) when the extra is absent; used
     * only as the pager's starting page.
     */
    private val tabId: Int
        get() = intent.getIntExtra("key_tab_id", 0)

    private fun isLandscape(): Boolean =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.motion_tournament_activity)
        setSupportActionBar(binding.header.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // -1 marks a missing extra; createIntent writes exactly one of these two keys.
        val id = intent.getLongExtra("key_id", -1)
        val tagId = intent.getLongExtra("key_tag_id", -1)

        defaultStarColor = Color.WHITE
        activeStarColor = ContextCompat.getColor(this, R.color.star_yellow)

        // Using the end constraint set as both ends of the transition pins the MotionLayout in its
        // collapsed layout, so it cannot move in landscape.
        if (isLandscape()) {
            binding.root.setTransition(R.id.end, R.id.end)
        }

        // A non-null state means the view model outlived a configuration change and already holds
        // data, so nothing is reloaded. For example, tagId 42 gives LoadTournamentInfo(42, true);
        // with no tag extra and id 7 it gives LoadTournamentInfo(7, false). A tagId of 0 also
        // falls back to id.
        if (tournamentViewModel.state.value == null) {
            val requestId = if (tagId > 0) tagId else id
            tournamentViewModel.onEvent(TournamentViewModel.LoadTournamentInfo(requestId, tagId > 0))
        }

        // LiveData hands the latest value to a new observer, so after rotation the ready state is
        // drawn again at once.
        tournamentViewModel.state.observe(this) {
            renderState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // disable side menu
        sidebarSubject.onNext(false)
    }

    /**
     * UIState values other than these two are ignored.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is TournamentViewModel.Loading -> renderLoadingState()
            is TournamentViewModel.TournamentInfoReady -> renderInfoReady(state)
        }
    }

    /**
     * The blink keeps running until renderInfoReady clears it.
     */
    private fun renderLoadingState() = with(binding) {
        header.headerLogo.setImageResource(R.drawable.img_default_tournament)
        val blink = AnimationUtils.loadAnimation(this@TournamentActivity, R.anim.anim_progress_blink)
        header.headerLogo.startAnimation(blink)
        header.headerFlag.visibility = View.GONE
        header.label.text = ""
        header.sublabel.text = ""
        // The fab stays hidden until the favourite subscription in initFab makes it visible.
        fab.visibility = View.GONE
    }

    private fun renderInfoReady(data: TournamentViewModel.TournamentInfoReady) = with(binding) {
        header.headerLogo.clearAnimation()
        bindBackground(data.info)

        header.label.text = data.info.name
        imageLoader.loadTagLogo(data.info.logo, header.headerLogo, R.drawable.img_default_tournament)

        initFab(data)

        // Кастомные вкладки Зарплатного потолка
        val tabs = arrayOf(
                getString(R.string.tab_feed),
                getString(R.string.tab_table),
                getString(R.string.tab_calendar),
                getString(R.string.tab_stats),
                *getCustomPagesTitles(data.info)
        )

        // FragmentAdapter pairs titles and fragments by index, so this array must follow the same
        // order as tabs. Both custom helpers test the same tag id, so the arrays always match in
        // length: 5 entries for tag 1685179 and 4 for any other.
        val fragments = arrayOf<Fragment>(
                TagFeedFragment.newInstance(
                        data.info.tagId,
                        false,
                        FeedApi.typesAll,
                        0,
                        null,
                        TagScreens.getScreenName(TagScreens.Type.TOURNAMENT, TagScreens.getFeedTabName(TagScreens.Type.TOURNAMENT), data.info.tagId, false),
                        false
                ),
                TournamentTableFragment.newInstance(data.info, data.seasons, false),
                TournamentCalendarFragment.newInstance(data.info, data.seasons, false),
                TournamentStatFragment.newInstance(data.info, data.seasons, false),
                *getCustomPagesFragments(data.info)
        )

        // A new adapter is built every time a ready state is rendered.
        val adapter = FragmentAdapter(supportFragmentManager, tabs, fragments)
        content.pager.adapter = adapter
        // tabId from the Intent picks the first page shown.
        content.pager.currentItem = tabId

        // onPageSelected fires only when the page changes, so the starting tab is tracked
        // separately at the end of this method.
        content.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                analytics.trackScreenStart(getScreenName(adapter, position, data.info.tagId))
            }
        })

        header.tabs.setupWithViewPager(content.pager)
        // Fixed mode spreads the tabs across the wide landscape width; portrait scrolls them.
        header.tabs.tabMode = if (AndroidUtils.isLandscape(this@TournamentActivity)) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE

        // трекаем стартовую вкладку
        analytics.trackScreenStart(getScreenName(adapter, content.pager.currentItem, data.info.tagId))
    }

    // Кастомные вкладки для Зарплатного потолка
    private fun getCustomPagesTitles(info: TournamentInfo): Array<String> =
            if (info.tagId == 1685179L) {
                // This title must line up with the fragment from getCustomPagesFragments at the
                // same index.
                arrayOf(getString(R.string.tab_salary))
            } else {
                arrayOf()
            }

    /**
     * Must keep the same condition and order as getCustomPagesTitles, or titles and pages drift
     * apart.
     */
    private fun getCustomPagesFragments(info: TournamentInfo): Array<Fragment> =
            if (info.tagId == 1685179L) {
                // Зарплатный потолок
                arrayOf(PostsListFragment.newInstance("salarycap", "blog_posts_source"))
            } else {
                arrayOf()
            }

    /**
     * Each built-in fragment reports its own screen name, the calendar through a getter method.
     * Any other page falls through to the custom lookup, which yields null when nothing matches.
     */
    private fun getScreenName(adapter: FragmentAdapter, position: Int, tagId: Long): String? =
            when (val fragment = adapter.getItem(position)) {
                is TagFeedFragment -> fragment.screenName
                is TournamentTableFragment -> fragment.screenName
                is TournamentCalendarFragment -> fragment.getScreenName()
                is TournamentStatFragment -> fragment.screenName
                else -> getCustomPageScreenName(adapter, position, tagId)
            }

    // Кастомные вкладки для Зарплатного потолка
    private fun getCustomPageScreenName(adapter: FragmentAdapter, position: Int, tagId: Long): String? =
            when (adapter.getItem(position)) {
                is PostsListFragment -> if (tagId == 1685179L) TagScreens.getScreenName(TagScreens.Type.TOURNAMENT, "salaries", tagId, false) else null
                else -> null
            }

    /**
     * The lint warning is suppressed because disposeOnDestroy ties the subscription to the
     * activity's lifetime.
     */
    @SuppressLint("CheckResult")
    private fun initFab(data: TournamentViewModel.TournamentInfoReady) = with(binding) {
        // When the app config has no favourites, the fab is hidden and the header star is made
        // transparent and invisible; no listeners are attached.
        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab.setOnClickListener {
                toggleFav(data.info)
            }

            header.fav.setOnClickListener {
                toggleFav(data.info)
            }

            // This stream can emit repeatedly. Each value recolours both stars and shows the fab
            // only in portrait, matching the landscape lock set in onCreate.
            favManager.rx2IsFavorite(Favorite.TYPE_TOURNAMENT, data.info.tagId, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(disposeOnDestroy<Boolean>())
                    .subscribe { isFav ->
                        if (isFav) {
                            DrawableUtils.setColor(fabIcon, activeStarColor)
                            DrawableUtils.setColor(header.fav, activeStarColor)
                        } else {
                            DrawableUtils.setColor(fabIcon, defaultStarColor)
                            DrawableUtils.setColor(header.fav, defaultStarColor)
                        }
                        fab.visibility = if (isLandscape()) View.GONE else View.VISIBLE
                    }
        } else {
            fab.visibility = View.GONE
            header.fav.alpha = 0f
            header.fav.visibility = View.INVISIBLE
        }
    }

    private fun bindBackground(info: TournamentInfo) {
        // Hockey and basketball get their own placeholder; every other sport falls back to the
        // football one.
        val bgDrawableId = if (Categories.isHockey(info.sportId)) {
            R.drawable.bg_hockey_team
        } else if (Categories.isBasketball(info.sportId)) {
            R.drawable.bg_basketball_tag
        } else {
            R.drawable.bg_football_tag
        }

        loadBackground(binding.header.background, info.bgImage, bgDrawableId)
    }

    /**
     * With an empty URL the placeholder is shown directly; otherwise the loader receives it while
     * the remote image loads.
     */
    private fun loadBackground(imageView: ImageView, bgImageUrl: String, bgDrawableId: Int) {
        val bgPlaceholder = ContextCompat.getDrawable(this, bgDrawableId)

        if (bgImageUrl.isNotEmpty()) {
            imageLoader.loadBackground(bgImageUrl, bgPlaceholder!!, imageView)
        } else {
            imageView.setImageDrawable(bgPlaceholder)
        }
    }

    /**
     * Builds a fresh Favorite from the tournament info on each tap; the toggle call reports the
     * resulting state.
     */
    private fun toggleFav(info: TournamentInfo) {
        val fav = Favorite()
        fav.type = Favorite.TYPE_TOURNAMENT
        fav.categoryId = info.sportId
        fav.tagId = info.tagId
        fav.objectId = info.id
        fav.name = info.name
        fav.imageUrl = info.logo

        // The emitted Boolean is the new favourite state, not the old one.
        favManager.rx2ToggleFavorite(fav, true)
                .compose(disposeOnDestroy<Boolean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isFav ->
                    if (isFav) {
                        Timber.d("added to favorites: " + fav.name)
                    } else {
                        Timber.d("Removed from favorites: " + fav.name)
                    }

                    // Example: if isFav is true, both stars turn star_yellow; if false, they turn
                    // white.
                    val newColor = if (isFav) activeStarColor else defaultStarColor
                    with(binding) {
                        // The icon animated depends on the MotionLayout state: at start the fab
                        // icon pulses, at end the header star does. Both are recoloured inside the
                        // animation callback, and in any other state this block changes nothing.
                        when (root.currentState) {
                            R.id.start -> {
                                AnimUtils.minimizeMaximize(fabIcon) {
                                    DrawableUtils.setColor(fabIcon, newColor)
                                    DrawableUtils.setColor(header.fav, newColor)
                                }
                            }
                            R.id.end -> AnimUtils.minimizeMaximize(header.fav) {
                                DrawableUtils.setColor(fabIcon, newColor)
                                DrawableUtils.setColor(header.fav, newColor)
                            }
                        }
                    }
                },
                        { e -> Timber.e("Error toggling favorite: " + fav.name) })
    }

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    companion object {
        /**
         * JvmOverloads and JvmStatic let Java callers use the default arguments through a static
         * method.
         */
        @JvmOverloads
        @JvmStatic
        fun start(ctx: Context, id: Long, isTagId: Boolean = false, initialPage: Int = -1) {
            ctx.startActivity(createIntent(ctx, id, isTagId, initialPage))
        }

        @JvmOverloads
        @JvmStatic
        fun createIntent(ctx: Context, id: Long, isTagId: Boolean = false, tabId: Int = 0, fromPush: Boolean = false): Intent {
            return Intent(ctx, TournamentActivity::class.java).apply {
                // The key chosen here decides how onCreate reads the id back; a tag id takes
                // precedence there when it is positive.
                putExtra(if (isTagId) "key_tag_id" else "key_id", id)
                putExtra("key_tab_id", tabId)
                // Push-origin marking is added only when fromPush is true.
                if (fromPush) {
                    setFromPush(this)
                }
            }
        }
    }
}
