/*
 * Turns an app Event into a FirebaseEvent by choosing its Firebase name, and every branch builds
 * the FirebaseEvent from the name alone. Events marked with the FIREBASE processor keep their own
 * name. Four push event names use a format template from FirebaseEventsMap, filled in from the
 * event's nameParams. Any other name is looked up directly in that map.
 */
package ru.pelrorex.modules.core.analytics.firebase

import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.Events

class FirebaseEventsTransformer {

    fun transform(event: Event): FirebaseEvent =
        if (event.processor == Event.EventProcessor.FIREBASE) {
            getEventWithProcessor(event)
        } else when (event.name) {
            Events.PUSH_OWN_AUTO -> getPushOwnAuto(event)
            Events.PUSH_OWN_CUSTOM -> getPushOwnCustom(event)
            Events.YAM_PUSH -> getYamPush(event)
            Events.YAM_PUSH_WITH_PARAM -> getYamPushWithParams(event)
            else -> {
                // getValue throws NoSuchElementException when the name is missing.
                // FirebaseAnalyticsTracker only passes in accepted events, and those are in the
                // map unless they are marked FIREBASE.
                val name = FirebaseEventsMap.eventsMap.getValue(event.name)
                FirebaseEvent(name)
            }
        }


    private fun getEventWithProcessor(event: Event): FirebaseEvent = FirebaseEvent(event.name)

    private fun getPushOwnAuto(event: Event): FirebaseEvent {
        val name = String.format(
            getEventName(event.name),
            getFirstNameParam(event.nameParams),
            getSecondNameParam(event.nameParams)
        )
        return FirebaseEvent(name)
    }

    private fun getPushOwnCustom(event: Event): FirebaseEvent {
        val name = String.format(
            getEventName(event.name),
            getFirstNameParam(event.nameParams)
        )
        return FirebaseEvent(name)
    }

    private fun getYamPush(event: Event): FirebaseEvent {
        val name = String.format(
            getEventName(event.name),
            getFirstNameParam(event.nameParams)
        )
        return FirebaseEvent(name)
    }

    private fun getYamPushWithParams(event: Event): FirebaseEvent {
        val name = String.format(
            getEventName(event.name),
            getFirstNameParam(event.nameParams),
            getSecondNameParam(event.nameParams)
        )
        return FirebaseEvent(name)
    }

    private fun getEventName(eventName: String): String {
        return FirebaseEventsMap.eventsMap.getValue(eventName)
    }

    /**
     * Each template that uses these keys needs them in nameParams, or getValue throws. For
     * example, name_param_1 fills the template's first format specifier and name_param_2 fills the
     * second.
     */
    private fun getFirstNameParam(nameParams: Map<String, String>) =
        nameParams.getValue("name_param_1")

    private fun getSecondNameParam(nameParams: Map<String, String>) =
        nameParams.getValue("name_param_2")

}
