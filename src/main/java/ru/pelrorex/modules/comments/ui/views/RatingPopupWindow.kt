/*
 * Positions a popup whose content is a RatingCloudView so that it sits centred under or above an
 * anchor view, kept at least 8dp from the left and right screen edges. The screen size, the margin
 * and the arrow height are read once at construction. showAsDropDown lets the base class show the
 * popup first, then measures the content and computes the final x and y, and moves the window with
 * update. Before the move it tells the cloud view its vertical offset and tells the cloud
 * background which side and at what x to draw the arrow. Touches outside the popup dismiss it.
 */
package ru.pelrorex.modules.comments.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.PopupWindow
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.utils.ResourcesUtils

/**
 * Кастомное всплывающее окно с установкой отступов.
 *
 * @param context Context
 */
internal class RatingPopupWindow(context: Context) : PopupWindow() {

    /**
     * Filled only by initScreenSize during init, so these hold the display size from construction
     * time.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var offset: Int
    private var arrowHeight: Int

    init {
        val resources = context.resources

        initScreenSize(context)

        // Minimum gap kept to the left and right screen edges, and also the spare room required
        // below the cloud for it to open downwards.
        offset = ResourcesUtils.dpToPx(resources, 8f)
        arrowHeight = resources.getDimensionPixelOffset(R.dimen.arrow_height)

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = true

        // The window is not focusable but is outside-touchable, so taps beyond it arrive here as
        // ACTION_OUTSIDE; they are consumed and dismiss the popup, and every other event goes on
        // to normal handling.
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@setTouchInterceptor true
            }

            return@setTouchInterceptor false
        }
    }

    /**
     * Определение размеров экрана.
     *
     * @param context Context
     */
    private fun initScreenSize(context: Context) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        val rect = Rect()

        display.getRectSize(rect)

        screenWidth = rect.width()
        screenHeight = rect.height()
    }

    /**
     * Показ всплывающего окна под anchor компонентом.
     *
     * @param anchor View
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)

        val anchorOffsetX = anchor.width
        val ancorHeight = anchor.height

        val anchorLocation = IntArray(2)

        anchor.getLocationOnScreen(anchorLocation)

        val cloudView = contentView as RatingCloudView
        cloudView.measure(WRAP_CONTENT, WRAP_CONTENT)

        val cloudWidth = cloudView.measuredWidth
        val cloudHeight = cloudView.measuredHeight

        // Example: an anchor at x=100 with width 40 gives centerX 120; a cloud 300px wide gives
        // moveX -30, which the check below raises to offset.
        val centerX = anchorLocation[0] + anchorOffsetX / 2
        var moveX = centerX - cloudWidth / 2
        var moveY: Int

        // The cloud is shifted only when one of its edges would cross the margin, and the left
        // edge takes priority; a cloud wider than the screen minus both margins ends up pinned to
        // the left margin.
        if (moveX < offset ||
            screenWidth - (centerX + cloudWidth / 2) < offset
        ) {
            moveX = if (moveX < offset) {
                offset
            } else {
                screenWidth - offset - cloudWidth
            }
        }

        val delta = ResourcesUtils.dpToPx(anchor.context, 4f)

        // Если влезаем по вертикали вниз, показываем снизу
        // с вычисление места для стрелки
        if (screenHeight - (anchorLocation[1] + ancorHeight + cloudHeight + offset) >= 0) {
            moveY = anchorLocation[1] + ancorHeight
            // Positive when shown below and negative when shown above, so the content moves away
            // from the arrow side; the 4dp delta makes the shift smaller than the full arrow
            // height.
            cloudView.setOffset(arrowHeight - delta)
            // Иначе вверх
        } else {
            moveY = anchorLocation[1] - cloudHeight
            cloudView.setOffset(-arrowHeight + delta)
        }

        val background = cloudView.background as RatingCloudBackground

        // moveY is greater than the anchor top only in the "below" branch, which selects the arrow
        // side; the arrow x is the anchor centre relative to the cloud's left edge, e.g. 120 - 24
        // = 96 for the clamped example above.
        background.setArrowPosition(moveY > anchorLocation[1], centerX - moveX)

        // Обновление позиции всплывающего окна
        update(moveX, moveY, -1, -1, true)
    }
}
