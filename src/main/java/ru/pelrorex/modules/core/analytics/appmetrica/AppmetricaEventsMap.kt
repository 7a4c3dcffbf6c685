/*
 * Looks up how an app event name is reported to AppMetrica. A name without %s is used as it is. A
 * pattern gets its %s filled in order, e.g. "search_%s" filled with "goal" gives "search_goal".
 */
package ru.pelrorex.modules.core.analytics.appmetrica

import ru.pelrorex.modules.core.analytics.Events

/**
 * The events that AppMetrica reports, by app event name: the AppMetrica name, or the pattern whose
 * %s are filled from the event's name parameters.
 */
object AppmetricaEventsMap {
    /**
     * A name missing here has no AppMetrica event. Unlike the Firebase map, this one also covers
     * screen views, scroll and search.
     */
    val eventsMap: Map<String, String> = mapOf(
        Events.SCREEN_EVENT to "ScreenView",
        "scroll" to "scroll",
        "search" to "search_%s",
        Events.YAM_PUSH to "push_yandex_%s",
        Events.YAM_PUSH_WITH_PARAM to "push_yandex_%s_%s",
        Events.PUSH_OWN_AUTO to "push_own_auto_%s_%s",
        Events.PUSH_OWN_CUSTOM to "push_own_custom_%s",
        "session48" to "session48",
        "ret7" to "ret7",
        "ret14" to "ret14",
        "ret31" to "ret31",
        "comp13" to "comp13",
        "comp14" to "comp14",
        "comp15" to "comp15",
        "days3" to "days3",
    )
}
