/*
 * Draws a vertical stack of penalty cards as rounded rectangles. Each card is filled with its
 * yellow or red color and outlined with a shared stroke color. Geometry is recomputed when the
 * card list changes and when the view is resized. onDraw only reads the cached values, stepping
 * down from startY by offsetY, so later cards are painted over earlier ones.
 */
package ru.pelrorex.modules.feed.ui.view.matchsnippet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.collections.emptyList
import kotlin.math.min
import ru.pelrorex.modules.core.util.extensions.dpToPxF
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.entities.FootballPenaltyCard

class MatchSnippetPenaltyCardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var cards: List<FootballPenaltyCard> = emptyList()
        set(value) {
            field = value
            // Recomputes from the current width and height. If the view is not laid out yet,
            // onSizeChanged repeats this with the real sizes.
            measure()
            invalidate()
        }

    private val cardRadius = 4.dpToPxF(context)
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cardRectF = RectF()
    private val cardStrokeColor = ContextCompat.getColor(context, R.color.match_snippet_header_background)

    private var cardWidth = 0f
    private var cardHeight = 0f
    private var offsetY = 0f
    private var startY = 0f
    private var strokeWidth = 0f
    private var strokeWidthHalf = 0f

    private val yellowCardColor = ContextCompat.getColor(context, R.color.match_snippet_yellow_card)
    private val redCardColor = ContextCompat.getColor(context, R.color.match_snippet_red_card)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        measure()
    }

    private fun measure() {
        if (cards.isEmpty()) return

        // Card keeps an 11:14 width to height ratio
        cardWidth = width.toFloat()
        cardHeight = cardWidth / 0.78571427f

        // The gap between card tops is capped at 0.14285715 of the card height and otherwise
        // shrinks so the stack fits. For example, a width of 22px gives a card height of about
        // 28px and a cap of 4px. With a view height of 40 and three cards, (40 − 28) / 2 = 6, so
        // the gap is 4 and the 36px stack starts at y = 2.
        offsetY = if (cards.size > 1) {
            min(cardHeight * 0.14285715f, (height - cardHeight) / (cards.size - 1))
        } else {
            0f
        }

        val resultHeight = cardHeight + (cards.size - 1) * offsetY
        startY = (height - resultHeight) / 2

        strokeWidth = cardWidth * (1f / 11f)
        strokeWidthHalf = strokeWidth / 2f
        cardPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        if (cards.isEmpty()) return
        var y = startY
        cards.forEach { card ->
            drawCard(canvas, y, card)
            y += offsetY
        }
    }

    private fun drawCard(canvas: Canvas, top: Float, card: FootballPenaltyCard) {
        cardRectF.set(
            0f, top,
            cardWidth, top + cardHeight
        )
        // The stroke is centred on the path, so insetting by half its width keeps the outline
        // inside the card's bounds.
        cardRectF.inset(strokeWidthHalf, strokeWidthHalf)

        cardPaint.style = Paint.Style.FILL
        cardPaint.color = when (card) {
            FootballPenaltyCard.YELLOW -> yellowCardColor
            FootballPenaltyCard.RED -> redCardColor
        }
        canvas.drawRoundRect(cardRectF, cardRadius, cardRadius, cardPaint)

        cardPaint.style = Paint.Style.STROKE
        cardPaint.color = cardStrokeColor
        canvas.drawRoundRect(cardRectF, cardRadius, cardRadius, cardPaint)
    }

    companion object {
    }

}
