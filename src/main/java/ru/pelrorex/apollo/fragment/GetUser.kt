/*
 * Reads and writes a user object as GetUser, and hands the nested avatar and registered objects to
 * their own fragment classes. The companion invoke reads the scalars directly. For the nested
 * objects it calls Avatar(reader) and Registered(reader), which in turn build GetAvatar and
 * GetReceivedTime from the same object reader. marshaller walks the same path: each level writes
 * its own __typename and then delegates. Every field is non-null, so any absent value fails the
 * whole read.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * Fragment "getUser":
 *   fragment getUser on user {
 *     __typename
 *     id
 *     nick
 *     url
 *     avatar {
 *       __typename
 *       ... getAvatar
 *     }
 *     registered {
 *       __typename
 *       ... getReceivedTime
 *     }
 *     following
 *   }
 */
data class GetUser(
  val __typename: String,
  val id: String,
  val nick: String,
  val url: String,
  val avatar: Avatar,
  val registered: Registered,
  val following: Boolean
) {
  /**
   * Index i of RESPONSE_FIELDS must pair with the property written here. The avatar and registered
   * entries take the nested marshallers rather than plain values.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], nick)
    writer.writeString(RESPONSE_FIELDS[3], url)
    writer.writeObject(RESPONSE_FIELDS[4], avatar.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], registered.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[6], following)
  }

  /**
   * Wraps the avatar object so that its fields live in GetAvatar; only __typename is kept at this
   * level.
   */
  data class Avatar(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // GetAvatar's own marshaller writes the fragment's fields through this writer, after
      // __typename.
      writer.writeFragment(fragments.getAvatar.marshaller())
    }

    data class Fragments(val getAvatar: GetAvatar)

    companion object {
      /**
       * Both entries use the __typename key. The second has no type condition, so readFragment
       * hands the same object to GetAvatar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Avatar = Avatar(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetAvatar(it) }!!)
      )
    }
  }

  /**
   * Same shape as Avatar, for the registered time, which is read through GetReceivedTime.
   */
  data class Registered(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.getReceivedTime.marshaller())
    }

    data class Fragments(val getReceivedTime: GetReceivedTime)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Both the __typename and the fragment are required. A null from either read throws rather
       * than leaving Registered half built.
       */
      operator fun invoke(reader: ResponseReader): Registered = Registered(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetReceivedTime(it) }!!)
      )
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("nick", "nick", null, false, null),
      ResponseField.forString("url", "url", null, false, null),
      ResponseField.forObject("avatar", "avatar", null, false, null),
      ResponseField.forObject("registered", "registered", null, false, null),
      ResponseField.forBoolean("following", "following", null, false, null)
    )

    /**
     * Reads in field order. For example, a response with following missing throws at the last !!
     * even though the other six reads succeeded, so no GetUser is returned.
     */
    operator fun invoke(reader: ResponseReader): GetUser = GetUser(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      nick = reader.readString(RESPONSE_FIELDS[2])!!,
      url = reader.readString(RESPONSE_FIELDS[3])!!,
      avatar = reader.readObject(RESPONSE_FIELDS[4]) { Avatar(it) }!!,
      registered = reader.readObject(RESPONSE_FIELDS[5]) { Registered(it) }!!,
      following = reader.readBoolean(RESPONSE_FIELDS[6])!!
    )
  }
}
