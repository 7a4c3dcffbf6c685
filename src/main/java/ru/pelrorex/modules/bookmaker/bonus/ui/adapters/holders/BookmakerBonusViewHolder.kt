package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.bookmaker.bonus.BookmakerBonusItemColorType
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerBonusBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.utils.ColorUtils
import ru.pelrorex.modules.utils.DrawableUtils

/**
 * Binds one bookmaker bonus card; every click is routed to Callback, so the holder itself never
 * opens URLs or dialogs.
 */
class BookmakerBonusViewHolder(
    private val binding: ItemBookmakerBonusBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {
    @ColorInt
    private var defaultBgColor: Int
    @ColorInt
    private var defaultInfoIconColor: Int
    @ColorInt
    private var defaultInfoBgColor: Int
    @ColorInt
    private var defaultStarFillColor: Int
    @ColorInt
    private var defaultStarEmptyColor: Int
    @ColorInt
    private var defaultTextColor: Int

    /**
     * Fallback colors are read once per holder from resources, so each bind avoids re-resolving
     * them; a theme change needs new holders.
     */
    init {

        defaultBgColor = ContextCompat.getColor(itemView.context, R.color.bg_color)
        defaultInfoIconColor = ContextCompat.getColor(itemView.context, R.color.i_button_text_color)
        defaultInfoBgColor = ContextCompat.getColor(itemView.context, R.color.i_button_bg_color)
        defaultStarFillColor = ContextCompat.getColor(itemView.context, R.color.star_fill_color)
        defaultStarEmptyColor = ContextCompat.getColor(itemView.context, R.color.star_blank_color)
        defaultTextColor = ContextCompat.getColor(itemView.context, R.color.text_color)
    }

    fun bind(item: BookmakerBonusItem) {
        binding.bookmakerRating.rating = item.sportsRating.toFloat()
        binding.description.text = item.descriptionShort
        binding.sportsChoice.visibility = if (item.recommendation) View.VISIBLE else View.INVISIBLE

        // Null or empty strings skip parsing and use the default directly; a non-empty string that
        // fails to parse also falls back to the same default.
        @ColorInt val textColorInt: Int = if (item.textColor.isNullOrEmpty()) defaultTextColor
         else ColorUtils.parseColor(item.textColor, defaultTextColor)

         val buttonInfoBgColorInt: Int = if (item.buttonInfoBgColor.isNullOrEmpty()) defaultInfoBgColor
         else ColorUtils.parseColor(item.buttonInfoBgColor, defaultInfoBgColor)

         val buttonInfoTextColorInt: Int = if (item.buttonInfoTextColor.isNullOrEmpty()) defaultInfoIconColor
         else ColorUtils.parseColor(item.buttonInfoTextColor, defaultInfoIconColor)

        with(binding.bonusButton) {

            bind(item)
        }

        // Every branch sets the card background, description, info button and rating, so a
        // recycled holder never keeps colors from an earlier item.
        when (item.itemColorType) {
            BookmakerBonusItemColorType.FULL_BRAND_COLORS -> {
                // Фон всегда взят из поля bgColor
                binding.cardView.setCardBackgroundColor(ColorUtils.parseColor(item.bgColor, defaultBgColor))

                //цвет описания:
                // - textColor для текста,
                // - прозрачность 0.6 для всего описания
                setDescriptionColor(ColorUtils.parseColor(item.textColor, defaultTextColor), 0.6f)

                // Цвет инфо кнопки:
                // - buttonInfoBgColor для фона с альфой 25,
                // - buttonInfoTextColor для символа i
                setInfoButtonColor(
                    buttonBgColor = ColorUtils.parseColor(item.buttonInfoBgColor, defaultInfoBgColor),
                    buttonTextColor = ColorUtils.parseColor(item.buttonInfoTextColor, defaultInfoIconColor),
                    buttonBgAlpha = 25
                )

                // Цвет рейтинга:
                // - starFillColor для активных звезд,
                // - starBlankColor с альфой 75 для неактивных
                setRatingColor(
                    ColorUtils.parseColor(item.starFillColor, defaultStarFillColor),
                    ColorUtils.parseColor(item.starBlankColor, defaultStarFillColor),
                    75
                )
            }
            // Only the description and info button take brand colors here; the background and
            // stars stay default.
            BookmakerBonusItemColorType.PART_BRAND_COLORS -> {
                // Фон блока (cardView) - стандартный (R.color.bg_color)
                binding.cardView.setCardBackgroundColor(defaultBgColor)

                //цвет описания:
                // - textColor для текста
                setDescriptionColor(textColorInt)

                // Цвет инфо кнопки: цвета как в BookmakerBonusItemColorType.FULL_BRAND_COLORS, без прозрачности
                setInfoButtonColor(buttonInfoBgColorInt, buttonInfoTextColorInt)

                // Цвет рейтинга:
                // - цвет из констант для активных и неактивных звезд
                //   (R.color.star_fill_color и R.color.star_blank_color)
                setRatingColor(defaultStarFillColor, defaultStarEmptyColor)
            }
            else -> {
                // Фон блока (cardView) - стандартный (R.color.bg_color)
                binding.cardView.setCardBackgroundColor(defaultBgColor)

                //цвет описания:
                // - цвет из констант для текста
                setDescriptionColor(defaultTextColor)

                // Цвет инфо кнопки:
                // - цвет из констант для фона,
                // - цвет из констант для символа i
                setInfoButtonColor(
                    buttonBgColor = defaultInfoBgColor,
                    buttonTextColor = defaultInfoIconColor
                )

                // Цвет рейтинга:
                // - цвет из констант для активных и неактивных звезд
                setRatingColor(defaultStarFillColor, defaultStarEmptyColor)
            }
        }

        // A null logo URL is passed on to the callback as is.
        callback.loadImageLogo(item.bigLogo, binding.bookmakerLogo)

        // Listeners are reassigned on every bind so the lambdas capture the current item, not one
        // from a recycled position.
        binding.infoContainer.infoButton.setOnClickListener { callback.openBottomSheetDialog(item) }
        binding.bonusButton.setOnClickListener { callback.onButtonClick(item) }
        itemView.setOnClickListener { callback.openBookmakerUrl(item) }
    }

    private fun setDescriptionColor(descriptionColor: Int, alpha: Float = 1f) {
        with(binding) {
            description.setTextColor(descriptionColor)
            description.alpha = alpha
        }
    }

    /**
     * The default alpha 0xFF is fully opaque, 25 gives roughly 10% opacity. Alpha is set before
     * the color, and the background is cast to GradientDrawable, so the layout must keep that
     * shape type.
     */
    private fun setInfoButtonColor(buttonBgColor: Int, buttonTextColor: Int, buttonBgAlpha: Int = 0XFF) {
        with(binding) {
            // цвет фона с заданной прозрачностью
            (infoContainer.root.background.mutate() as GradientDrawable).alpha = buttonBgAlpha
            (infoContainer.root.background as GradientDrawable).setColor(buttonBgColor)

            // цвет символа i
            DrawableUtils.setColor(infoContainer.infoButton, buttonTextColor)
        }
    }

    /**
     * The progress drawable is mutated first so the alpha and filters stay on this view and are
     * not shared with other bars built from the same drawable. Layer 0 is empty stars, layers 1
     * and 2 are filled stars, and alpha only affects layer 0: for example, 75 gives about 29%
     * opacity for empty stars.
     */
    private fun setRatingColor(fillColor: Int, emptyColor: Int, alpha: Int = 0XFF) {
        with(binding.bookmakerRating) {
            val layerDrawable = progressDrawable as LayerDrawable
            layerDrawable.mutate()
            layerDrawable.getDrawable(0).alpha = alpha
            // pintamos las estrellas rellenas del layer 2 del mismo color
            // pintamos la primass estrella del color del layer 1
            layerDrawable.getDrawable(2).setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP)
            // Layers 1 and 2 share fillColor so filled stars look alike whichever layer draws
            // them.
            layerDrawable.getDrawable(1).setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP)
            // pintamos las estrellas vacias del layer 0 del mismo color
            layerDrawable.getDrawable(0).setColorFilter(emptyColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    interface Callback {
        fun loadImageLogo(logoUrl: String, logoView: ImageView)
        fun openBookmakerUrl(item: BookmakerBonusItem)
        fun onButtonClick(item: BookmakerBonusItem)
        fun openBottomSheetDialog(item: BookmakerBonusItem)
    }
}
