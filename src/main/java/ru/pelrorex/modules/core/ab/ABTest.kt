/*
 * Subclasses must supply a key and a way to report their group. Targeting and per-session
 * activation are optional and default to none and to doing nothing.
 */
package ru.pelrorex.modules.core.ab

/**
 * An A/B test run through Remote Config: it owns the config [key] that assigns its group, reports
 * the group as a user property, and may add its group to ad requests as [targets].
 */
abstract class ABTest {

    abstract val key: String

    /**
     * Custom targeting (key to value) for ad requests, or null when the test adds none.
     */
    open val targets: Pair<String, String>? = null

    abstract fun trackProperty()

    /**
     * Called once a session, with that session's number in the current version.
     */
    open fun activate(sessionNumber: Int) {}
}
