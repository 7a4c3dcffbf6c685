/*
 * Describes one GraphQL mutation for Apollo's runtime: a minified query document, a fixed
 * operation id and name, and a variables object carrying the user id. OperationRequestBodyComposer
 * builds request bodies from these pieces, and SimpleOperationResponseParser turns a reply into
 * Data through responseFieldMapper, which reads the nested AddUserToBlacklist with its __typename
 * and status. The Data and result classes can also write themselves out through marshallers that
 * use the same RESPONSE_FIELDS tables as their readers, so reading and writing agree on field
 * names.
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
 * Adds the user with this id to the blacklist. Equality and the hash depend on id alone.
 */
class AddUserToBlacklistMutation(val id: String) : Mutation<AddUserToBlacklistMutation.Data, AddUserToBlacklistMutation.Data, Operation.Variables> {
    /**
     * All three return companion constants, so instances differ only in their variables.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Built once per instance from id and excluded from serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, so a caller changing it does not affect the next call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                // The key "id" must match the $id variable in QUERY_DOCUMENT.
                put("id", id)
            }
        
        
        // The id is written as a string. The ID! type in the document takes string values.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("id", id)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data(it) resolves to Data's companion invoke taking the reader, not to the data class
     * constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Returned unchanged because the wrapped type and the data type are the same class here.
     */
    override fun wrapData(data: Data?): Data? = data

    
    
    
    /**
     * Every parse overload ends here: a ByteString is first written into an okio Buffer, and
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body sends the document text and no persisted-query request: the flags are
     * autoPersistQueries false and withQueryDocument true, in the order of the named overload
     * below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags to the composer unchanged, the only overload that lets them vary.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    

    /**
     * Equal ids mean equal mutations; variables are left out because they are built from id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUserToBlacklistMutation) return false
        
        return this.id == other.id
    }

    override fun hashCode(): Int = this.id.hashCode()

    override fun toString(): String = "AddUserToBlacklistMutation(id=$id)"

    
    /**
     * Top-level result of the mutation, holding the one nested object the document selects.
     */
    data class Data(
      val addUserToBlacklist: AddUserToBlacklist
    ) : Operation.Data {
        /**
         * Writes the nested object under the same field entry the reader uses and leaves its
         * contents to the nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], addUserToBlacklist.marshaller())
        }

      

      companion object {
        /**
         * The argument name is the uppercase "ID", as in addUserToBlacklist(ID: $id), and it
         * is bound to the variable "id".
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("addUserToBlacklist", "addUserToBlacklist", mapOf<String, Any>(
              "ID" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "id")
          ), false, null)
        )

        /**
         * The result object is non-optional, so a null payload throws instead of returning Data
         * with no status.
         */
        operator fun invoke(reader: ResponseReader): Data {
          return Data(addUserToBlacklist =
              reader.readObject<AddUserToBlacklist>(RESPONSE_FIELDS[0]) { objectReader ->
                  AddUserToBlacklist(objectReader)
              }!!)
        }
      }
    }

    
    /**
     * The server's reply to the removal. status is a required boolean flag.
     */
    data class AddUserToBlacklist(
      val __typename: String,
      val status: Boolean
    ) {
        /**
         * Writes the two fields with the same table and order that invoke reads, so written output
         * reads back to an equal value.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], status)
        }

      

      companion object {
        /**
         * Both entries pass false as the optional flag, matching the non-null reads in invoke
         * below.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null)
        )

        /**
         * Both fields are forced non-null, so a missing __typename or status throws during
         * parsing.
         */
        operator fun invoke(reader: ResponseReader): AddUserToBlacklist {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val status = reader.readBoolean(RESPONSE_FIELDS[1])!!
          return AddUserToBlacklist(__typename = __typename, status = status)
        }
      }
    }

    companion object {
        /**
         * Pairs with QUERY_DOCUMENT and must be updated whenever that text changes.
         */
        private const val OPERATION_ID: String= "4ec7387d070858e4949a4d4279d4c08bfd9d95913a13b0efef02dfa3d38b9333"

        
        /**
         * Minified once when the companion is initialised; ${'$'} yields a literal dollar sign so
         * Kotlin does not read $id as string interpolation.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              mutation addUserToBlacklist(${'$'}id: ID!) {
                  addUserToBlacklist(ID: ${'$'}id) {
                      __typename
                      status
                  }
              }
              """.trimIndent()
            )

        /**
         * Lower camel case, matching the name in the mutation text rather than the class name.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
              override fun name(): String = "addUserToBlacklist"
          }
    }
}
