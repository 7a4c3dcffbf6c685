/*
 * Shows one mail item that arrives through the launching intent. Header fields fill the layout's
 * text views, the sender avatar loads through the image loader, and the body renders in a WebView
 * through WebViewContentDelegate with a ContentJS bridge. Links tapped in the content show a
 * progress dialog while the URL resolver opens them. onDestroy tears down the JS bridge and clears
 * the avatar image requests.
 */
package ru.pelrorex.modules.profile.presentation.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.delegates.WebViewContentDelegate
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.util.web.ContentJS
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.databinding.ActivityMailBinding
import ru.pelrorex.modules.profile.di.ProfileComponent
import ru.pelrorex.modules.profile.presentation.models.Mail

class MailActivity : ToolbarActivity(R.layout.activity_mail) {
    private val binding by viewBinding(ActivityMailBinding::bind)

    @Inject lateinit var appConfig: ApplicationConfig
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var uiPrefs: UIPreferences
    @Inject lateinit var urlResolver: UrlOpenResolver
    @Inject lateinit var userAgent: UserAgent

    private lateinit var jsInterface: ContentJS

    /**
     * Avatar load targets are kept here so that onDestroy can clear them.
     */
    private var glideTargets: MutableList<Target<GlideDrawable>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mail)

        // A missing extra gives null, in which case both the header fields and the web content are
        // left empty.
        val data = getExtraData(intent)
        setModelDataToFields(data)
        // This must be assigned during creation, because the lateinit field is destroyed
        // unconditionally in onDestroy.
        jsInterface = ContentJS(this)
        createContent(jsInterface, data, binding.webview)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("")
    }

    private fun createContent(js: ContentJS, mail: Mail?, webview: WebView) {
        WebViewContentDelegate(
            uiPrefs,
            appConfig.apiBaseUrl,
            userAgent,
            appConfig.isDebug,
            showAd,
            { openUrl(it) }, js
        ).apply {
            // The delegate is built either way, but it binds the WebView only when a mail is
            // present.
            mail?.run{ bindWebView(content, webview) }
        }
    }

    private fun getExtraData(intent: Intent) = intent.getParcelableExtra<Mail>(EXTRA_MAIL)

    private fun setModelDataToFields(mail: Mail?) = mail?.run {
        binding.sender.text = sender
        binding.time.text = time
        binding.titleContent.text = title
        binding.avatar.let { imageView ->
            glideTargets.add(
                imageLoader.loadCircleImage(imageView, avatar, R.drawable.ic_avatar_default)
            )
        }
    }

    /**
     * The progress dialog shown first is dismissed by the resolver's callback once the URL has
     * been handled.
     */
    private fun openUrl(url: String): Unit = showProgressDialog(R.string.loading).run {
        urlResolver.openUrl(this@MailActivity, url) { dismissRunningProgressDialog() }
    }

    override fun inject(injector: Injector) {
        (injector.component() as ProfileComponent).inject(this)
    }

    /**
     * The bridge and the image requests are released before the superclass teardown runs.
     */
    override fun onDestroy() {
        jsInterface.destroy()
        glideTargets.forEach { imageLoader.clear(it) }
        super.onDestroy()

    }
    override fun isContentScreen() = true

    companion object {
        private const val EXTRA_MAIL = "mail_item"
        /**
         * This does nothing when the activity is null; otherwise the Mail is parcelled into the
         * intent under EXTRA_MAIL.
         */
        fun start(mail: Mail, activity: Activity?) = activity?.run {
            val intent = Intent(activity, MailActivity::class.java).putExtra(EXTRA_MAIL, mail)
            startActivity(intent)
        }
    }
}
