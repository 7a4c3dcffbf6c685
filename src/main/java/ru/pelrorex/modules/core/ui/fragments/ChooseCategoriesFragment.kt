/*
 * Lists categories so the user can toggle favourites, then saves the choice and closes the host
 * activity. When the view is created, the adapter is set up and `loadItems` shows a progress row.
 * It then fetches the stored favourites in a coroutine and rebuilds the list, with rows marked
 * through `isFavourite`. Toggling a row edits the in-memory set through `onCategoryChosen`. The
 * done button saves that set only once loading has finished; success and failure both finish the
 * activity, and success also records the chosen ids as an analytics user property.
 */
package ru.pelrorex.modules.core.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.categories.coGetFavoriteCategories
import ru.pelrorex.modules.core.databinding.FragmentChooseCategoriesBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryHeaderAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryItemAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.ChooseCategoryTitleAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.DividerAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.items.ProgressItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.text.StringUtils

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class ChooseCategoriesFragment : BaseFragment(R.layout.fragment_choose_categories) {

    private val binding by viewBinding(FragmentChooseCategoriesBinding::bind)

    private lateinit var adapter: ListDelegationAdapter<List<Item>>

    @Inject
    internal lateinit var categoriesManager: CategoriesManager

    @Inject
    lateinit var itemsBuilder: ChooseCategoriesItemsBuilder

    /**
     * Working copy of the user's picks, replaced once loading finishes; after that, the done
     * button saves whatever this set holds at that moment.
     */
    private var favouriteCategories: MutableSet<FavouriteCategory> = mutableSetOf()

    /**
     * Set only after the stored favourites arrive, so a done tap before then cannot overwrite them
     * with the empty initial set.
     */
    private var favouritesLoaded = false

    /**
     * Holds pending save calls; `onDetach` clears it so that a late save result no longer reaches
     * this fragment.
     */
    private val subscriptions = CompositeSubscription()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        doneButton.setOnClickListener { saveFavouriteCategories() }

        adapter = ListDelegationAdapter(
            ChooseCategoryHeaderAdapterDelegate(),
            ChooseCategoryTitleAdapterDelegate(),
            ChooseCategoryItemAdapterDelegate(::onCategoryChosen),
            DividerAdapterDelegate(),
            ProgressAdapterDelegate()
        )

        list.adapter = adapter
        // Must come after the adapter is assigned, because `loadItems` writes `adapter.items` and
        // the lateinit field would otherwise throw.
        loadItems()
    }

    private fun saveFavouriteCategories() {
        if (!favouritesLoaded) return
        subscriptions.add(categoriesManager.saveFavoriteCategories(favouriteCategories)
            .compose(RxUtils.applyCompletebleSchedulers())
            .subscribe({ onSaved() }, { onSaveError(it) }))
    }

    private fun onSaved() {
        // The set is copied into a list to look up ids, which are then joined with "," so two ids
        // become one comma-separated property value.
        val categoriesIds = categoriesManager.getFavoriteCategoriesIds(listOf(*favouriteCategories.toTypedArray()))
        analytics.trackProperty(UserProperties.FAVORITES_SPORTS,
            StringUtils.concatThroughDivider(",", *categoriesIds))
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("")
    }

    override fun onDetach() {
        subscriptions.clear()
        super.onDetach()
    }

    private fun loadItems() {
        // This single progress row stays on screen until the coroutine below replaces the items.
        adapter.items = listOf(ProgressItem(0L))
        adapter.notifyDataSetChanged()
        viewLifecycleScope.launch {
            // The set is replaced and the flag raised before `buildItems` runs, so `isFavourite`
            // already sees the loaded picks when the builder calls it.
            favouriteCategories = categoriesManager.coGetFavoriteCategories().toMutableSet()
            favouritesLoaded = true
            adapter.items = itemsBuilder.buildItems(R.string.choose_you_favourite_kind_of_sports_for_sidebar, true, ::isFavourite)
            adapter.notifyDataSetChanged()
        }
    }

    private fun isFavourite(category: Category): Boolean {
        // Compares the wrapped category, scanning the whole set for each row the builder asks
        // about.
        return favouriteCategories.find { it.category == category } != null
    }

    private fun onSaveError(e: Throwable) {
        Timber.e(e)
        Toast.makeText(activity, R.string.error_save_favourite_categories, Toast.LENGTH_SHORT)
            .show()
        // A failed save still closes the screen, after a short toast, so the user's picks are not
        // kept.
        requireActivity().finish()
    }

    private fun onCategoryChosen(category: Category, chosen: Boolean) {
        // Removal depends on a freshly built `FavouriteCategory` matching the stored one under the
        // set's equality.
        if (chosen) {
            favouriteCategories.add(FavouriteCategory(category))
        } else {
            favouriteCategories.remove(FavouriteCategory(category))
        }
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }

    companion object {

        @JvmField
        val FRAGMENT_TAG: String = ChooseCategoriesFragment::class.java.simpleName

        fun newInstance(): ChooseCategoriesFragment {
            return ChooseCategoriesFragment()
        }
    }
}
