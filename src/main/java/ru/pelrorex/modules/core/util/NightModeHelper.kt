/*
 * Persists a dark theme switch and turns it into AppCompat's default night mode. When the switch
 * is off, devices detected as MIUI follow the system setting and all others are forced to light
 * mode. MIUI is detected by probing four MIUI-specific activity intents in turn. If none of them
 * resolves, the ro.miui.ui.version.name system property is read.
 */
package ru.pelrorex.modules.core.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import dagger.Reusable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.extensions.boolean

@Reusable
class NightModeHelper @Inject constructor(private val appContext: Context, appPreferences: AppPreferences) {

    /**
     * Backed by the shared preferences under the key dark_theme_enabled and defaulting to false,
     * so the value survives restarts.
     */
    private var darkThemeEnabled by appPreferences.adapter.preferences.boolean("dark_theme_enabled", false)

    /**
     * Stores the flag before applying it, so that applyNightModeSettings reads the new value.
     */
    fun setDarkModeEnabled(enabled: Boolean) {
        darkThemeEnabled = enabled
        applyNightModeSettings()
    }

    fun applyNightModeSettings() {
        val nightMode = if (darkThemeEnabled) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            if (isMIUI(appContext)) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Returns on the first probe that succeeds, so the process-spawning property lookup runs only
     * when all four intents fail.
     */
    private fun isMIUI(ctx: Context): Boolean {
        var openAutoStartResolved = isIntentResolved(
            ctx,
            Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT)
        )
        if (openAutoStartResolved) return true
        openAutoStartResolved = isIntentResolved(
            ctx,
            Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
        )
        if (openAutoStartResolved) return true
        val powerPermissionsResolved = isIntentResolved(
            ctx,
            Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT)
        )
        if (powerPermissionsResolved) return true
        val powerSettingsResolved = isIntentResolved(
            ctx,
            Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"))
        )
        if (powerSettingsResolved) return true
        val prop = getSystemProperty("ro.miui.ui.version.name")
        if (prop != null && !prop.isEmpty()) {
            return true
        }
        return false
    }

    private fun isIntentResolved(ctx: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits matches to activities that declare CATEGORY_DEFAULT.
        return ctx.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    private fun getSystemProperty(propName: String): String? {
        var reader: BufferedReader? = null
        try {
            // Runs getprop and reads only its first output line. readLine gives null on empty
            // output and an IOException also yields null, and isMIUI treats both as not MIUI.
            val process = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            return reader.readLine()
        } catch (e: IOException) {
            return null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
