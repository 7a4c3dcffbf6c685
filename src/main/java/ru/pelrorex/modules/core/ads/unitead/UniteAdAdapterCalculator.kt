package ru.pelrorex.modules.core.ads.unitead

import android.util.SparseArray
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem

/**
 * Класс для управления расчетами для рекламных позиций для RecyclerView.Adapter
 */
class UniteAdAdapterCalculator {

    var fixedPositions: SparseArray<UniteAdRequestItem> = SparseArray()

    /**
     * Переводит позицию Cell c рекламой в позицию элемента контента, без рекламы (resource)
     */
    fun getOriginalContentPosition(wrapperPosition: Int) =
        wrapperPosition - getAdSpacesForWrapperPosition(wrapperPosition)

    /**
     * Расчитывает кол-во вставленных для рекламы блоков в Wrapper (до указанной позиции)
     *
     * @param position целевая позиция c рекламой
     * @return кол-во элементов для рекламы
     */
    private fun getAdSpacesForWrapperPosition(position: Int): Int {
        // An empty fixedPositions makes keyAt(-1) fail here, so at least one fixed position must
        // be set before any lookup.
        return if (position >= fixedPositions.keyAt(fixedPositions.size() - 1)) {
            // At or past the last ad slot, every slot lies before this position, so all of them
            // count.
            fixedPositions.size() //всегда ставить рекламу в конце списка
        } else {
            var adSpaces = 0
            // SparseArray keys are kept in ascending order, so the scan may stop at the first key
            // past the position.
            for (index in 0 until fixedPositions.size()) {
                val fixedPosition = fixedPositions.keyAt(index)
                if (fixedPosition <= position) {
                    adSpaces++
                } else {
                    return adSpaces //позиция определена
                }
            }
            adSpaces
        }
    }

    /**
     * Counts ads before an original content index; each ad found pushes the index further, so the
     * comparison uses position + adSpaces. Example: ads at 2 and 4, position 2 gives wrapper 3
     * (passes 2), then 3 < 4, so 1 ad.
     */
    private fun getAdSpacesForOriginalPosition(position: Int): Int {
        var adSpaces = 0
        for (index in 0 until fixedPositions.size()) {
            val fixedPosition = fixedPositions.keyAt(index)
            // Shifting by ads already counted can bring the next key into range.
            if (fixedPosition <= position + adSpaces)
                adSpaces++
            else
                return adSpaces //позиция определена
        }
        return adSpaces
    }

    /**
     * Вычисляет количество позиций под рекламу + контент
     *
     * @param originalItemCount кол-во контента
     */
    fun getItemCount(originalItemCount: Int): Int {
        // Empty or negative content shows no ads at all, not even trailing slots.
        if (originalItemCount <= 0) return 0

        val length = fixedPositions.size()
        var offset = 0
        // First pass counts ads within the content range; the second widens the range by that
        // offset so ads pushed into view by earlier ads are counted too. Example: 5 items, ads at
        // 2, 4, 6: offset 2, then keys up to 7 give 3 ads, total 8.
        for (i in 0 until length) {
            if (fixedPositions.keyAt(i) <= originalItemCount) offset++
        }
        var adViewsCount = 0
        for (i in 0 until fixedPositions.size()) {
            if ((fixedPositions.keyAt(i) <= originalItemCount + offset)) adViewsCount++
        }
        return originalItemCount + adViewsCount
    }

    /**
     * Переводит первоначальную позицию в позицию useCell с учетом рекламы
     *
     * @param sourcePos первоначальная позиция
     * @return позиция useCell
     */
    fun translateSourceIndexToWrapperPosition(sourcePos: Int): Int {
        val adSpaces = getAdSpacesForOriginalPosition(sourcePos)
        return sourcePos + adSpaces
    }

    /**
     * Определяет нужно ли показывать к текущей позицию рекламу
     *
     * @param position целевая позиция
     */
    fun isAdPosition(position: Int) = fixedPositions.indexOfKey(position) >= 0
}
