/*
 * Holds the state for a bookmaker age check. It exposes the minimum betting-ad age, fetched from
 * AgePolicyProvider on each read, and the birth date the user chose, published as read-only
 * LiveData.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar

import javax.inject.Inject

import ru.pelrorex.modules.core.config.app.AgePolicyProvider
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent

class BookmakerValidationViewModel @Inject constructor(private val agePolicyProvider: AgePolicyProvider) : BaseViewModel() {

    private val _birthDateCalendar = MutableLiveData<Calendar>()
    val birthDateCalendar: LiveData<Calendar> = _birthDateCalendar

    /**
     * No events are handled; state changes only through setBirthDateCalendar.
     */
    override fun onEvent(event: UIEvent) {
    }

    val minAge: Int get() {
        return agePolicyProvider.getBettingAdAge()
    }

    fun setBirthDateCalendar(calendar: Calendar) {
        // Uses setValue, so it must be called on the main thread.
        _birthDateCalendar.value = calendar
    }
}
