/*
 * Sends feedback through CoreApi, running the request on the Rx io scheduler and delivering the
 * FeedbackResult on the Android main thread.
 */
package ru.pelrorex.modules.core.amediateka.repositories

import javax.inject.Inject

import ru.pelrorex.modules.core.api.model.FeedbackResult
import ru.pelrorex.modules.core.legacy.api.services.CoreApi

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AmediatekaRepository @Inject constructor(private val api: CoreApi) {

	fun submit(subject: String, email: String): Single<FeedbackResult> {
		return api.sendFeedback(email, subject)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}
}
