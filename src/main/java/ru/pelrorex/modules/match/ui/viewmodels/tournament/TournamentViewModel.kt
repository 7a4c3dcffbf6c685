/*
 * Loads a tournament's info and its stat seasons together and publishes the result as UI state.
 * onEvent sends LoadTournamentInfo to loadTournamentInfo, which picks tag-based or id-based API
 * calls, runs both on the IO scheduler and zips them into one TournamentInfoReady. The state goes
 * to Loading on subscription, then to either TournamentInfoReady or Error on the main thread. Each
 * subscription is added to the inherited disposables.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.api.TournamentApi
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import timber.log.Timber

class TournamentViewModel @Inject constructor(private val tournamentApi: TournamentApi) : BaseViewModel() {

    object Loading : UIState
    object Error : UIState
    /**
     * seasons holds the API list in reversed order.
     */
    class TournamentInfoReady(val info: TournamentInfo, val seasons: List<BaseSeason>) : UIState

    /**
     * id is read as a tag id when isTag is true and as a tournament id otherwise.
     */
    class LoadTournamentInfo(val id: Long, val isTag: Boolean) : UIEvent
    class LoadUberTournamentInfo : UIEvent {
        val tagId: Long = 0
        val uberTagId: Long = 0
    }

    override fun onEvent(event: UIEvent) {
        when (event) {
            is LoadTournamentInfo -> {
                loadTournamentInfo(event.id, event.isTag)
            }

            is LoadUberTournamentInfo -> {
                loadUberTournamentInfo(event.tagId, event.uberTagId)
            }
        }
    }

    private fun loadTournamentInfo(id: Long, isTag: Boolean) {
        // The same flag picks both endpoints, so the info and the seasons always come from the
        // same kind of lookup.
        val infoSingle = if (isTag) tournamentApi.getInfoByTag(id) else tournamentApi.getInfoById(id)
        val seasonsSingle = if (isTag) tournamentApi.getStatSeasonsByTag(id) else tournamentApi.getStatSeasonsById(id)
        // zip emits only after both requests succeed, and a failure in either goes to the error
        // handler. Seasons are reversed, so [A, B, C] becomes [C, B, A]. Loading is posted when
        // subscribing, while results are assigned only after observeOn switches to the main
        // thread.
        Single.zip(
            infoSingle.subscribeOn(Schedulers.io()),
            seasonsSingle.subscribeOn(Schedulers.io()),
            BiFunction { info: TournamentInfo, seasons: List<BaseSeason> ->
                TournamentInfoReady(info, seasons.reversed())
            })
            .doOnSubscribe { _state.postValue(Loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: TournamentInfoReady -> _state.value = event }, { throwable: Throwable ->
                Timber.e(throwable)
                // Error carries no details, and the throwable is only logged.
                _state.value = Error
            }).addTo(disposables)
    }

    private fun loadUberTournamentInfo(tagId: Long, uberTagId: Long) {
    }
}
