/*
 * Turns a PlayerInfo into the two styled text lines of a PlayerInfoItem. The first line chains
 * each flag as an inline drawable followed by its country name, then adds the amplua name. The
 * second line gathers the dates, age, height and weight as plain strings and joins them
 * afterwards. Both lines use appendDivider, so every separator is written and tinted the same way.
 */
package ru.pelrorex.modules.match.ui.items.player

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ru.pelrorex.modules.core.entities.Countries
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.legacy.entities.AmpluaConfigurer
import ru.pelrorex.modules.match.ui.items.player.career.PlayerInfoItem

class PlayerInfoItemBuilder @Inject constructor(
    private val context: Context,
    private val flagHelper: FlagHelper
) {

    fun build(player: PlayerInfo): PlayerInfoItem {
        val firstLine = buildFirstLine(player)
        val secondLine = buildSecondLine(player)
        return PlayerInfoItem(firstLine, secondLine)
    }

    /**
     * Общая логика:
     * если есть флаги - показываются все через одну черту,
     * данные об амплуа идут в конце через одну черту после флагов,
     * если амплуа не известно то оно не показывается.
     */
    private fun buildFirstLine(player: PlayerInfo): CharSequence {
        val builder = SpannableStringBuilder()

        val flags = player.flags
        if (!flags.isNullOrEmpty()) {
            for (flag in flags) {
                val country = Countries.get(flag.id)

                // position marks where this flag's text starts; it is read again after a divider
                // is appended, so the image span below lands on the placeholder and not on the
                // divider.
                var position = builder.length
                if (position > 0) {
                    appendDivider(builder, position)
                    position = builder.length
                }
                // The two spaces are a placeholder: the ImageSpan replaces the first and the
                // second leaves a gap before the name. E.g. for a second flag after a
                // six-character name, the divider goes at 8, its bar is tinted at 9, and the image
                // covers [11, 12).
                builder.append("  ")

                // ImageSpan needs the drawable's bounds set to size the image; if getDrawable
                // yields null, the placeholder spaces stay without an image.
                val flagDrawable = context.getDrawable(flagHelper.getFlagResId(country))
                flagDrawable?.let {
                    flagDrawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    builder.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append(context.getString(country.nameResId))
            }
        }

        // The amplua is converted to Int and resolved per sport; an unknown amplua is left out,
        // and a divider precedes it only when flags were already written.
        val amplua = player.amplua?.let {
            AmpluaConfigurer.get(player.sportId, it.toInt())
        }
        if (amplua != null && !amplua.isUnknown) {
            val position = builder.length
            if (position > 0) {
                appendDivider(builder, position)
            }
            builder.append(context.getString(amplua.nameResId))
        }
        return builder
    }

    /**
     * Общая логика: дата рождения или дата смерти и возраст, возраст берется посчитанный.
     * Далее идет рост и в конце вес, всё через одну черту.
     * Если данных нет, то блоки просто не отображаются.
     */
    private fun buildSecondLine(player: PlayerInfo): CharSequence {
        val builder = SpannableStringBuilder()

        val texts = mutableListOf<String>()

        // parseBirthDate returns null on a bad string, which drops the whole date and age block,
        // not just the date.
        val dob = player.birthDate?.let { parseBirthDate(it) }
        if (dob != null) {
            var dod: Date? = null
            // With no death date, age is counted up to the current time; otherwise it is counted
            // up to the parsed death date.
            val age = if (player.ddate == null) {
                DateTimeUtils.getYearsPassed(dob, Date(System.currentTimeMillis()))
                    .also { texts.add(formatBirthDate(dob)) }
            } else {
                dod = parseDeathDate(player.ddate!!)
                DateTimeUtils.getYearsPassed(dob, dod).also {
                    texts.add(
                        formatBirthDate(dob) +
                                " - " +
                                if (dod != null) formatBirthDate(dod) else null
                    )
                }
            }

            texts.add(" | ")
            texts.add(context.resources.getQuantityString(R.plurals.ages, age, age))

            // при известной дате смерти рост и вес переносятся на следующую строку
            if (dod != null) {
                texts.add("\n")
            } else {
                texts.add(" | ")
            }
        }

        if (!player.height.isNullOrEmpty()) {
            texts.add(context.getString(R.string.pattern_player_height, player.height))
            texts.add(" | ")
        }
        if (!player.weight.isNullOrEmpty()) {
            texts.add(context.getString(R.string.pattern_player_weight, player.weight))
        }

        val textCount = texts.size
        // Only a separator that is not the last entry goes through appendDivider. E.g. a living
        // player with height and weight gives [birth, " | ", age, " | ", height, " | ", weight],
        // and all three separators become tinted dividers; without weight, the final " | " is the
        // last entry and is appended as plain text.
        for ((index, text) in texts.withIndex()) {
            if (" | " == text && index < textCount - 1) {
                appendDivider(builder, builder.length)
            } else {
                builder.append(text)
            }
        }
        return builder
    }

    /**
     * Only the bar is tinted: for a divider written at p, the span covers [p + 1, p + 2), the
     * middle character of " | ".
     */
    private fun appendDivider(builder: SpannableStringBuilder, position: Int) {
        builder.append(" | ")
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black20)), position + 1, position + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The birth date is expected with a time part, unlike the date-only pattern in parseDeathDate;
     * a ParseException leaves null.
     */
    private fun parseBirthDate(date: String): Date? {
        var parsed: Date? = null
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        try {
            parsed = dateFormat.parse(date)
        } catch (e: ParseException) {
        }
        // игнорируем ошибку парсинга даты рождения - такого быть не должно
        return parsed
    }

    private fun parseDeathDate(date: String): Date? {
        var parsed: Date? = null
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // игнорируем ошибку парсинга даты смерти - такого быть не должно
        try {
            parsed = dateFormat.parse(date)
        } catch (e: ParseException) {
        }
        return parsed
    }

    /**
     * Under a Russian default locale, the day, full month name and year are formatted with an
     * explicit pattern; any other locale gets the platform's long date style.
     */
    private fun formatBirthDate(date: Date): String {
        val format = if ("ru" == Locale.getDefault().language) {
            SimpleDateFormat("dd MMMM yyyy")
        } else {
            DateFormat.getDateInstance(DateFormat.LONG)
        }
        return format.format(date)
    }
}
