/*
 * Listens for connectivity broadcasts between register and unregister calls and runs the stored
 * Runnable when one reports a connection.
 */
package ru.pelrorex.modules.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * Tells its callback when the device gets a network connection again, while registered.
 */
class ConnectivityStateReceiver @Inject constructor(private val context: Context) : BroadcastReceiver() {

    private var onConnected: Runnable? = null
    /**
     * Keeps register and unregister idempotent; unregistering a receiver that isn't registered
     * would otherwise throw IllegalArgumentException.
     */
    private var registered = false

    fun setOnConnectedCallback(callback: Runnable?) {
        onConnected = callback
    }

    fun register() {
        if (registered) return
        @Suppress("DEPRECATION")
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registered = true
    }

    fun unregister() {
        if (!registered) return
        context.unregisterReceiver(this)
        registered = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
        // Broadcasts lacking the no-connectivity extra count as connected; with no callback set,
        // nothing runs.
        if (connected) onConnected?.run()
    }
}
