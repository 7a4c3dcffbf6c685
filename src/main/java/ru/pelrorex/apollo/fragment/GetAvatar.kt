/*
 * Reads and writes the five fields of an avatar fragment: a typename, a url string, two integer
 * sizes and a Boolean flag. marshaller and invoke both address the fields by index in the shared
 * RESPONSE_FIELDS array, so its order fixes the meaning of indices 0 to 4.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment "getAvatar":
 *   fragment getAvatar on avatar {
 *     __typename
 *     url
 *     width
 *     height
 *     empty
 *   }
 */
data class GetAvatar(
  val __typename: String,
  val url: String,
  val width: Int,
  val height: Int,
  val empty: Boolean
) {
  /**
   * Writes the fields in index order. Adding a field means extending the array, this method and
   * invoke together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], url)
    writer.writeInt(RESPONSE_FIELDS[2], width)
    writer.writeInt(RESPONSE_FIELDS[3], height)
    writer.writeBoolean(RESPONSE_FIELDS[4], empty)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("url", "url", null, false, null),
      ResponseField.forInt("width", "width", null, false, null),
      ResponseField.forInt("height", "height", null, false, null),
      ResponseField.forBoolean("empty", "empty", null, false, null)
    )

    /**
     * All five fields are declared non-null, so a null in any of them throws a
     * NullPointerException at its !! and no GetAvatar is built.
     */
    operator fun invoke(reader: ResponseReader): GetAvatar = GetAvatar(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      url = reader.readString(RESPONSE_FIELDS[1])!!,
      width = reader.readInt(RESPONSE_FIELDS[2])!!,
      height = reader.readInt(RESPONSE_FIELDS[3])!!,
      empty = reader.readBoolean(RESPONSE_FIELDS[4])!!
    )
  }
}
