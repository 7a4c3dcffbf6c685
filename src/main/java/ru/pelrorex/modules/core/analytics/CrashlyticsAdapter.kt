/*
 * Instance wrapper around the static CrashlyticsLogger, so callers can receive and replace it like
 * any other dependency.
 */
package ru.pelrorex.modules.core.analytics

import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger

/**
 * Injectable access to crash reporting, for classes that get their collaborators from the graph.
 */
class CrashlyticsAdapter {

    fun logException(throwable: Throwable) {
        CrashlyticsLogger.logException(throwable)
    }
}
