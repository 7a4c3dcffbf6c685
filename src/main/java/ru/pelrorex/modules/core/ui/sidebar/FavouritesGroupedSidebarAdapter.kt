package ru.pelrorex.modules.core.ui.sidebar

import android.content.Context
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig

/**
 * Адаптер сайдбара с заданной первой строчкой "Избранное"
 *
 * Выглядит примерно вот так:
 * - Избранное [группирующий заголовок]
 *      - элементы группы
 * - ...
 */
abstract class FavouritesGroupedSidebarAdapter(sidebarItemConfig: SidebarItemConfig): SidebarAdapter(sidebarItemConfig) {

    /**
     * Position 0 is always the "Избранное" header; every other position maps to grouped index
     * position - 1, e.g. adapter position 3 is grouped item 2.
     */
    override fun getItemType(position: Int): Int {
        if (position == 0) {
            // тип строки заголовка группы
            return -4
        }

        return getGroupedItemType(position - 1)
    }

    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *> {
        // Relies on the grouped types never being -4, or a grouped row would be built as the
        // header.
        return if (type == -4) {
            buildGroupNameItem()
        } else {
            buildGroupedItem(context, position - 1, type)
        }
    }

    /**
     * One extra row for the header, so zero grouped items still yields a count of 1.
     */
    override fun getItemsCount() = getGroupedItemsCount() + 1

    override fun onSidebarItemChosen(position: Int): Boolean {
        return if (getItemType(position) == -4) {
            onGroupClick()

            // Returns the inverse of whether to close, so with needCloseSidebarOnGroupClick() true
            // this returns false.
            !needCloseSidebarOnGroupClick()
        } else {
            onGroupItemClick(position - 1)
        }
    }
    
    /**
     * The id lookup gives a grouped index; a negative result means not found and throws.
     */
    @Throws(SidebarAdapter.ItemNotFoundException::class)
    override fun onSidebarItemChosenById(id: Long): Boolean {
        var position = getPositionById(id)
        if (position < 0) {
            throw SidebarAdapter.ItemNotFoundException()
        }
        // Shifts past the header so onSidebarItemChosen maps it back to the same grouped index.
        position += 1
        onSidebarItemChosen(position) // Сдвигаем индекс на один, чтобы не учитывать строчку "Избранное"
        
        // Always false, regardless of what the chosen item's handler returned.
        return false
    }

    private fun buildGroupNameItem(): AbstractDrawerItem<FavouritesDrawerItem, FavouritesDrawerItem.FavouritesGroupedViewHolder> {
        return FavouritesDrawerItem(
            onAddClick =  {onAddButtonClick()},
            onEditClick = {onEditButtonClick()}
        )
            .withSelectable(false)
            .withIcon(R.drawable.ic_sidebar_fav)
            .withIconColorRes(R.color.sidebar_icon_normal)
            .withIconTintingEnabled(true)
            .withSelectedIconColorRes(R.color.accent)
    }

    private fun needCloseSidebarOnGroupClick() = true

    /** Действие по нажатию на строку группы */
    protected abstract fun onGroupClick()

    /** Нажатие на кнопку редактирования */
    protected abstract fun onEditButtonClick()

    /** Нажатие на кнопку добавления */
    protected abstract fun onAddButtonClick()

    /** Действие по нажатию на элемент группы */
    protected abstract fun onGroupItemClick(position: Int): Boolean

    /** Количество добавленных по группировке элементов под группирующей строкой */
    protected abstract fun getGroupedItemsCount(): Int

    /** Тип элемента по позиции внутри группы */
    protected abstract fun getGroupedItemType(position: Int): Int

    /** Создание строки по позиции внутри группы */
    protected abstract fun buildGroupedItem(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *>

    companion object
}
