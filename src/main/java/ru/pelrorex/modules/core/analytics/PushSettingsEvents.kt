/*
 * Builds subscription_flags events whose value is add/<flagId> or remove/<flagId>.
 */
package ru.pelrorex.modules.core.analytics

object PushSettingsEvents {
	open class Toggle(flagId: String, add: Boolean, screen: String)
		: SimpleEvent("subscription_flags", String.format(if (add) "add/%s" else "remove/%s", flagId), screen)
}
