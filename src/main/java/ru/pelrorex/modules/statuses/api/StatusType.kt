/*
 * Lists the status feed kinds, each with a numeric id and a lowercase feed name, and looks them up
 * by id or by name, falling back to UNDEFINED when nothing matches.
 */
package ru.pelrorex.modules.statuses.api

enum class StatusType constructor(id: Int, name: String) {
    MY(0, "my"),
    NEW(1, "new"),
    TOP(2, "top"),
    MAIN_TAG(3, "main"),
    NEW_TAG(4, "new"),
    UNDEFINED(-1, "undefined");

    /**
     * The constructor's `name` parameter shadows Enum.name, so this stores the feed string such as
     * "my", while `type.name` below is the constant name such as "MY".
     */
    private val feedName: String = name


    companion object {

        @JvmStatic
        fun getById(id: Int): StatusType {
            return when (id) {
                0 -> MY
                1 -> NEW
                2 -> TOP
                3 -> MAIN_TAG
                4 -> NEW_TAG
                else -> UNDEFINED
            }
        }

        @JvmStatic
        fun getByName(name: String): StatusType {
            // Constants are checked in declaration order, so "new" resolves to NEW and never to
            // NEW_TAG, since both share that feed name.
            for (type in values()) {
                if (type.name == name || type.feedName == name) {
                    return type
                }
            }
            return UNDEFINED
        }
    }

}
