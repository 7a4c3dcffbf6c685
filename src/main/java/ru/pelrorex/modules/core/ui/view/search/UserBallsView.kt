/*
 * Displays a row of indicator views inflated from view_user_balls and marks the first userBalls of
 * them as selected.
 */
package ru.pelrorex.modules.core.ui.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.pelrorex.modules.core.R

class UserBallsView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_user_balls, this)
    }

    fun setUserBalls(userBalls: Int) {
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // E.g. five children and userBalls 3 select indices 0–2; zero or negative selects
                // none.
                getChildAt(i).isSelected = i < userBalls
            }
        }
    }
}
