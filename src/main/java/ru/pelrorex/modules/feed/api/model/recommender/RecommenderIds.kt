/*
 * Wraps a list of RecommenderId results and a list of DetailError entries parsed by Gson, and
 * parcels both as count-prefixed sequences. writeToParcel and createFromParcel must keep the same
 * order (result count, results, detail count, details) because the Parcel carries no field names,
 * only positions.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecommenderIds(
    @SerializedName("result") val result: List<RecommenderId> = listOf(),
    @SerializedName("detail") private val detail: List<DetailError> = listOf()
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // Example: two results and no details are written as 2, then each result's two
            // strings, then 0; the reader uses each count to know how many records to consume.
            writeInt(result.size)
            result.forEach {
                it.writeToParcel(parcel, flags)
            }

            writeInt(detail.size)
            detail.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommenderIds> {
            override fun createFromParcel(parcel: Parcel): RecommenderIds {
                return with(parcel) {
                    val resultSize = readInt()
                    val result = ArrayList<RecommenderId>(resultSize)
                    for (i in 0 until resultSize) {
                        result.add(RecommenderId.CREATOR.createFromParcel(parcel))
                    }

                    // Only reached after every result record has been consumed, so this int is the
                    // detail count.
                    val dSize = readInt()
                    val detail = ArrayList<DetailError>(dSize)
                    for (i in 0 until dSize) {
                        detail.add(DetailError.CREATOR.createFromParcel(parcel))
                    }

                    RecommenderIds(result, detail)
                }
            }

            override fun newArray(size: Int): Array<RecommenderIds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
