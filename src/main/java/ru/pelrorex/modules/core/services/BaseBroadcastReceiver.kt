/*
 * Base receiver that fills its analytics and config fields from the app's CoreComponent when a
 * broadcast arrives. A subclass should call super.onReceive before it touches those fields. The
 * lateinit fields throw UninitializedPropertyAccessException if read before injection, which is
 * what happens when the context is null.
 */
package ru.pelrorex.modules.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent

open class BaseBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var config: ApplicationConfig

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            inject(context)
        }
    }

    /**
     * Open so that a subclass can inject itself through its own component instead.
     */
    protected open fun inject(context: Context) {
        getInjector(context).component<CoreComponent>().inject(this)
    }

    protected fun getInjector(context: Context): Injector {
        // The application context must implement InjectorProvider, otherwise the cast throws
        // ClassCastException.
        return (context.applicationContext as InjectorProvider).getInjector()
    }
}
