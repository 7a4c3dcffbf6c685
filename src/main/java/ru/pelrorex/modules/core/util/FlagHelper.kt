/*
 * Turns API flags into flag drawable ids and joined names, choosing an alternative drawable for
 * one country when remote config turns it on.
 */
package ru.pelrorex.modules.core.util

import dagger.Reusable
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.model.Flag
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.entities.Countries
import ru.pelrorex.modules.core.entities.Country
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import javax.inject.Inject

@Reusable
class FlagHelper @Inject constructor(private val remoteConfig: CoreRemoteConfig) {

    fun toFlagIds(flags: Array<Flag>?): IntArray {
        if (flags == null || flags.isEmpty()) {
            // Null or empty input returns the shared empty array, so no new array is created.
            return CollectionUtils.EMPTY_INT_ARRAY
        }
        // The output keeps the input's length and order, with one drawable per flag.
        val result = IntArray(flags.size)
        for (i in flags.indices) {
            val country = Countries.get(flags[i].id)
            result[i] = getFlagResId(country)
        }
        return result
    }

    fun getFlagResId(country: Country): Int {
        // Only country id 1302 can get the alternative drawable, and only while the remote switch
        // is on; every other country uses its own flagResId.
        return if (country.id == 1302 && remoteConfig.isBelarusAlternativeFlagEnabled()) R.drawable.flag_1302_alt
        else country.flagResId

    }

    /**
     * The fold appends each flag's name to the accumulator, so the result is all names joined
     * in order; empty or null input gives "".
     */
    fun getFlagName(flags: Array<Flag>?): String = if (flags == null || flags.isEmpty()) ""
    else flags.fold("") { str, flag -> str + flag.name }

}
