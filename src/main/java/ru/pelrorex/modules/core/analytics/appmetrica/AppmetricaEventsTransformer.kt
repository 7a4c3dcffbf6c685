/*
 * Converts generic Event objects into AppmetricaEvent values. Events marked for the APPMETRICA
 * processor pass through with their own name and params. For the rest, the name is looked up in
 * AppmetricaEventsMap. For some event kinds, the mapped string is a format template filled from
 * the nameParams entries name_param_1 and name_param_2. A missing map key or name param makes
 * getValue throw NoSuchElementException.
 */
package ru.pelrorex.modules.core.analytics.appmetrica

import java.util.Locale

import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.Events

class AppmetricaEventsTransformer {

    fun transform(event: Event): AppmetricaEvent {
        if (event.processor == Event.EventProcessor.APPMETRICA) {
            return getEventWithProcessor(event)
        }

        // Only screen, scroll and search events keep event.params; the push variants and the
        // default case send a name only.
        return when (event.name) {
            Events.SCREEN_EVENT -> getScreenEvent(event)
            "scroll" -> getScrollEvent(event)
            "search" -> getSearchEvent(event)
            Events.YAM_PUSH -> getYamPush(event)
            Events.YAM_PUSH_WITH_PARAM -> getYamPushWithParams(event)
            Events.PUSH_OWN_AUTO -> getPushOwnAuto(event)
            Events.PUSH_OWN_CUSTOM -> getPushOwnCustom(event)
            else -> AppmetricaEvent(AppmetricaEventsMap.eventsMap.getValue(event.name))
        }
    }

    private fun getEventWithProcessor(event: Event) = AppmetricaEvent(event.name, event.params)

    private fun getSearchEvent(event: Event): AppmetricaEvent {
        // Only this format pins Locale.US; the others use the default locale. A missing
        // name_param_1 becomes the text "null" rather than an error, since plain map indexing is
        // used here.
        val eventName = String.format(Locale.US, getEventName(event.name),
                event.nameParams["name_param_1"])

        return AppmetricaEvent(eventName, event.params)
    }

    private fun getScreenEvent(event: Event) = AppmetricaEvent(getEventName(event.name), event.params)

    private fun getPushOwnAuto(event: Event): AppmetricaEvent {
        val eventName = String.format(getEventName(event.name),
                getFirstNameParam(event.nameParams),
                getSecondNameParam(event.nameParams))

        return AppmetricaEvent(eventName)
    }

    private fun getPushOwnCustom(event: Event): AppmetricaEvent {
        val eventName = String.format(getEventName(event.name),
                getFirstNameParam(event.nameParams))

        return AppmetricaEvent(eventName)
    }

    private fun getYamPush(event: Event): AppmetricaEvent {
        val eventName = String.format(getEventName(event.name),
                getFirstNameParam(event.nameParams))

        return AppmetricaEvent(eventName)
    }

    private fun getYamPushWithParams(event: Event): AppmetricaEvent {
        val eventName = String.format(getEventName(event.name),
                getFirstNameParam(event.nameParams),
                getSecondNameParam(event.nameParams))

        return AppmetricaEvent(eventName)
    }

    private fun getScrollEvent(event: Event): AppmetricaEvent {
        return AppmetricaEvent(getEventName(event.name), event.params)
    }

    private fun getEventName(eventName: String): String {
        return AppmetricaEventsMap.eventsMap.getValue(eventName)
    }

    private fun getFirstNameParam(nameParams: Map<String, String>): String {
        // Unlike the search path, getValue throws when the key is absent.
        return nameParams.getValue("name_param_1")
    }

    private fun getSecondNameParam(nameParams: Map<String, String>): String {
        return nameParams.getValue("name_param_2")
    }
}
