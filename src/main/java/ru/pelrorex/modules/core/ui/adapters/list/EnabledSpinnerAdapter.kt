/*
 * Spinner adapter over Selector.Item entries: the selected value is drawn in white or black
 * depending on darkBackground, and dropdown rows grey out disabled entries. Both views use the
 * platform simple_spinner_dropdown_item layout, whose root is a CheckedTextView. getView lets
 * ArrayAdapter inflate or reuse the row, while getDropDownView inflates the row itself when no
 * recycled view is passed.
 */
package ru.pelrorex.modules.core.ui.adapters.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.view.assist.Selector

class EnabledSpinnerAdapter(
        context: Context,
        objects: List<Selector.Item>,
        private val darkBackground: Boolean
) : ArrayAdapter<Selector.Item>(context, android.R.layout.simple_spinner_dropdown_item, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // The cast to TextView holds because the row layout's root is a CheckedTextView.
        return (super.getView(position, convertView, parent) as TextView).apply {
            if (item != null) {
                text = item.name
                if (darkBackground) {
                    setTextColor(this@EnabledSpinnerAdapter.context.resources.getColor(R.color.white))
                } else {
                    setTextColor(this@EnabledSpinnerAdapter.context.resources.getColor(R.color.text_black))
                }
            }
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Shadows the parameter so a freshly inflated view can be stored and returned.
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        }
        val item = getItem(position)
        if (item != null) {
            val text = convertView as CheckedTextView
            text.text = item.name
            // Colour and enabled state both follow isEnabled, so a disabled entry is shown in
            // grey.
            text.setTextColor(if (item.isEnabled) text.context.resources.getColor(R.color.text_black) else text.context.resources.getColor(R.color.text_gray))
            text.isEnabled = item.isEnabled
            // Clickable and focusable are the inverse of isEnabled: a clickable row consumes the
            // touch itself, so the spinner does not select disabled entries, while enabled rows
            // leave the touch to the list.
            text.isClickable = !item.isEnabled
            text.isFocusable = !item.isEnabled
        }
        return convertView!!
    }

}
