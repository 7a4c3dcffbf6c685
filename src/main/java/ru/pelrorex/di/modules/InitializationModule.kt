/*
 * Registers task classes with Dagger under the common InitializationTask<*> type. The interface
 * has no implementation of its own. Each of its eight abstract @Binds methods maps one concrete
 * task class to that type, and Dagger generates the wiring. Adding a task means adding one more
 * method of the same shape.
 */
package ru.pelrorex.di.modules

import dagger.Binds

import ru.pelrorex.initialization.task.CategoriesInitializationTask
import ru.pelrorex.initialization.task.CategoriesPrepareInitializationTask
import ru.pelrorex.initialization.task.FactsInitializationTask
import ru.pelrorex.initialization.task.GeoInitializationTask
import ru.pelrorex.initialization.task.SyncInitializationTask
import ru.pelrorex.initialization.task.TournamentsInitializationTask
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask

@dagger.Module
interface InitializationModule {

    @Binds
    fun bindRemoteConfigInitializationTask(task: RemoteConfigInitializationTask): InitializationTask<*>

    @Binds
    fun bindGeoInitializationTask(task: GeoInitializationTask): InitializationTask<*>

    @Binds
    fun bindSyncInitializationTask(task: SyncInitializationTask): InitializationTask<*>

    @Binds
    fun bindCategoriesInitializationTask(task: CategoriesInitializationTask): InitializationTask<*>

    @Binds
    fun bindFactsInitializationTask(task: FactsInitializationTask): InitializationTask<*>

    @Binds
    fun bindCategoriesPrepareTask(task: CategoriesPrepareInitializationTask): InitializationTask<*>

    @Binds
    fun bindSvLanguageWarningInitializationTask(task: SvLanguageWarningInitializationTask): InitializationTask<*>

    @Binds
    fun bindTournamentsInitializationTask(task: TournamentsInitializationTask): InitializationTask<*>
}
