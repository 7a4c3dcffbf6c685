/*
 * Each group carries the string value sent for it; A, B and C send their own letter.
 */
package ru.pelrorex.modules.core.ads.special

/**
 * The split of users into three groups by advertising id, sent with ad requests; NONE (no id yet
 * or none to be had) is not sent.
 */
enum class SpecialTargetingUserGroup(val value: String) {
    NONE(""),
    A("A"),
    B("B"),
    C("C")
}
