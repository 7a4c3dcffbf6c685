/*
 * Holds one bookmaker bonus offer parsed from JSON, with each snake_case key mapped to a property,
 * and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the twenty properties in the same order. Strings go through
 * writeString and readString as nullable values. The nullable partner id uses a presence flag, and
 * the boolean is stored as an int.
 */
package ru.pelrorex.modules.bookmaker.bonus.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when a caller leaves out arguments; createFromParcel passes every argument
 * by position, so its read order must follow this parameter order.
 */
class BookmakerBonus(

    @SerializedName("display_name")
    val name: String? = "",

    @SerializedName("big_logo")
    val bigLogo: String? = "",

    @SerializedName("betting_partner_id")
    val bettingPartnerId: Int? = 0,

    @SerializedName("bonus")
    val bonus: String? = "",

    @SerializedName("promo_code")
    val promoCode: String? = "",

    @SerializedName("url")
    val url: String? = "",

    @SerializedName("description_short")
    val descriptionShort: String? = "",

    @SerializedName("description_full")
    val descriptionFull: String? = "",

    @SerializedName("priority")
    val priority: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("sports_rating")
    val sportsRating: String? = "",

    @SerializedName("recommendation")
    val recommendation: Boolean = false,

    @SerializedName("bg_color")
    val bgColor: String? = "",

    @SerializedName("text_color")
    val textColor: String? = "",

    @SerializedName("button_bg_color")
    val buttonBgColor: String? = "",

    @SerializedName("button_text_color")
    val buttonTextColor: String? = "",

    @SerializedName("i_button_bg_color")
    val buttonInfoBgColor: String? = "",

    @SerializedName("i_button_text_color")
    val buttonInfoTextColor: String? = "",

    @SerializedName("star_fill_color")
    val starFillColor: String? = "",

    @SerializedName("star_blank_color")
    val starBlankColor: String? = ""
) : Parcelable {
    /**
     * Returns 0 because no property is a file descriptor, the only content flag Parcelable
     * defines.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(bigLogo)
        // Presence flag (0 = null, 1 = value follows), then the value itself
        parcel.writeInt(
            when (bettingPartnerId) {
                null -> 0
                else -> {
                    // This runs while the argument to the outer writeInt is being evaluated, so
                    // the flag 1 lands before the value: id 7 writes 1 then 7, and null writes
                    // only 0.
                    parcel.writeInt(1)
                    bettingPartnerId
                }
            }
        )
        parcel.writeString(bonus)
        parcel.writeString(promoCode)
        parcel.writeString(url)
        parcel.writeString(descriptionShort)
        parcel.writeString(descriptionFull)
        parcel.writeString(priority)
        parcel.writeString(status)
        parcel.writeString(sportsRating)
        // Stored as 1 or 0; createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (recommendation) 1 else 0)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        parcel.writeString(buttonBgColor)
        parcel.writeString(buttonTextColor)
        parcel.writeString(buttonInfoBgColor)
        parcel.writeString(buttonInfoTextColor)
        parcel.writeString(starFillColor)
        parcel.writeString(starBlankColor)
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BookmakerBonus> {
        override fun createFromParcel(parcel: Parcel): BookmakerBonus {
            return BookmakerBonus(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // A zero flag means null and no value follows, so nothing more is read here;
                    // any other flag reads the next int as the id.
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<BookmakerBonus?> {
            return arrayOfNulls(size)
        }
    }
}
