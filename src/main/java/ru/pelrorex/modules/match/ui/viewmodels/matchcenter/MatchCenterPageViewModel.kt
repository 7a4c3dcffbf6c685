/*
 * Fetches the match of the day for a category and date, passing the bookmaker id from config, and
 * publishes it through LiveData. Failures are only logged.
 */
package ru.pelrorex.modules.match.ui.viewmodels.matchcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay
import ru.pelrorex.modules.match.repository.MatchRepository
import timber.log.Timber

class MatchCenterPageViewModel @Inject constructor(
    private val matchRepository: MatchRepository,
    private val functionsConfig: FunctionsConfig
) : ViewModel() {

    private val _matchOfDay = MutableLiveData<MatchOfDay>()
    private var matchOfDayDisposable: Disposable? = null

    val matchOfDay: LiveData<MatchOfDay> = _matchOfDay

    fun loadMatchOfDay(categoryId: Long, date: Date) {
        // Cancels the previous request, so a slower earlier response cannot overwrite the result
        // of a newer call.
        matchOfDayDisposable?.dispose()
        // postValue allows delivery from whichever thread the repository emits on. An error leaves
        // the last posted value in place.
        matchOfDayDisposable = matchRepository.getMatchOfDay(
            sportId = categoryId,
            date = date,
            bookmakerId = functionsConfig.bookmakerId
        ).subscribe(
            { _matchOfDay.postValue(it)},
            { Timber.e(it)}
        )
    }
}
