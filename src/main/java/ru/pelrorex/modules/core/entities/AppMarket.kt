package ru.pelrorex.modules.core.entities

import android.content.pm.PackageManager

/**
 * Maps store name to it's package
 *
 * @property packageName package name of the application
 *
 */
enum class AppMarket(val packageName: String) {
    GPLAY ("com.android.vending"),
    APP_GALLERY ("com.huawei.appmarket"),
    UNDEFINED("");

    companion object {

        /**
         * Returns an instance of AppMarket corresponding to available installed store
         *
         * @param packageManager environment package manager
         *
         * @return first store found <br/>
         *        [AppMarket.UNDEFINED] if no store found
         */
        fun getAvailableAppMarket(packageManager: PackageManager): AppMarket {
            // Stores are tried in declaration order, so GPLAY wins over APP_GALLERY when both are
            // installed; UNDEFINED is reached last and always matches.
            for (it in values()) {
                if (packageAvailable(packageManager, it.packageName)) {
                    return it
                }
            }

            // Only reached if the loop finds nothing.
            return UNDEFINED
        }

        /**
         * Checks if the application with the given package is installed
         * (an empty package name counts as available)
         *
         * @param packageManager environment package manager
         * @param packageName application to find
         *
         * @return application found
         */
        private fun packageAvailable(packageManager: PackageManager, packageName: String): Boolean {
            // An empty name is what lets UNDEFINED match, so the loop never falls through in
            // practice.
            if (packageName.isEmpty())
                return true
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (ignored: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
