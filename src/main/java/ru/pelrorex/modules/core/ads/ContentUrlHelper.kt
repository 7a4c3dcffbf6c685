package ru.pelrorex.modules.core.ads

import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * Builds the site address of the page a feed screen stands for; ad requests send it as their
 * content URL.
 */
class ContentUrlHelper(appConfig: ApplicationConfig) {

    /**
     * The site's main page, also the default content URL of every ad request.
     */
    val baseUrl: String = "https://${appConfig.defaultDomain}/"

    fun getIndexFeedUrl(category: Category): String = getCategoryUrl(category)

    fun getNewsFeedUrl(category: Category): String = getCategoryUrl(category) + "news/"

    fun getArticlesFeedUrl(category: Category): String = getCategoryUrl(category) + "articles/"

    fun getBlogsFeedUrl(category: Category): String = getCategoryUrl(category) + "blogs/"

    /**
     * A category without a link (the main feed) stands for the whole site.
     */
    private fun getCategoryUrl(category: Category): String {
        val link = category.link?.trim('/')
        return if (link.isNullOrEmpty()) baseUrl else "$baseUrl$link/"
    }
}
