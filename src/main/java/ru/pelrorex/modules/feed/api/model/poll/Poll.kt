/*
 * Holds one poll read from JSON by Gson, which matches each field to its SerializedName key;
 * outside code can read the values but, through the private setters, never assign them. The class
 * reports itself as a poll document through DocTypable and defines value equality: equals and
 * hashCode walk the same seventeen fields in the same order, including the two private ones, so
 * polls that compare equal also hash equal and can serve as set or map keys. toString prints those
 * same seventeen fields.
 */
package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.entities.DocTypable

/**
 * With no constructor parameters the class has a no-arg constructor, which Gson calls before
 * filling fields, so the initializers run first and a key absent from the JSON keeps its default,
 * for example title stays "" and variants stays an empty list.
 */
class Poll : DocTypable {
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("title")
    var title: String = ""
        private set

    @SerializedName("brief")
    var brief: String? = null
        private set

    @SerializedName("votes")
    var votes: String? = null
        private set

    @SerializedName("variants")
    var variants: List<PollVariant> = emptyList()
        private set

    @SerializedName("url")
    var url: String = ""
        private set

    @SerializedName("state")
    var state: State? = null
        private set

    @SerializedName("comments_count")
    var commentsCount: Int = 0
        private set

    @SerializedName("authorized_only")
    var authorizedOnly: Boolean = false
        private set

    /**
     * Private with no accessor, so this flag is read here only by equals, hashCode and toString.
     */
    @SerializedName("comments_disabled")
    private var commentsDisabled: Boolean? = null

    @SerializedName("image")
    var image: Image? = null
        private set

    @SerializedName("bookmaker_cta_text_header")
    var bookmakerPromoTitle: String? = null
        private set

    @SerializedName("bookmaker_cta_text")
    var bookmakerPromoText: String? = null
        private set

    @SerializedName("bookmaker_logo")
    var bookmakerPromoLogo: String? = null
        private set

    /**
     * Private like commentsDisabled; unlike bookmakerPromoUrl it has no public getter and only
     * takes part in equality, hashing and toString.
     */
    @SerializedName("bookmaker_line_href")
    private var bookmakerPromoLineUrl: String? = null

    @SerializedName("bookmaker_href")
    var bookmakerPromoUrl: String? = null
        private set

    @SerializedName("bookmaker_branding_fonbet")
    var isBranding: Boolean? = null
        private set

    /**
     * Returns DocType.POLL for every instance, whatever its fields hold.
     */
    override fun getDocType(): DocType {
        return DocType.POLL
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Poll) return false

        val poll = o

        if (id != poll.id) return false
        // Each reference field counts as equal when both sides are null or equals holds; the first
        // mismatch returns false, so later fields are not examined.
        if (if (title != null) !title.equals(poll.title) else poll.title != null) return false
        if (if (brief != null) !brief.equals(poll.brief) else poll.brief != null) return false
        if (if (votes != null) !votes.equals(poll.votes) else poll.votes != null) return false
        if (if (variants != null) !variants.equals(poll.variants) else poll.variants != null) return false
        if (if (url != null) !url.equals(poll.url) else poll.url != null) return false
        if (state != poll.state) return false
        if (commentsCount != poll.commentsCount) return false
        if (authorizedOnly != poll.authorizedOnly) return false
        // A Boolean? has three states and null matches only null, so a poll without this key
        // differs from one that sent false.
        if (if (commentsDisabled != null) commentsDisabled != poll.commentsDisabled else poll.commentsDisabled != null) return false
        if (if (image != null) image != poll.image else poll.image != null) return false
        if (if (bookmakerPromoTitle != null) !bookmakerPromoTitle.equals(poll.bookmakerPromoTitle) else poll.bookmakerPromoTitle != null) return false
        if (if (bookmakerPromoText != null) !bookmakerPromoText.equals(poll.bookmakerPromoText) else poll.bookmakerPromoText != null) return false
        if (if (bookmakerPromoLogo != null) !bookmakerPromoLogo.equals(poll.bookmakerPromoLogo) else poll.bookmakerPromoLogo != null) return false
        if (if (bookmakerPromoLineUrl != null) !bookmakerPromoLineUrl.equals(poll.bookmakerPromoLineUrl) else poll.bookmakerPromoLineUrl != null) return false
        if (if (bookmakerPromoUrl != null) !bookmakerPromoUrl.equals(poll.bookmakerPromoUrl) else poll.bookmakerPromoUrl != null) return false
        return if (isBranding != null) isBranding == poll.isBranding else poll.isBranding == null
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by xoring its halves: for id 0x100000001, ushr 32 gives
        // 1, the xor gives 0x100000000, and toInt keeps the low 32 bits, giving 0.
        var result = (id xor id.ushr(32)).toInt()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (brief?.hashCode() ?: 0)
        result = 31 * result + (votes?.hashCode() ?: 0)
        // List.hashCode mixes element hashes in order, so reordering variants changes the hash,
        // just as list equality is order-sensitive.
        result = 31 * result + (variants?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        // A null state, the default if the JSON has no "state" key, contributes 0, matching equals
        // which accepts a null state.
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + commentsCount
        result = 31 * result + if (authorizedOnly) 1 else 0
        result = 31 * result + (commentsDisabled?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (bookmakerPromoTitle?.hashCode() ?: 0)
        result = 31 * result + (bookmakerPromoText?.hashCode() ?: 0)
        result = 31 * result + (bookmakerPromoLogo?.hashCode() ?: 0)
        result = 31 * result + (bookmakerPromoLineUrl?.hashCode() ?: 0)
        result = 31 * result + (bookmakerPromoUrl?.hashCode() ?: 0)
        result = 31 * result + (isBranding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Poll(id=$id, title=$title, brief=$brief, votes=$votes, variants=$variants, url=$url, state=$state, commentsCount=$commentsCount, authorizedOnly=$authorizedOnly, commentsDisabled=$commentsDisabled, image=$image, bookmakerPromoTitle=$bookmakerPromoTitle, bookmakerPromoText=$bookmakerPromoText, bookmakerPromoLogo=$bookmakerPromoLogo, bookmakerPromoLineUrl=$bookmakerPromoLineUrl, bookmakerPromoUrl=$bookmakerPromoUrl, isBranding=$isBranding)"
    }
}
