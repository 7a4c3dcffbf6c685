/*
 * Maps a response object holding a type name and two lists of ID custom-scalar strings to and from
 * Apollo's reader and writer. The companion invoke reads each RESPONSE_FIELDS entry in order, and
 * marshaller writes the same fields back. Every list item is encoded through CustomType.ID on both
 * paths.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

class GetNotificationRead(
  val __typename: String,
  val ids: List<String>,
  val commentIds: List<String>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], ids) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
    }
    writer.writeList(RESPONSE_FIELDS[2], commentIds) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetNotificationRead) return false
    if (__typename != other.__typename) return false
    if (ids != other.ids) return false
    if (commentIds != other.commentIds) return false

    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    // Lists hash by content and order, so ids [a, b] and [b, a] give different hashes and are also
    // unequal.
    h = 31 * h + ids.hashCode()
    h = 31 * h + commentIds.hashCode()
    return h
  }

  override fun toString(): String =
    "GetNotificationRead(__typename=$__typename, ids=$ids, commentIds=$commentIds)"

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("ids", "ids", null, false, null),
      ResponseField.forList("commentIds", "commentIds", null, false, null)
    )

    /**
     * The list and each of its elements must both be present. The first !! rejects a null list,
     * and map { it!! } rejects any null ID; either case throws NullPointerException. An empty list
     * passes through as empty.
     */
    operator fun invoke(reader: ResponseReader): GetNotificationRead = GetNotificationRead(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      ids = reader.readList(RESPONSE_FIELDS[1]) { reader ->
        reader.readCustomType<String>(CustomType.ID)
      }!!.map { it!! }
    ,
      commentIds = reader.readList(RESPONSE_FIELDS[2]) { reader ->
        reader.readCustomType<String>(CustomType.ID)
      }!!.map { it!! }
    )
  }
}
