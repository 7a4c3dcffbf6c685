/*
 * A LinearLayout that inflates include_player_view into itself and shows a title with a value. The
 * child views are looked up once in init. bind fills both texts.
 */
package ru.pelrorex.modules.match.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.utils.ui.Views

class PlayerStatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val valueView: TextView
    private val titleView: TextView
    private val lineView: View

    init {
        inflate(context, R.layout.include_player_view, this)

        valueView = Views.find(this, R.id.value)
        titleView = Views.find(this, R.id.title)
        lineView = Views.find(this, R.id.line)
    }

    /**
     * The line view is only ever set to VISIBLE here and is never hidden again.
     */
    fun bind(title: String, value: String) {
        titleView.text = title
        valueView.text = value
        lineView.visibility = VISIBLE
    }
}
