/*
 * Animates the stage pages of a ViewPager by position, where 0 is centered, -1 is one page to the
 * left and 1 is one page to the right. Each page must contain views with the ids matchesHolder and
 * stageName. The stage title fades with distance from the center, and pages moving left shrink as
 * a whole. Pages coming in from the right pass the position to each child, so match views and
 * spacers animate themselves.
 */
package ru.pelrorex.modules.playoff.ui.utils

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import ru.pelrorex.modules.core.ui.view.text.RichTextView
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.ui.views.PlayoffMatchView
import ru.pelrorex.modules.playoff.ui.views.SpacerView

class PlayoffPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        val matchesHolder: LinearLayout = page.findViewById(R.id.matchesHolder)
        val matchesHolderName: RichTextView = page.findViewById(R.id.stageName)

        when {
            position < -1 -> {
                // Page out of the screen on the left
                matchesHolderName.alpha = 0f
            }
            position <= 0 -> {
                // Page leaving the screen to the left
                matchesHolder.pivotX = matchesHolder.width.toFloat()
                matchesHolderName.alpha = 1 - abs(position)
                matchesHolder.scaleY = 1 - abs(position / 2)
                matchesHolder.scaleX = 1 - abs(position / 2)
            }
            position <= 1 -> {
                // Page entering the screen from the right
                matchesHolderName.alpha = 1 - abs(position)
                // Children respond by type, so the third-place caption that PlayoffStageFragment
                // adds as a RichTextView fades at the same rate as the title.
                for (i in 0..matchesHolder.childCount) {
                    val view = matchesHolder.getChildAt(i)
                    when (view) {
                        is PlayoffMatchView -> view.transform(position)
                        is RichTextView -> view.alpha = 1 - abs(position)
                        is SpacerView -> view.transform(position)
                    }
                }
            }
            else -> {
                // Page out of the screen on the right
                matchesHolderName.alpha = 0f
            }
        }
    }
}
