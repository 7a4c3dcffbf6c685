/*
 * Looks up an injected data source by string key, returning null when the map has no entry for it.
 */
package ru.pelrorex.modules.core.api.sources

import ru.pelrorex.modules.core.api.sources.params.Params
import javax.inject.Inject

class DataSourceProvider @Inject constructor(
        private val map: MutableMap<String, IDataSource<*, *>>
) {
    fun getDataSource(key: String): IDataSource<out Any?, out Params>? {
        return map[key]
    }
}
