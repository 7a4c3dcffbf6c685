/*
 * watch passes each object straight to the RefWatcher given at construction, adding nothing of its
 * own.
 */
package ru.pelrorex.util.leakcanary

import com.squareup.leakcanary.RefWatcher
import ru.pelrorex.modules.core.util.leakcanary.IRefWatcherHolder

/**
 * Hands the objects to LeakCanary's watcher, which reports them if they are not collected.
 */
class RefWatcherHolder(private val refWatcher: RefWatcher) : IRefWatcherHolder {

    override fun watch(`object`: Any) {
        refWatcher.watch(`object`)
    }
}
