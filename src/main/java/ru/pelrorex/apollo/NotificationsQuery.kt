/*
 * Defines the Apollo GraphQL query that fetches a page of notifications, taking optional lastId
 * and amount variables. It also defines the typed response tree Data → LastNotificationsList →
 * Notification → Fragments → NewNotifications. Sending starts at composeRequestBody, which
 * combines the minified QUERY_DOCUMENT with the variables object built from the constructor
 * inputs. Receiving starts at parse, which hands the JSON to SimpleOperationResponseParser. That
 * parser calls responseFieldMapper, and each nested companion invoke then reads its own
 * RESPONSE_FIELDS by index. The marshaller methods walk the same tree in reverse to write a
 * response back out, using the same field descriptors in the same order.
 */
package ru.pelrorex.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import ru.pelrorex.apollo.fragment.NewNotifications
import ru.pelrorex.apollo.type.CustomType

/**
 * Both inputs default to Input.absent(), so NotificationsQuery() produces an empty variables map
 * and the request carries no lastId or amount.
 */
data class NotificationsQuery(
  val lastId: Input<String> = Input.absent(),
  val amount: Input<Int> = Input.absent()
) : Query<NotificationsQuery.Data, NotificationsQuery.Data, Operation.Variables> {
      /**
       * The raw and wrapped data types are both Data, so the parsed data is returned as is.
       */
      override fun wrapData(data: Data?): Data? = data


      /**
       * This constant is the same for every instance, whatever the variables are, so it identifies
       * the operation text only.
       */
      override fun operationId(): String = "18415c08f8f405bec53350b6404e86bb8d5f02239bcb2b32b2fa38d818b67c73"


      override fun queryDocument(): String = QUERY_DOCUMENT

      /**
       * The variables object is a body property, not a constructor parameter, so it takes no part
       * in the data class's equals, hashCode or copy; the transient mark keeps it out of JVM
       * serialization.
       */
      @Transient
      private val variables: Operation.Variables = object : Operation.Variables() {
            // Only inputs whose defined flag is set are copied in, so an absent input is left out
            // rather than sent as null; for example, amount = Input.fromNullable(20) with lastId
            // absent gives the map {amount=20}.
            override fun valueMap(): Map<String, Any?> {
                  val result = mutableMapOf<String, Any?>()
                  if (lastId.defined) {
          result["lastId"] = lastId.value
        }
        if (amount.defined) {
          result["amount"] = amount.value
        }
      return result
            }

            // This repeats the defined checks in valueMap, so the two must be changed together or
            // the map and the written JSON will disagree.
            override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (lastId.defined) {
          // The $lastId variable is declared as ID in the document but is held as a String here,
          // so it is written with writeString.
          writer.writeString("lastId", lastId.value)
        }
        if (amount.defined) {
          writer.writeInt("amount", amount.value)
        }
      }
      }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response reader is turned into Data through Data.invoke, which reads the whole nested
   * tree in one pass.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * The parser reads the JSON body and builds the data through responseFieldMapper, using the
   * given adapters for custom scalars such as ID.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that the BufferedSource overload can do the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false and true request a body that sends the full query document and does not use
   * automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Unlike the shorter overloads, this one lets the caller choose both persisted-query flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@NotificationsQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(val lastNotificationsList: LastNotificationsList) : Operation.Data {
        // The nested list object is written under the single field descriptor, and its own
        // marshaller fills that object in.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeObject(RESPONSE_FIELDS[0], lastNotificationsList.marshaller())
  }
        companion object  {
      /**
       * The field's arguments are references to the lastId and amount operation variables, which
       * are resolved from the variables map when the field is read or written; the false flag
       * marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("lastNotificationsList", "lastNotificationsList", mapOf("lastId"
          to mapOf("kind" to "Variable", "variableName" to "lastId"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount")), false, null))
      operator fun invoke(reader: ResponseReader): Data {
          // A null lastNotificationsList in the response makes the non-null assertion throw a
          // NullPointerException here.
          return Data(lastNotificationsList = reader.readObject<LastNotificationsList>(RESPONSE_FIELDS[0])
            {LastNotificationsList(it)}!!, )
        }
          }
  }

  data class LastNotificationsList(
    val __typename: String,
    val lastId: String,
    val hasMore: Boolean,
    val notifications: List<Notification>
  ) {
        /**
         * Fields are written in the order of RESPONSE_FIELDS, and each call picks its descriptor
         * by index, so reordering the array means changing every index here and in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom only takes a CustomTypeField; the value is passed as
    // is, under CustomType.ID.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, lastId)
    writer.writeBoolean(RESPONSE_FIELDS[2], hasMore)
          // Each notification writes itself as a list element through its own marshaller.
          writer.writeList(RESPONSE_FIELDS[3], notifications) { items, listItemWriter ->
      items?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
        companion object  {
      /**
       * The indices are 0 for __typename, 1 for lastId (custom type ID), 2 for hasMore and 3 for
       * notifications; all four are marked non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("lastId", "lastId", null, false, CustomType.ID, null), ResponseField.forBoolean("hasMore", "hasMore", null, false,
          null), ResponseField.forList("notifications", "notifications", null, false, null))
      operator fun invoke(reader: ResponseReader): LastNotificationsList {
          // Any missing scalar, a null list or a null list element fails on a non-null assertion,
          // so a partial response throws instead of producing a half-filled object.
          return LastNotificationsList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, lastId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, hasMore = reader.readBoolean(RESPONSE_FIELDS[2])!!, notifications = reader.readList<Notification>(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject<Notification> { objectReader -> Notification(objectReader) } }!!.map { it!! })
        }
          }
  }

  data class Notification(val __typename: String, val fragments: Fragments) {
        /**
         * __typename is written first, and then the fragment's fields go into the same writer,
         * which keeps the notification a single flat JSON object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
              // The fragment marshaller writes into this writer rather than into a nested object.
              fragments.marshaller().marshal(writer)
  }
        companion object  {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false,
          null), ResponseField.forString("__typename", "__typename", null, false, null))
      /**
       * Only RESPONSE_FIELDS[0] is read here; Fragments then reads the fragment fields from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Notification {
          return Notification(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Fragments(reader))
        }
          }
        /**
         * Holds the NewNotifications fragment that is spread into each notification.
         */
        data class Fragments(val newNotifications: NewNotifications) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(newNotifications.marshaller())
    }
            companion object  {
        /**
         * The fragment is keyed on __typename, and the condition list is null, so the fragment is
         * read whatever type name the object reports.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
        operator fun invoke(reader: ResponseReader): Fragments {
            // A null fragment result makes the assertion throw, so every notification must carry
            // the fragment's fields.
            return Fragments(newNotifications = reader.readFragment(RESPONSE_FIELDS[0],
                { NewNotifications.invoke(reader = it) })!!)
          }
            }
  }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NotificationsQuery"
    }

    /**
     * The document is minified once, when the companion object is initialised, and then shared by
     * every instance; the fragment definitions after the query must cover every spread that
     * NewNotifications and its nested types read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query NotificationsQuery(${'$'}lastId: ID, ${'$'}amount: Int) {
      |  lastNotificationsList(lastId: ${'$'}lastId, amount: ${'$'}amount) {
      |    __typename
      |    lastId
      |    hasMore
      |    notifications {
      |      __typename
      |      ... newNotifications
      |    }
      |  }
      |}
      |fragment newNotifications on notification {
      |  __typename
      |  id
      |  type
      |  received {
      |    __typename
      |    ... getReceivedTime
      |  }
      |  unread
      |  mail {
      |    __typename
      |    id
      |    received {
      |      __typename
      |      ... getReceivedTime
      |    }
      |    sender {
      |      __typename
      |      ... getUser
      |    }
      |    readed
      |    answered
      |    system
      |    subject
      |    body
      |  }
      |  comment {
      |    __typename
      |    ... getComment
      |  }
      |  parentComment {
      |    __typename
      |    ... getComment
      |  }
      |  subscriber {
      |    __typename
      |    ... getUser
      |  }
      |  document {
      |    __typename
      |    ... on documentNews {
      |      id
      |      type
      |      title
      |      published {
      |        __typename
      |        ... getReceivedTime
      |      }
      |      text
      |      pageInfo {
      |        __typename
      |        ... getPageInfo
      |      }
      |    }
      |    ... on documentUserNews {
      |      id
      |      type
      |      title
      |      published {
      |        __typename
      |        ...getReceivedTime
      |      }
      |      text
      |      pageInfo {
      |        __typename
      |        ... getPageInfo
      |      }
      |    }
      |    ... on documentPost {
      |      id
      |      type
      |      title
      |      published {
      |        __typename
      |        ...getReceivedTime
      |      }
      |      text
      |      topImage
      |      pageInfo {
      |        __typename
      |        ... getPageInfo
      |      }
      |    }
      |    ... on documentArticle {
      |      id
      |      type
      |      title
      |      published {
      |        __typename
      |        ...getReceivedTime
      |      }
      |      text
      |      pageInfo {
      |        __typename
      |        ... getPageInfo
      |      }
      |    }
      |    ... on documentStatus {
      |      id
      |      type
      |      title
      |      published {
      |        __typename
      |        ...getReceivedTime
      |      }
      |      text
      |      pageInfo {
      |        __typename
      |        ... getPageInfo
      |      }
      |    }
      |  }
      |  chunk {
      |    __typename
      |    lastThreeUsers {
      |      __typename
      |      ... getUser
      |    }
      |    uniqueUsersCount
      |    read {
      |      __typename
      |      ... getNotificationRead
      |    }
      |    unread {
      |      __typename
      |      ... getNotificationRead
      |    }
      |  }
      |}
      |fragment getReceivedTime on dateTime {
      |  __typename
      |  epoch
      |  date
      |  time
      |}
      |fragment getComment on comment {
      |  __typename
      |  id
      |  author {
      |    __typename
      |    ... getUser
      |  }
      |  published {
      |    __typename
      |    ... getReceivedTime
      |  }
      |  text
      |  rating {
      |    __typename
      |    plus
      |    minus
      |  }
      |}
      |fragment getUser on user {
      |  __typename
      |  id
      |  nick
      |  url
      |  avatar {
      |    __typename
      |    ... getAvatar
      |  }
      |  registered {
      |    __typename
      |    ... getReceivedTime
      |  }
      |  following
      |}
      |fragment getAvatar on avatar {
      |  __typename
      |  url
      |  width
      |  height
      |  empty
      |}
      |fragment getNotificationRead on notificationsReadUnread {
      |  __typename
      |  ids
      |  commentIds
      |}
      |fragment getPageInfo on pageInfo {
      |  __typename
      |  appLinks {
      |    __typename
      |    property
      |    content
      |  }
      |  mobileURL
      |}
      """.trimMargin()
        )
  }
}
