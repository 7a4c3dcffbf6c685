/*
 * getByName compares the input with each constant's value, not its enum name. So "in_app" gives
 * IN_APP, while "IN_APP" and null both give NONE.
 */
package ru.pelrorex.modules.core.util.appreview

/**
 * Where a good rating of the app sends the user: nowhere, to the in-app review or to the store
 * page. [value] is the name used in Remote Config.
 */
enum class ReviewRedirectType(val value: String) {
    NONE("none"),
    IN_APP("in_app"),
    STORE("store"),
    STORE_FULL("store_full"),
    ;

    companion object {
        /**
         * An unknown name gives [NONE].
         */
        @JvmStatic
        fun getByName(name: String?): ReviewRedirectType = values().find { it.value == name } ?: NONE
    }
}
