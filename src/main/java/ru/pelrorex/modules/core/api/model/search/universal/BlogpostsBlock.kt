package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * The default doc type 1 applies when no value is supplied to the constructor.
 */
class BlogpostsBlock(@SerializedName("doc_type_id") override val docTypeId: Int = 1,
                     @SerializedName("items") override val items: List<BlogpostSearchResult> = emptyList(),
                     @SerializedName("total") override val total: Int = 0) : SearchResultsBlock
