/*
 * Each constant's icon is fixed once, when the enum loads, by asking CategoriesIconUtils for the
 * icon of the constant's id. byId finds a constant by a linear scan. create copies a constant's id
 * and its name string into a new storage Category. The is-checks compare a raw id with the id of a
 * single constant.
 */
package ru.pelrorex.modules.core.categories;

import android.content.Context;

import androidx.annotation.StringRes;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.util.CategoriesIconUtils;
import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * Categories the app knows by id: sports by their server id (football 208, hockey 209, ...) and the
 * app's own pseudo-categories (main page, main news, personal feed, bookmaker bonuses) with negative
 * ids. nameRes is 0 for categories whose name only comes from the server.
 */
public enum Categories {
    ALL(0L, R.string.category_all),
    MAIN_PAGE(-1L, R.string.category_main),
    MAIN_NEWS(-2L, R.string.category_main_news),
    PERSONAL_FEED(-3L, R.string.category_personal),
    BOOKMAKERS_BONUSES(-4L, 0),
    FOOTBALL(208L, R.string.category_football),
    HOCKEY(209L, R.string.category_hockey),
    BASKETBALL(210L, R.string.category_basketball),
    TENNIS(212L, R.string.category_tennis),
    BOXING(213L, 0),
    BIATHLON(225L, 0),
    AUTO(227L, 0),
    KAZAKHSTAN(4233696L, R.string.category_kazakhstan);

    public final long id;
    @StringRes
    public final int nameRes;
    /**
     * Computed in the constructor from the id alone, so nameRes plays no part; a constant with
     * nameRes 0 still gets the icon its id maps to.
     */
    public final int iconRes;

    Categories(long id, @StringRes int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = CategoriesIconUtils.INSTANCE.getCategoryIcon(id);
    }

    /** Null when the app has no category of this id. */
    public static Categories byId(long id) {
        // All ids are distinct, so the first match is the only match.
        for (Categories category : values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    /** A category with this one's id and its name from the app's strings. */
    public static Category create(Context context, Categories categories) {
        Category category = new Category();
        category.setId(categories.id);
        // The name is read from the context's resources at this moment, so it comes in that
        // context's current language.
        category.setName(context.getString(categories.nameRes));
        return category;
    }

    /**
     * For example, isSupported(0) and isSupported(-3) are true because ALL and PERSONAL_FEED
     * count, while isSupported(211) is false.
     */
    public static boolean isSupported(long id) {
        return byId(id) != null;
    }

    public static boolean isFootball(long id) {
        return id == FOOTBALL.id;
    }

    public static boolean isHockey(long id) {
        return id == HOCKEY.id;
    }

    public static boolean isBasketball(long id) {
        return id == BASKETBALL.id;
    }

    public static boolean isBiathlon(long id) {
        return id == BIATHLON.id;
    }

    public static boolean isKazakhstan(long id) {
        return id == KAZAKHSTAN.id;
    }
}
