package ru.pelrorex.modules.feed.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.entities.DocTypable
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock

/**
 * Gson fills these fields by their JSON names; the defaults apply when a key is absent only if the
 * object is built through the constructor.
 */
@Suppress("MemberVisibilityCanBePrivate")
class Feed(
    @SerializedName("id") private var id: Long = 0,
    @SerializedName("title") private var title: String = "",
    @SerializedName("name") private var name: String? = "",
    @SerializedName("desc") private var desc: String? = "",
    @SerializedName("content") private var content: String? = "",
    @SerializedName("structured_body") private var structuredBody: List<StructuredBodyBlock> = emptyList(),
    @SerializedName("doc_type_id") private var docTypeId: Int = 0,
    @SerializedName("class") private var objClass: String? = "",
    @SerializedName("user_name") private var userName: String? = "",
    @SerializedName("blog_name") private var blogName: String? = "",
    @SerializedName("blog_title") private var blogTitle: String? = "",
    @SerializedName("category_id") private var categoryId: Long = 0,
    @SerializedName("posted_time") private var postedTime: Long = 0,
    @SerializedName("comment_count") private var commentCount: Int = 0,
    @SerializedName("comments_count") private var commentsCount: Int = 0,
    @SerializedName("authors") private var authors: List<String> = emptyList(),
    @SerializedName("related") private var related: List<Feed>? = emptyList(),
    @SerializedName("source_link_title") private var sourceLinkTitle: String? = "",
    @SerializedName("source_link_href") private var sourceLinkHref: String? = "",
    @SerializedName("content_option") private var contentOption: ContentOption? = ContentOption(),
    @SerializedName("image") private var image: String? = "",
    @SerializedName("image_thumb") private var imageThumb: String? = "",
    @SerializedName("image_top") private var imageTop: String? = "",
    @SerializedName("brief_media") private var briefMedia: String? = "",
    @SerializedName("brief_media_link") private var briefMediaLink: String? = "",
    @SerializedName("social_image") private var socialImage: SocialImage? = null,
    @SerializedName("blog_avatar") private var blogAvatar: String? = "",
    @SerializedName("link") private var link: String? = "",
    @SerializedName("nick") private var nick: String? = "",
    @SerializedName("hot") private var hot: Boolean = false,
    @SerializedName("blog_id") private var blogId: Long = 0,
    @SerializedName("poll_id") private var pollId: Long = 0,
    @SerializedName("post_id") private var postId: Long = 0,
    @SerializedName("user_id") private var userId: Long = 0,
    @SerializedName("rate_plus") private var ratePlus: Int = 0,
    @SerializedName("rate_minus") private var rateMinus: Int = 0,
    @SerializedName("rate_total") private var rateTotal: Int = 0,
    @SerializedName("applink") private var applink: String? = "",
    @SerializedName("can_vote") private var canVote: Boolean = false,
    @SerializedName("main") private var main: Boolean = false,
    @SerializedName("special_without_feed") private var specialWithoutFeed: Boolean = false,
    @SerializedName("all_authors") private var allAuthors: List<Author> = emptyList()
) : Parcelable, DocTypable {

    // Maps the raw doc_type_id through DocType.byId; ids it does not recognise are handled there.
    override fun getDocType() = DocType.byId(docTypeId)

    // The payload may carry either comment_count or comments_count; the first wins unless it is 0.
    // Example: commentCount 0, commentsCount 7 gives 7, while commentCount 3, commentsCount 7
    // gives 3.
    fun getCommentsCount() = if (commentCount == 0) commentsCount else commentCount

    // Never returns null, even after setContentOption(null) or unparcelling with a 0 flag.
    fun getContentOption() = contentOption ?: ContentOption()

    // если image пустой, берётся imageTop (и наоборот в getImageTop)
    fun getImage() = if (image.isNullOrEmpty()) imageTop ?: "" else image ?: ""

    // Mirror of getImage: falls back to image when imageTop is null or empty, and returns "" when
    // both are missing.
    fun getImageTop() = if (imageTop.isNullOrEmpty()) image ?: "" else imageTop ?: ""

    fun getBriefMedia() = briefMedia ?: ""

    fun getBriefMediaLink() = briefMediaLink ?: ""

    fun getId() = id

    fun getTitle() = title

    fun getName() = name

    fun getDesc() = desc

    fun getContent() = content

    fun getStructuredBody() = structuredBody

    fun getDocTypeId() = docTypeId

    fun getObjClass() = objClass

    fun getUserName() = userName

    fun getBlogName() = blogName

    fun getBlogTitle() = blogTitle

    fun getCategoryId() = categoryId

    fun getPostedTime() = postedTime

    fun getCommentCount() = commentCount

    fun getAuthors() = authors

    fun getSourceLinkTitle() = sourceLinkTitle

    fun getSourceLinkHref() = sourceLinkHref

    fun getImageThumb() = imageThumb ?: ""

    fun getSocialImage() = socialImage

    fun getBlogAvatar() = blogAvatar

    fun getLink() = link

    fun getNick() = nick

    fun isHot() = hot

    fun getBlogId() = blogId

    fun getPollId() = pollId

    fun getPostId() = postId

    fun getUserId() = userId

    fun getRatePlus() = ratePlus

    fun getRateMinus() = rateMinus

    fun getRateTotal() = rateTotal

    fun getApplink() = applink ?: ""

    fun isCanVote() = canVote

    fun isMain() = main

    fun isSpecialWithoutFeed() = specialWithoutFeed

    fun getAllAuthors() = allAuthors

    fun setId(id: Long) = apply { this.id = id }

    fun setTitle(title: String) = apply { this.title = title }

    fun setObjClass(objClass: String?) = apply { this.objClass = objClass }

    fun setSourceLinkTitle(sourceLinkTitle: String?) = apply { this.sourceLinkTitle = sourceLinkTitle }

    fun setSourceLinkHref(sourceLinkHref: String?) = apply { this.sourceLinkHref = sourceLinkHref }

    fun setContent(content: String?) = apply { this.content = content }

    fun setPostedTime(postedTime: Long) = apply { this.postedTime = postedTime }

    fun setDocTypeId(docTypeId: Int) = apply { this.docTypeId = docTypeId }

    fun setCategoryId(categoryId: Long) = apply { this.categoryId = categoryId }

    fun setImage(image: String?) = apply { this.image = image }

    fun setImageTop(imageTop: String?) = apply { this.imageTop = imageTop }

    fun setCommentsCount(commentsCount: Int) = apply { this.commentsCount = commentsCount }

    fun setRatePlus(ratePlus: Int) = apply { this.ratePlus = ratePlus }

    fun setRateMinus(rateMinus: Int) = apply { this.rateMinus = rateMinus }

    fun setRateTotal(rateTotal: Int) = apply { this.rateTotal = rateTotal }

    fun setBriefMedia(briefMedia: String?) = apply { this.briefMedia = briefMedia }

    fun setAuthors(authors: List<String>) = apply { this.authors = authors }

    fun setAllAuthors(authors: List<Author>) = apply { this.allAuthors = authors }

    fun setSocialImage(socialImage: SocialImage?) = apply { this.socialImage = socialImage }

    fun setImageThumb(imageThumb: String?) = apply { this.imageThumb = imageThumb }

    fun setDesc(desc: String?) = apply { this.desc = desc }

    fun setBlogId(blogId: Long) = apply { this.blogId = blogId }

    fun setHot(hot: Boolean) = apply { this.hot = hot }

    fun setName(name: String?) = apply { this.name = name }

    fun setContentOption(contentOption: ContentOption?) = apply { this.contentOption = contentOption }

    fun setUserName(userName: String?) = apply { this.userName = userName }

    fun setLink(link: String?) = apply { this.link = link }

    fun setPostId(postId: Long) = apply { this.postId = postId }

    fun setUserId(userId: Long) = apply { this.userId = userId }

    fun setNick(nick: String?) = apply { this.nick = nick }

    fun setBlogName(blogName: String?) = apply { this.blogName = blogName }

    fun setBlogTitle(blogTitle: String?) = apply { this.blogTitle = blogTitle }

    fun setApplink(applink: String?) = apply { this.applink = applink }

    fun setCanVote(canVote: Boolean) = apply { this.canVote = canVote }

    // Null is stored as an empty list, so structuredBody stays non-null and writeToParcel can read
    // its size.
    fun setStructuredBody(structuredBody: List<StructuredBodyBlock>?) = apply {
        this.structuredBody = structuredBody ?: emptyList()
    }

    fun setSpecialWithoutFeed(specialWithoutFeed: Boolean) = apply {
        this.specialWithoutFeed = specialWithoutFeed
    }

    override fun describeContents() = 0

    // Field order here is the parcel format: createFromParcel reads each value back in exactly
    // this sequence, so any field added, removed or moved must change both methods the same way or
    // every later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id)
        writeString(title)
        writeString(name)
        writeString(desc)
        writeString(content)

        // Local copy of the list so the size written and the items iterated come from the same
        // list.
        val structuredBody = structuredBody
        // The element count goes first so the reader knows how many parcelables to read; an empty
        // list writes just 0.
        writeInt(structuredBody.size)
        for (item in structuredBody) {
            writeParcelable(item, flags)
        }

        writeInt(docTypeId)
        writeString(objClass)
        writeString(userName)
        writeString(blogName)
        writeString(blogTitle)
        writeLong(categoryId)
        writeLong(postedTime)
        writeInt(commentCount)
        writeInt(commentsCount)
        writeStringList(authors)

        // Nullable nested values are written as a presence flag (1 or 0) followed by the value
        // only when present; the reader checks the flag before reading, so a null related list
        // comes back as null, not as an empty list.
        related?.also {
            writeInt(1)
            writeInt(it.size)
            for (feed in it) {
                // Related feeds are written inline through this same method, so each nested Feed
                // takes up its full field sequence, including its own related list, inside the
                // parent's parcel.
                feed.writeToParcel(parcel, flags)
            }
        } ?: writeInt(0)

        writeString(sourceLinkTitle)
        writeString(sourceLinkHref)

        contentOption?.also {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)

        writeString(image)
        writeString(imageThumb)
        writeString(imageTop)
        writeString(briefMedia)
        writeString(briefMediaLink)

        socialImage?.also {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)

        writeString(blogAvatar)
        writeString(link)
        writeString(nick)
        // Booleans travel as ints; the reader treats any non-zero value as true.
        writeInt(if (hot) 1 else 0)
        writeLong(blogId)
        writeLong(pollId)
        writeLong(postId)
        writeLong(userId)
        writeInt(ratePlus)
        writeInt(rateMinus)
        writeInt(rateTotal)
        writeString(applink)
        writeInt(if (canVote) 1 else 0)
        writeInt(if (main) 1 else 0)
        writeInt(if (specialWithoutFeed) 1 else 0)

        // Each Author is written inline without a presence flag, so the reader relies only on this
        // count.
        val authors = allAuthors
        writeInt(authors.size)
        for (author in authors) {
            author.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Feed> {
            // Starts from the default-constructed Feed and overwrites every field in write order;
            // any field the parcel does not set keeps its constructor default.
            override fun createFromParcel(parcel: Parcel): Feed = Feed().apply {
                id = parcel.readLong()
                // Title is non-null in the model, so a null string in the parcel fails here.
                title = parcel.readString()!!
                name = parcel.readString()
                desc = parcel.readString()
                content = parcel.readString()

                val structuredBodySize = parcel.readInt()
                // Items are read as nullable because readParcelable may return null; the unchecked
                // cast below then exposes them as a non-null list without checking.
                val structuredBody = ArrayList<StructuredBodyBlock?>(structuredBodySize)
                for (i in 0 until structuredBodySize) {
                    structuredBody.add(parcel.readParcelable(Feed::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                this.structuredBody = structuredBody as List<StructuredBodyBlock>

                docTypeId = parcel.readInt()
                objClass = parcel.readString()
                userName = parcel.readString()
                blogName = parcel.readString()
                blogTitle = parcel.readString()
                categoryId = parcel.readLong()
                postedTime = parcel.readLong()
                commentCount = parcel.readInt()
                commentsCount = parcel.readInt()
                // The author list is non-null in the model, so a null list in the parcel fails
                // here.
                authors = parcel.createStringArrayList()!!

                related = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<Feed>(size).apply {
                            for (i in 0 until size) {
                                // Recurses through CREATOR to mirror the inline nested writes in
                                // writeToParcel.
                                add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }

                sourceLinkTitle = parcel.readString()
                sourceLinkHref = parcel.readString()
                // A 0 flag restores null here, even though the constructor default is an empty
                // ContentOption; getContentOption covers this by falling back to a new instance.
                contentOption = if (parcel.readInt() == 0) null else ContentOption.CREATOR.createFromParcel(parcel)
                image = parcel.readString()
                imageThumb = parcel.readString()
                imageTop = parcel.readString()
                briefMedia = parcel.readString()
                briefMediaLink = parcel.readString()
                socialImage = if (parcel.readInt() == 0) null else SocialImage.CREATOR.createFromParcel(parcel)
                blogAvatar = parcel.readString()
                link = parcel.readString()
                nick = parcel.readString()
                hot = parcel.readInt() != 0
                blogId = parcel.readLong()
                pollId = parcel.readLong()
                postId = parcel.readLong()
                userId = parcel.readLong()
                ratePlus = parcel.readInt()
                rateMinus = parcel.readInt()
                rateTotal = parcel.readInt()
                applink = parcel.readString()
                canVote = parcel.readInt() != 0
                main = parcel.readInt() != 0
                specialWithoutFeed = parcel.readInt() != 0

                val authorsSize = parcel.readInt()
                allAuthors = ArrayList<Author>(authorsSize).apply {
                    for (i in 0 until authorsSize) {
                        add(Author.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<Feed?>(size)
        }

        @JvmField
        val EMPTY = Feed()
    }
}
