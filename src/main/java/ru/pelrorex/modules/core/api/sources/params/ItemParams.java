/*
 * Params are keyed on a document id and parcelled as id, post id, doc type id and recommendation
 * flag, in that order, with -1 meaning no doc type. Setters return this so calls can chain.
 * Equality and hash cover only id and doc type, so two params that differ only in post id or
 * recommendation flag are equal and share a hash.
 */
package ru.pelrorex.modules.core.api.sources.params;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.params.DocType;

/**
 * Params of sources whose items are documents: the id and type of the document asked for (or the
 * one a page starts from), the post it belongs to, and whether it came as a recommendation (then
 * the reader's ratings go to the recommender too). Parcelled so screens can pass them on.
 */
public abstract class ItemParams implements Params {

    protected long id;
    protected long postId;
    protected DocType docType;
    protected boolean recommendPost;

    public ItemParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a subclass must read its own fields after
     * this call, in the same order it writes them after super.writeToParcel, or every later field
     * is misread.
     */
    protected ItemParams(Parcel in) {
        id = in.readLong();
        postId = in.readLong();
        int docTypeId = in.readInt();
        // A negative value is the -1 written for a null doc type, so it comes back as null and
        // never reaches DocType.byId.
        docType = docTypeId >= 0 ? DocType.byId(docTypeId) : null;
        recommendPost = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(postId);
        dest.writeInt(docType != null ? docType.getId() : -1);
        dest.writeByte((byte) (recommendPost ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    /** A copy that can be changed (e.g. moved to the next page) without changing this one. */
    public abstract ItemParams createClone();

    public long getId() {
        return id;
    }

    public ItemParams setId(long id) {
        this.id = id;
        return this;
    }

    public long getPostId() {
        return postId;
    }

    public ItemParams setPostId(long postId) {
        this.postId = postId;
        return this;
    }

    public DocType getDocType() {
        return docType;
    }

    public ItemParams setDocType(DocType docType) {
        this.docType = docType;
        return this;
    }

    public boolean isRecommendPost() {
        return recommendPost;
    }

    /**
     * Params of one item are equal when they point at the same item: same id and doc type.
     * Subclasses add their own fields and narrow canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemParams)) {
            return false;
        }
        ItemParams other = (ItemParams) o;
        // The other side's canEqual is asked about this object, so a subclass that narrows
        // canEqual refuses equality with a plain ItemParams even when this one is the plain side.
        if (!other.canEqual(this)) {
            return false;
        }
        return id == other.id && docType == other.docType;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xor-ing its halves; for example, id 5 gives 59 + 5 =
        // 64, then 64 * 59 plus the doc type's hash, or plus 43 when the doc type is null.
        int result = 59 + (int) (id >>> 32 ^ id);
        return result * 59 + (docType == null ? 43 : docType.hashCode());
    }

    protected boolean canEqual(Object o) {
        return o instanceof ItemParams;
    }

    public ItemParams setRecommendPost(boolean recommendPost) {
        this.recommendPost = recommendPost;
        return this;
    }
}
