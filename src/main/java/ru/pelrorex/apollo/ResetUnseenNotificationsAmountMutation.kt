/*
 * Describes to the Apollo runtime a GraphQL mutation that takes no input and answers with a
 * typename and a status flag. Sending uses variables(), which is always empty, and
 * composeRequestBody(). The reply goes through parse() or responseFieldMapper() into Data.invoke,
 * which builds ResetUnseenNotificationsAmount from a nested reader. This is a plain class with no
 * constructor values, so two instances compare equal only when they are the same object.
 */
package ru.pelrorex.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Sets the count of unseen notifications back to 0: the user has seen the list.
 */
class ResetUnseenNotificationsAmountMutation() : Mutation<ResetUnseenNotificationsAmountMutation.Data, ResetUnseenNotificationsAmountMutation.Data, Operation.Variables> {
  /**
   * The id comes from the companion, so all instances share it.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped result types are both Data, so the value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * There is no variable to send. Operation.EMPTY_VARIABLES is a shared instance whose value map
   * is empty, so every request body carries the same empty variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper delegates to Data.invoke for each reader the runtime provides.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Supplies ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true go to autoPersistQueries and withQueryDocument, so this body sends the full
   * document without persisted queries.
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
   * resetUnseenNotificationsAmount is null when the server answers with an error instead.
   */
  data class Data(val resetUnseenNotificationsAmount: ResetUnseenNotificationsAmount?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], resetUnseenNotificationsAmount?.marshaller())
    }

    companion object {
      /**
       * The arguments are null because the field takes none. The true flag makes the object
       * optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("resetUnseenNotificationsAmount", "resetUnseenNotificationsAmount", null, true, null)
      )

      /**
       * Yields null without calling the lambda when the reply's field is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { ResetUnseenNotificationsAmount(it) }
      )
    }
  }

  data class ResetUnseenNotificationsAmount(
    val __typename: String,
    val status: Boolean
  ) {
    /**
     * Follows RESPONSE_FIELDS by index: 0 is __typename, 1 is status.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null)
      )

      /**
       * The !! throws a NullPointerException if either non-null field arrives as null, so parsing
       * fails instead of returning a half-filled object.
       */
      operator fun invoke(reader: ResponseReader): ResetUnseenNotificationsAmount = ResetUnseenNotificationsAmount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The SHA-256 of the minified QUERY_DOCUMENT, for persisted queries: it changes with the text.
     */
    private const val OPERATION_ID: String = "8e839ff61a80d8e4c7b6a9c3c90ca98147f022414a9d49f3777e5667aa602d89"

    /**
     * With no variables, the text has no dollar signs, so no ${'$'} escape is needed. The document
     * is minified once, when the companion initializes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ResetUnseenNotificationsAmountMutation {
      |  resetUnseenNotificationsAmount {
      |    __typename
      |    status
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the mutation name inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ResetUnseenNotificationsAmountMutation"
    }
  }
}
