/*
 * Search results block of tag hits: docTypeId defaults to 15, items to an empty list and total to
 * zero.
 */
package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

public class TagsBlock(@SerializedName("doc_type_id")override val docTypeId: Int = 15,
                       @SerializedName("items")override val items: List<TagSearchResult> = emptyList(),
                       @SerializedName("total")override val total: Int = 0) : SearchResultsBlock
