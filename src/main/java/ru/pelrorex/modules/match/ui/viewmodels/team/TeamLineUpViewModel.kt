/*
 * Loads a team's line-up through the repository and turns the outcome into one of four UI states:
 * Loading at the start, Showing with the items, Empty for a missing or empty list, or Error on
 * failure. The view calls load directly, because onEvent ignores every event. Results are observed
 * on the main thread, so every state is assigned directly.
 */
package ru.pelrorex.modules.match.ui.viewmodels.team

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository

class TeamLineUpViewModel @Inject constructor(
        private val repository: TeamLineUpRepository
): BaseViewModel() {

    fun load(teamTagId: Long, categoryId: Long) {
        // Loading is set before the request starts, so the view shows progress even when the
        // repository answers at once.
        _state.value = Loading

        repository.getTeamInfo(teamTagId, categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    handleResult(items)
                },{
                    // The failure itself is dropped; Error falls back to its default title and
                    // icon.
                    _state.value = Error()
                })
                .addTo(disposables)
    }

    private fun handleResult(items: List<Item>?) {
        // A null list and an empty list both produce Empty, so the view shows the zero-data title
        // and the cross icon.
        if (items.isNullOrEmpty()) _state.value = Empty()
        else _state.value = Showing(items)
    }

    override fun onEvent(event: UIEvent) {}

    class Showing(val items: List<Item>) : UIState
    object Loading : UIState
    class Error(@StringRes val message: Int = R.string.error_view_title,
                @DrawableRes val iconRes: Int = R.drawable.ic_error
    ) : UIState
    class Empty(@StringRes val message: Int = R.string.zero_view_title,
                @DrawableRes val iconRes: Int = R.drawable.ic_cross
    ) : UIState

}
