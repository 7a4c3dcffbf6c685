/*
 * Common contract for delivered ads, so their owner can release any of them alike.
 */
package ru.pelrorex.modules.core.ads.unitead.item

/**
 * An ad that the unite loader delivers for a slot; destroy releases what it holds.
 */
interface UniteAdItem {
    fun destroy()
}
