/*
 * Picks which PersonalRepository implementation wraps a data source, based on an integer key.
 */
package ru.pelrorex.modules.feed.extended.repository

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.Params
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.items.Item

class RepositoryFactory{
    companion object{
        fun createRepository(key: Int, dataSource: IDataSource<Item, Params>, favManager:FavoritesManager) :
                PersonalRepository{
            // Only key 0 gives LogInPersonalRepository, which ignores favManager; every other key,
            // negatives included, gives LogOutPersonalRepository.
            return when(key){
                0 -> LogInPersonalRepository(dataSource)
                else -> LogOutPersonalRepository(dataSource, favManager)
            }

        }
    }
}
