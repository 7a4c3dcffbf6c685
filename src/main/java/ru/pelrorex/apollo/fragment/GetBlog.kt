/*
 * Reads and writes the fields of a blog fragment: the typename, an id passed through the
 * CustomType.ID scalar adapter, and three strings for name, webname and subtitle. The marshaller
 * and invoke both index the shared RESPONSE_FIELDS array, so the entries at 0 to 4 must keep their
 * order for reads and writes to line up.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * Fragment "getBlog":
 *   fragment getBlog on blog {
 *     __typename
 *     id
 *     name
 *     webname
 *     subtitle
 *   }
 */
data class GetBlog(
  val __typename: String,
  val id: String,
  val name: String,
  val webname: String,
  val subtitle: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because the array's element type is ResponseField; it holds only while
    // index 1 stays the forCustomType entry.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], webname)
    writer.writeString(RESPONSE_FIELDS[4], subtitle)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("webname", "webname", null, false, null),
      ResponseField.forString("subtitle", "subtitle", null, false, null)
    )

    /**
     * id is converted to String by the ID adapter. Any null in these non-null fields throws a
     * NullPointerException at its !!.
     */
    operator fun invoke(reader: ResponseReader): GetBlog = GetBlog(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      name = reader.readString(RESPONSE_FIELDS[2])!!,
      webname = reader.readString(RESPONSE_FIELDS[3])!!,
      subtitle = reader.readString(RESPONSE_FIELDS[4])!!
    )
  }
}
