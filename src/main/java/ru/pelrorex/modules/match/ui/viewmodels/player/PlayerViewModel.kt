/*
 * Loads one player's info from the repository when a LoadPlayerInfo event arrives and reports the
 * outcome through the inherited _state. The state moves to Loading when the request is subscribed,
 * then to PlayerInfoReady with the result or to Error on failure. The subscription is added to the
 * inherited disposables.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.repository.player.PlayerRepository

import timber.log.Timber

class PlayerViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
) : BaseViewModel() {

    override fun onEvent(event: UIEvent) {
        when (event) {
            is LoadPlayerInfo -> loadPlayerInfo(event.tagId)
        }
    }

    /**
     * The state goes to Loading once the repository stream is subscribed. It is replaced later by
     * either the result or an Error, but not both.
     */
    private fun loadPlayerInfo(tagId: Long) {
        playerRepository
            .getInfo(tagId)
            .doOnSubscribe { _state.postValue(Loading) }
            .subscribe({
                _state.value = PlayerInfoReady(it)
            }, {
                // The failure is logged first. The screen then gets an Error carrying the default
                // text and icon resources.
                Timber.e(it)
                _state.value = Error()
            })
            .addTo(disposables)
    }

    object Loading : UIState

    /**
     * Carries the loaded info to the view unchanged.
     */
    class PlayerInfoReady(val info: PlayerInfo) : UIState

    class Error(
        @StringRes
        message: Int = R.string.error_load_data,
        @DrawableRes
        val iconRes: Int = R.drawable.ic_error
    ) : UIState

    class LoadPlayerInfo(val tagId: Long) : UIEvent
}
