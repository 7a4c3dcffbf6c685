/*
 * Turns the review-related remote config keys into redirect types and the texts for the rating
 * popup. Both redirect getters pass the stored string to ReviewRedirectType.getByName. The popup
 * JSON key also works as a switch: while it is empty, the popup redirect is NONE. getPopupData
 * parses that same JSON with Gson and falls back to an empty PopupData. Initializer registers
 * defaults, so before any fetch both redirects are NONE and the popup text is empty.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import ru.pelrorex.modules.core.util.appreview.ReviewRedirectType
import timber.log.Timber
import javax.inject.Inject

/**
 * "config_review_comment_native_redirect_type" - вариант перенаправления при оценке комментариев
 *
 * "config_review_redirect_type" - вариант перенаправления при оценке приложения
 *
 * "config_app_rate_text" - содержимое для рейтингового попапа. Если поле пустое, попап не будет показываться
 */
class AppReviewRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    fun getCommentsReviewRedirectType(): ReviewRedirectType {
        return ReviewRedirectType.getByName(remoteConfig.getString(KEY_COMMENT_REVIEW_REDIRECT_TYPE))
    }

    fun getPopupReviewRedirectType(): ReviewRedirectType {
        // Example: if the redirect key holds a type but the popup text is "", the result is still
        // NONE.
        return if (remoteConfig.getString(KEY_REVIEW_POPUP_DATA).isNotEmpty()) {
            ReviewRedirectType.getByName(remoteConfig.getString(KEY_POPUP_REDIRECT_TYPE))
        } else {
            ReviewRedirectType.NONE
        }
    }

    fun getPopupData(): PopupData {
        return try {
            // Gson returns null for an empty string, so the default config "" ends here as a
            // PopupData with empty title and description.
            Gson().fromJson(remoteConfig.getString(KEY_REVIEW_POPUP_DATA), PopupData::class.java) ?: PopupData()
        } catch (e: JsonParseException) {
            // Malformed JSON is only logged, and the popup gets empty texts instead of failing.
            Timber.e(e)
            PopupData()
        }
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor for Gson, and
     * fields missing from the JSON stay "".
     */
    class PopupData(
        @SerializedName("title") val title: String = "",
        @SerializedName("descriptionText") val description: String = ""
    )

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, String> = DEFAULT_VALUES
    }

    companion object {
        private const val KEY_COMMENT_REVIEW_REDIRECT_TYPE = "config_review_comment_native_redirect_type"
        private const val KEY_POPUP_REDIRECT_TYPE = "config_review_redirect_type"
        private const val KEY_REVIEW_POPUP_DATA = "config_app_rate_text"

        /**
         * These defaults are registered through Initializer.
         */
        private val DEFAULT_VALUES = mapOf(
            KEY_COMMENT_REVIEW_REDIRECT_TYPE to ReviewRedirectType.NONE.value,
            KEY_POPUP_REDIRECT_TYPE to ReviewRedirectType.NONE.value,
            KEY_REVIEW_POPUP_DATA to "",
        )
    }
}
