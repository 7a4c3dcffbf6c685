package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * The default doc type 17 applies when no value is supplied to the constructor.
 */
class BlogsBlock(@SerializedName("doc_type_id") override val docTypeId: Int = 17,
                 @SerializedName("items") override val items: List<BlogSearchResult> = emptyList(),
                 @SerializedName("total") override val total: Int = 0) : SearchResultsBlock
