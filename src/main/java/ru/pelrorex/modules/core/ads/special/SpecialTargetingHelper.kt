/*
 * Derives targeting values for sport and page type from categories and document types, and turns a
 * built targeting map into an Ad Manager request builder.
 */
package ru.pelrorex.modules.core.ads.special

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.storage.model.categories.Category

object SpecialTargetingHelper {

    @JvmStatic
    fun getSportName(category: Category?): String? {
        // A missing category yields "others", but a category with a non-positive id or an empty
        // link yields null, which the map builder omits.
        return if (category != null) {
            getSportName(category.id, category.link)
        } else {
            "others"
        }
    }

    @JvmStatic
    fun getSportName(categoryId: Long, name: String?): String? {
        return if (categoryId <= 0 || name.isNullOrEmpty()) {
            null
        } else {
            // "others/tennis" becomes "tennis"; a link that has the prefix somewhere other than
            // the start comes back unchanged.
            if (name.contains("others/")) {
                name.removePrefix("others/")
            } else {
                name
            }
        }
    }

    @JvmStatic
    fun getPageType(type: DocType): String {
        // Other types give an empty string, and withPageType then produces no pagetype key.
        return when (type) {
            DocType.NEWS -> "news"
            DocType.MATERIAL, DocType.BLOG_POST -> "article"
            else -> ""
        }
    }

    @JvmStatic
    fun getAdRequestBuilder(specialTargetingMap: HashMap<String, Any>): AdManagerAdRequest.Builder {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        specialTargetingMap.forEach { (key, value) ->
            when (value) {
                is String -> {
                    adRequestBuilder.addCustomTargeting(key, value)
                }
                is List<*> -> {
                    // Non-string list elements are dropped without error, while any other value
                    // type makes the whole call throw.
                    val stringList = mutableListOf<String>()
                    value.forEach {
                        if (it is String) {
                            stringList.add(it)
                        }
                    }
                    adRequestBuilder.addCustomTargeting(key, stringList)
                }
                else -> {
                    throw IllegalArgumentException("addCustomTargeting: values must be either Strings or Lists of Strings, but got $value")
                }
            }
        }

        return adRequestBuilder
    }

}
