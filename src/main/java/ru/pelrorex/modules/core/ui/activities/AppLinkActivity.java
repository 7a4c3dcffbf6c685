/*
 * Turns an incoming intent into an AppLink, hands it to the injected handler and closes itself
 * without showing any UI. The link comes from the intent data URI when present, otherwise from a
 * parcelable extra as built by pushIntent, and otherwise falls back to the main feed with an error
 * toast. When the intent carries the from-push flag and the link has params, a push-open event
 * with the message id is tracked.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.utils.ToastUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

public class AppLinkActivity extends BaseActivity {

    private AppLink appLink;

    @Inject IAppLinkHandler appLinkHandler;

    /**
     * Builds an intent carrying the link and the from-push flag, so onCreate takes the extra
     * branch and may track a push open.
     */
    public static Intent pushIntent(Context context, AppLink appLink) {
        Intent intent = new Intent(context, AppLinkActivity.class);
        intent.putExtra("extra_app_link", appLink);
        intent.putExtra("extra_from_push", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        String scheme;
        // 1. Try intent uri
        Uri uri = getIntent().getData();
        if (uri != null) {
            scheme = uri.getScheme();
            if (scheme != null && scheme.equals("sports")) {
                AppLinkHost type = AppLinkHost.ofValue(uri.getHost());
                String objectId = uri.getPath();
                long ids[] = {0, 0};
                if (objectId != null && !objectId.isEmpty()) {
                    objectId = objectId.substring(1);
                    // Limit 2 keeps at most two parts, matching the size of ids; anything after
                    // the second slash stays in the second part and is digit-filtered with it, so
                    // /1/2/3 yields 1 and 23.
                    String[] splitted = objectId.split("/", 2);
                    for (int i = 0; i < splitted.length; i++) {
                        String s = splitted[i].replaceAll("[^0-9]", "");
                        if (!StringUtils.emptyOrNull(s)) {
                            ids[i] = Long.parseLong(s);
                        }
                    }
                }
                appLink = new AppLink(type, ids[0]);
                appLink.withCategoryId(ids[1]);
                appLink.withFromPush(true);
            } else {
                // Any other URI is passed whole as a string, with null as the second argument.
                appLink = new AppLink(String.valueOf(uri), null);
                appLink.withFromPush(true);
            }
        } else if (getIntent().getParcelableExtra("extra_app_link") != null) {
            appLink = getIntent().getParcelableExtra("extra_app_link");
            appLink.withFromPush(true);
        } else {
            ToastUtils.show(this, R.string.error_opening_applink);
            appLink = new AppLink(AppLinkHost.MAIN_FEED, 0L);
        }

        if (appLink != null) {
            // 2. Handle type with object id and appendix
            appLinkHandler.handleAppLink(appLink);
        }

        if (getIntent().getBooleanExtra("extra_from_push", false) && appLink.getParams() != null) {
            String messageId = appLink.getPushMessageId();
            if (messageId != null && !messageId.isEmpty()) {
                analytics.trackDeferred(Events.PUSH_OPEN, messageId);
            }
        }
        // finish runs in every case, so the activity exists only to dispatch the link.
        finish();
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }
}
