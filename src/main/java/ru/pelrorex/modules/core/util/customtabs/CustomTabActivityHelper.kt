/*
 * The constructor registers the helper as an observer of the Lifecycle. ON_START binds to the
 * default custom-tabs browser, and ON_STOP unbinds it and clears the client and the session. When
 * the service connects, the client is stored and warmed up, the prefetch URIs are announced
 * through mayLaunchUrl, and the callback is told. The client, session and connection are shared
 * between these callbacks and mayLaunchUrl, which therefore works only between the connection and
 * the stop.
 */
package ru.pelrorex.modules.core.util.customtabs

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Keeps the browser's custom tabs service bound while the screen is started, so links open fast:
 * the browser is warmed up, and [mayLaunchUrl] (and [prefetchUris] on connection) tell it what may
 * be opened next.
 */
class CustomTabActivityHelper @JvmOverloads constructor(
    private val host: Context,
    lifecycle: Lifecycle,
    private val prefetchUris: List<Uri>? = null,
    private val connectionCallback: ConnectionCallback? = null
) : LifecycleObserver {

    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
    }

    /** Taken when first needed: an activity builds this helper before it has a base context. */
    private val context: Context by lazy { host.applicationContext }
    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun bindCustomTabsService() {
        // Binding is skipped while a client from an earlier connection is still held.
        if (client != null) return
        // If no browser supports custom tabs, nothing is bound and mayLaunchUrl keeps returning
        // false.
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return
        val newConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, customTabsClient: CustomTabsClient) {
                client = customTabsClient
                customTabsClient.warmup(0L)
                prefetchUris?.forEach { mayLaunchUrl(it) }
                connectionCallback?.onCustomTabsConnected()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                client = null
                // The session belongs to the lost client, so it is dropped too; the first
                // mayLaunchUrl after a reconnect makes a new one.
                session = null
                connectionCallback?.onCustomTabsDisconnected()
            }
        }
        if (CustomTabsClient.bindCustomTabsService(context, packageName, newConnection)) {
            // The connection is kept only when binding succeeded, so unbindService is called only
            // for a bound service.
            connection = newConnection
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unbindCustomTabsService() {
        connection?.let { context.unbindService(it) }
        connection = null
        client = null
        session = null
    }

    /**
     * Tells the browser that [uri] may be opened soon; false while no browser is connected.
     */
    fun mayLaunchUrl(uri: Uri): Boolean {
        val currentClient = client ?: return false
        // The session is created on the first call and reused afterwards. If newSession returns
        // null, nothing is stored and the call returns false.
        val currentSession = session ?: currentClient.newSession(null).also { session = it } ?: return false
        return currentSession.mayLaunchUrl(uri, null, null)
    }
}
