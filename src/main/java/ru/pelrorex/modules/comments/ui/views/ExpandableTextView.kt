/*
 * Keeps the full text apart from what is shown. setText records it and clears the expanded state.
 * onMeasure cuts the text after the first COLLAPSED_LINES lines and appends the ellipsis and a
 * clickable ReadMoreSpan, and expand puts the full text back. The collapsing flag marks the view's
 * own text changes so they are not taken as new text, and expanded stops onMeasure from cutting
 * again.
 */
package ru.pelrorex.modules.comments.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.ui.util.ReadMoreSpan
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

/**
 * A text that shows its first lines only, ending in "… <action>"; a tap on the action (attribute
 * action_name, "читать дальше" by default) shows the whole text. Setting a new text collapses it
 * again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence? = null
    private var expanded = false
    private var collapsing = false
    private val actionName: String
    private val pressedColor: Int
    private val unpressedColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        actionName = a.getString(R.styleable.ExpandableTextView_action_name)
            ?: context.getString(R.string.read_more)
        unpressedColor = a.getColor(R.styleable.ExpandableTextView_unpressed_color, linkTextColors.defaultColor)
        pressedColor = a.getColor(R.styleable.ExpandableTextView_pressed_color, unpressedColor)
        a.recycle()
        movementMethod = LinkTouchMovementMethod.getInstance()
        // The TextView constructor sets any attribute text before these property initialisers run,
        // and the initialisers reset fullText to null, so the shown text is taken back here.
        if (fullText == null) fullText = text
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!collapsing) {
            fullText = text
            expanded = false
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = fullText ?: return
        val layout = layout ?: return
        // Text already expanded, or text of four lines or fewer, stays as it is.
        if (expanded || collapsing || layout.lineCount <= COLLAPSED_LINES) return

        // The tail of the last shown line gives way to the ellipsis and the action.
        val suffix = "$ELLIPSIS $actionName"
        val lineEnd = layout.getLineEnd(COLLAPSED_LINES - 1)
        // Cutting suffix.length characters before the end of line four leaves room for the
        // ellipsis, space and action. For example, lineEnd 200 with the action "more" gives the
        // suffix "… more" of 6 characters and a cut at 194. coerceIn keeps the cut at 0 when the
        // suffix is longer than lineEnd.
        val cut = (lineEnd - suffix.length).coerceIn(0, full.length)
        val collapsed = SpannableStringBuilder(full.subSequence(0, cut).trimEnd())
            .append(ELLIPSIS).append(' ')
        val start = collapsed.length
        collapsed.append(actionName)
        val span = ReadMoreSpan(unpressedColor, pressedColor)
        span.setClickCallback(ACallback { expand() })
        collapsed.setSpan(span, start, collapsed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        collapsing = true
        super.setText(collapsed, TextView.BufferType.SPANNABLE)
        collapsing = false
        // Measuring again sizes the view for the collapsed text rather than the full one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun expand() {
        // expanded stays true until the next outside setText, so later measures keep the full
        // text.
        expanded = true
        collapsing = true
        super.setText(fullText, TextView.BufferType.NORMAL)
        collapsing = false
    }

    companion object {
        private const val COLLAPSED_LINES = 4
        private const val ELLIPSIS = '\u2026'
    }
}
