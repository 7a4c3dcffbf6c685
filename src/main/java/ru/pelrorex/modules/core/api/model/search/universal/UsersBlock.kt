/*
 * Search results block of user hits: docTypeId defaults to 16, items to an empty list and total to
 * zero.
 */
package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

public class UsersBlock(@SerializedName("doc_type_id")override val docTypeId: Int = 16,
                        @SerializedName("items")override val items: List<UserSearchResult> = emptyList(),
                        @SerializedName("total")override val total: Int = 0) : SearchResultsBlock
