/*
 * Supplies the auth tour screen's footer: the builder receives the agreement and privacy click
 * callbacks, and each click sends the matching ApplicationConfig URL into a channel the UI
 * collects through openUrlEvents.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder

class TourAuthViewModel @Inject constructor(
    private val appConfig: ApplicationConfig,
    footerTextBuilder: TourAuthFooterTextBuilder,
) : BaseViewModel() {

    val footerText = footerTextBuilder.build(
        ::onAgreementClick,
        ::onPrivacyClick
    )

    /**
     * Rendezvous channel: offer drops the URL unless a collector is waiting at that moment, and
     * receiveAsFlow hands each URL to only one collector.
     */
    private val _openUrlEvents = Channel<String>()
    val openUrlEvents: Flow<String>
        get() = _openUrlEvents.receiveAsFlow()

    override fun onEvent(event: UIEvent) {
    }

    private fun onAgreementClick() {
        _openUrlEvents.offer(appConfig.agreementUrl)
    }

    private fun onPrivacyClick() {
        _openUrlEvents.offer(appConfig.privacyPolicyUrl)
    }
}
