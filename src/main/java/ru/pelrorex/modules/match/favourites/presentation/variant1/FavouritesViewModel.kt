/*
 * Drives a favourites list. It loads favourites from the repository, turns them into rows through
 * the items builder and publishes them as LiveData. It hands removals and the new order to the
 * task manager. Loading is tracked in a CompositeDisposable that onCleared clears. The two save
 * calls are not tracked there, so closing the screen does not cancel them.
 */
package ru.pelrorex.modules.match.favourites.presentation.variant1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteItem
import ru.pelrorex.modules.storage.model.match.Favorite
import timber.log.Timber

/**
 * The favourites screen: loads the favourites as list rows (progress first, an error row on
 * failure) and saves the user's removals and new order.
 */
class FavouritesViewModel @Inject constructor(
    private val repository: FavouritesRepository,
    private val itemsBuilder: FavouriteItemsBuilder,
    private val taskManager: FavouritesTaskManagerRx
) : ViewModel() {

    /** Off in the push settings mode: no quick favourite slots. */
    var withQuickFavorites: Boolean = true

    /**
     * Written only on the main thread through value, which is why every write below happens after
     * observeOn(mainThread).
     */
    private val _items = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> get() = _items

    private val disposables = CompositeDisposable()

    /**
     * The progress row is published at once and then replaced by the built rows or by the error
     * row. A second call starts a new load without cancelling the first, and whichever finishes
     * last wins.
     */
    fun getFavouriteItems() {
        _items.value = itemsBuilder.buildProgressItem()
        disposables.add(
            repository.getAllFavourites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { favourites -> _items.value = itemsBuilder.buildItems(favourites, false, withQuickFavorites) },
                    { error ->
                        Timber.e(error)
                        _items.value = itemsBuilder.buildError()
                    }
                )
        )
    }

    fun saveDeletedFavourites(deleted: List<Favorite>) {
        if (deleted.isEmpty()) return
        // This uses the RxJava 1 scheduler of the task manager's stream. Failures are only logged
        // and nothing reports them to the view.
        taskManager.removeList(deleted)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    /** Stores each favourite's place in the list as its position. */
    fun saveFavouritesOrder(items: List<Item>) {
        // The index counts every row, not just favourite rows. For rows [header, A, B], A gets
        // position 1 and B gets position 2. The Favorite objects inside the rows are changed in
        // place.
        val favourites = items.mapIndexedNotNull { index, item ->
            (item as? FavouriteItem)?.favourite?.also { it.position = index }
        }
        // A list without favourite rows writes nothing.
        if (favourites.isEmpty()) return
        taskManager.updateFavouritesPositions(favourites)
            .subscribe({}, { Timber.e(it) })
    }

    override fun onCleared() {
        // clear() cancels the running load, so a late result never reaches _items after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }
}
