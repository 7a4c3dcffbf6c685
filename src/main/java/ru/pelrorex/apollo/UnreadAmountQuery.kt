/*
 * Describes to the Apollo runtime a GraphQL query with no variables that returns one object
 * holding a typename and an integer amount. Requests are built through variables(), which is
 * always empty, and composeRequestBody(). Replies run through parse() or responseFieldMapper()
 * into Data.invoke and then UnreadNotificationsAmount.invoke, each reading by index from its
 * companion's RESPONSE_FIELDS. Being a plain class without constructor values, instances are equal
 * only to themselves.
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
 * How many of the user's notifications are unread.
 */
class UnreadAmountQuery() : Query<UnreadAmountQuery.Data, UnreadAmountQuery.Data, Operation.Variables> {
  /**
   * One shared id from the companion, since the query never varies.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so the value passes through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no input, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each reader given by the runtime is turned into Data through the companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer and parses through the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * ScalarTypeAdapters.DEFAULT stands in when no adapters are given.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true select no persisted queries and a body with the full query text.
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
   * unreadNotificationsAmount is null when the server answers with an error instead.
   */
  data class Data(val unreadNotificationsAmount: UnreadNotificationsAmount?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unreadNotificationsAmount?.marshaller())
    }

    companion object {
      /**
       * The arguments are null because the field takes none. The true flag allows the object to be
       * null, as the property does.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("unreadNotificationsAmount", "unreadNotificationsAmount", null, true, null)
      )

      /**
       * The lambda runs only when the object is present; a null field gives Data with a null
       * property.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { UnreadNotificationsAmount(it) }
      )
    }
  }

  data class UnreadNotificationsAmount(
    val __typename: String,
    val amount: Int
  ) {
    /**
     * The indices here must match the RESPONSE_FIELDS order used by invoke.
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
       * readInt returns a nullable Int. The !! throws a NullPointerException when amount or
       * __typename is null, since both are declared non-null.
       */
      operator fun invoke(reader: ResponseReader): UnreadNotificationsAmount = UnreadNotificationsAmount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readInt(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The SHA-256 of the minified QUERY_DOCUMENT, for persisted queries: it changes with the text.
     */
    private const val OPERATION_ID: String = "1b5c7bfae40f12c09afda3994bbfe84bb80dbdf9e0cc23fda891293993215eb0"

    /**
     * Written without variables, so no ${'$'} escapes appear. minify compacts the text once, when
     * the companion initializes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query UnreadAmountQuery {
      |  unreadNotificationsAmount {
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
      override fun name(): String = "UnreadAmountQuery"
    }
  }
}
