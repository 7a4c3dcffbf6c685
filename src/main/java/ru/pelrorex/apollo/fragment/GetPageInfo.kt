/*
 * Maps a page-info response object to and from Apollo's reader and writer. It holds a type name, a
 * mobile URL string and a list of nested AppLink objects, each with a property and a content
 * string. The outer invoke reads the list by handing every element to AppLink's own invoke. The
 * outer marshaller writes each element through AppLink.marshaller, so the nested class owns its
 * own field layout. Each class keeps a separate private RESPONSE_FIELDS array that only its own
 * code indexes.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetPageInfo(
  val __typename: String,
  val appLinks: List<AppLink>,
  val mobileURL: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Each link is written as a nested object by its own marshaller, mirroring the readObject call
    // in invoke.
    writer.writeList(RESPONSE_FIELDS[1], appLinks) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeString(RESPONSE_FIELDS[2], mobileURL)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPageInfo) return false
    if (__typename != other.__typename) return false
    if (appLinks != other.appLinks) return false
    if (mobileURL != other.mobileURL) return false

    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    // List hashing combines the element hashes from AppLink.hashCode, so equal links in the same
    // order give the same result.
    h = 31 * h + appLinks.hashCode()
    h = 31 * h + mobileURL.hashCode()
    return h
  }

  override fun toString(): String =
    "GetPageInfo(__typename=$__typename, appLinks=$appLinks, mobileURL=$mobileURL)"

  class AppLink(
    val __typename: String,
    val property: String,
    val content: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], property)
      writer.writeString(RESPONSE_FIELDS[2], content)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppLink) return false
      if (__typename != other.__typename) return false
      if (property != other.property) return false
      if (content != other.content) return false

      return true
    }

    override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = 31 * h + property.hashCode()
      h = 31 * h + content.hashCode()
      return h
    }

    override fun toString(): String =
      "AppLink(__typename=$__typename, property=$property, content=$content)"

    companion object {
      /**
       * Inside AppLink this array shadows the outer RESPONSE_FIELDS, so here index 1 means
       * property, not appLinks.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("property", "property", null, false, null),
        ResponseField.forString("content", "content", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AppLink = AppLink(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        property = reader.readString(RESPONSE_FIELDS[1])!!,
        content = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("appLinks", "appLinks", null, false, null),
      ResponseField.forString("mobileURL", "mobileURL", null, false, null)
    )

    /**
     * A null appLinks list or a null element fails at !! with NullPointerException; an empty list
     * yields an empty appLinks.
     */
    operator fun invoke(reader: ResponseReader): GetPageInfo = GetPageInfo(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      appLinks = reader.readList(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<AppLink> { reader -> AppLink(reader) }
      }!!.map { it!! }
    ,
      mobileURL = reader.readString(RESPONSE_FIELDS[2])!!
    )
  }
}
