/*
 * uncaughtException records the crash first and then passes the thread and throwable on unchanged.
 */
package ru.pelrorex.util

import ru.pelrorex.modules.core.util.appreview.AppReviewManager

/**
 * Notes the crash for the app review (no review is asked for right after a crash), then hands the
 * exception to the handler that was the default before this one.
 */
class SportsUncaughtExceptionsHandler(
    private val appReviewManager: AppReviewManager
) : Thread.UncaughtExceptionHandler {

    /**
     * This is captured when the instance is built; if there was no default handler then, the
     * exception goes no further.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The finally block still hands the exception on when recording the crash throws.
        try {
            appReviewManager.recordAppCrash()
        } finally {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
