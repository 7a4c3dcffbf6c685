/*
 * Describes one GraphQL mutation to the Apollo runtime: its text, its single Boolean variable, and
 * how the JSON reply becomes typed objects and is written back out. To send, the runtime asks this
 * object for variables() and composeRequestBody(). To read the reply, it calls parse() or
 * responseFieldMapper(), which passes a ResponseReader to Data.invoke, and that in turn builds the
 * nested MarkAllNotifications. Each companion's RESPONSE_FIELDS array is shared by all instances
 * and fixes the order in which fields are read and written.
 */
package ru.pelrorex.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

/**
 * Marks all of the user's notifications read (or unread).
 */
data class MarkAllNotificationsMutation(val read: Boolean) : Mutation<MarkAllNotificationsMutation.Data, MarkAllNotificationsMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed value from the companion, so every instance shares one operation id whatever
   * read holds; only the variables differ between requests.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["read"] = read
      return result
    }

    // The key written here must match the $read variable declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeBoolean("read", read)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a mapper that builds Data through the companion invoke, reading from
   * whatever ResponseReader the runtime supplies.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so every
   * parse path ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters pass ScalarTypeAdapters.DEFAULT. For example, parse(byteString)
   * goes to parse(byteString, DEFAULT), then into a Buffer, then to the parser.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true fill the autoPersistQueries and withQueryDocument slots of the
   * three-argument overload below, so this body carries the full document and does not use
   * persisted queries.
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
   * markAllNotifications is null when the server answers with an error instead.
   */
  data class Data(val markAllNotifications: MarkAllNotifications?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], markAllNotifications?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the server field's read argument to the operation variable named
       * read rather than to a literal. The true marks the field optional, matching the nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("markAllNotifications", "markAllNotifications", mapOf<String, Any>("read" to mapOf<String, Any>("kind" to "Variable", "variableName" to "read")), true, null)
      )

      /**
       * readObject hands a nested reader to the lambda and yields null when the field is null, so
       * MarkAllNotifications is built only for a present object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { MarkAllNotifications(it) }
      )
    }
  }

  data class MarkAllNotifications(
    val __typename: String,
    val status: Boolean
  ) {
    /**
     * Uses the same indices and order as RESPONSE_FIELDS, so reordering that array means updating
     * both this method and invoke.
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
       * The !! turns a null __typename or status into a NullPointerException, so a reply missing
       * either field fails parsing instead of yielding a partial object; the false flags in
       * RESPONSE_FIELDS declare both fields non-null.
       */
      operator fun invoke(reader: ResponseReader): MarkAllNotifications = MarkAllNotifications(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The SHA-256 of the minified QUERY_DOCUMENT, for persisted queries: it changes with the text.
     */
    private const val OPERATION_ID: String = "080da4dcdcdec45aecabdcbb13aab2da55c3d79aa563e3f7ed9a2c975f4f427b"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $read would be a Kotlin
     * template. trimMargin drops each line up to its bar, and minify collapses the whitespace
     * once, when the companion initializes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation MarkAllNotificationsMutation(${'$'}read: Boolean!) {
      |  markAllNotifications(read: ${'$'}read) {
      |    __typename
      |    status
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the operation name inside QUERY_DOCUMENT; rename both together.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MarkAllNotificationsMutation"
    }
  }
}
