package ru.pelrorex.modules.core.analytics.firebase

import android.os.Bundle

/**
 * An event as Firebase Analytics gets it: its name and optional parameters.
 */
data class FirebaseEvent(val name: String, val params: Bundle? = null)
