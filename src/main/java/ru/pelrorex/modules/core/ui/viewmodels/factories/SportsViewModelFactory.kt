/*
 * Resolves each ViewModelProvider request against an injected class-to-provider map and returns
 * whatever that provider yields.
 */
package ru.pelrorex.modules.core.ui.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the app's view models through their Dagger providers, found by the view model's class (or
 * by a class the requested one is assignable from).
 */
class SportsViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact key is tried first, then the first subtype key in map order. When nothing
        // matches, create throws IllegalArgumentException.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        // The cast is unchecked, so the map must pair each class with a provider of that class.
        return creator.get() as T
    }
}
