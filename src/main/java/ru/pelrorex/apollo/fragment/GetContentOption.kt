/*
 * Parses, and writes back, an object with four required string fields: __typename, colorCode, name
 * and rusName. invoke reads them from a ResponseReader by position in RESPONSE_FIELDS, and
 * marshaller writes them in that same order. Both therefore have to stay in step with that array.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment "getContentOption":
 *   fragment GetContentOption {
 *     __typename
 *     colorCode
 *     name
 *     rusName
 *   }
 */
data class GetContentOption(
  val __typename: String,
  val colorCode: String,
  val name: String,
  val rusName: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], colorCode)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], rusName)
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("colorCode", "colorCode", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("rusName", "rusName", null, false, null)
    )

    /**
     * Every field is non-null. If the reader returns null for any of them, that field's !! throws
     * a NullPointerException and no object is built.
     */
    operator fun invoke(reader: ResponseReader): GetContentOption {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val colorCode = reader.readString(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val rusName = reader.readString(RESPONSE_FIELDS[3])!!
      return GetContentOption(
        __typename = __typename,
        colorCode = colorCode,
        name = name,
        rusName = rusName
      )
    }
  }
}
