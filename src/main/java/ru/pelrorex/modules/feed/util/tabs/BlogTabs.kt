/*
 * Tabs of a blog screen, each with a title string resource.
 */
package ru.pelrorex.modules.feed.util.tabs

import android.content.Context
import androidx.annotation.StringRes
import ru.pelrorex.modules.feed.R

/**
 * Tabs of one blog's screen: its posts and its information.
 */
enum class BlogTabs(@StringRes val nameRes: Int) {
    FEED(R.string.blog_feed),
    INFORMATION(R.string.blog_information);

    /**
     * The title is resolved through the given context, so it follows that context's locale.
     */
    fun getTitle(context: Context): CharSequence = context.getString(nameRes)
}
