/*
 * Packs the ban kind and the optional reason into a Bundle and hands an app link of host BAN to
 * the given handler, which decides what opens.
 */
package ru.pelrorex.modules.core.ui.util;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * A refused sign-in of a blocked or banned user: it opens the ban screen (through the app link of
 * host BAN) with the kind of ban (a LoginError code) and the reason, when the server gave one.
 */
public class BanManager {

    public static final String EXTRA_TYPE = "extra_ban_type";
    public static final String EXTRA_REASON = "extra_ban_reason";

    @Nullable
    private final String reason;
    /**
     * setType can change it, and setBanViaApplink reads it only when called, so set it before that
     * call.
     */
    private String type;

    public BanManager(@Nullable String reason, String type) {
        this.reason = reason;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBanViaApplink(IAppLinkHandler appLinkHandler) {
        Bundle params = new Bundle();
        params.putString(EXTRA_TYPE, type);
        // A null reason is stored as a null extra, so the receiving side must accept that it is
        // absent.
        params.putString(EXTRA_REASON, reason);
        appLinkHandler.handleAppLink(new AppLink(AppLinkHost.BAN, 0L, params));
    }
}
