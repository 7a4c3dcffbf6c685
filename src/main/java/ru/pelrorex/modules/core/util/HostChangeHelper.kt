package ru.pelrorex.modules.core.util

import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

/**
 * Этот класс позволяет менять домены в урлах, например для работы на зеркалах.
 * Принцип работы: all in one, то есть работает как для HTTP, так и для WebSockets.
 */
class HostChangeHelper @Inject constructor() {

    /**
     * Keeps insertion order from the facade's map. Lookup is by exact host only, with no subdomain
     * matching.
     */
    private val hostsMap: MutableMap<String, String> = linkedMapOf()

    fun setHostsMap(map: Map<String, String>) {
        // Replaces the whole map, so hosts dropped from the new map stop being rewritten.
        hostsMap.clear()
        hostsMap.putAll(map)
    }

    fun getMirror(host: String?): String? {
        if (host == null) return null
        return hostsMap[host]
    }

    fun changeHost(url: String?): String? {
        // With no mirrors, the URL is returned untouched, including null.
        if (hostsMap.isEmpty()) return url
        return try {
            val uri = Uri.parse(url)
            val host = uri.host // example.com
            val matchedHost = host?.let { hostsMap[it] } // m.example.com
            if (matchedHost == null) {
                url
            } else {
                // Only the authority is swapped; the path, query and fragment are kept. Any port
                // or user info in the original authority is dropped.
                val newUrl = uri.buildUpon().authority(matchedHost).build().toString()
                Timber.d("Host %s replaced with %s, new URL: %s", host, matchedHost, newUrl)
                newUrl
            }
        } catch (e: Exception) {
            // Any failure while rewriting falls back to the original URL rather than dropping the
            // link.
            Timber.e(e)
            url
        }
    }

}
