/*
 * Turns one notification from a GraphQL response into NewNotifications and writes it back. The
 * companion invoke reads the fixed fields and then each optional object, delegating to nested
 * classes whose own invoke methods read their part. Most of those classes only wrap a shared
 * fragment such as GetUser or GetComment, while Document picks among typed parts by __typename.
 * Each class keeps a private RESPONSE_FIELDS array that both its reader and its marshaller index.
 * Adding or moving a field therefore means changing the array, invoke and marshaller together.
 * Required values throw on null through !!, while nullable ones stay null.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * Fragment "newNotifications" on notification: one notification with what it is about, as
 * NotificationsQuery and NewNotificationsSubscription select it (see their documents). The
 * objects that are only a fragment spread share one holder class per fragment.
 */
data class NewNotifications(
  val __typename: String,
  val id: String,
  val type: String,
  val received: DateTime,
  val unread: Boolean,
  val mail: Mail?,
  val comment: Comment?,
  val parentComment: Comment?,
  val subscriber: User?,
  val document: Document?,
  val chunk: Chunk?
) {
  /**
   * Passes a null marshaller for each absent optional object, in line with the optional flag on
   * those RESPONSE_FIELDS entries. received and unread are written on every call.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is written as the ID custom scalar, which CustomType maps to kotlin.String, matching the
    // String property.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], type)
    // received is required and goes through DateTime's marshaller, which delegates to
    // GetReceivedTime.
    writer.writeObject(RESPONSE_FIELDS[3], received.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[4], unread)
    writer.writeObject(RESPONSE_FIELDS[5], mail?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], comment?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], parentComment?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], subscriber?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], document?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], chunk?.marshaller())
  }

  /**
   * A private message; a system message may have no sender.
   */
  data class Mail(
    val __typename: String,
    val id: String,
    val received: DateTime,
    val sender: User?,
    val readed: Boolean,
    val answered: Boolean,
    val system: Boolean,
    val subject: String,
    val body: String
  ) {
    /**
     * Field order matches Mail's RESPONSE_FIELDS. sender is the only nullable member, so it alone
     * uses ?. here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], received.marshaller())
      // A missing sender reaches writeObject as a null marshaller; it is not skipped here.
      writer.writeObject(RESPONSE_FIELDS[3], sender?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[4], readed)
      writer.writeBoolean(RESPONSE_FIELDS[5], answered)
      writer.writeBoolean(RESPONSE_FIELDS[6], system)
      writer.writeString(RESPONSE_FIELDS[7], subject)
      writer.writeString(RESPONSE_FIELDS[8], body)
    }

    companion object {
      /**
       * The sender entry is the only one flagged optional. readed is the key looked up in the
       * response, so renaming it here would stop that field from matching.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("received", "received", null, false, null),
        ResponseField.forObject("sender", "sender", null, true, null),
        ResponseField.forBoolean("readed", "readed", null, false, null),
        ResponseField.forBoolean("answered", "answered", null, false, null),
        ResponseField.forBoolean("system", "system", null, false, null),
        ResponseField.forString("subject", "subject", null, false, null),
        ResponseField.forString("body", "body", null, false, null)
      )

      /**
       * A system message read with no sender gives sender = null, but any other field that is
       * missing still throws.
       */
      operator fun invoke(reader: ResponseReader): Mail = Mail(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        received = reader.readObject(RESPONSE_FIELDS[2]) { DateTime(it) }!!,
        sender = reader.readObject(RESPONSE_FIELDS[3]) { User(it) },
        readed = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        answered = reader.readBoolean(RESPONSE_FIELDS[5])!!,
        system = reader.readBoolean(RESPONSE_FIELDS[6])!!,
        subject = reader.readString(RESPONSE_FIELDS[7])!!,
        body = reader.readString(RESPONSE_FIELDS[8])!!
      )
    }
  }

  /**
   * The document a notification is about. Each as* part is read only when __typename names its
   * type, so at most one of them is set.
   */
  data class Document(
    val __typename: String,
    val asDocumentNews: AsDocument?,
    val asDocumentPost: AsDocumentPost?,
    val asDocumentArticle: AsDocument?,
    val asDocumentStatus: AsDocument?
  ) {
    /**
     * Writes each typed part through writeFragment in the same order as RESPONSE_FIELDS entries 1
     * to 4. The three parts that share AsDocument are told apart only by which property holds
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asDocumentNews?.marshaller())
      writer.writeFragment(asDocumentPost?.marshaller())
      writer.writeFragment(asDocumentArticle?.marshaller())
      writer.writeFragment(asDocumentStatus?.marshaller())
    }

    companion object {
      /**
       * The four fragment entries differ only in their typeCondition. The type names here must
       * equal the __typename strings in the response, for example documentPost, or the matching
       * part is never read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("documentNews")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("documentPost")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("documentArticle")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("documentStatus"))))
      )

      /**
       * Worked case: __typename documentArticle leaves news, post and status null and builds
       * asDocumentArticle with AsDocument. A typename that matches none of the four gives a
       * Document with only __typename. That is not an error here, since none of these reads uses
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Document = Document(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asDocumentNews = reader.readFragment(RESPONSE_FIELDS[1]) { AsDocument(it) },
        asDocumentPost = reader.readFragment(RESPONSE_FIELDS[2]) { AsDocumentPost(it) },
        asDocumentArticle = reader.readFragment(RESPONSE_FIELDS[3]) { AsDocument(it) },
        asDocumentStatus = reader.readFragment(RESPONSE_FIELDS[4]) { AsDocument(it) }
      )
    }
  }

  /**
   * The fields that news, articles and statuses have in common.
   */
  data class AsDocument(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val published: DateTime,
    val text: String,
    val pageInfo: PageInfo
  ) {
    /**
     * Writes published and pageInfo as nested objects through their wrapper marshallers, and the
     * rest as plain values.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeObject(RESPONSE_FIELDS[4], published.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], text)
      writer.writeObject(RESPONSE_FIELDS[6], pageInfo.marshaller())
    }

    companion object {
      /**
       * Every entry is required. The same array serves the news, article and status parts, so a
       * field added here is expected from all three types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("published", "published", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Any missing field throws. For example, a status without text fails with a
       * NullPointerException rather than leaving asDocumentStatus null.
       */
      operator fun invoke(reader: ResponseReader): AsDocument = AsDocument(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        type = reader.readString(RESPONSE_FIELDS[2])!!,
        title = reader.readString(RESPONSE_FIELDS[3])!!,
        published = reader.readObject(RESPONSE_FIELDS[4]) { DateTime(it) }!!,
        text = reader.readString(RESPONSE_FIELDS[5])!!,
        pageInfo = reader.readObject(RESPONSE_FIELDS[6]) { PageInfo(it) }!!
      )
    }
  }

  /**
   * A blog post: the common fields and its top image.
   */
  data class AsDocumentPost(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val published: DateTime,
    val text: String,
    val topImage: String,
    val pageInfo: PageInfo
  ) {
    /**
     * Same order as AsDocument, except that topImage sits between text and pageInfo at index 6,
     * which moves pageInfo to index 7.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeObject(RESPONSE_FIELDS[4], published.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], text)
      writer.writeString(RESPONSE_FIELDS[6], topImage)
      writer.writeObject(RESPONSE_FIELDS[7], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("published", "published", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("topImage", "topImage", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Differs from AsDocument only by the required topImage; a post without it throws at that
       * !!.
       */
      operator fun invoke(reader: ResponseReader): AsDocumentPost = AsDocumentPost(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        type = reader.readString(RESPONSE_FIELDS[2])!!,
        title = reader.readString(RESPONSE_FIELDS[3])!!,
        published = reader.readObject(RESPONSE_FIELDS[4]) { DateTime(it) }!!,
        text = reader.readString(RESPONSE_FIELDS[5])!!,
        topImage = reader.readString(RESPONSE_FIELDS[6])!!,
        pageInfo = reader.readObject(RESPONSE_FIELDS[7]) { PageInfo(it) }!!
      )
    }
  }

  /**
   * Several notifications of one kind gathered together: the last three users, how many users in
   * all, and which notifications and comments are read and unread.
   */
  data class Chunk(
    val __typename: String,
    val lastThreeUsers: List<User>,
    val uniqueUsersCount: Int,
    val read: ReadUnread,
    val unread: ReadUnread
  ) {
    /**
     * Each user is written as an object through its User wrapper. uniqueUsersCount is written
     * separately, so nothing here ties it to the list size.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The ?. covers the nullable value parameter of the list writer callback.
      writer.writeList(RESPONSE_FIELDS[1], lastThreeUsers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], uniqueUsersCount)
      writer.writeObject(RESPONSE_FIELDS[3], read.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], unread.marshaller())
    }

    companion object {
      /**
       * lastThreeUsers is declared a required list; invoke below reads its items as objects.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("lastThreeUsers", "lastThreeUsers", null, false, null),
        ResponseField.forInt("uniqueUsersCount", "uniqueUsersCount", null, false, null),
        ResponseField.forObject("read", "read", null, false, null),
        ResponseField.forObject("unread", "unread", null, false, null)
      )

      /**
       * Both the list and each item must be present. For a list of three whose second item is
       * null, map { it!! } throws and the chunk is not built. An empty list passes and gives an
       * empty lastThreeUsers.
       */
      operator fun invoke(reader: ResponseReader): Chunk = Chunk(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        lastThreeUsers = reader.readList(RESPONSE_FIELDS[1]) { item ->
          item.readObject { User(it) }
        }!!.map { it!! },
        uniqueUsersCount = reader.readInt(RESPONSE_FIELDS[2])!!,
        read = reader.readObject(RESPONSE_FIELDS[3]) { ReadUnread(it) }!!,
        unread = reader.readObject(RESPONSE_FIELDS[4]) { ReadUnread(it) }!!
      )
    }
  }

  /**
   * A dateTime object read through the getReceivedTime fragment.
   */
  data class DateTime(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Only __typename is kept here; the time fields come from GetReceivedTime's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.getReceivedTime.marshaller())
    }

    data class Fragments(val getReceivedTime: GetReceivedTime)

    companion object {
      /**
       * The fragment entry reuses the __typename key with no condition, so GetReceivedTime reads
       * the same dateTime object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Used for received and published alike, so every timestamp in this file passes through
       * GetReceivedTime. A null fragment throws.
       */
      operator fun invoke(reader: ResponseReader): DateTime = DateTime(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetReceivedTime(it) }!!)
      )
    }
  }

  /**
   * A user object read through the getUser fragment.
   */
  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Delegates all user fields to GetUser, which writes its avatar and registered objects in
     * turn.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.getUser.marshaller())
    }

    data class Fragments(val getUser: GetUser)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Shared by subscriber, the mail sender and the chunk's user list, so a change to GetUser
       * changes all three.
       */
      operator fun invoke(reader: ResponseReader): User = User(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetUser(it) }!!)
      )
    }
  }

  /**
   * A comment object read through the getComment fragment.
   */
  data class Comment(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.getComment.marshaller())
    }

    data class Fragments(val getComment: GetComment)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Used for both comment and parentComment. The two are read from different response fields
       * into this same class, so only the property tells them apart.
       */
      operator fun invoke(reader: ResponseReader): Comment = Comment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetComment(it) }!!)
      )
    }
  }

  /**
   * A pageInfo object read through the getPageInfo fragment.
   */
  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.getPageInfo.marshaller())
    }

    data class Fragments(val getPageInfo: GetPageInfo)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Required wherever it appears. A document part without pageInfo, or whose fragment read
       * returns null, throws.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetPageInfo(it) }!!)
      )
    }
  }

  /**
   * A notificationsReadUnread object read through the getNotificationRead fragment.
   */
  data class ReadUnread(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment object is a required property, so it is used here without a null check.
      writer.writeFragment(fragments.getNotificationRead.marshaller())
    }

    data class Fragments(val getNotificationRead: GetNotificationRead)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Chunk builds read and unread from two separate response fields with this one class, so
       * both values have the same shape.
       */
      operator fun invoke(reader: ResponseReader): ReadUnread = ReadUnread(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[1]) { GetNotificationRead(it) }!!)
      )
    }
  }

  companion object {
    /**
     * Entries 5 to 10 are flagged optional, matching the nullable properties; entries 0 to 4 are
     * required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forObject("received", "received", null, false, null),
      ResponseField.forBoolean("unread", "unread", null, false, null),
      ResponseField.forObject("mail", "mail", null, true, null),
      ResponseField.forObject("comment", "comment", null, true, null),
      ResponseField.forObject("parentComment", "parentComment", null, true, null),
      ResponseField.forObject("subscriber", "subscriber", null, true, null),
      ResponseField.forObject("document", "document", null, true, null),
      ResponseField.forObject("chunk", "chunk", null, true, null)
    )

    /**
     * Example: a notification with subscriber set and the other five objects null yields those
     * five properties as null. A missing received, however, throws before unread is even read.
     */
    operator fun invoke(reader: ResponseReader): NewNotifications = NewNotifications(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      type = reader.readString(RESPONSE_FIELDS[2])!!,
      received = reader.readObject(RESPONSE_FIELDS[3]) { DateTime(it) }!!,
      unread = reader.readBoolean(RESPONSE_FIELDS[4])!!,
      mail = reader.readObject(RESPONSE_FIELDS[5]) { Mail(it) },
      comment = reader.readObject(RESPONSE_FIELDS[6]) { Comment(it) },
      parentComment = reader.readObject(RESPONSE_FIELDS[7]) { Comment(it) },
      subscriber = reader.readObject(RESPONSE_FIELDS[8]) { User(it) },
      document = reader.readObject(RESPONSE_FIELDS[9]) { Document(it) },
      chunk = reader.readObject(RESPONSE_FIELDS[10]) { Chunk(it) }
    )
  }
}
