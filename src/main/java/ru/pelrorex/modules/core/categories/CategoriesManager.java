/*
 * Keeps the local category catalogue, the user's favourite categories and the category push
 * subscriptions in the app database, and returns them as lists and id arrays. saveAll replaces the
 * whole catalogue at once. Favourites are stored only as category ids, and reading them attaches
 * the matching Category objects; a favourite whose category no longer exists is deleted during
 * that read. saveFavoriteCategories clears the favourites table, rewrites it, sets a flag and
 * pushes the fresh list to favouriteChangeSubject. notifyFavouriteCategoriesChange emits nothing
 * until one such save has completed.
 */
package ru.pelrorex.modules.core.categories;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.storage.model.categories.CategoryPushSubscription;
import ru.pelrorex.modules.storage.model.categories.Category_Table;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory_Table;

import rx.Completable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class CategoriesManager {

    /**
     * Ids of four Categories constants, boxed as Long like the arrays that the id helpers below
     * return.
     */
    public static final Long[] SIDEBAR_EXCLUDE = new Long[] {
            Categories.ALL.id, Categories.MAIN_PAGE.id, Categories.MAIN_NEWS.id,
        Categories.PERSONAL_FEED.id
    };

    /**
     * Stays false until saveFavoriteCategories has completed once, and nothing here sets it back;
     * it gates every emission in notifyFavouriteCategoriesChange.
     */
    private boolean favouritesChange = false;
    /**
     * Subject shared by all observers; as a PublishSubject, it only delivers lists emitted after
     * an observer subscribes.
     */
    private PublishSubject<List<FavouriteCategory>> favouriteChangeSubject = PublishSubject.create();

    @Inject
    public CategoriesManager() {
    }


    public void saveAll(final List<Category> categories) {
        // An empty server response returns early, so the cached catalogue is kept instead of being
        // wiped by the delete below.
        if (categories.isEmpty()) {
            Timber.d("Categories were empty list, which came from server and weren't save in DB.");
            return;
        }

        // The delete and the re-inserts run in one transaction, so the table is replaced as a
        // whole: the old rows go, then each given category is saved.
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                new Delete().from(Category.class).execute();
                for (Category category : categories) {
                    category.save();
                }
            }
        });

        Timber.d("Categories were saved in database.");
    }

    /**
     * True when at least one category row exists; a COUNT query checks this without loading any
     * rows.
     */
    public boolean isCached() {
        return SQLite.selectCountOf().from(Category.class).count() > 0;
    }

    public List<Category> getList() {
        return new Select().from(Category.class).queryList();
    }

    /**
     * Appends every cached category to the caller's list without clearing it, so existing entries
     * stay in front; a null list is ignored.
     */
    public void fill(List<Category> categories) {
        if (categories == null) {
            return;
        }

        categories.addAll(new Select().from(Category.class).queryList());
    }

    /**
     * Puts the required categories first, then the cached ones minus those same categories, so
     * each required item appears once. Example: required [A] and cache [B, A, C] append [A, B, C].
     * Nothing is added when required is null or empty.
     */
    public void fillWith(List<Category> categories, Category... required) {
        if (categories == null || required == null || required.length == 0) {
            return;
        }

        categories.addAll(Arrays.asList(required));

        List<Category> cached = getList();
        exclude(cached, required);

        categories.addAll(cached);
    }

    /**
     * For each non-null element of toExclude, List.remove drops one matching entry, found with
     * Category.equals. A null list, null array or empty array leaves everything unchanged.
     */
    public void exclude(List<Category> categories, Category... toExclude) {
        if (categories == null || toExclude == null || toExclude.length == 0) {
            return;
        }

        for (Category category : toExclude) {
            if (category != null) {
                categories.remove(category);
            }
        }
    }

    /**
     * Returns the category with this id, or null when no row matches.
     */
    public Category byId(long id) {
        return new Select()
                .from(Category.class)
                .where(Category_Table.id.eq(id))
                .querySingle();
    }

    /**
     * Loads all favourite rows and attaches their categories; fillFavourites also deletes any
     * orphans it finds during this read.
     */
    public List<FavouriteCategory> getFavouriteCategories() {
        List<FavouriteCategory> list = new Select().from(FavouriteCategory.class).queryList();
        return fillFavourites(list);
    }

    /**
     * Looks up the category for each favourite one query at a time. A favourite with no category
     * is deleted from the database and, after the loop, from the returned list. Orphans are
     * collected first because removing from list while iterating over it could throw. Null or
     * empty input is returned as is.
     */
    private List<FavouriteCategory> fillFavourites(List<FavouriteCategory> list) {
        if (CollectionUtils.emptyOrNull(list)) {
            return list;
        }
        List<FavouriteCategory> orphans = new ArrayList<>();
        for (FavouriteCategory cat : list) {
            Category category = new Select()
                    .from(Category.class)
                    .where(Category_Table.id.eq(cat.getCategoryId()))
                    .querySingle();
            if (category != null) {
                cat.setCategory(category);
            } else {
                orphans.add(cat);
                cat.delete();
                Timber.w("No category found for favorite category with categoryId %s", cat.getCategoryId());
            }
        }

        list.removeAll(orphans);

        return list;
    }

    public PublishSubject<List<FavouriteCategory>> getChangeFavouritesSubject() {
        return favouriteChangeSubject;
    }

    /**
     * Emits a freshly reloaded favourites list, but only once a favourites save has completed; the
     * reload also deletes orphaned favourites.
     */
    public void notifyFavouriteCategoriesChange() {
        if (favouritesChange) favouriteChangeSubject.onNext(getFavouriteCategories());
    }

    /**
     * Inserts a favourite unless one with this category id already exists, so repeated calls never
     * duplicate it; the new flag is copied from the category. Runs on the calling thread and
     * returns the given category unchanged.
     */
    public Category addFavoriteCategoryBlocking(final Category category) {

        FavouriteCategory existingCategory = new Select()
                .from(FavouriteCategory.class)
                .where(FavouriteCategory_Table.categoryId.eq(category.getId()))
                .querySingle();

        if (existingCategory == null) {
            FlowManager.getDatabase(SportsDatabase.class).executeTransaction(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    FavouriteCategory favouriteCategory = new FavouriteCategory();
                    favouriteCategory.setCategoryId(category.getId());
                    favouriteCategory.setNew(category.isNewCategory());
                    favouriteCategory.save(databaseWrapper);
                }
            });
        }

        return category;
    }

    /**
     * Deletes every favourite row that points at this category id; nothing fails when no row
     * matches.
     */
    public void removeFavouriteCategoryByIdBlocking(long id) {
        new Delete()
                .from(FavouriteCategory.class)
                .where(FavouriteCategory_Table.categoryId.eq(id))
                .execute();
    }

    /**
     * concat clears the table before saving the set, and nothing runs until the Completable is
     * subscribed. The completion hooks run in order, so the flag is set before notifying and the
     * first completed save already emits.
     */
    public Completable saveFavoriteCategories(Set<FavouriteCategory> set) {
        return Completable.concat(clearFavouriteCategories(),
                saveFavouriteCategoriesToDatabase(set))
                .doOnCompleted(() -> favouritesChange = true)
                .doOnCompleted(this::notifyFavouriteCategoriesChange);
    }

    private Completable clearFavouriteCategories() {
        return Completable.fromAction(() ->
                FlowManager.getDatabase(SportsDatabase.class).executeTransaction(databaseWrapper ->
                SQLite.delete(FavouriteCategory.class).execute()));
    }

    private Completable saveFavouriteCategoriesToDatabase(Set<FavouriteCategory> categories) {
        return Completable.fromAction(() ->
                FlowManager.getDatabase(SportsDatabase.class).executeTransaction(databaseWrapper -> {
            for (FavouriteCategory category : categories) {
                category.save();
            }
        }));
    }

    /**
     * Ids come from the cleaned favourites list, so favourites without a category are left out.
     */
    public Long[] getFavoriteCategoriesIds() {
        List<FavouriteCategory> list = getFavouriteCategories();
        return getFavoriteCategoriesIds(list);
    }

    /**
     * Copies each favourite's category id in list order; null or empty input returns an empty
     * array, never null.
     */
    public Long[] getFavoriteCategoriesIds(List<FavouriteCategory> list) {
        if (CollectionUtils.emptyOrNull(list)) {
            return new Long[0];
        }

        Long[] ids = new Long[list.size()];

        for (int i = 0; i < list.size(); i++) {
            ids[i] = list.get(i).getCategoryId();
        }

        return ids;
    }

    /**
     * Copies each category's id in list order; null or empty input returns an empty array, never
     * null.
     */
    public Long[] getCategoriesIds(List<Category> list) {
        if (CollectionUtils.emptyOrNull(list)) {
            return new Long[0];
        }

        Long[] ids = new Long[list.size()];

        for (int i = 0; i < list.size(); i++) {
            ids[i] = list.get(i).getId();
        }

        return ids;
    }

    /**
     * Reads all subscription rows into a primitive array in query order; an empty table gives an
     * empty array.
     */
    public long[] getCategoryPushSubscriptionsBlocking() {
        List<CategoryPushSubscription> subscriptions = new Select()
                .from(CategoryPushSubscription.class)
                .queryList();
        long[] subscriptionsIds = new long[subscriptions.size()];
        for (int i = 0; i < subscriptions.size(); i++) {
            subscriptionsIds[i] = subscriptions.get(i).getCategoryId();
        }
        return subscriptionsIds;
    }

    /**
     * Replaces all stored subscriptions with the given ids in one transaction; an empty array just
     * clears them.
     */
    public void saveCategoryPushSubscriptionsBlocking(final long[] ids) {
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                SQLite.delete(CategoryPushSubscription.class).execute();
                for (long id : ids) {
                    new CategoryPushSubscription(id).save();
                }
            }
        });
    }
}
