/*
 * Reads a bundled asset fully into memory; use closes the stream even if reading throws.
 */
package ru.pelrorex.modules.core.util

import android.content.res.AssetManager

object AssetsUtils {

    /**
     * The whole text of an asset, read as UTF-8.
     */
    @JvmStatic
    fun readAssetAsString(assets: AssetManager, name: String): String =
        assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
