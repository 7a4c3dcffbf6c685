/*
 * Binds concrete view models and a view model factory to their Android base types through abstract
 * Dagger @Binds methods. Dagger generates no provider code for these and reuses whatever binding
 * it already has for each concrete class.
 */
package ru.pelrorex.modules.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel
import ru.pelrorex.modules.core.ui.viewmodels.factories.SportsViewModelFactory

@Module
abstract class CoreViewModelModule {

    @Binds
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    abstract fun bindPushSettingsViewModel(viewModel: PushSettingsViewModel): ViewModel

    @Binds
    abstract fun bindCategoriesSettingsViewModel(viewModel: CategoriesPushSettingsViewModel): ViewModel

    /**
     * Anything that requests ViewModelProvider.Factory receives the injected
     * SportsViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: SportsViewModelFactory): ViewModelProvider.Factory
}
