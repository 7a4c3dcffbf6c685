/*
 * Builds and decodes one GraphQL query with Apollo: it fetches a page of a user's draft posts and
 * reports whether more drafts remain. The query's variables, its request body and its response
 * parsing all run through the library's Operation interfaces. Parsing goes downward: Data.invoke
 * reads userDrafts, UserDrafts.invoke reads each Post, and Post.invoke reads its Blog and
 * Published objects. Each nested class keeps a RESPONSE_FIELDS array, and its invoke and
 * marshaller use those entries by index. The field order in each array, the minified
 * QUERY_DOCUMENT selection set and the constructor fields must therefore stay in step.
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
import ru.pelrorex.apollo.type.CustomType

class GetUserPostDraftsQuery(
  val userID: String,
  val lastID: Input<String>,
  val amount: Input<Int>
) : Query<GetUserPostDraftsQuery.Data, GetUserPostDraftsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips this anonymous object. It holds no
   * copy of the arguments and reads the outer properties on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // userID is always sent, but lastID and amount are sent only when their Input is defined. For
    // example, ("u1", Input.absent(), Input.fromNullable(10)) gives {userID=u1, amount=10}. A
    // defined Input that holds null still adds its key with a null value, so an explicit null
    // stays distinct from an omitted variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("userID", this@GetUserPostDraftsQuery.userID)
          if(this@GetUserPostDraftsQuery.lastID.defined) {
            put("lastID", this@GetUserPostDraftsQuery.lastID.value)
          }
          if(this@GetUserPostDraftsQuery.amount.defined) {
            put("amount", this@GetUserPostDraftsQuery.amount.value)
          }
        }

    // Follows the same inclusion rules as valueMap, and the two must change together. userID and
    // lastID go through the CustomType.ID scalar adapter, while amount is written as a plain Int.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
          writer.writeCustom("userID", CustomType.ID, this@GetUserPostDraftsQuery.userID)
          if(this@GetUserPostDraftsQuery.lastID.defined) {
            writer.writeCustom("lastID", CustomType.ID, this@GetUserPostDraftsQuery.lastID.value)
          }
          if(this@GetUserPostDraftsQuery.amount.defined) {
            writer.writeInt("amount", this@GetUserPostDraftsQuery.amount.value)
          }
        }
  }

  /**
   * Returns a fixed identifier; nothing here derives it from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = "8db48d0849659f3eef319fe7d4d537fc3baebce24772375abe7425186434228e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns data unchanged, because the query's raw data type and wrapped data type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Starts response parsing at the root; Data.invoke then builds every nested object in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The ByteString overloads wrap their bytes in an okio Buffer. The overloads without adapters
   * use ScalarTypeAdapters.DEFAULT rather than any adapters configured by the caller.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passed positionally, false is autoPersistQueries and true is withQueryDocument, so this
   * default body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this@GetUserPostDraftsQuery,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Equality covers only the three constructor arguments. The lastID and amount checks rely on
   * Input's own equals, which separates an absent value from a defined one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetUserPostDraftsQuery) {
      return false
    }
    if (userID != other.userID) {
      return false
    }
    if (lastID != other.lastID) {
      return false
    }
    if (amount != other.amount) {
      return false
    }
    return true
  }

  /**
   * Combines the same three fields that equals compares, as ((31·0 + h(userID))·31 + h(lastID))·31
   * + h(amount).
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (userID.hashCode())
    result = 31 * result + (lastID.hashCode())
    result = 31 * result + (amount.hashCode())
    return result
  }

  override fun toString(): String = "GetUserPostDraftsQuery(userID=$userID, lastID=$lastID, amount=$amount)"

  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public data class Data(
    public val userDrafts: UserDrafts
  ) : Operation.Data {
    /**
     * Writes the single root object back through the UserDrafts marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], userDrafts.marshaller())
        }

    public companion object {
      /**
       * Each argument is recorded as a Variable reference by name, so it takes its value from the
       * query's variables rather than from a literal. The false marks userDrafts as a non-optional
       * field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("userDrafts", "userDrafts", mapOf<String, Any>(
              "userID" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "userID"
              ),
              "lastID" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "lastID"
              ),
              "amount" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "amount"
              )
            ), false, null)
          )

      /**
       * The !! throws NullPointerException if the response holds a null userDrafts.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val userDrafts = reader.readObject<UserDrafts>(RESPONSE_FIELDS[0]) { reader ->
          UserDrafts.invoke(reader)
        }
        return Data(userDrafts = userDrafts!!)
      }
    }
  }

  public data class UserDrafts(
    public val __typename: String,
    public val posts: List<Post>,
    public val hasMore: Boolean
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order. The null check inside the list writer copes
     * with a null list value, even though posts itself is non-null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], posts) { value, listItemWriter ->
            value?.forEach { post -> listItemWriter.writeObject(post.marshaller()) }
          }
          writer.writeBoolean(RESPONSE_FIELDS[2], hasMore)
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("posts", "posts", null, false, null),
            ResponseField.forBoolean("hasMore", "hasMore", null, false, null)
          )

      public operator fun invoke(reader: ResponseReader): UserDrafts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both a null list and a null element inside it throw NullPointerException: the list
        // through !! and each element through map { it!! }.
        val posts = reader.readList<Post>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Post> { reader ->
              Post.invoke(reader)
            }
          }!!.map { it!! }
        val hasMore = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return UserDrafts(__typename = __typename, posts = posts, hasMore = hasMore)
      }
    }
  }

  public data class Post(
    public val __typename: String,
    public val title: String,
    public val id: String,
    public val topImage: String,
    public val blog: Blog?,
    public val published: Published
  ) {
    /**
     * Only blog may be written as null. The casts at index 2 hold because that entry is built with
     * forCustomType, and writeCustom needs the CustomTypeField type.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], title)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[3], topImage)
          writer.writeObject(RESPONSE_FIELDS[4], blog?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[5], published.marshaller())
        }

    public companion object {
      /**
       * Only the blog entry passes true for optional, matching the nullable Blog? property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("topImage", "topImage", null, false, null),
            ResponseField.forObject("blog", "blog", null, true, null),
            ResponseField.forObject("published", "published", null, false, null)
          )

      public operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        // Reads id through the CustomType.ID scalar adapter and then asserts that it is not null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val topImage = reader.readString(RESPONSE_FIELDS[3])!!
        // blog is left null when the response omits it, but a null published fails at the !! in
        // the constructor call.
        val blog = reader.readObject<Blog>(RESPONSE_FIELDS[4]) { reader ->
          Blog.invoke(reader)
        }
        val published = reader.readObject<Published>(RESPONSE_FIELDS[5]) { reader ->
          Published.invoke(reader)
        }
        return Post(__typename = __typename, title = title, id = id, topImage = topImage, blog =
            blog, published = published!!)
      }
    }
  }

  public data class Blog(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val webname: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Uses the same cast rule as Post: index 1 is the only custom-type field in this array.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], webname)
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("webname", "webname", null, false, null)
          )

      /**
       * All four fields are required, so any null among them throws NullPointerException at its
       * !!.
       */
      public operator fun invoke(reader: ResponseReader): Blog {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val webname = reader.readString(RESPONSE_FIELDS[3])!!
        return Blog(__typename = __typename, id = id, name = name, webname = webname)
      }
    }
  }

  public data class Published(
    public val __typename: String,
    public val epoch: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], epoch)
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("epoch", "epoch", null, false, null)
          )

      public operator fun invoke(reader: ResponseReader): Published {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // epoch is read as an Int and must be present, or !! throws.
        val epoch = reader.readInt(RESPONSE_FIELDS[1])!!
        return Published(__typename = __typename, epoch = epoch)
      }
    }
  }

  public companion object {
    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign for the GraphQL variable names.
     * trimMargin strips the | prefixes, and then minify compacts the text. Only userID is declared
     * non-null (ID!), which matches lastID and amount being Input values. The selection set must
     * list the same fields that the RESPONSE_FIELDS arrays read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getUserPostDrafts(${'$'}userID: ID!, ${'$'}lastID: ID, ${'$'}amount: Int) {
          |  userDrafts(userID: ${'$'}userID, lastID: ${'$'}lastID, amount: ${'$'}amount) {
          |    __typename
          |    posts {
          |      __typename
          |      title
          |      id
          |      topImage
          |      blog {
          |        __typename
          |        id
          |        name
          |        webname
          |      }
          |      published {
          |        __typename
          |        epoch
          |      }
          |    }
          |    hasMore
          |  }
          |}
          """.trimMargin()
        )

    /**
     * name() returns the same operation name that is declared inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getUserPostDrafts"
    }
  }
}
