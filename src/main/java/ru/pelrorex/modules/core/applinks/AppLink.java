/*
 * Describes an in-app navigation target: a host section, a numeric id, optional link and fallback
 * URLs, and a Bundle of extra flags. Instances are built from a host and id, from a URL whose host
 * and last path segment are parsed, from a push payload, or from a stored Favorite. The with
 * methods write into the Bundle and return this for chaining, and the getters read values back
 * with defaults. It is Parcelable, and equals and hashCode compare the Bundle by key and value.
 */
package ru.pelrorex.modules.core.applinks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.utils.text.StringUtils;

import timber.log.Timber;

public class AppLink implements Parcelable {
    public final long id;
    public final AppLinkHost host;
    public final String appLinkUrl;
    public final String fallbackUrl;
    /**
     * Set only by createPushAppLink and by unparcelling.
     */
    public String lastPathParam;
    /**
     * Can be null after the host and id constructors, the four-argument constructor,
     * setParams(null) or unparcelling. getParams creates it on first use, but equals and
     * writeToParcel read the raw field.
     */
    private Bundle params;

    public AppLink(AppLinkHost host, long id) {
        this(host, id, null);
    }

    /**
     * A null host becomes UNDEFINED. Both URLs stay null, and params is kept as given, even null.
     */
    public AppLink(AppLinkHost host, long id, Bundle params) {
        this.id = id;
        this.host = host == null ? AppLinkHost.UNDEFINED : host;
        this.appLinkUrl = null;
        this.fallbackUrl = null;
        this.params = params;
    }

    public AppLink(String appLinkUrl, String fallbackUrl) {
        this(appLinkUrl, fallbackUrl, null);
    }

    /**
     * Unlike the other constructors, host is stored as given, even null, and params stays null
     * until getParams is called.
     */
    public AppLink(long id, AppLinkHost host, String appLinkUrl, String fallbackUrl) {
        this.id = id;
        this.host = host;
        this.appLinkUrl = appLinkUrl;
        this.fallbackUrl = fallbackUrl;
    }

    /**
     * After this constructor params is never null. A null URL gives id 0 and host UNDEFINED.
     */
    public AppLink(String appLinkUrl, String fallbackUrl, Bundle params) {
        this.appLinkUrl = appLinkUrl;
        this.fallbackUrl = fallbackUrl;
        this.params = params == null ? new Bundle() : params;
        if (appLinkUrl == null) {
            this.id = 0;
            this.host = AppLinkHost.UNDEFINED;
        } else {
            // For example, a link with host match and last segment 123 gives MATCH and id 123, and
            // an unknown host gives UNDEFINED.
            Uri uri = Uri.parse(appLinkUrl);
            host = AppLinkHost.ofValue(uri.getHost());
            long id = 0;
            // A missing or non-numeric last segment throws NumberFormatException, which is logged
            // and leaves id at 0. The finally block assigns the final field exactly once on every
            // path.
            try {
                id = Long.valueOf(uri.getLastPathSegment());
            } catch (NumberFormatException e) {
                Timber.e(e, "Can not parse id from applink %s", appLinkUrl);
            } finally {
                this.id = id;
            }
            String categoryId = null;
            // getQueryParameter throws on opaque URIs such as mailto links, so that failure is
            // logged and treated as having no category.
            try {
                categoryId = uri.getQueryParameter("category_id");
            } catch (Exception e) {
                Timber.e(e, "Can not obtain category id parameter from applink %s", appLinkUrl);
            }
            if (categoryId != null)  {
                long parsedCategoryId = 0;
                try {
                    parsedCategoryId = Long.parseLong(categoryId);
                } catch (NumberFormatException e) {
                    Timber.e(e, "Can not parse category id from parameter %1$s in applink %2$s", categoryId, appLinkUrl);

                }
                // Zero is never stored, so category_id=0 and category_id=abc both leave the key
                // absent.
                if (parsedCategoryId != 0) this.params.putLong("category_id", parsedCategoryId);
            }
        }
    }

    /**
     * When lastPathParam is empty or null, the link is returned without the from_push flag.
     * Otherwise only its last path segment is kept, so "a/b/c" gives "c", and the link is marked
     * as coming from a push.
     */
    public static AppLink createPushAppLink(long id, AppLinkHost host, String lastPathParam) {
        AppLink appLink = new AppLink(host, id);
        if (StringUtils.emptyOrNull(lastPathParam)) return appLink;
        Uri uri = Uri.parse(lastPathParam);
        String lastPathSegment = uri.getLastPathSegment();
        appLink.lastPathParam = lastPathSegment;
        appLink.withFromPush(true);
        return appLink;
    }

    /**
     * The id is the favorite's tag id. category_id is added only when it is positive.
     */
    public static AppLink createFromFavourite(Favorite favorite) {
        AppLinkHost host;
        // favorite type codes: 1 team, 2 player, 4 tournament, 7 match
        switch (favorite.getType()) {
            case 1:
                host = AppLinkHost.TEAM;
                break;
            case 2:
                host = AppLinkHost.PLAYER;
                break;
            case Favorite.TYPE_TOURNAMENT:
                host = AppLinkHost.TOURNAMENT;
                break;
            case Favorite.TYPE_MATCH:
                host = AppLinkHost.MATCH;
                break;
            default:
                host = AppLinkHost.TAG;
        }
        AppLink appLink = new AppLink(host, favorite.getTagId());
        if (favorite.getCategoryId() > 0) appLink.withCategoryId(favorite.getCategoryId());
        return appLink;
    }

    /**
     * Because the new Bundle is stored, a link whose params was null compares unequal to an
     * identical one after any getter or with call runs.
     */
    public Bundle getParams() {
        if (params == null)
            params = new Bundle();
        return params;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    /**
     * The writer and hasReorderToFrontFlag must use the exact same key string, including the
     * capital F.
     */
    public AppLink withReoderToFrontFlag(boolean flag) {
        getParams().putBoolean("reorder_to_front_Flag", flag);
        return this;
    }

    public boolean hasReorderToFrontFlag() {
        return getParams().getBoolean("reorder_to_front_Flag", false);
    }

    public AppLink withFromPush(boolean fromPush) {
        getParams().putBoolean("from_push", fromPush);
        return this;
    }

    public boolean isFromPush() {
        return getParams().getBoolean("from_push", false);
    }

    public AppLink withPushMessageId(String messageId) {
        getParams().putString("params_push_message_id", messageId);
        return this;
    }

    /**
     * Returns null when no message id was set.
     */
    public String getPushMessageId() {
        return getParams().getString("params_push_message_id");
    }

    public AppLink withShowShare(boolean showShare) {
        getParams().putBoolean("show_share", showShare);
        return this;
    }

    public AppLink withDocTypeId(long docTypeId) {
        getParams().putLong("doc_type_id", docTypeId);
        return this;
    }

    /**
     * -1 means no doc type was set.
     */
    public long getDocTypeId() {
        return getParams().getLong("doc_type_id", -1);
    }

    public AppLink withRecommendation(boolean recommendation) {
        getParams().putBoolean("params_is_recommendation", recommendation);
        return this;
    }

    public boolean isRecommendation() {
        return getParams().getBoolean("params_is_recommendation", false);
    }

    /**
     * Uses the same key as the URL constructor, so this call replaces a parsed category.
     */
    public AppLink withCategoryId(long categoryId) {
        getParams().putLong("category_id", categoryId);
        return this;
    }

    public static final Creator<AppLink> CREATOR = new Creator<AppLink>() {
        @Override
        public AppLink createFromParcel(Parcel source) {
            return new AppLink(source);
        }

        @Override
        public AppLink[] newArray(int size) {
            return new AppLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.host == null ? -1 : this.host.ordinal());
        dest.writeString(this.appLinkUrl);
        dest.writeString(this.fallbackUrl);
        dest.writeBundle(this.params);
        dest.writeString(this.lastPathParam);
    }

    protected AppLink(Parcel in) {
        this.id = in.readLong();
        int tmpHost = in.readInt();
        // An ordinal outside the current constants throws ArrayIndexOutOfBoundsException.
        this.host = tmpHost == -1 ? null : AppLinkHost.values()[tmpHost];
        this.appLinkUrl = in.readString();
        this.fallbackUrl = in.readString();
        this.params = in.readBundle();
        this.lastPathParam = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance never equals an AppLink.
        if (o == null || AppLink.class != o.getClass()) return false;
        AppLink appLink = (AppLink) o;
        return id == appLink.id &&
                host == appLink.host &&
                Objects.equals(appLinkUrl, appLink.appLinkUrl) &&
                Objects.equals(fallbackUrl, appLink.fallbackUrl) &&
                bundleEquals(params, appLink.params) &&
                Objects.equals(lastPathParam, appLink.lastPathParam);
    }

    @Override
    public int hashCode() {
        // bundleHash adds up per-key values, so the key order inside the Bundle does not matter,
        // which keeps hashCode consistent with bundleEquals.
        return Objects.hash(id, host, appLinkUrl, fallbackUrl, bundleHash(params), lastPathParam);
    }

    /**
     * Two Bundles are equal when they are the same object, or when their key sets match and every
     * value passes deepEquals, so array values compare by contents.
     */
    private static boolean bundleEquals(Bundle a, Bundle b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (!a.keySet().equals(b.keySet())) return false;
        for (String key : a.keySet()) {
            if (!Objects.deepEquals(a.get(key), b.get(key))) return false;
        }
        return true;
    }

    private static int bundleHash(Bundle b) {
        if (b == null) return 0;
        int h = 0;
        for (String key : b.keySet()) {
            // Wrapping the value in a one-element array lets deepHashCode hash arrays by content,
            // which matches deepEquals.
            h += Objects.hashCode(key) ^ Arrays.deepHashCode(new Object[]{b.get(key)});
        }
        return h;
    }
}
