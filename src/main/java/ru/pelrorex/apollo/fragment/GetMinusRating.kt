/*
 * Maps one response object, a type name plus an integer minus count, to and from Apollo's reader
 * and writer. The companion invoke reads it, and marshaller writes it back; both index the shared
 * RESPONSE_FIELDS array in the same order.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetMinusRating(
  val __typename: String,
  val minus: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], minus)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMinusRating) return false
    if (__typename != other.__typename) return false
    if (minus != other.minus) return false
    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    h = 31 * h + minus
    return h
  }

  override fun toString(): String = "GetMinusRating(__typename=$__typename, minus=$minus)"

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("minus", "minus", null, false, null)
    )

    /**
     * Both fields are declared non-null, so a null for either one makes the !! throw
     * NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): GetMinusRating = GetMinusRating(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      minus = reader.readInt(RESPONSE_FIELDS[1])!!
    )
  }
}
