// Stand-in for AppMetrica's profile attributes (com.yandex.android:mobmetricalib): an attribute is
// a name, and withValue gives an update holding the value.
package com.yandex.metrica.profile

class Attribute private constructor(private val key: String) {

    /**
     * Takes any value, whereas AppMetrica's attributes each take one value type.
     */
    fun withValue(value: Any?): Update = Update(key, value)

    class Update internal constructor(val key: String, val value: Any?)

    companion object {
        @JvmStatic
        fun name(): Attribute = Attribute("name")

        @JvmStatic
        fun notificationsEnabled(): Attribute = Attribute("notifications_enabled")

        @JvmStatic
        fun customString(key: String): Attribute = Attribute(key)
    }
}
