/*
 * Brings the server-side push subscriptions for the stored token in line with local favorites. run
 * fetches the current subscriptions and builds the wanted lists of match events, subscribed
 * categories and favorite tags. It diffs each wanted list against its server list and sends at
 * most one SUBSCRIBE and one UNSUBSCRIBE request. Success is confirmed to PushManager, and failure
 * asks it to schedule a repeat.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.api.model.Subscriptions;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushRequest;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;

import timber.log.Timber;

public class UpdatePushSubscriptionsTask implements ITask<Void> {

    private final PushApi api;
    private final PushManager pushManager;
    private final PushPreferences prefs;
    private final FavoritesManager favManager;
    private final CategoriesManager categoriesManager;

    /**
     * Categories whose match favorites are collected into the event list, with one query per
     * category.
     */
    private long[] matchCategories = new long[] { Categories.FOOTBALL.id, Categories.HOCKEY.id };

    @Inject
    public UpdatePushSubscriptionsTask(PushApi api,
                                       PushPreferences prefs,
                                       PushManager pushManager,
                                       FavoritesManager favManager,
                                       CategoriesManager categoriesManager) {
        this.api = api;
        this.prefs = prefs;
        this.favManager = favManager;

        this.pushManager = pushManager;
        this.categoriesManager = categoriesManager;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        String token = prefs.getPushTokenId();

        // Blocking API call; its lists are the baseline for both diffs below.
        Subscriptions subscriptions = api.getAllSubscriptions(token);

        long[] events = new long[0];
        long[] teams = categoriesManager.getCategoryPushSubscriptionsBlocking();
        long[] tags = favManager.getTagIds();
        // Favorite matches from each category are appended into one array, with getSkipMatchTime
        // passed as the time cutoff.
        for (long categoryId : matchCategories) {
            events = CollectionUtils.concat(events, favManager.getIds(Favorite.TYPE_MATCH, categoryId, false, getSkipMatchTime()));
        }

        long[] eventsToAdd = getToAdd(events, subscriptions.getEvents());
        long[] teamsToAdd = getToAdd(teams, subscriptions.getCategories());
        long[] tagsToAdd = getToAdd(tags, subscriptions.getTags());

        long[] eventsToDelete = getToRemove(events, subscriptions.getEvents());
        long[] teamsToDelete = getToRemove(teams, subscriptions.getCategories());
        long[] tagsToDelete = getToRemove(tags, subscriptions.getTags());

        // Additions are sent before removals, and a request is made only when at least one list is
        // non-empty; each field is set only when it has entries. If the subscribe call throws, the
        // unsubscribe step is skipped.
        if (eventsToAdd.length != 0 || teamsToAdd.length != 0 || tagsToAdd.length != 0) {
            PushRequest.Builder reqBuilder = new PushRequest.Builder();
            reqBuilder.setToken(token);

            if (tagsToAdd.length != 0)      reqBuilder.setTagIds(tagsToAdd);
            if (eventsToAdd.length != 0)    reqBuilder.setEvents(eventsToAdd);
            if (teamsToAdd.length != 0)     reqBuilder.setCategories(teamsToAdd);

            PushRequest request = reqBuilder.build();
            Timber.i("response: %s", api.execute(PushApi.Method.SUBSCRIBE, request));
        }

        if (eventsToDelete.length != 0 || teamsToDelete.length != 0 || tagsToDelete.length != 0) {
            PushRequest.Builder reqBuilder = new PushRequest.Builder();
            reqBuilder.setToken(token);

            if (tagsToDelete.length != 0)   reqBuilder.setTagIds(tagsToDelete);
            if (eventsToDelete.length != 0) reqBuilder.setEvents(eventsToDelete);
            if (teamsToDelete.length != 0)  reqBuilder.setCategories(teamsToDelete);

            PushRequest request = reqBuilder.build();
            Timber.i("response: %s", api.execute(PushApi.Method.UNSUBSCRIBE, request));
        }

        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void aVoid) {
        pushManager.confirmSubscriptionsUpdate();
    }

    @Override
    public void onFailure(TaskContext context, Throwable e) {
        Timber.e(e, "Exception while subscribing");
        pushManager.scheduleSubscriptionsRepeat();
    }

    /**
     * Returns wanted ids that are not yet subscribed. With nothing subscribed, the items array
     * itself is returned rather than a copy. Example: items {1, 2, 3} and subscribed {2, 4} give
     * {1, 3}. Lookup uses List.contains, so the cost grows with items times subscribed.
     */
    private long[] getToAdd(long[] items, long[] subscribed) {
        if (CollectionUtils.emptyOrNull(subscribed)) {
            return items;
        }
        if (CollectionUtils.emptyOrNull(items)) {
            return CollectionUtils.EMPTY_LONG_ARRAY;
        }

        List<Long> ids = new ArrayList<>();
        List<Long> subscribedIds = arrayToList(subscribed);
        for (long item : items) {
            if (!subscribedIds.contains(item)) {
                ids.add(item);
            }
        }

        return listToArray(ids);
    }

    /**
     * Returns subscribed ids that are no longer wanted, the mirror of getToAdd: items {1, 2, 3}
     * and subscribed {2, 4} give {4}. With no wanted items the whole subscribed array is returned,
     * so everything gets unsubscribed.
     */
    private long[] getToRemove(long[] items, long[] subscribed) {
        if (CollectionUtils.emptyOrNull(subscribed)) {
            return CollectionUtils.EMPTY_LONG_ARRAY;
        }
        if (CollectionUtils.emptyOrNull(items)) {
            return subscribed;
        }

        List<Long> ids = new ArrayList<>();
        List<Long> freshIds = arrayToList(items);
        for (long item : subscribed) {
            if (!freshIds.contains(item)) {
                ids.add(item);
            }
        }
        return listToArray(ids);
    }

    private List<Long> arrayToList(long[] array) {
        List<Long> ids = new ArrayList<>();
        for (long id : array) {
            ids.add(id);
        }
        return ids;
    }

    /**
     * Unboxes the list back into a primitive array in list order.
     */
    private long[] listToArray(List<Long> list) {
        long[] ids = new long[list.size()];
        for (int i = 0; i < ids.length; ++i) {
            ids[i] = list.get(i);
        }
        return ids;
    }

    /**
     * Current time minus DateUtils.WEEK_IN_MILLIS, which is 604,800,000 ms or seven days.
     */
    public static long getSkipMatchTime() {
        // one week back
        return System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
    }
}
