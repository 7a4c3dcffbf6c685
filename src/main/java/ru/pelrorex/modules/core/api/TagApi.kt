/*
 * Retrofit service with suspend calls that fetch tag info JSON, for one tag or for several.
 */
package ru.pelrorex.modules.core.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.core.api.model.TagInfo
import ru.pelrorex.modules.core.api.model.TagsInfoResponse

interface TagApi {

    @GET("/stat/export/iphone/taginfo.json")
    suspend fun getTagInfo(@Query("tag") tag: Long): TagInfo

    /**
     * Retrofit repeats tag[] once for each id, for example tag[]=1&tag[]=2.
     */
    @GET("/stat/export/iphone/tagsinfo.json")
    suspend fun getTagsInfo(@Query("tag[]") tags: List<Long>): TagsInfoResponse
}
