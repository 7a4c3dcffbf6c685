/*
 * Maps a comment object from a GraphQL response into immutable Kotlin values and writes it back
 * out. Each class's companion invoke reads fields from a ResponseReader by position in its own
 * RESPONSE_FIELDS array. Its marshaller writes the same fields at the same positions. Parsing goes
 * from GetComment down into Author, Published and Rating through readObject. Author and Published
 * pass their own reader to a Fragments class, which builds GetUser or GetReceivedTime from that
 * same object's fields.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * Fragment "getComment":
 *   fragment GetComment {
 *     __typename
 *     id
 *     author {
 *       __typename
 *       ...GetUser
 *     }
 *     published {
 *       __typename
 *       ...GetReceivedTime
 *     }
 *     text
 *     rating {
 *       __typename
 *       plus
 *       minus
 *     }
 *   }
 */
data class GetComment(
  val __typename: String,
  val id: String,
  val author: Author,
  val published: Published,
  val text: String,
  val rating: Rating
) {
  /**
   * Returns a deferred writer: nothing is written until marshal is called on it. The fields then
   * go out in RESPONSE_FIELDS order, and each of the three nested objects writes through its own
   * marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField, while writeCustom
      // takes the CustomTypeField built for CustomType.ID at index 1.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], author.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], published.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], text)
      writer.writeObject(RESPONSE_FIELDS[5], rating.marshaller())
    }
  }

  /**
   * Parsed author {
   *  __typename
   *  ...GetUser
   * }
   */
  data class Author(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment's fields into this same writer rather than into a nested object, so
        // author's __typename and GetUser's fields sit side by side.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the fragment spread on author. It has no response key of its own and is read from the
     * author object's own reader.
     */
    data class Fragments(
      val getUser: GetUser
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(getUser.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads GetUser from the same reader the author is parsed from. The !! makes a null
         * fragment result throw a NullPointerException instead of yielding an Author without a
         * user.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val getUser = reader.readFragment<GetUser>(RESPONSE_FIELDS[0]) { value ->
            return@readFragment GetUser(value)
          }!!
          return Fragments(
            getUser = getUser
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then hands the same reader to Fragments, so both come from one
       * author object. A null __typename throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Author {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Author(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Parsed published {
   *  __typename
   *  ...GetReceivedTime
   * }
   */
  data class Published(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val getReceivedTime: GetReceivedTime
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(getReceivedTime.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment throws here, so every Published that is built holds a
          // GetReceivedTime.
          val getReceivedTime = reader.readFragment<GetReceivedTime>(RESPONSE_FIELDS[0]) { value ->
            return@readFragment GetReceivedTime(value)
          }!!
          return Fragments(
            getReceivedTime = getReceivedTime
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Published {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Published(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Parsed rating {
   *  __typename
   *  plus
   *  minus
   * }
   */
  data class Rating(
    val __typename: String,
    val plus: Int,
    val minus: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], plus)
        writer.writeInt(RESPONSE_FIELDS[2], minus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("plus", "plus", null, false, null),
        ResponseField.forInt("minus", "minus", null, false, null)
      )

      /**
       * Each field is declared non-null and unwrapped with !!, so a response that lacks plus or
       * minus fails instead of defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): Rating {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val plus = reader.readInt(RESPONSE_FIELDS[1])!!
        val minus = reader.readInt(RESPONSE_FIELDS[2])!!
        return Rating(
          __typename = __typename,
          plus = plus,
          minus = minus
        )
      }
    }
  }

  /**
   * The order of this array is the contract between invoke and marshaller: both index it by
   * position, so moving an entry must be matched in both places.
   */
  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("author", "author", null, false, null),
      ResponseField.forObject("published", "published", null, false, null),
      ResponseField.forString("text", "text", null, false, null),
      ResponseField.forObject("rating", "rating", null, false, null)
    )

    /**
     * Reads the fields in array order, and builds each nested object by passing a sub-reader to
     * that class's invoke. Any null value makes its !! throw, so a GetComment exists only when all
     * six fields are present.
     */
    operator fun invoke(reader: ResponseReader): GetComment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id is a GraphQL ID custom type delivered here as a String. The cast matches the
      // forCustomType entry at index 1.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val author = reader.readObject<Author>(RESPONSE_FIELDS[2]) { value ->
        return@readObject Author(value)
      }!!
      val published = reader.readObject<Published>(RESPONSE_FIELDS[3]) { value ->
        return@readObject Published(value)
      }!!
      val text = reader.readString(RESPONSE_FIELDS[4])!!
      val rating = reader.readObject<Rating>(RESPONSE_FIELDS[5]) { value ->
        return@readObject Rating(value)
      }!!
      return GetComment(
        __typename = __typename,
        id = id,
        author = author,
        published = published,
        text = text,
        rating = rating
      )
    }
  }
}
