/*
 * Fetches tag details for a tag id through a suspending call, passing the API result straight
 * back.
 */
package ru.pelrorex.modules.match.repository

import javax.inject.Inject

import ru.pelrorex.modules.core.api.TagApi
import ru.pelrorex.modules.core.api.model.TagInfo

class TagRepository @Inject constructor(
        private val api: TagApi
) {
    suspend fun getTag(tagId: Long): TagInfo{
        return api.getTagInfo(tagId)
    }
}
