/*
 * Maps a time response object to and from Apollo's reader and writer: a type name, an integer
 * epoch, and separate date and time strings. Companion invoke reads the four fields in
 * RESPONSE_FIELDS order, and marshaller writes them back in that order. Equality and hashing cover
 * all four fields.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetReceivedTime(
  val __typename: String,
  val epoch: Int,
  val date: String,
  val time: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], epoch)
    writer.writeString(RESPONSE_FIELDS[2], date)
    writer.writeString(RESPONSE_FIELDS[3], time)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetReceivedTime) return false
    if (__typename != other.__typename) return false
    if (epoch != other.epoch) return false
    if (date != other.date) return false
    if (time != other.time) return false

    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    // Int arithmetic wraps silently on overflow, so large epochs or type-name hashes still yield
    // some Int result.
    h = 31 * h + epoch
    h = 31 * h + date.hashCode()
    h = 31 * h + time.hashCode()
    return h
  }

  override fun toString(): String =
    "GetReceivedTime(__typename=$__typename, epoch=$epoch, date=$date, time=$time)"

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("epoch", "epoch", null, false, null),
      ResponseField.forString("date", "date", null, false, null),
      ResponseField.forString("time", "time", null, false, null)
    )

    /**
     * A null in any of the four fields makes !! throw NullPointerException. The date and time
     * strings are kept exactly as read, with no parsing.
     */
    operator fun invoke(reader: ResponseReader): GetReceivedTime = GetReceivedTime(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      epoch = reader.readInt(RESPONSE_FIELDS[1])!!,
      date = reader.readString(RESPONSE_FIELDS[2])!!,
      time = reader.readString(RESPONSE_FIELDS[3])!!
    )
  }
}
