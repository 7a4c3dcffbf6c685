/*
 * Reads and writes the three fields of a user fragment, addressing each by its index in
 * RESPONSE_FIELDS. The id travels through the scalar adapter for CustomType.ID, while the other
 * two fields are plain strings.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * Fragment "getAuthor":
 *   fragment getAuthor on user {
 *     __typename
 *     id
 *     nick
 *   }
 */
data class GetAuthor(
  val __typename: String,
  val id: String,
  val nick: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The array is typed ResponseField, so the cast recovers the CustomTypeField that
    // forCustomType built at index 1. Moving that entry would make this cast fail.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], nick)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("nick", "nick", null, false, null)
    )

    /**
     * readCustomType<String> converts id through the ID adapter. Each !! throws a
     * NullPointerException if a field declared non-null arrives as null.
     */
    operator fun invoke(reader: ResponseReader): GetAuthor = GetAuthor(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      nick = reader.readString(RESPONSE_FIELDS[2])!!
    )
  }
}
