/*
 * A horizontal LinearLayout with a fixed background and 12dp side padding that shows a label and a
 * value through a view binding. The label can come from the label XML attribute or from setLabel,
 * and the value is set only through setValue.
 */
package ru.pelrorex.modules.match.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ViewWinlineCoeffBinding

class WinlineCoefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** Link to binding instance.  */
    private val binding: ViewWinlineCoeffBinding

    init {
        // The binding is inflated with this layout as parent, so its views become children of this
        // layout.
        binding = ViewWinlineCoeffBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_winline_coef)
        val horizontalPadding = 12.dpToPx(context)
        // Only the left and right padding are replaced. The top and bottom keep their current
        // values.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        // The typed array is recycled right after the label is read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WinlineCoefView, 0, 0)
        setLabel(typedArray.getString(R.styleable.WinlineCoefView_label))
        typedArray.recycle()
    }

    fun setValue(value: String?) {
        binding.value.text = value
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }
}
