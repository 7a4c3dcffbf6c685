/*
 * Turns one GraphQL response object for a document into typed Kotlin values and writes those
 * values back out, using Apollo's ResponseReader and ResponseFieldMarshaller. Reading starts at
 * GetDocument.invoke, which reads __typename and then, through an inline fragment with a type
 * condition, builds AsDocumentPost. AsDocumentPost reads its scalars in order and then its nested
 * objects, and each nested object reads its own __typename before handing the same reader to a
 * Fragments holder that builds named fragment classes. Writing follows the same tree through the
 * marshaller methods. Every reader and marshaller addresses fields by index into its companion's
 * RESPONSE_FIELDS array, so the two sides must agree on positions.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ru.pelrorex.apollo.type.CustomType

/**
 * __typename is always present, but asDocumentPost is non-null only when the concrete type matched
 * the "documentPost" condition, so callers must check it before reading any post data.
 */
data class GetDocument(
        val __typename: String,
        val asDocumentPost: AsDocumentPost?
) {
    /**
     * Writes the shared __typename first and then the inline fragment's fields into the same
     * writer, so the post fields come out as siblings of __typename rather than as a nested
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null asDocumentPost passes a null marshaller, so for a type other than documentPost
        // only __typename is written.
        writer.writeFragment(asDocumentPost?.marshaller())
    }

    /**
     * All properties except section, blog and contentOption are non-null. Their ResponseField
     * entries are declared non-optional, and invoke enforces this with !!, so a response missing
     * any of them fails while it is being parsed instead of producing a partly filled post.
     */
    data class AsDocumentPost(
            val __typename: String,
            val id: String,
            val type: String,
            val title: String,
            val text: String,
            val media: String,
            val brief: String,
            val topImage: String,
            val commentsCount: Int,
            val hot: Boolean,
            val published: Published,
            val pageInfo: PageInfo,
            val author: Author,
            val rating: Rating,
            val section: Section?,
            val blog: Blog?,
            val contentOption: ContentOption?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is declared with forCustomType and CustomType.ID, so it is written through
            // writeCustom with the cast field, matching readCustomType<String> in invoke.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], type)
            writer.writeString(RESPONSE_FIELDS[3], title)
            writer.writeString(RESPONSE_FIELDS[4], text)
            writer.writeString(RESPONSE_FIELDS[5], media)
            writer.writeString(RESPONSE_FIELDS[6], brief)
            writer.writeString(RESPONSE_FIELDS[7], topImage)
            // commentsCount and hot are primitive Kotlin types here, so they go through the typed
            // writeInt and writeBoolean calls rather than writeString.
            writer.writeInt(RESPONSE_FIELDS[8], commentsCount)
            writer.writeBoolean(RESPONSE_FIELDS[9], hot)
            // Each nested object brings its own marshaller, which writes that object's __typename
            // and then its fragment fields inside the child object.
            writer.writeObject(RESPONSE_FIELDS[10], published.marshaller())
            writer.writeObject(RESPONSE_FIELDS[11], pageInfo.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], author.marshaller())
            writer.writeObject(RESPONSE_FIELDS[13], rating.marshaller())
            // section, blog and contentOption are nullable, so a missing value hands writeObject a
            // null marshaller and the field is written as null.
            writer.writeObject(RESPONSE_FIELDS[14], section?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], blog?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[16], contentOption?.marshaller())
        }

        companion object {
            /**
             * Positions are the contract shared by marshaller and invoke. For example, inserting a
             * new entry at index 8 would make readInt(RESPONSE_FIELDS[8]) hit that entry while
             * commentsCount moved to 9, so every index in both methods would need shifting.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("type", "type", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("text", "text", null, false, null),
                    ResponseField.forString("media", "media", null, false, null),
                    ResponseField.forString("brief", "brief", null, false, null),
                    ResponseField.forString("topImage", "topImage", null, false, null),
                    ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
                    ResponseField.forBoolean("hot", "hot", null, false, null),
                    ResponseField.forObject("published", "published", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                    ResponseField.forObject("author", "author", null, false, null),
                    ResponseField.forObject("rating", "rating", null, false, null),
                    ResponseField.forObject("section", "section", null, true, null),
                    ResponseField.forObject("blog", "blog", null, true, null),
                    ResponseField.forObject("contentOption", "contentOption", null, true, null)
            )

            /**
             * Fields are read in array order. Each required value is forced with !!, so a null
             * "title" in the response throws NullPointerException before any object is built. The
             * three optional objects at indexes 14 to 16 have no !!, so they stay null when
             * absent.
             */
            operator fun invoke(reader: ResponseReader): AsDocumentPost {
                // Arguments are positional and must follow the constructor order exactly. Several
                // neighbours are Strings, so swapping two reads, such as text and media, would
                // still compile but store each value in the wrong property.
                return AsDocumentPost(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readString(RESPONSE_FIELDS[4])!!,
                        reader.readString(RESPONSE_FIELDS[5])!!,
                        reader.readString(RESPONSE_FIELDS[6])!!,
                        reader.readString(RESPONSE_FIELDS[7])!!,
                        reader.readInt(RESPONSE_FIELDS[8])!!,
                        reader.readBoolean(RESPONSE_FIELDS[9])!!,
                        reader.readObject(RESPONSE_FIELDS[10]) { reader ->
                            GetDocument.Published.invoke(
                                    reader
                            )
                        }!!,
                        reader.readObject(RESPONSE_FIELDS[11]) { reader ->
                            GetDocument.PageInfo.invoke(
                                    reader
                            )
                        }!!,
                        reader.readObject(RESPONSE_FIELDS[12]) { reader ->
                            GetDocument.Author.invoke(
                                    reader
                            )
                        }!!,
                        reader.readObject(RESPONSE_FIELDS[13]) { reader ->
                            GetDocument.Rating.invoke(
                                    reader
                            )
                        }!!,
                        reader.readObject(RESPONSE_FIELDS[14]) { reader ->
                            GetDocument.Section.invoke(
                                    reader
                            )
                        },
                        reader.readObject(RESPONSE_FIELDS[15]) { reader ->
                            GetDocument.Blog.invoke(
                                    reader
                            )
                        },
                        reader.readObject(RESPONSE_FIELDS[16]) { reader ->
                            GetDocument.ContentOption.invoke(
                                    reader
                            )
                        }
                )
            }
        }
    }

    /**
     * Published keeps the object's __typename and places everything else in fragments, which holds
     * the single GetReceivedTime fragment.
     */
    data class Published(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment holder writes into the same writer, not a child object, mirroring
            // invoke, where Fragments reads from the same reader as __typename.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Groups the named fragment spreads applied to the published object; here there is exactly
         * one.
         */
        data class Fragments(
                val getReceivedTime: GetReceivedTime
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getReceivedTime.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                /**
                 * Builds GetReceivedTime from the fragment entry; the !! turns a null fragment
                 * result into a NullPointerException, so a published object without this fragment
                 * cannot be parsed.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetReceivedTime.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader, positioned on the published object, is passed to Fragments.invoke,
             * so GetReceivedTime reads its fields from that object and not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Published {
                return Published(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * PageInfo follows the same shape as Published, with GetPageInfo as its only fragment.
     */
    data class PageInfo(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes GetPageInfo's fields next to __typename inside the pageInfo object, keeping
            // the layout invoke expects.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getPageInfo: GetPageInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getPageInfo.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                /**
                 * The non-null assertion makes GetPageInfo mandatory whenever a pageInfo object is
                 * present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetPageInfo.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename with !!, then lets Fragments read GetPageInfo from the same object.
             */
            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Author wraps the GetAuthor fragment; since author is required in AsDocumentPost, this
     * fragment is effectively required for every post.
     */
    data class Author(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getAuthor: GetAuthor
        ) {
            /**
             * Only the fragment's own marshaller is used; the __typename for this object is
             * written one level up by Author.marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getAuthor.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetAuthor.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * A null __typename on the author object throws here before the fragment is read.
             */
            operator fun invoke(reader: ResponseReader): Author {
                return Author(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Rating carries two fragments read from the same rating object: one built as GetPlusRating
     * and one as GetMinusRating.
     */
    data class Rating(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getPlusRating: GetPlusRating,
                val getMinusRating: GetMinusRating
        ) {
            /**
             * The two fragments are written one after the other into the same writer, in the same
             * order invoke reads them.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getPlusRating.marshaller())
                writer.writeFragment(getMinusRating.marshaller())
            }

            companion object {
                /**
                 * There are two entries, one per fragment: index 0 feeds GetPlusRating and index 1
                 * feeds GetMinusRating.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null),
                        ResponseField.forFragment("__typename","__typename", null)
                )

                /**
                 * Both fragments are forced with !!, so the rating object fails to parse if either
                 * builder yields null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetPlusRating.invoke(
                                        reader
                                )
                            }!!,
                            reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
                                GetMinusRating.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds the rating wrapper the same way as the other nested objects: __typename
             * first, then both fragments from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Rating {
                return Rating(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * section itself may be null at the post level, but once the object is present its __typename
     * and GetSection fragment are both required.
     */
    data class Section(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getSection: GetSection
        ) {
            /**
             * Writes the GetSection fragment's fields into the section object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getSection.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetSection.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The fully qualified GetDocument.Section names resolve to the same nested class as
             * the short Section form used elsewhere.
             */
            operator fun invoke(reader: ResponseReader): GetDocument.Section {
                return GetDocument.Section(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        GetDocument.Section.Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Blog is optional on the post. When present it holds __typename and the GetBlog fragment, and
     * both are required.
     */
    data class Blog(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getBlog: GetBlog
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getBlog.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                /**
                 * A null GetBlog result throws here, failing the whole AsDocumentPost read even
                 * though blog is nullable one level up.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetBlog.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Passes the blog object's reader to Fragments unchanged, so GetBlog reads sibling
             * fields of __typename.
             */
            operator fun invoke(reader: ResponseReader): GetDocument.Blog {
                return GetDocument.Blog(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        GetDocument.Blog.Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * ContentOption mirrors Blog and Section: optional at the post level, with a required
     * GetContentOption fragment inside.
     */
    data class ContentOption(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val getContentOption: GetContentOption
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(getContentOption.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename","__typename", null)
                )

                /**
                 * The only entry is the fragment field at index 0; the !! makes the
                 * GetContentOption fragment mandatory within a present contentOption object.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                GetContentOption.invoke(
                                        reader
                                )
                            }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then the fragment, matching the write order in marshaller.
             */
            operator fun invoke(reader: ResponseReader): GetDocument.ContentOption {
                return GetDocument.ContentOption(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        GetDocument.ContentOption.Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * The top-level array drives both GetDocument.invoke and GetDocument.marshaller; index 1 is
     * the inline fragment carrying the type condition.
     */
    companion object {
        /**
         * The typeCondition entry limits the inline fragment to objects whose __typename is
         * "documentPost"; any other type leaves asDocumentPost null.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename","__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("documentPost")))
                )
        )

        /**
         * For example, a response with __typename "documentPost" yields a GetDocument whose
         * asDocumentPost holds every post field. A response with any other __typename yields one
         * with only __typename set and asDocumentPost null. A null __typename throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): GetDocument {
            return GetDocument(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
                        AsDocumentPost.invoke(
                                reader
                        )
                    }
            )
        }
    }
}
