/*
 * Debug screen that shows the push token and switches between the staging and main servers. It
 * also clears caches, lists dependencies, changes the base URL and toggles the VIP flag. Every
 * button goes through onButtonClick. That method matches the clicked view against the binding's
 * views and dispatches to the private helpers.
 */
package ru.pelrorex.modules.core.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ActivityDebugBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.push.PushPreferences
import ru.pelrorex.modules.core.ui.dialogs.DebugBaseUrlDialogFragment
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.utils.IOUtils

class DebugActivity : ToolbarActivity(R.layout.activity_debug) {

    @Inject internal lateinit var appPreferences: AppPreferences
    @Inject internal lateinit var clipboardManager: ClipboardManager
    @Inject internal lateinit var cookieManager: CookieManager
    @Inject internal lateinit var glide: Glide
    @Inject internal lateinit var prefs: AppPreferences
    @Inject internal lateinit var pushPrefs: PushPreferences

    /**
     * Counts clicks on the VIP toggle while VIP is off; it is reset to 0 each time the password
     * dialog opens.
     */
    private var toggleVipClicks = 0

    private val binding by viewBinding(ActivityDebugBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            token.text = pushPrefs.getPushTokenId()
            // A long press copies the displayed token to the clipboard and returns true to consume
            // the event.
            token.setOnLongClickListener {
                val data = ClipData.newPlainText("Token", token.text.toString())
                clipboardManager.setPrimaryClip(data)
                Toast.makeText(this@DebugActivity, "Token copied to clipboard.", Toast.LENGTH_SHORT)
                    .show()
                true
            }

            // The two server buttons are set from the same preference as complements, so exactly
            // one of them shows as checked.
            debugButtonStaging.isChecked = prefs.isTestServerEnabled()
            debugButtonMain.isChecked = !prefs.isTestServerEnabled()
        }
    }

    /**
     * The when compares views by identity, so a view that is not one of the listed binding views
     * does nothing.
     */
    fun onButtonClick(view: View) {
        with(binding) {
            when (view) {
                // The cookie is set before the preference changes, and both steps run on every
                // click, even when the server is already selected.
                debugButtonStaging -> {
                    setTestCookie("staging")
                    prefs.enableTestServer(true)
                }

                debugButtonMain -> {
                    setTestCookie(null)
                    prefs.enableTestServer(false)
                }

                debugClearCache -> clearCache()

                debugOpenDependenciesScreen -> openDependenciesScreen()

                debugChangeDomain -> showChangeDomainDialog()

                debugToggleVip -> {
                    // While VIP is on, a single click turns it off. While VIP is off, the count
                    // goes 1 and 2 with no effect, and the third click resets it and asks for the
                    // password.
                    if (appPreferences.isVip) {
                        //если включена випка и кликнули, то выключаем её
                        toggleVip()
                    } else {
                        //если не випка, то спрашиваем пароль
                        if (++toggleVipClicks >= 3) {
                            toggleVipClicks = 0
                            askPasswordForToggleVip()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a test cookie with the given value for each of the three domains, or removes it when
     * value is null.
     */
    private fun setTestCookie(value: String?) {
        val cookieStore = cookieManager.cookieStore
        val domains = arrayOf("www.newssite.example", "www.fanboard.example", "www.cdnhost.example")
        val uris = buildUris(domains)

        // The fixed range 0..2 matches the three entries in domains; the two arrays share their
        // indices.
        for (i in 0..2) {
            val uri = uris[i]
            val domain = domains[i]
            if (value == null) {
                // HttpCookie equality compares only name, domain and path, so a cookie rebuilt
                // with the placeholder value "0" still matches the stored one and can remove it.
                val cookie = buildTestCookie(uri, domain, "0")
                cookieStore.remove(uri, cookie)
            } else {
                val cookie = buildTestCookie(uri, domain, value)
                cookieStore.add(uri, cookie)
            }
        }
    }

    private fun clearCache() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the work is split between this call and the background thread.
        glide.clearMemory()
        val cacheDir = cacheDir

        // The thread is not tracked, so leaving the screen does not stop the cleanup.
        Thread {
            glide.clearDiskCache()
            IOUtils.clean(cacheDir)
        }.start()
    }

    /**
     * Returns an array the same length as domains, holding null wherever URI construction failed.
     */
    private fun buildUris(domains: Array<String>): Array<URI?> {
        val uris = arrayOfNulls<URI>(domains.size)
        for (i in domains.indices) {
            uris[i] = buildUri(domains[i])
        }
        return uris
    }

    private fun buildUri(domain: String): URI? {
        return try {
            URI("http", domain, "/", null)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
    }

    private fun buildTestCookie(uri: URI?, domain: String, value: String): HttpCookie {
        val cookie = HttpCookie("iwannatestingon", value)
        cookie.domain = domain
        // Falls back to "/" when the URI could not be built, so the cookie path is "/" in both
        // cases.
        cookie.path = if (uri != null && uri.path != null) uri.path else "/"
        return cookie
    }

    private fun openDependenciesScreen() {
        startActivity(DebugDependenciesActivity.createIntent(this))
    }

    private fun showChangeDomainDialog() {
        val fragment = DebugBaseUrlDialogFragment.newInstance()
        // The dialog cannot be dismissed by back or by an outside tap; only its own buttons close
        // it.
        fragment.setCancelable(false)
        fragment.show(supportFragmentManager, null)
    }

    private fun askPasswordForToggleVip() {
        val input = EditText(this).apply {
            // The number input type brings up a numeric keyboard.
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        val alertDialog = AlertDialog.Builder(this).apply {
            setView(input)
            setPositiveButton(R.string.action_ok) { _, _ ->
                if (input.text.toString() == "2385") {
                    toggleVip()
                } else {
                    Toast.makeText(this@DebugActivity, "неверно", Toast.LENGTH_SHORT).show()
                }
            }

            setNegativeButton(R.string.action_cancel) { _, _ -> }
        }

        alertDialog.show()
    }

    private fun toggleVip() {
        // Flips the stored flag and then reads it back, so the toast reports the new state.
        appPreferences.isVip = !appPreferences.isVip
        Toast.makeText(
            this,
            if (appPreferences.isVip) "включено" else "отключено",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }
}
