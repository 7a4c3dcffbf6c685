/*
 * Common shape of paragraph runs: a type tag and a Parcelable value, which the element serializer
 * writes out.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcelable

/**
 * One run of a paragraph: plain text or a link, picked by type when parsed.
 */
interface Element : Parcelable {
    val type: ElementType
    val value: Value
}
