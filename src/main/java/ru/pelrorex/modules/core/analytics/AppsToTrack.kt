/*
 * Holds a fixed list of Android package names; contains returns true only for an exact,
 * case-sensitive match with a listed name.
 */
package ru.pelrorex.modules.core.analytics

object AppsToTrack {
	private val apps = listOf(
			"ru.sovsport.android",
			"ru.ideast.championat",
			"com.eurosport",
			"com.tviztv.tviz2x45",
			"com.appteka.sportexpress",
			"com.hsv.freeadblockerbrowser",
			"com.spaceship.netprotect",
			"com.adguard.android.contentblocker",
			"com.betafish.adblocksbrowser",
			"com.adblock.App",
			"com.adblocker.ashazapps",
			"org.adblockplus.adblockplussbrowser",
			"org.adblockplus.browser"
	)

	fun contains(app: String): Boolean {
		return apps.contains(app)
	}
}
