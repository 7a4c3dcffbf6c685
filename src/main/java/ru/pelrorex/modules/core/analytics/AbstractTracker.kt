/*
 * Sets out the steps each tracker implements: init, whether it wants events and user properties, a
 * filter, a mapping to T, and the post.
 */
package ru.pelrorex.modules.core.analytics

/**
 * A tracker that takes the events it accepts from the shared stream, turns each into its own
 * event type [T] and posts it to its service.
 */
abstract class AbstractTracker<T> {

    open fun init() {}

    abstract fun isInterestedInEvents(): Boolean

    /**
     * Defaults to false, so a subclass must override it to opt in.
     */
    open fun isInterestedInUserProperties(): Boolean = false

    abstract fun acceptEvent(event: Event): Boolean

    abstract fun transformEvent(event: Event): T

    abstract fun postEvent(event: T)
}
