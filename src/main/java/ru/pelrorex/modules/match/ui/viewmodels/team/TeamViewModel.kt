/*
 * Loads team info in response to a LoadTeamInfo event, which is the only event onEvent handles.
 * The view model publishes Loading when the repository request is subscribed, then TeamInfoReady
 * with the result, or Error after the failure is logged.
 */
package ru.pelrorex.modules.match.ui.viewmodels.team

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.repository.team.TeamRepository
import timber.log.Timber

class TeamViewModel @Inject constructor(
        private val teamRepository: TeamRepository
) : BaseViewModel() {

    override fun onEvent(event: UIEvent) {
        if (event is LoadTeamInfo) {
            loadTeamInfo(event.tagId)
        }
    }

    private fun loadTeamInfo(tagId: Long) {
        teamRepository.getInfo(tagId)
                .doOnSubscribe { _state.postValue(Loading) }
                .subscribe(
                        {
                            // The repository result is passed to the view as it is, without
                            // mapping.
                            _state.value = TeamInfoReady(it)
                        },
                        {
                            Timber.e(it)
                            _state.value = Error()
                        }
                )
                .addTo(disposables)
    }

    class LoadTeamInfo(val tagId: Long) : UIEvent

    class TeamInfoReady(val info: TeamInfo) : UIState
    object Loading : UIState
    /**
     * Only iconRes is exposed as a property, while message stays a plain constructor parameter.
     */
    class Error(@StringRes message: Int = R.string.error_load_data,
                @DrawableRes val iconRes: Int = R.drawable.ic_error
    ) : UIState
}
