/*
 * accept never rethrows: each error is written to the log and then reported, both times as the
 * same unwrapped throwable.
 */
package ru.pelrorex.util

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger
import timber.log.Timber

/**
 * Receives the RxJava errors that no subscriber could take (a stream already disposed, an error
 * with no onError). They are logged and reported instead of crashing the process.
 */
class RxErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // An UndeliverableException is replaced by its cause so the underlying error is reported;
        // one without a cause is reported as it is.
        val error = if (throwable is UndeliverableException && throwable.cause != null) throwable.cause!! else throwable
        Timber.e(error, "Undeliverable RxJava error")
        CrashlyticsLogger.logException(error)
    }
}
