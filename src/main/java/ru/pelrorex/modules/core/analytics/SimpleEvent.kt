/*
 * Base holder for an event name, an optional string value and a screen.
 */
package ru.pelrorex.modules.core.analytics

abstract class SimpleEvent(val event: String,
						   val value: String?,
						   val screen: String?)
