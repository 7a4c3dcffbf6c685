/*
 * Describes to the Apollo runtime a GraphQL query that takes no variables and reads back one
 * object with a typename and an integer amount. Sending goes through variables(), always empty,
 * and composeRequestBody(). Receiving goes through parse() or responseFieldMapper() into
 * Data.invoke, which builds UnseenNotificationsAmount from a nested reader. All parsing and
 * writing address fields by their index in each companion's RESPONSE_FIELDS. The class has no
 * constructor values and is not a data class, so equality is by identity.
 */
package ru.pelrorex.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * How many notifications came since the user last opened the list.
 */
class UnseenAmountQuery() : Query<UnseenAmountQuery.Data, UnseenAmountQuery.Data, Operation.Variables> {
  /**
   * Shared by every instance, since each request sends the same document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type equals the raw type, so nothing changes here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * No input is needed, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data through the companion invoke from the runtime's reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer for the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are passed.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true mean no persisted-query flow and the full document included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * unseenNotificationsAmount is null when the server answers with an error instead.
   */
  data class Data(val unseenNotificationsAmount: UnseenNotificationsAmount?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unseenNotificationsAmount?.marshaller())
    }

    companion object {
      /**
       * No arguments, and the true flag lets the whole object be null, matching the property type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("unseenNotificationsAmount", "unseenNotificationsAmount", null, true, null)
      )

      /**
       * readObject skips the lambda and returns null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { UnseenNotificationsAmount(it) }
      )
    }
  }

  data class UnseenNotificationsAmount(
    val __typename: String,
    val amount: Int
  ) {
    /**
     * Index 0 is __typename and index 1 is amount; keep these in step with RESPONSE_FIELDS and
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null)
      )

      /**
       * A null in either non-null field throws a NullPointerException at the !!, failing the
       * parse.
       */
      operator fun invoke(reader: ResponseReader): UnseenNotificationsAmount = UnseenNotificationsAmount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readInt(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The SHA-256 of the minified QUERY_DOCUMENT, for persisted queries: it changes with the text.
     */
    private const val OPERATION_ID: String = "580e0e329a5e445b40b16780dc18177ba0b7325db837f4fc0994f0d5016da36c"

    /**
     * No variables, so no ${'$'} escapes. The text is minified once, when the companion
     * initializes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query UnseenAmountQuery {
      |  unseenNotificationsAmount {
      |    __typename
      |    amount
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the query name inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnseenAmountQuery"
    }
  }
}
