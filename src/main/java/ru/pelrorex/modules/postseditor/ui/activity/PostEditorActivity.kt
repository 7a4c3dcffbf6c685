/*
 * Hosts a web-based post editor in a WebView and turns the site's redirects after saving into
 * activity results. Callers build an Intent with getNewPostIntent or getEditPostIntent. getUrl
 * reads those extras back, and createUrl picks the create page or the edit page. initViews copies
 * the injected cookies into the WebView's store. shouldOverrideUrlLoading watches navigations: a
 * published-post page or a blog page ends the editor with a result code and, if the caller allowed
 * it, opens that post or blog through the navigator.
 */
package ru.pelrorex.modules.postseditor.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.webkit.WebView
import java.net.CookieManager
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.api.util.cookies.CookieHelper
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.WebPageActivity
import ru.pelrorex.modules.postseditor.R
import ru.pelrorex.modules.postseditor.di.PostsEditorComponent
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator
import ru.pelrorex.modules.utils.ToastUtils

class PostEditorActivity : WebPageActivity() {

    companion object {
        private const val EXTRA_BLOG_WEBNAME = "EXTRA_BLOG_WEBNAME"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_AUTO_OPEN_BLOG = "EXTRA_AUTO_OPEN_BLOG"
        private const val EXTRA_AUTO_OPEN_POST = "EXTRA_AUTO_OPEN_POST"
        /**
         * Result codes passed to setResult, so the caller can tell a draft save (1000) from a
         * publication (1001).
         */
        private const val RESULT_CODE_POST_SAVED_TO_DRAFTS = 1000
        private const val RESULT_CODE_POST_PUBLISHED = 1001

        /**
         * Создает intent для открытия редактора создания нового поста.
         *
         * @param context                    контекст, в котором открывается редактор
         * @param blogWebName                веб-имя блога, в который открывается редактор; null - чтобы в процессе редактирования
         *                                   предоставлять пользователю выбор блога.
         * @param openPostAfterPublished     настройка активити вызывающего, если true - редактор автоматически откроет пост
         *                                   после его публикации.
         * @param openBlogAfterSavedToDrafts настройка активити вызывающего, если true - редактор автоматически откроет блог,
         *                                   где был сохранен черновик поста.
         */
        @JvmStatic
        fun getNewPostIntent(
            context: Context,
            blogWebName: String? = null,
            openPostAfterPublished: Boolean = true,
            openBlogAfterSavedToDrafts: Boolean = true
        ): Intent {
            return Intent(context, PostEditorActivity::class.java).apply {
                // A null or empty name is not stored, so getUrl reads null and createUrl opens the
                // general create page, where the user picks the blog.
                if (!blogWebName.isNullOrEmpty()) {
                    putExtra(EXTRA_BLOG_WEBNAME, blogWebName)
                }
                putExtra(EXTRA_AUTO_OPEN_BLOG, openBlogAfterSavedToDrafts)
                putExtra(EXTRA_AUTO_OPEN_POST, openPostAfterPublished)
            }
        }

        /**
         * Создает intent для открытия редактора редактирования существующего поста.
         *
         * @param context                    контекст, в котором открывается редактор
         * @param blogWebName                веб-имя блога, в который открывается редактор
         * @param postId                     идентификатор поста, который открывается в редакторе
         * @param openPostAfterPublished     настройка активити вызывающего, если true - редактор автоматически откроет пост
         *                                   после его публикации.
         * @param openBlogAfterSavedToDrafts настройка активити вызывающего, если true - редактор автоматически откроет блог,
         *                                   где был сохранен черновик поста.
         */
        fun getEditPostIntent(
            context: Context,
            blogWebName: String,
            postId: Long,
            openPostAfterPublished: Boolean = true,
            openBlogAfterSavedToDrafts: Boolean = true
        ): Intent {
            return Intent(context, PostEditorActivity::class.java).apply {
                putExtra(EXTRA_BLOG_WEBNAME, blogWebName)
                // createUrl treats a postId of zero or less as no post, so such a value opens the
                // blog's create page instead of the edit page.
                putExtra(EXTRA_POST_ID, postId)
                putExtra(EXTRA_AUTO_OPEN_BLOG, openBlogAfterSavedToDrafts)
                putExtra(EXTRA_AUTO_OPEN_POST, openPostAfterPublished)
            }
        }
    }

    /**
     * Filled by inject(); used only after a redirect match, to open the published post or the blog
     * that holds the saved draft.
     */
    @Inject
    lateinit var navigator: PostEditorNavigator

    /**
     * Holds the app's HTTP cookies, which initViews copies into the WebView cookie store.
     */
    @Inject
    lateinit var cookieManager: CookieManager

    /**
     * Matches a blog page and captures the blog web name in group 3. A post URL does not match,
     * because \w+ stops at the dot in the .html name. The lazy value is not synchronized, so it
     * should be read on one thread.
     */
    private val blogRegex by lazy(LazyThreadSafetyMode.NONE) {
        Regex("https?://(m\\.)?(www\\.)?.*/tribuna/blogs/(\\w+)/?")
    }

    /**
     * Matches a published post page such as .../tribuna/blogs/abc/42.html?x=1, giving web name abc
     * in group 3 and id 42 in group 4; the query string is optional.
     */
    private val postRegex by lazy(LazyThreadSafetyMode.NONE) {
        Regex("https?://(m\\.)?(www\\.)?.*/tribuna/blogs/(\\w+)/(\\d+)\\.html(\\?.*)?")
    }

    /**
     * A missing extra means true, so an Intent built without these flags still opens the blog or
     * post automatically.
     */
    private val autoOpenBlog by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(EXTRA_AUTO_OPEN_BLOG, true)
    }

    private val autoOpenPost by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(EXTRA_AUTO_OPEN_POST, true)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("")
    }

    override fun initViews() {
        // Passes the app cookie manager, the WebView's global cookie manager and the page URL to
        // CookieHelper, so the web page gets the app's cookies.
        CookieHelper.copyCookiesToWebCookieManager(cookieManager, android.webkit.CookieManager.getInstance(), url)
    }

    override fun setupUserAgent(userAgent: UserAgent) {
        // The mode is set on the UserAgent before build(), so the string given to the WebView uses
        // the short form.
        userAgent.setMode(UserAgent.Mode.SHORT)
        webView.settings.userAgentString = userAgent.build()
    }

    override fun getUrl(): String {
        // A missing post id reads as 0, which createUrl treats as a new post.
        return createUrl(intent.getStringExtra(EXTRA_BLOG_WEBNAME), intent.getLongExtra(EXTRA_POST_ID, 0))
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Post pages are checked first; a match means the site redirected to the post after
        // publishing.
        val postMatch = postRegex.matchEntire(url)
        if (postMatch != null) {
            val webName = postMatch.groupValues[3]
            // Group 4 holds only digits, so toLong throws only if the id is beyond the Long range.
            val postId = postMatch.groupValues[4].toLong()
            ToastUtils.show(this, R.string.post_editor_post_published_message)
            setResult(RESULT_CODE_POST_PUBLISHED)
            if (autoOpenPost) {
                navigator.openPost(this, webName, postId)
            }
            // The result is set before finish() so the caller receives it; returning true stops
            // the WebView from loading the page.
            finish()
            return true
        }
        val blogMatch = blogRegex.matchEntire(url)
        if (blogMatch != null) {
            val webName = blogMatch.groupValues[3]
            // A blog name of add is not treated as a saved draft; the WebView loads that page
            // normally.
            if (webName == "add") {
                return false
            }
            ToastUtils.show(this, R.string.post_editor_draft_saved_message)
            setResult(RESULT_CODE_POST_SAVED_TO_DRAFTS)
            if (autoOpenBlog) {
                navigator.openBlog(this, webName)
            }
            finish()
            return true
        }
        // Any other URL, including the editor's own pages, loads in the WebView as usual.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without calling super or adding items, so this activity adds no menu items
        // of its own.
        return true
    }

    override fun inject(injector: Injector) {
        // Base injection runs first, then the editor component fills navigator and cookieManager.
        super.inject(injector)
        injector.component<PostsEditorComponent>().inject(this)
    }

    private fun createUrl(blogWebName: String?, postId: Long): String {
        val domain = if (config.defaultDomain == "pelrorex.ru") {
            "www." + config.defaultDomain
        } else {
            config.defaultDomain
        }
        // Examples: (null, 0) gives the general create page, (abc, 0) the create page inside blog
        // abc, and (abc, 42) the edit page of post 42.
        return if (blogWebName == null && postId <= 0) {
            "https://$domain/star-pages/app/tribuna/create-post/"
        } else if (blogWebName != null && postId <= 0) {
            "https://$domain/star-pages/app/tribuna/blogs/$blogWebName/create-post/"
        } else if (blogWebName != null && postId > 0) {
            "https://$domain/star-pages/app/tribuna/blogs/$blogWebName/$postId/edit/"
        } else {
            // Reached only when the blog name is null and the post id is positive, because the
            // edit path needs the blog name.
            throw IllegalArgumentException()
        }
    }
}
