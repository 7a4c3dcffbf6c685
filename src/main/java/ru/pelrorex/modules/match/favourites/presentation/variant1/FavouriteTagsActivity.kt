/*
 * Shows the user's favourites as a list with two modes: a saved view, and an edit mode where rows
 * can be dragged to reorder or removed with an undo snackbar. Intent extras set the starting mode
 * and a push-settings flag; that flag turns off quick favourites and order saving. The view model
 * loads the items, and its LiveData passes them to ModeManager, which is built around the adapter
 * and keeps track of deletions. The Save menu item hands the deleted items, and the new order
 * unless in push-settings mode, back to the view model. While the activity is started, changes
 * reported by FavoritesManager reload the list.
 */
package ru.pelrorex.modules.match.favourites.presentation.variant1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity
import ru.pelrorex.modules.core.ui.feed.delegates.ErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.FabConfig
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.FragmentFavouritesBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.favourites.domain.ModeManager
import ru.pelrorex.modules.match.favourites.presentation.list.FavouritesAdapter
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.EmptyFavouriteAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouriteZeroViewAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouritesAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.utils.FavouriteItemAnimator
import ru.pelrorex.modules.match.favourites.presentation.list.utils.FavouriteItemTouchHelperCallback
import ru.pelrorex.modules.match.favourites.presentation.list.utils.FavouritesItemDecorator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class FavouriteTagsActivity : ToolbarActivity() {

    @Inject lateinit var applinkHandler: IAppLinkHandler
    @Inject lateinit var favouriteManager: FavoritesManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily, so viewModelFactory is first read when onCreate touches
     * viewModel, after super.onCreate.
     */
    private val viewModel by viewModels<FavouritesViewModel> { viewModelFactory }
    /**
     * The binding reads the view set by setContentView, so it may only be used after that call in
     * onCreate.
     */
    private val binding by viewBinding(FragmentFavouritesBinding::bind)

    /**
     * Both menu items are assigned in onCreateOptionsMenu; showEditModeButtons needs them set, or
     * the lateinit access throws.
     */
    private lateinit var editButton: MenuItem
    private lateinit var saveButton: MenuItem

    /**
     * Travels through the intent by its name and is read back with valueOf in onCreate.
     */
    enum class Mode {
        EDIT_MODE, SAVED_MODE
    }

    /**
     * The items observer is registered before this field is assigned. LiveData only delivers once
     * the activity is started, and by then onCreate has set the field.
     */
    internal lateinit var modeManager: ModeManager
    private lateinit var adapter: FavouritesAdapter

    private var isPushSettingsMode = false

    /** Image load targets, cleared in onStop. */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()
    private val favSubscription = CompositeSubscription()

    private var mode: Mode = Mode.SAVED_MODE
    /**
     * Both stay null until createItemTouchHelper runs late in onCreate. Until then, changeMode
     * skips the callback and startDrag does nothing.
     */
    private var itemTouchHelperCallback: ItemTouchHelper.Callback? = null
    private var touchHelper: ItemTouchHelper? = null

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_favourites)
        setTitle(R.string.sidebar_subscriptions)

        // Expects extras built by createIntent, with MODE_KEY holding a Mode name. With no extras,
        // the defaults SAVED_MODE and false stay.
        intent.extras?.let {
            mode = Mode.valueOf(it.get(MODE_KEY) as String)
            isPushSettingsMode = it.getBoolean(PUSH_SETTINGS_MODE_KEY)
        }
        viewModel.withQuickFavorites = !isPushSettingsMode

        viewModel.items.observe(this) { items -> modeManager.setNewItems(items) }
        setupFab(FabConfig.FAB_ADD, true) {
            this.startActivity(UniversalSearchActivity.createIntent(this.baseContext))
            analytics.track("favourite_add", 0, "favourites")
        }

        // Only the config branch is clamped. For example, a config value of 3 gives 3, -1 gives 0,
        // and push-settings mode gives 0 regardless of config.
        val quickFavoritesCount = if (isPushSettingsMode) 0 else ApplicationConfig.getQuickFavoritesCount(this.config)
            .coerceAtLeast(0)

        // Order matters here. ModeManager needs the adapter, and createItemTouchHelper below reads
        // modeManager.currentMode with !!, so changeMode has to set the mode first.
        adapter = initAdapter(quickFavoritesCount)
        modeManager = ModeManager(adapter, ::showSnackbar, analytics, this.config)
        changeMode()

        with(binding) {
            recycler.layoutManager = LinearLayoutManager(this@FavouriteTagsActivity)
            recycler.adapter = adapter
            // Receives the same quick-zone size as the adapter, so decoration and adapter agree on
            // where the top zone ends.
            val itemDecoration = FavouritesItemDecorator(
                this@FavouriteTagsActivity.baseContext,
                quickFavoritesCount,
                isPushSettingsMode
            )
            recycler.addItemDecoration(itemDecoration)
            recycler.itemAnimator = FavouriteItemAnimator()
            createItemTouchHelper()
            // The hint text appears only when there is a quick-favourites zone.
            text.visibility = if (quickFavoritesCount > 0) View.VISIBLE else View.GONE
        }

        viewModel.getFavouriteItems()
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and released in onStop, so the list reloads on favourite changes
        // only while the screen is visible; on the main thread, as a change may come from a sync.
        favSubscription.add(
            favouriteManager.favouritesChangeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.getFavouriteItems() },
                    { Timber.e(it) }
                )
        )
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onStop() {
        glideTargets.clear()
        // clear() unsubscribes the held subscriptions but leaves the CompositeSubscription
        // reusable for the next onStart. After unsubscribe(), later adds would be cancelled at
        // once.
        favSubscription.clear()
        super.onStop()
    }

    private fun trackScreen() {
        // Runs from onResume and after every mode switch, so the screen name always follows the
        // current mode.
        if (mode == Mode.EDIT_MODE) analytics.trackScreenStart("favourites/edit_mode")
        else analytics.trackScreenStart("favourites")
    }

    /**
     * Each delegate handles one row view type. The lambdas link favourite rows to avatar loading,
     * removal through ModeManager, click handling and drag start. topZoneSize is the clamped
     * quick-favourites count.
     */
    private fun initAdapter(topZoneSize: Int): FavouritesAdapter {
        val delegatesManager = AdapterDelegatesManager<List<Item>>().apply {
            addDelegate(FavouritesAdapterDelegate.VIEW_TYPE, FavouritesAdapterDelegate(
                loadAvatar(),
                removeItem(),
                ::favouriteClick,
                startDrag(),
                !isPushSettingsMode))
            addDelegate(EmptyFavouriteAdapterDelegate.VIEW_TYPE, EmptyFavouriteAdapterDelegate())
            // The error row's retry triggers the same load as the initial request.
            addDelegate(ErrorAdapterDelegate.VIEW_TYPE, ErrorAdapterDelegate { viewModel.getFavouriteItems() })
            addDelegate(ProgressAdapterDelegate.VIEW_TYPE, ProgressAdapterDelegate())
            addDelegate(FavouriteZeroViewAdapterDelegate.VIEW_TYPE, FavouriteZeroViewAdapterDelegate())
        }
        return FavouritesAdapter(delegatesManager, topZoneSize)
    }

    private fun favouriteClick(item: Item) {
        val favouriteItem = (item as FavouriteItem)
        val favourite = favouriteItem.favourite
        val quickFavoritesCount = ApplicationConfig.getQuickFavoritesCount(this.config)
        // Uses the unclamped config value. With a count of 3, positions 0 to 2 are tracked as
        // quick and position 3 as main. A count of 0 or less gives an empty range, so every click
        // counts as main.
        val prefix = if (favourite.position in 0 until quickFavoritesCount) "favourite_quick" else "favourite_main"
        analytics.track(prefix, favouriteItem.id, "favourites")
        applinkHandler.handleAppLink(AppLink.createFromFavourite(favourite))
    }

    /**
     * Undo works through the snackbar view's tag. The Cancel action restores the item and sets the
     * tag. On dismissal, which also follows an action click, the removal is committed only if the
     * tag was never set.
     */
    private fun showSnackbar() {
        // Always reports exactly one deleted item, because each snackbar covers one removal.
        val text = resources.getQuantityString(R.plurals.x_items_deleted, 1, 1)
        val snackbar = Snackbar.make(binding.recycler, text, Snackbar.LENGTH_SHORT)
        snackbar.setAction(R.string.cancel) {
            modeManager.onRestoreLastRemoved()
            snackbar.view.tag = true
        }
        snackbar.setActionTextColor(ContextCompat.getColorStateList(baseContext, R.color.sel_accent_accent))
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The tag is set to true when the removal was undone
                if (snackbar.view.tag == null || !(snackbar.view.tag as Boolean)) modeManager.onItemRemoved()
            }
        })
        snackbar.show()
    }

    /**
     * Keeps ModeManager and the touch callback on the same mode. The callback is null during the
     * first call from onCreate.
     */
    private fun changeMode() {
        modeManager.setCurrentMode(mode)
        (itemTouchHelperCallback as? FavouriteItemTouchHelperCallback)?.setAdapter(modeManager.currentMode)
    }

    private fun createItemTouchHelper() {
        val itemTouchHelperCallback = FavouriteItemTouchHelperCallback(!isPushSettingsMode)
        // Depends on changeMode having already given ModeManager a current mode.
        itemTouchHelperCallback.setAdapter(modeManager.currentMode!!)
        this.itemTouchHelperCallback = itemTouchHelperCallback
        touchHelper = ItemTouchHelper(itemTouchHelperCallback)
        touchHelper?.attachToRecyclerView(binding.recycler)
    }

    /**
     * Hands a row's drag handle to the ItemTouchHelper, so drags can start from a view inside the
     * row.
     */
    private fun startDrag(): (RecyclerView.ViewHolder) -> Unit = { viewHolder -> touchHelper?.startDrag(viewHolder) }

    private fun loadAvatar(): (url: String?, image: ImageView) -> Unit = { url, image ->
        glideTargets.add(
            imageLoader.loadCircleImage(image, url ?: "", R.drawable.default_player_small)
        )
    }

    private fun removeItem(): (Int) -> Unit = { position ->
        modeManager.deleteItem(position)
    }

    /**
     * Shows Edit or Save to match the mode, which on first creation comes from the intent.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_favourites, menu)
        editButton = menu.findItem(R.id.menu_edit_favorites)
        saveButton = menu.findItem(R.id.menu_save_favorites)
        when (mode) {
            Mode.EDIT_MODE -> showEditModeButtons(true)
            Mode.SAVED_MODE -> showEditModeButtons(false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_edit_favorites -> {
            showEditModeButtons(true)
            // The mode is updated before trackScreen and changeMode, so both see edit mode.
            mode = Mode.EDIT_MODE
            trackScreen()
            analytics.track("favourite_edit", null, "favourites/edit_mode")
            changeMode()
            setFabScrollBehavior(false)
            true
        }
        R.id.menu_save_favorites -> {
            // Deletions are always saved. Order is saved only outside push-settings mode, which
            // has no reordering of quick favourites. Then the screen returns to saved mode.
            viewModel.saveDeletedFavourites(modeManager.getDeletedItems())
            if (!isPushSettingsMode) viewModel.saveFavouritesOrder(modeManager.items)
            showEditModeButtons(false)
            mode = Mode.SAVED_MODE
            trackScreen()
            changeMode()
            setFabScrollBehavior(true)
            analytics.track("favourite_save", null, "favourites")
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showEditModeButtons(isEdit: Boolean) {
        if (isEdit) {
            editButton.isVisible = false
            saveButton.isVisible = true
        } else {
            editButton.isVisible = true
            saveButton.isVisible = false
        }
    }

    companion object {
        private const val MODE_KEY = "StateMode"
        private const val PUSH_SETTINGS_MODE_KEY = "isPushSettingsMode"

        /**
         * Stores the mode by name so onCreate can restore it with valueOf. pushSettingsMode
         * defaults to false for the normal favourites screen.
         */
        fun createIntent(context: Context, mode: Mode, pushSettingsMode: Boolean = false): Intent {
            return Intent(context, FavouriteTagsActivity::class.java)
                .putExtra(MODE_KEY, mode.name)
                .putExtra(PUSH_SETTINGS_MODE_KEY, pushSettingsMode)
        }
    }
}
