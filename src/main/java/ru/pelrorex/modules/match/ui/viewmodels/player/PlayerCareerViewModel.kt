/*
 * Drives a player's career screen: a LoadHeadersEvent builds the header item and fills the
 * tournament-type selector, then posts HeaderItemsReady to headerState. A LoadCareersEvent, or a
 * selection callback from typeSelector, asks the repository for careers filtered by the selected
 * type id. The results go to the inherited state as Loading, CareersReady or ZeroData. playerInfo
 * is stored only by the header event, so that event must come before the selector can reload.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.legacy.entities.TournamentTypes
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder
import ru.pelrorex.modules.match.ui.items.player.career.PlayerInfoItem
import timber.log.Timber
import javax.inject.Inject

class PlayerCareerViewModel @Inject constructor(
    private val repository: PlayerCareerRepository,
    private val infoBuilder: PlayerInfoItemBuilder,
    private val context: Context
) : BaseViewModel() {

    private val _headerState = MutableLiveData<UIState>()
    val headerState: LiveData<UIState> = _headerState

    private var playerInfo: PlayerInfo? = null

    /**
     * Falls back to 0 while nothing is selected. The Long id is narrowed with toInt.
     */
    private val selectedTypeId: Int
        get() = typeSelector.selectedItem?.id?.toInt() ?: 0

    /**
     * The callback reloads with changeTournament = true, so the current list stays on screen while
     * loading. It relies on playerInfo being set by an earlier LoadHeadersEvent, or the !! throws.
     */
    val typeSelector: Selector = Selector(context, { loadCareers(playerInfo!!, true) }, "tournamentTypeSelector")

    override fun onEvent(event: UIEvent) {
        if (event is LoadHeadersEvent) {
            playerInfo = event.playerInfo
            // Only this branch stores playerInfo; LoadCareersEvent uses its own copy without
            // saving it.
            getHeaderItems(event.playerInfo)
        } else if (event is LoadCareersEvent) {
            loadCareers(event.playerInfo)
        }
    }

    private fun getHeaderItems(playerInfo: PlayerInfo) {
        val headerItem = infoBuilder.build(playerInfo)
        val sportId = playerInfo.sportId
        // A null tournamentTypes list becomes empty, so getTypes always gets a list.
        val types = TournamentTypes.getTypes(sportId, playerInfo.tournamentTypes ?: emptyList())

        // The selector is left untouched when there are no types, but HeaderItemsReady is still
        // posted with the empty list.
        if (types.isNotEmpty()) {
            typeSelector.setInitialItems(buildSelectorItems(types))
        }

        _headerState.postValue(HeaderItemsReady(headerItem, types))
    }

    private fun buildSelectorItems(types: List<TournamentTypes>): Array<Selector.Item> {
        // Maps each index to an item that carries the type's id, using its literal both as the
        // title and inside the Option.
        val creator: (Int) -> Selector.Item = { index ->
            val type = types[index]
            Selector.Item(
                type.id,
                type.getTypeLiteral(context),
                Option(type.getTypeLiteral(context))
            )
        }
        return Array(types.size, creator)
    }

    private fun loadCareers(playerInfo: PlayerInfo, changeTournament: Boolean = false) {
        repository.getCareer(playerInfo, selectedTypeId)
            .doOnSubscribe { handleOnSubscribeState(changeTournament) }
            .subscribe({ handleCareerResult(it) }
            ) { it -> Timber.e(it)
                // Any repository error becomes a single retry item, so the screen shows an error
                // view instead of staying in Loading.
                _state.value = ZeroData(
                    listOf(ZeroDataItem(R.drawable.ic_error, R.string.action_retry, R.string.error_view_title))
                ) }
            .addTo(disposables)
    }

    private fun handleOnSubscribeState(changeTournament: Boolean) {
        val value = _state.value
        // For a selector-driven reload that already shows careers, the old items are re-posted
        // with loadingMore = true. Any other case, including the first load, posts Loading.
        if (changeTournament && value is CareersReady) {
            _state.postValue(CareersReady(value.items, changeTournament))
        } else {
            _state.postValue(Loading)
        }
    }

    private fun handleCareerResult(items: List<Item>?) {
        when {
            // Both null and an empty list show the "nothing here" item; for example, a player with
            // no careers for the selected type gets ZeroData, not an empty CareersReady.
            items.isNullOrEmpty() -> _state.value = ZeroData(
                listOf(ZeroDataItem(R.drawable.ic_cross, message = R.string.zero_view_title)))
            else -> _state.value = CareersReady(items)
        }
    }

    class LoadHeadersEvent(val playerInfo: PlayerInfo) : UIEvent
    class LoadCareersEvent(val playerInfo: PlayerInfo) : UIEvent

    class ZeroData(val items: List<Item>, val loadingMore: Boolean = false) : UIState

    class CareersReady(val items: List<Item>, val loadingMore: Boolean = false) : UIState

    class HeaderItemsReady(
        val headerItem: PlayerInfoItem,
        val items: List<TournamentTypes>,
        val loadingMore: Boolean = false) : UIState
}
