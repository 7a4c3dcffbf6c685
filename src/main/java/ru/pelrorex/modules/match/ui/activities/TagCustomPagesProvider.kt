/*
 * Describes custom tag pages: their count, titles and fragments, and which page index an app link
 * opens.
 */
package ru.pelrorex.modules.match.ui.activities

import androidx.fragment.app.Fragment

import ru.pelrorex.modules.core.applinks.AppLink

interface TagCustomPagesProvider {
    val count: Int
    val titles: Array<String>
    fun getPageIndex(appLink: AppLink): Int
    val fragments: Array<Fragment>
}
