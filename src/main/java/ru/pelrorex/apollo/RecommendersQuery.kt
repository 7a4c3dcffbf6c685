/*
 * Defines the GraphQL query that sends a list of DocInput values as the items variable and reads
 * back a documents list, where each entry carries its __typename plus the getDocument fragment. On
 * the request side, variables() exposes items both as a plain map and through a marshaller that
 * writes each input object. composeRequestBody then hands the operation and the minified
 * QUERY_DOCUMENT to OperationRequestBodyComposer. On the response side, parse feeds the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, and Data, Document and Fragments
 * each read their fields through their own RESPONSE_FIELDS arrays. Each marshaller writes the same
 * shape back out.
 */
package ru.pelrorex.apollo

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
import ru.pelrorex.apollo.fragment.GetDocument
import ru.pelrorex.apollo.type.DocInput

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged.
 */
class RecommendersQuery(val items: List<DocInput>) : Query<RecommendersQuery.Data, RecommendersQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Built once per instance, but valueMap creates a new map on every call, and both it and the
     * marshaller read items at the moment they run.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                put("items", items)
            }
        
        
        // Writes items as a list in its existing order and delegates each element to that
        // DocInput's own marshaller.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeList("items") { listItemWriter ->
                items.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Called by the response parser with a reader on the data object, and delegates to
     * Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    override fun wrapData(data: Data?): Data? = data

    
    
    
    /**
     * Every other parse overload ends here: a ByteString is first wrapped in an okio Buffer, and
     * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional arguments are autoPersistQueries = false and withQueryDocument = true, so
     * this default body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
     * Equality, hashing and toString depend on items alone, so two instances built from equal
     * lists compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendersQuery) return false
        
        return this.items == other.items
    }

    override fun hashCode(): Int = this.items.hashCode()

    override fun toString(): String = "RecommendersQuery(items=$items)"

    
    /**
     * Holds the non-null documents list, whose server field takes its docs argument from the items
     * variable as declared in RESPONSE_FIELDS.
     */
    data class Data(
      val documents: List<Document>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // The safe call skips a null list value; otherwise each Document writes itself as a
            // nested object in list order.
            it.writeList(RESPONSE_FIELDS[0], documents) { value, listItemWriter ->
                value?.forEach { document ->
                    listItemWriter.writeObject(document.marshaller())
                }
            }
        }

      

      companion object {
        /**
         * The arguments map ties the docs argument to the variable named items, matching
         * documents(docs: $items) in QUERY_DOCUMENT.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forList("documents", "documents", mapOf<String, Any>("docs" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "items")
          ), false, null)
        )

        /**
         * The list and every element are forced non-null with !!, so a null documents field or a
         * null entry throws NullPointerException instead of yielding a partial result.
         */
        operator fun invoke(reader: ResponseReader): Data {
          return Data(documents = reader.readList<Document>(RESPONSE_FIELDS[0]) { listItemReader ->
              listItemReader.readObject<Document> { objectReader ->
                  Document(objectReader)
              }
          }!!.map { it!! })
        }
      }
    }

    
    data class Document(
      val __typename: String,
      val fragments: Fragments
    ) {
        /**
         * The fragment's fields go into the same writer right after __typename, so they sit inline
         * in the document object rather than under a separate key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

      

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads __typename first, which must be present because of !!, then hands the same reader
         * to Fragments so that the getDocument fields come from this same object.
         */
        operator fun invoke(reader: ResponseReader): Document {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments(reader)
          return Document(__typename = __typename, fragments = fragments)
        }
      }

      
      data class Fragments(
        val getDocument: GetDocument
      ) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeFragment(getDocument.marshaller())
          }

        

        companion object {
          private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

          /**
           * The fragment result is forced non-null with !!, so a null result from readFragment
           * throws NullPointerException.
           */
          operator fun invoke(reader: ResponseReader): Fragments {
            val getDocument = reader.readFragment<GetDocument>(RESPONSE_FIELDS[0]) { fragmentReader ->
                GetDocument(fragmentReader)
            }!!

            return Fragments(getDocument = getDocument)
          }
        }
      }
    }

    companion object {
        private const val OPERATION_ID: String= "56d450720985e70f47967d3eff5c84b07ee7c2569712d63112d26de235a0dded"

        
        /**
         * The variable is written as ${'$'}items so the raw string keeps a literal dollar sign
         * instead of opening a Kotlin string template. The minified result is what queryDocument()
         * returns and what composeRequestBody sends when withQueryDocument is true.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              query RecommendersQuery(${'$'}items: [docInput!]!) {
                  documents(docs: ${'$'}items) {
                      __typename
                      ...getDocument
                  }
              }
              fragment getDocument on document {
                  __typename
                  ... on documentPost {
                      id
                      type
                      title
                      text
                      media
                      brief
                      topImage
                      commentsCount
                      hot
                      published {
                          __typename
                          ... getReceivedTime
                      }
                      pageInfo {
                          __typename
                          ... getPageInfo
                      }
                      author {
                          __typename
                          ...getAuthor
                      }
                      rating {
                          __typename
                          ... getPlusRating
                          ... getMinusRating
                      }
                      section {
                          __typename
                          ... getSection
                      }
                      blog {
                          __typename
                          ... getBlog
                      }
                      contentOption {
                          __typename
                          ... getContentOption
                      }
                  }
              }
              fragment getReceivedTime on dateTime {
                  __typename
                  epoch
                  date
                  time
              }
              fragment getPageInfo on pageInfo {
                  __typename
                  appLinks {
                      __typename
                      property
                      content
                  }
                  mobileURL
              }
              fragment getAuthor on user {
                  __typename
                  id
                  nick
              }
              fragment getPlusRating on rating {
                  __typename
                  plus
              }
              fragment getMinusRating on rating {
                  __typename
                  minus
              }
              fragment getSection on section {
                  __typename
                  id
                  name
                  webname
              }
              fragment getBlog on blog {
                  __typename
                  id
                  name
                  webname
                  subtitle
              }
              fragment getContentOption on contentOption {
                  __typename
                  colorCode
                  name
                  rusName
              }
              """.trimIndent()
            )

        /**
         * name() returns RecommendersQuery, the same name as the query declaration in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
              override fun name(): String = "RecommendersQuery"
          }
    }
}
