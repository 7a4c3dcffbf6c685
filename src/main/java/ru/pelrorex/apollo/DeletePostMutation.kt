/*
 * Defines an Apollo GraphQL mutation that deletes a blog post by ID and reads back a status flag.
 * The constructor's postID feeds the variables object, which supplies the $PostID value used by
 * QUERY_DOCUMENT when the request body is composed. To read a response,
 * SimpleOperationResponseParser uses responseFieldMapper to build Data, and Data reads the nested
 * DeleteBlogPost. Each type's RESPONSE_FIELDS array drives both its reading and its marshalling,
 * so index order must match its invoke and marshaller code.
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

class DeletePostMutation(public val postID: String) : Mutation<
    DeletePostMutation.Data, DeletePostMutation.Data, Operation.Variables> {
  override fun operationId(): String =
      "d67fe7da332bb6a417bcb8afbea8bd26a83565aae13adab8397cdc2226594630"

  /**
   * Data serves as both the raw and the wrapped data type, so wrapping returns its argument
   * unchanged, including null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables = object : Operation.Variables() {
   override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // The key "PostID" must match the $PostID variable in QUERY_DOCUMENT and the variableName in
    // Data's RESPONSE_FIELDS argument map.
    result["PostID"] = postID
    return result
    }

    // Writes the same single value as valueMap, so both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller() { writer->
      writer.writeString("PostID", postID)
    }
  }

  override fun variables(): Operation.Variables  = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * The other parse overloads funnel into this one. ByteString input is first copied into an okio
   * Buffer, and calls that omit adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is included
   * in the body.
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
   * Equality and hashCode depend only on postID, so two mutations for the same post compare equal
   * and hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeletePostMutation) return false
    if (postID != other.postID) return false
    return true
  }

  public override fun hashCode(): Int = postID.hashCode()

  public override fun toString(): String = "DeletePostMutation(postID=$postID)"

  public data class Data(
    /**
     * Delete a blog post with specific id
     */
    public val deleteBlogPost: DeleteBlogPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeObject(RESPONSE_FIELDS[0], deleteBlogPost.marshaller())
    }

    public companion object {
      /**
       * The deleteBlogPost field takes its PostID argument as a reference to the operation
       * variable, not as a literal value, and the field is not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("deleteBlogPost",
          "deleteBlogPost", mapOf<String, Any>("PostID" to mapOf<String, Any>("kind" to
          "Variable", "variableName" to "PostID")), false, null)
      )

      /**
       * The !! throws a NullPointerException if the response has no deleteBlogPost object, since
       * the Data property cannot be null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0])
          { reader -> DeleteBlogPost.invoke(reader) }!!)
    }
  }

  public data class DeleteBlogPost(
    public val __typename: String,
    /**
     * true if mutation was succesful, else false
     */
    public val status: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 is status, written after __typename at index 0, which is the same order invoke
      // reads them in.
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("status",
          "status", null, false, null))

      /**
       * Both fields are declared non-optional, so a null from the reader fails at the !! below.
       */
      operator fun invoke(reader: ResponseReader): DeleteBlogPost {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val status = reader.readBoolean(RESPONSE_FIELDS[1])

        return DeleteBlogPost(
            __typename = __typename!!,
            status = status!!
        )
      }
    }
  }

  public companion object {
    /**
     * Minified once when the companion object initializes. The mutation declares one non-null ID
     * variable and selects only __typename and status.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation deletePost(${'$'}PostID: ID!) {
          deleteBlogPost(PostID: ${'$'}PostID) {
            __typename
            status
          }
        }
        """.trimIndent()
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "deletePost"
    }
  }
}
