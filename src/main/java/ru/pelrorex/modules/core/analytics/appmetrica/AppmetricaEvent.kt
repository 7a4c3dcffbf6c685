package ru.pelrorex.modules.core.analytics.appmetrica

/**
 * An event as AppMetrica gets it: its name and, for some, the attributes sent with it.
 */
data class AppmetricaEvent(val name: String, val params: Map<String, Any>? = null)
