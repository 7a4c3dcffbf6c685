/*
 * Maps one response object, a type name plus an integer plus count, to and from Apollo's reader
 * and writer. Companion invoke reads it and marshaller writes it, both indexing RESPONSE_FIELDS in
 * the same order.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetPlusRating(
  val __typename: String,
  val plus: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], plus)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPlusRating) return false
    if (__typename != other.__typename) return false
    if (plus != other.plus) return false
    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    // The Int is added directly rather than hashed. For example, a type name hash of 10 and plus 3
    // give 31*10+3 = 313.
    h = 31 * h + plus
    return h
  }

  override fun toString(): String = "GetPlusRating(__typename=$__typename, plus=$plus)"

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("plus", "plus", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): GetPlusRating = GetPlusRating(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      plus = reader.readInt(RESPONSE_FIELDS[1])!!
    )
  }
}
