/*
 * Each test gets the same session number, and tests that do not override activate ignore it.
 */
package ru.pelrorex.modules.core.ab

/**
 * Activates every A/B test at the start of a session.
 */
class ABActivator(private val tests: Set<ABTest>) {

    fun activate(sessionNumber: Int) {
        tests.forEach { it.activate(sessionNumber) }
    }
}
