/*
 * Shows one tag's screen: it loads the tag given by the intent's id, fills the collapsing header
 * with logo, flags and name, and pages a tag feed plus any custom pages injected for that id.
 * Favourite state comes from FavoritesManager and is toggled either by a floating star button or,
 * when that button is absent or its behaviour asks for it, by an options menu. setContentView
 * triggers onContentChanged, which finds the button and assigns appBar, before onCreate registers
 * its own offset listener. The loaded tag feeds both the header (onTagLoaded) and the stored
 * favourite refresh (updateFavData), and the Favorite built from it is what add and remove send to
 * storage.
 */
package ru.pelrorex.modules.match.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.api.model.TagInfo
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.feed.analytics.Screens
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ActivityUniversalTagBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.ui.builders.SubscribeAnimatorBuilder
import ru.pelrorex.modules.match.legacy.ui.util.FavoriteFABBehavior
import ru.pelrorex.modules.match.legacy.ui.view.animation.TabLayoutPaddingAnimation
import ru.pelrorex.modules.match.legacy.util.AssetHelper
import ru.pelrorex.modules.match.repository.TagRepository
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.DevUtils
import ru.pelrorex.modules.utils.DrawableUtils
import ru.pelrorex.modules.utils.ui.Views
import ru.pelrorex.modules.utils.ui.animation.SimpleAnimationListener
import timber.log.Timber

class TagActivity : ToolbarActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var assetHelper: AssetHelper

    @Inject
    lateinit var tagRepository: TagRepository

    @Inject
    lateinit var favManager: FavoritesManager

    @Inject
    lateinit var appConfig: ApplicationConfig

    /**
     * Injected providers of extra tabs, keyed by tag id; a tag with no entry gets only the feed
     * tab.
     */
    @Inject
    internal lateinit var customPagesProviders: Map<Long, @JvmSuppressWildcards TagCustomPagesProvider>

    private val binding by viewBinding(ActivityUniversalTagBinding::bind)
    /**
     * Built only once the tag has loaded, in onTagLoaded; add and remove pass this object to the
     * favourites manager.
     */
    private var favorite: Favorite? = null
    private var isFavorite: Boolean = false
    /**
     * Stays false until the tag arrives, which keeps the favourite menu items from being inflated
     * before there is a Favorite to act on.
     */
    private var dataLoaded: Boolean = false
    private var activeStarColor: Int = 0
    private var subscribeAnimator: Animator? = null
    private var unsubscribeAnimator: Animator? = null

    private var tagId: Long = 0

    private var defaultStarColor = -1

    /**
     * The one listener for the star button, shared by every initFAB call; each click flips the
     * current state.
     */
    private val fabClickListener = View.OnClickListener {
        if (isFavorite) removeFromFavorites() else addToFavorites()
    }

    private var showOptionsMenu = false

    /**
     * Wide-screen layouts get fixed tabs; others scroll.
     */
    private fun isWide(): Boolean =
        resources.getBoolean(R.bool.wide_screen)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal_tag)
        setDisplayTitleEnabled(false)
        // A missing extra reads as 0, so only a positive id starts loading; otherwise the screen
        // gets no tag data and dataLoaded stays false.
        tagId = intent.getLongExtra(EXTRA_TAG_ID, 0)
        if (tagId > 0) {
            load()
        } else {
            DevUtils.errorHere("No valid tagId provided!")
        }

        // totalScrollRange is cached on the first callback. The title shows only when fully
        // collapsed, for example range 300 and offset -300 sum to 0, and it hides once on the next
        // offset that is not fully collapsed.
        val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            if (scrollRange + verticalOffset == 0) {
                setDisplayTitleEnabled(true)
                isShow = true
            } else if (isShow) {
                setDisplayTitleEnabled(false)
                isShow = false
            }
        }
        appBar.addOnOffsetChangedListener(offsetListener)

        activeStarColor = ContextCompat.getColor(this, R.color.star_yellow)
        // Custom titles and fragments are spread after the feed entry, so the feed is always page
        // 0.
        val customPagesProvider = customPagesProviders[tagId]
        val adapter = FragmentAdapter(supportFragmentManager,
            arrayOf(getString(R.string.tab_feed), *(customPagesProvider?.titles ?: emptyArray()))
            , arrayOf<Fragment>(
                TagFeedFragment.newInstance(tagId, screenName = Screens.getTagScreen(tagId), isStandalone = true),
                *(customPagesProvider?.fragments ?: emptyArray())
            )
        )

        binding.pager.adapter = adapter
        // A limit equal to the page count keeps every page's fragment alive while the user swipes.
        binding.pager.offscreenPageLimit = adapter.count
        with(binding.tabs) {
            setupWithViewPager(binding.pager)
            tabMode = if (isWide()) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            // With only the feed page the tab strip is hidden.
            visibility = if (adapter.count > 1) View.VISIBLE else View.GONE
        }
        // Only on first creation, so a restored pager position is not overwritten. The provider's
        // index is relative to its own pages, which sit after the feed: 3 pages, provider count 2
        // and index 1 give item (3 - 2) + 1 = 2. A negative index leaves the pager where it is.
        if (savedInstanceState == null && customPagesProvider != null) {
            intent.getParcelableExtra<AppLink>("extra_applink")?.let { applink ->
                customPagesProvider.getPageIndex(applink).takeIf { it >= 0 }?.let { index ->
                    binding.pager.currentItem = (adapter.count - customPagesProvider.count) + index
                }
            }
        }
    }

    private var scrollRange = -1
    /**
     * Starts true, so the first callback that is not fully collapsed hides the title.
     */
    private var isShow = true


    /**
     * Runs from inside setContentView, before the rest of onCreate. The star button is looked up
     * only for favourites-enabled configurations; without it the options menu is used instead.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
            fab = Views.find(this, R.id.fab)
        }
        showOptionsMenu = fab == null
        fab?.run {
            (layoutParams as CoordinatorLayout.LayoutParams).behavior = FavoriteFABBehavior().apply {
                callback = behaviorCallback
            }
        }
        bindAppBarBehavior()
    }

    /**
     * Declared below onContentChanged but initialised during construction, so it is set before
     * onContentChanged attaches it. The behaviour reports whether the menu should replace the
     * button, and the menu is rebuilt to match.
     */
    private val behaviorCallback = FavoriteFABBehavior.Callback { showMenu ->
        showOptionsMenu = showMenu
        invalidateOptionsMenu()
    }


    /**
     * All three conditions must hold; otherwise only the base menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (ApplicationConfig.isApplicationTypeWithFavorites(config)
            && showOptionsMenu && dataLoaded
        ) {
            menuInflater.inflate(R.menu.favorite_actions, menu)
            initMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add_to_favorites -> {
                addToFavorites()
                return true
            }
            R.id.menu_remove_from_favorites -> {
                removeFromFavorites()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Exactly one of add and remove is visible, chosen by the current favourite state.
     */
    private fun initMenu(menu: Menu) {
        val addFav = menu.findItem(R.id.menu_add_to_favorites)
        val removeFav = menu.findItem(R.id.menu_remove_from_favorites)
        addFav.isVisible = !isFavorite
        removeFav.isVisible = isFavorite
    }

    private fun load() {

        // Failures from the repository are only logged; the screen stays in its unloaded state.
        val handler = CoroutineExceptionHandler { context, exception ->
            Timber.e(exception)
        }
        lifecycleScope.launch(handler) {
            val tag = tagRepository.getTag(tagId)
            // Stops here if the activity's scope was cancelled while the fetch was suspended, so
            // no view is touched after destruction.
            ensureActive()
            updateFavData(tag)
            onTagLoaded(tag)
        }
    }

    /**
     * Looks up a stored favourite for the tag. If one exists, its name, logo, type and flag ids
     * are refreshed from the loaded tag, saved, and announced on the change subject; this happens
     * in doOnNext, on whatever thread emits, before the switch to the main thread. The main-thread
     * part sets isFavorite from whether a favourite was found, then sets up the button and menu.
     * The subscription is tied to the activity's lifetime through disposeOnDestroy.
     */
    @SuppressLint("CheckResult")
    private fun updateFavData(tag: TagInfo) {
        favManager.rx2getFavoriteByTagId(tag.tagId)
            .doOnNext { favourite ->
                val existingFavourite = favourite.nullable
                if (existingFavourite != null) {
                    val flags = tag.flag
                    // Flag ids are copied in the tag's order into an array sized to the flag list.
                    val ids = IntArray(flags.size)
                    var i = 0
                    for (flagModel in flags) {
                        ids[i] = flagModel.id
                        i++
                    }
                    existingFavourite.imageUrl = tag.bigLogo
                    existingFavourite.name = tag.name
                    existingFavourite.flagIds = ids
                    existingFavourite.type = tag.tagType
                    existingFavourite.save()
                    favManager.favouritesChangeSubject.onNext(
                            FavoritesChangeEvent.fromFavorite(existingFavourite, true)
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread()).compose(disposeOnDestroy()).subscribe({
                optional ->
                this.isFavorite = optional.isPresent()
                initFAB()
                invalidateOptionsMenu()
            })
    }

    private fun onTagLoaded(tag: TagInfo) {
        dataLoaded = true
        // A null logo URL is passed as an empty string, with the placeholder drawable given
        // alongside it.
        imageLoader.loadTagLogo(tag.bigLogo ?: "", binding.headerLogo, R.drawable.team_logo_circle_placeholder)
        bindFlags(tag)
        binding.headerTitle.text = tag.name
        title = tag.name
        val f = Favorite()
        f.type = tag.tagType
        f.tagId = tag.tagId
        f.imageUrl = tag.bigLogo
        f.name = tag.name
        favorite = f
    }

    /**
     * Colours the star only when already a favourite and leaves the colour alone otherwise. The
     * button is hidden for configurations without favourites.
     */
    private fun initFAB() {
        val fabView = fab
        if (fabView != null) {
            if (ApplicationConfig.isApplicationTypeWithFavorites(config)) {
                if (isFavorite) {
                    DrawableUtils.setColor(fabView, activeStarColor)
                }
                fabView.setOnClickListener(fabClickListener)
                fabView.show()
            } else {
                fabView.hide()
            }
        }
    }

    /**
     * Plays a colour transition matching the state that has just been set; it does nothing without
     * a button.
     */
    private fun updateFAB() {
        if (fab != null) {
            if (isFavorite) {
                val animator = getSubscribeAnimator()
                animator?.start()
            } else {
                val animator = getUnsubscribeAnimator()
                animator?.start()
            }
        }
    }

    /**
     * Built lazily once and reused, going from the default colour to the active colour.
     */
    private fun getSubscribeAnimator(): Animator? {
        if (subscribeAnimator == null) {
            subscribeAnimator = SubscribeAnimatorBuilder.build(fab, defaultStarColor, activeStarColor)
        }
        return subscribeAnimator
    }

    /**
     * The reverse transition; when it ends the colour filter is cleared, so the drawable shows its
     * own colouring again.
     */
    private fun getUnsubscribeAnimator(): Animator? {
        if (unsubscribeAnimator == null) {
            unsubscribeAnimator = SubscribeAnimatorBuilder.build(fab, activeStarColor, defaultStarColor)
            val animator = unsubscribeAnimator
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fab?.drawable?.colorFilter = null
                }
            })
        }
        return unsubscribeAnimator
    }

    /**
     * Analytics, state, star animation and menu are all updated before the storage call; a storage
     * failure is only logged and isFavorite is not reverted. remove follows the same order.
     */
    @SuppressLint("CheckResult")
    private fun addToFavorites() {
        trackFavoritesCount(true)
        isFavorite = true
        updateFAB()
        invalidateOptionsMenu()
        favManager.rx2addToFavourites(favorite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("added to favourite") }, { e -> Timber.e(e) })
    }

    @SuppressLint("CheckResult")
    private fun removeFromFavorites() {
        trackFavoritesCount(false)
        isFavorite = false
        updateFAB()
        invalidateOptionsMenu()
        favManager.rx2removeFromFavourites(favorite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("Removed to favourite") }, { e -> Timber.e(e) })
    }

    /**
     * Reports the stored total shifted by one in the direction of the change, for example 4 stored
     * and added becomes 5, or removed becomes 3.
     */
    @SuppressLint("CheckResult")
    private fun trackFavoritesCount(added: Boolean) {
        favManager.rx2getTotalFavoritesCount().map { count -> if (added) count + 1 else count - 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count -> analytics.trackProperty(UserProperties.FAVORITES_COUNT, count) }
    }

    /**
     * Each flag whose bitmap the asset helper can read becomes a square image of flagSize, made
     * round by a relative corner size of 0.5. Flags without a bitmap are skipped. For each image
     * that is added, the first child's width grows by flag size plus divider, for example 24 + 4 =
     * 28 pixels per flag.
     */
    private fun bindFlags(tag: TagInfo) {
        if (tag.flag.isEmpty()) return
        val flags = tag.flag
        val flagSize = resources.getDimensionPixelSize(R.dimen.header_flag_size)
        val space = flagSize + resources.getDimensionPixelOffset(R.dimen.header_flag_divider_width)
        val firstChildParams = binding.headerFlags.getChildAt(0).layoutParams
        for (flagModel in flags) {
            val bmp = assetHelper.readFlag(flagModel.id)
            if (bmp != null) {
                val imageView = ShapeableImageView(this)
                imageView.setImageBitmap(bmp)

                val shapeAppearanceModelBuilder = imageView.shapeAppearanceModel.toBuilder()
                shapeAppearanceModelBuilder.setAllCornerSizes(RelativeCornerSize(0.5f))
                imageView.shapeAppearanceModel = shapeAppearanceModelBuilder.build()


                binding.headerFlags.addView(imageView, ViewGroup.LayoutParams(flagSize, flagSize))
                firstChildParams.width += space
            }
        }
    }

    private var tabsTopPadding = 0
    /**
     * Guards against starting a padding animation while another one is still running; the end
     * listener clears it.
     */
    private var tabsAnimating: Boolean = false

    /**
     * Assigns appBar from the binding. The tabs lose their top padding once the bar has scrolled
     * past its height divided by 2.1, for example past 200 pixels of a 420-pixel bar, and regain
     * it when the bar comes back. The padding checks make each animation start only from its fully
     * expanded or fully collapsed state.
     */
    private fun bindAppBarBehavior() {
        val b = binding
        appBar = b.appbar
        if (appBar != null && b.tabs != null) {
            tabsTopPadding = resources.getDimensionPixelSize(R.dimen.tag_activity_tab_layout_padding)
            val appBar = this.appBar!!
            appBar.addOnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) >= this.appBar.height / 2.1f) {
                    if (b.tabs.paddingTop.toFloat() > 0f) collapseTopPadding(b.tabs)
                } else if (b.tabs.paddingTop.toFloat() == 0f) {
                    expandTopPadding(b.tabs)
                }
            }
        }
    }

    /**
     * Animates padding from tabsTopPadding to 0; expandTopPadding does the reverse with the same
     * guard.
     */
    private fun collapseTopPadding(v: View) {
        if (tabsAnimating) return
        tabsAnimating = true
        val animation = TabLayoutPaddingAnimation(v, tabsTopPadding, 0)
        animation
            .withInterpolator(AccelerateDecelerateInterpolator())
            .withListener(object : SimpleAnimationListener() {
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
        animation
            .withInterpolator(AccelerateDecelerateInterpolator())
            .withListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    tabsAnimating = false
                }
            })
        v.startAnimation(animation)
        v.requestLayout()
    }

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    companion object {

        /**
         * This key and the literal applink key must match between the intent builders below and
         * onCreate.
         */
        private val EXTRA_TAG_ID = "extra_tag_id"

        /**
         * Carries only the tag id: no applink, and the intent is not marked as coming from a push.
         */
        fun start(ctx: Context, tagId: Long) {
            val intent = Intent(ctx, TagActivity::class.java)
            intent.putExtra(EXTRA_TAG_ID, tagId)
            ctx.startActivity(intent)
        }

        /**
         * JvmOverloads gives Java callers versions without the trailing defaults. A null applink
         * is still put as an extra, and onCreate reads it back as absent, so the pager is not
         * moved.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(ctx: Context, tagId: Long, fromPush: Boolean = false, applink: AppLink? = null): Intent {
            val intent = Intent(ctx, TagActivity::class.java)
            intent.putExtra(EXTRA_TAG_ID, tagId)
            intent.putExtra("extra_applink", applink)
            if (fromPush) {
                BaseActivity.setFromPush(intent)
            }
            return intent
        }
    }
}
