/*
 * Events are built only through Builder, which sets the name and the name params; a built event
 * always has empty params and a null processor.
 */
package ru.pelrorex.modules.core.analytics

/**
 * An analytics event for the trackers fed by [RxAnalytics]: its name, the parameters sent with it
 * and the name parameters that fill the tracker's name pattern (name_param_1, name_param_2).
 * An event with a [processor] goes to that tracker under its own name.
 */
class Event private constructor(
    val name: String,
    val params: Map<String, Any>,
    val nameParams: Map<String, String>,
    val processor: EventProcessor?
) {

    enum class EventProcessor { APPMETRICA, FIREBASE }

    class Builder {
        private var name: String = ""
        /**
         * LinkedHashMap keeps the name params in insertion order.
         */
        private val nameParams = LinkedHashMap<String, String>()

        fun setName(name: String): Builder = apply { this.name = name }

        fun addNameParam(key: String, value: String): Builder = apply { nameParams[key] = value }

        /**
         * The name params are copied, so later Builder calls leave events already built unchanged.
         */
        fun build(): Event = Event(name, emptyMap(), LinkedHashMap(nameParams), null)
    }

    override fun toString() = "Event(name=$name, params=$params, nameParams=$nameParams, processor=$processor)"
}
