/*
 * Shared contract of body blocks: each one is Parcelable and reports its BlockType.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcelable

/**
 * One block of an item's structured body; the deserializer picks the block class by type.
 */
interface StructuredBodyBlock : Parcelable {
    val type: BlockType
}
