package ru.pelrorex.modules.core.ads

import android.view.View

/**
 * The banner row of the lists that still name it so; it shows the banner as BannerAdHolder does.
 */
class DfpBannerHolder(itemView: View) : BannerAdHolder(itemView)
