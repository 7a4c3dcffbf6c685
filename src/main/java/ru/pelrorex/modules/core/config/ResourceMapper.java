/*
 * Lookups go through Resources.getIdentifier against the app's own package name. They try the
 * types in TYPES order and stop at the first hit.
 */
package ru.pelrorex.modules.core.config;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import javax.inject.Inject;

/**
 * Turns the resource names that config assets use (e.g. "ic_sidebar_news") into resource ids of
 * the app, looking among drawables, then strings, then colours.
 */
public class ResourceMapper {

    /**
     * The order settles ties: a name that is both a drawable and a string maps to the drawable.
     */
    private static final String[] TYPES = {"drawable", "string", "color"};

    private final Context context;

    @Inject
    public ResourceMapper(Context context) {
        this.context = context;
    }

    /** The id of the first resource of this name, or 0 when the name is empty or unknown. */
    public int mapResourceByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        for (String type : TYPES) {
            int id = resources.getIdentifier(name, type, packageName);
            // getIdentifier returns 0 when nothing matches, which is the same value this method
            // uses for not found.
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }
}
