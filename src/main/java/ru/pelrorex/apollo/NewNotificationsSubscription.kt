/*
 * Declares a GraphQL subscription for the Apollo Android runtime that asks the server for new
 * notifications and turns each pushed payload into typed Kotlin objects. The operation supplies a
 * minified query document, empty variables and a field mapper. Each parse overload funnels into
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data; Data builds
 * NewNotifications, which wraps the shared fragment class through Fragments. The marshallers write
 * the same tree back using the same RESPONSE_FIELDS descriptors, so readers and writers must keep
 * their fields in step.
 */
package ru.pelrorex.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped data type, so wrapData can hand its argument back
 * unchanged.
 */
class NewNotificationsSubscription : Subscription<NewNotificationsSubscription.Data, NewNotificationsSubscription.Data, Operation.Variables> {
 /**
  * A fixed identifier string that does not depend on any instance state.
  */
 override fun operationId(): String {
  return "20ffc6d9e13775a0ca5c854c0c5ce90be528cd2142e34ee0cd35c4c90df4ab19"
 }

 override fun queryDocument(): String {
  return QUERY_DOCUMENT
 }

 /**
  * The subscription header in QUERY_DOCUMENT declares no parameters, so no variables are sent.
  */
 override fun variables(): Operation.Variables {
  return Operation.EMPTY_VARIABLES
 }

 /**
  * The parser invokes this with a reader positioned on the top-level data object, and Data.invoke
  * takes over from there.
  */
 override fun responseFieldMapper(): ResponseFieldMapper<Data> {
  return ResponseFieldMapper.invoke { responseReader ->
   Data(responseReader)
  }
 }

 /**
  * The other three parse overloads end up here, so response parsing happens in one place only.
  */
 override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
     SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

 /**
  * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
  */
 override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
     parse(Buffer().write(byteString), scalarTypeAdapters)

 override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

 override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

 /**
  * Passes autoPersistQueries false and withQueryDocument true, so this overload always includes
  * the full query text in the body.
  */
 override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
     OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

 override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

 override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
  return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
 }

 /**
  * No conversion is needed because the wrapped type is Data itself.
  */
 override fun wrapData(data: Data?): Data? {
  return data
 }

 override fun name(): OperationName {
  return OPERATION_NAME
 }

 /**
  * Holds the notification's __typename together with the fragment data read from the same JSON
  * object.
  */
 data class NewNotifications (
  val __typename: String,
  val fragments: NewNotifications.Fragments
 ) {

  /**
   * Writes __typename first and then lets the fragment write into the same writer, so the
   * fragment's fields land at the same level rather than in a nested object.
   */
  fun marshaller(): ResponseFieldMarshaller {
   return ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)

    fragments.marshaller().marshal(writer);
   }
  }

  data class Fragments (
   val newNotifications: ru.pelrorex.apollo.fragment.NewNotifications
  ) {

   /**
    * writeFragment delegates to the fragment's own marshaller, which writes its fields beside
    * __typename.
    */
   fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
     writer.writeFragment(newNotifications.marshaller())
    }
   }

   companion object {
    /**
     * The fragment descriptor is keyed on __typename, so the fragment is read from the current
     * object and not from a child field.
     */
    private val RESPONSE_FIELDS = arrayOf(
     ResponseField.forFragment("__typename", "__typename", null)
    )

    operator fun invoke(reader: ResponseReader): NewNotificationsSubscription.NewNotifications.Fragments {
     // If readFragment yields null, the !! throws NullPointerException and parsing of the whole
     // response fails.
     val newNotifications = reader.readFragment(
      Fragments.RESPONSE_FIELDS[0]
     ) { fragmentReader -> ru.pelrorex.apollo.fragment.NewNotifications(fragmentReader) }!!
     return NewNotificationsSubscription.NewNotifications.Fragments(
      newNotifications
     )


    }


   }

  }

  companion object {
   /**
    * Only entry 0 is read by invoke and written by the marshaller.
    */
   private val RESPONSE_FIELDS = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forString("__typename", "__typename", null, false, null)
   )

   /**
    * Reads __typename before handing the same reader to Fragments, which reads the rest of this
    * object's fields.
    */
   operator fun invoke(reader: ResponseReader): NewNotificationsSubscription.NewNotifications {
    // The descriptor marks __typename as required, and !! turns a missing value into
    // NullPointerException.
    val s = reader.readString(RESPONSE_FIELDS[0])!!
    val fragments = Fragments(reader)
    return NewNotifications(
     s , fragments
    )



   }


  }

 }

 /**
  * Root of a parsed response, holding the single newNotifications object named in the
  * subscription.
  */
 data class Data (
  val newNotifications: NewNotifications
 ) : Operation.Data {

  /**
   * Wraps the notification's marshaller in writeObject so its fields are written under the
   * newNotifications key.
   */
  override fun marshaller(): ResponseFieldMarshaller {
   return ResponseFieldMarshaller { writer ->
    writer.writeObject(RESPONSE_FIELDS[0], newNotifications.marshaller())
   }
  }

  companion object {
   /**
    * The false argument marks newNotifications as non-optional.
    */
   private val RESPONSE_FIELDS = arrayOf(
    ResponseField.forObject("newNotifications", "newNotifications", null, false, null)
   )

   operator fun invoke(reader: ResponseReader): NewNotificationsSubscription.Data {
    // readObject gives the lambda a nested reader scoped to the newNotifications object, and !!
    // fails the parse if that object is null.
    val newNotifications = reader.readObject(
     Data.RESPONSE_FIELDS[0]
    ) { objectReader -> NewNotifications(objectReader) }!!
    return NewNotificationsSubscription.Data(
     newNotifications
    )


   }


  }

 }


 companion object {
  /**
   * Minified once when the companion object is initialised. The subscription selects
   * newNotifications and spreads the newNotifications fragment, which in turn pulls in
   * getReceivedTime, getComment, getUser, getAvatar, getNotificationRead and getPageInfo, so all
   * of them must stay in this one document.
   */
  private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription NewNotifications {\n" +
  "  newNotifications {\n" +
  "    __typename\n" +
  "    ... newNotifications\n" +
  "  }\n" +
  "}\n" +
  "fragment newNotifications on notification {\n" +
  "  __typename\n" +
  "  id\n" +
  "  type\n" +
  "  received {\n" +
  "    __typename\n" +
  "    ... getReceivedTime\n" +
  "  }\n" +
  "  unread\n" +
  "  mail {\n" +
  "    __typename\n" +
  "    id\n" +
  "    received {\n" +
  "      __typename\n" +
  "      ... getReceivedTime\n" +
  "    }\n" +
  "    sender {\n" +
  "      __typename\n" +
  "      ... getUser\n" +
  "    }\n" +
  "    readed\n" +
  "    answered\n" +
  "    system\n" +
  "    subject\n" +
  "    body\n" +
  "  }\n" +
  "  comment {\n" +
  "    __typename\n" +
  "    ... getComment\n" +
  "  }\n" +
  "  parentComment {\n" +
  "    __typename\n" +
  "    ... getComment\n" +
  "  }\n" +
  "  subscriber {\n" +
  "    __typename\n" +
  "    ... getUser\n" +
  "  }\n" +
  "  document {\n" +
  "    __typename\n" +
  "    ... on documentNews {\n" +
  "      id\n" +
  "      type\n" +
  "      title\n" +
  "      published {\n" +
  "        __typename\n" +
  "        ... getReceivedTime\n" +
  "      }\n" +
  "      text\n" +
  "      pageInfo {\n" +
  "        __typename\n" +
  "        ... getPageInfo\n" +
  "      }\n" +
  "    }\n" +
  "    ... on documentUserNews {\n" +
  "      id\n" +
  "      type\n" +
  "      title\n" +
  "      published {\n" +
  "        __typename\n" +
  "        ...getReceivedTime\n" +
  "      }\n" +
  "      text\n" +
  "      pageInfo {\n" +
  "        __typename\n" +
  "        ... getPageInfo\n" +
  "      }\n" +
  "    }\n" +
  "    ... on documentPost {\n" +
  "      id\n" +
  "      type\n" +
  "      title\n" +
  "      published {\n" +
  "        __typename\n" +
  "        ...getReceivedTime\n" +
  "      }\n" +
  "      text\n" +
  "      topImage\n" +
  "      pageInfo {\n" +
  "        __typename\n" +
  "        ... getPageInfo\n" +
  "      }\n" +
  "    }\n" +
  "    ... on documentArticle {\n" +
  "      id\n" +
  "      type\n" +
  "      title\n" +
  "      published {\n" +
  "        __typename\n" +
  "        ...getReceivedTime\n" +
  "      }\n" +
  "      text\n" +
  "      pageInfo {\n" +
  "        __typename\n" +
  "        ... getPageInfo\n" +
  "      }\n" +
  "    }\n" +
  "    ... on documentStatus {\n" +
  "      id\n" +
  "      type\n" +
  "      title\n" +
  "      published {\n" +
  "        __typename\n" +
  "        ...getReceivedTime\n" +
  "      }\n" +
  "      text\n" +
  "      pageInfo {\n" +
  "        __typename\n" +
  "        ... getPageInfo\n" +
  "      }\n" +
  "    }\n" +
  "  }\n" +
  "  chunk {\n" +
  "    __typename\n" +
  "    lastThreeUsers {\n" +
  "      __typename\n" +
  "      ... getUser\n" +
  "    }\n" +
  "    uniqueUsersCount\n" +
  "    read {\n" +
  "      __typename\n" +
  "      ... getNotificationRead\n" +
  "    }\n" +
  "    unread {\n" +
  "      __typename\n" +
  "      ... getNotificationRead\n" +
  "    }\n" +
  "  }\n" +
  "}\n" +
  "fragment getReceivedTime on dateTime {\n" +
  "  __typename\n" +
  "  epoch\n" +
  "  date\n" +
  "  time\n" +
  "}\n" +
  "fragment getComment on comment {\n" +
  "  __typename\n" +
  "  id\n" +
  "  author {\n" +
  "    __typename\n" +
  "    ... getUser\n" +
  "  }\n" +
  "  published {\n" +
  "    __typename\n" +
  "    ... getReceivedTime\n" +
  "  }\n" +
  "  text\n" +
  "  rating {\n" +
  "    __typename\n" +
  "    plus\n" +
  "    minus\n" +
  "  }\n" +
  "}\n" +
  "fragment getUser on user {\n" +
  "  __typename\n" +
  "  id\n" +
  "  nick\n" +
  "  url\n" +
  "  avatar {\n" +
  "    __typename\n" +
  "    ... getAvatar\n" +
  "  }\n" +
  "  registered {\n" +
  "    __typename\n" +
  "    ... getReceivedTime\n" +
  "  }\n" +
  "  following\n" +
  "}\n" +
  "fragment getAvatar on avatar {\n" +
  "  __typename\n" +
  "  url\n" +
  "  width\n" +
  "  height\n" +
  "  empty\n" +
  "}\n" +
  "fragment getNotificationRead on notificationsReadUnread {\n" +
  "  __typename\n" +
  "  ids\n" +
  "  commentIds\n" +
  "}\n" +
  "fragment getPageInfo on pageInfo {\n" +
  "  __typename\n" +
  "  appLinks {\n" +
  "    __typename\n" +
  "    property\n" +
  "    content\n" +
  "  }\n" +
  "  mobileURL\n" +
  "}");
  /**
   * Returns the same name as the subscription header in QUERY_DOCUMENT.
   */
  private val OPERATION_NAME: OperationName = object : OperationName {
   override fun name(): String {
    return "NewNotifications"
   }
  }
 }
}
