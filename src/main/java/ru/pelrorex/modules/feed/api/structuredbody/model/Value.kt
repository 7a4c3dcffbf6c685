package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcelable

/**
 * The "value" of a block or an element; each kind writes its own fields to a parcel.
 */
interface Value : Parcelable
