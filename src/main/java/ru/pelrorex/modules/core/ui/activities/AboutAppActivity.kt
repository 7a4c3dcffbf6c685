package ru.pelrorex.modules.core.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.databinding.ActivityAboutAppBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.utils.text.TextUtils

class AboutAppActivity : ToolbarActivity() {

    @Inject lateinit var appConfig: ApplicationConfig

    /**
     * Taps are counted only while this activity instance lives; the field is not saved, so
     * recreation resets it to 0.
     */
    private var tapCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAboutAppBinding.inflate(LayoutInflater.from(this)).apply {
            setContentView(root)
            version.text = getString(R.string.app_version, config.versionName)
            about.text = TextUtils.fromHtml(getString(R.string.app_info))
            copyright.text = getString(R.string.app_copyright, config.getBuildYear())

            cleverLogo.setOnClickListener {
                val uri = Uri.parse(config.getCleverUrl())
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            // Turns off the system click sound for the logo, so the repeated taps make no sound.
            appLogo.isSoundEffectsEnabled = false

            // десять нажатий на логотип открывают экран отладки
            appLogo.setOnClickListener {
                // The increment happens before the check, so the tenth tap gives 10, opens the
                // screen and resets the counter; the eleventh tap starts again from 1.
                if (++tapCounter >= 10) {
                    tapCounter = 0
                    startActivity(Intent(this@AboutAppActivity, DebugActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("about")
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }
}
