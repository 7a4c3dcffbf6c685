/*
 * Gson deserializer that turns one universal-search JSON block into a typed SearchResultsBlock,
 * chosen by its doc_type_id. The id is compared with the DocType ids for tag, user, blog and blog
 * post. Each item is deserialized through the Gson context into the matching result class, and the
 * block holds the id, the list and the total. Any other id gives an UnknownBlock with a zero id, a
 * zero total and no items.
 */
package ru.pelrorex.modules.core.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.pelrorex.modules.core.api.model.search.universal.BlogSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.BlogpostSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.BlogpostsBlock
import ru.pelrorex.modules.core.api.model.search.universal.BlogsBlock
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock
import ru.pelrorex.modules.core.api.model.search.universal.TagSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.TagsBlock
import ru.pelrorex.modules.core.api.model.search.universal.UnknownBlock
import ru.pelrorex.modules.core.api.model.search.universal.UserSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.UsersBlock
import ru.pelrorex.modules.core.api.params.DocType

class SearchResultsBlockDeserializer : JsonDeserializer<SearchResultsBlock> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SearchResultsBlock {
        val obj = json.asJsonObject
        // doc_type_id, items and total must all be present. A missing key makes the lookup return
        // null, and the asInt or asJsonArray call on it then fails.
        val typeId = obj["doc_type_id"].asInt
        val results = obj["items"].asJsonArray
        val total = obj["total"].asInt
        return if (typeId == DocType.TAG.id) {
            // tag results come wrapped in a nested array
            val tags = mutableListOf<TagSearchResult>()
            // Only the first inner array is read, so items shaped like [[tag, tag]] give two tags.
            // An empty items array makes results[0] throw.
            results[0].asJsonArray.forEach { tags.add(context.deserialize<TagSearchResult>(it, TagSearchResult::class.java)) }
            TagsBlock(typeId, tags, total)
        } else if (typeId == DocType.USER.id) {
            val users = mutableListOf<UserSearchResult>()
            results.forEach { users.add(context.deserialize<UserSearchResult>(it, UserSearchResult::class.java)) }
            UsersBlock(typeId, users, total)
        } else if (typeId == DocType.BLOG.id) {
            val blogs = mutableListOf<BlogSearchResult>()
            results.forEach { blogs.add(context.deserialize<BlogSearchResult>(it, BlogSearchResult::class.java)) }
            BlogsBlock(typeId, blogs, total)
        } else if (typeId == DocType.BLOG_POST.id) {
            val blogposts = mutableListOf<BlogpostSearchResult>()
            results.forEach { blogposts.add(context.deserialize<BlogpostSearchResult>(it, BlogpostSearchResult::class.java)) }
            BlogpostsBlock(typeId, blogposts, total)
        } else {
            // The items and total of an unmatched block are dropped here.
            UnknownBlock(0, listOf(), 0)
        }
    }
}
