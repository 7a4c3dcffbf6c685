/*
 * Loads a match's chat in pages and merges the match's broadcast events into them as a
 * timestamp-ordered list of items; it also sends messages and votes. getChatMessages stores the
 * match and paging values in fields that the merge step reads later on the computation scheduler.
 * Network calls are subscribed on io, item building runs on computation, and results are delivered
 * on the Android main thread. getChatBroadcast refreshes an existing list in place, replacing
 * events already shown and inserting new ones at their sorted position.
 */
package ru.pelrorex.modules.match.repository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.pelrorex.modules.core.api.sources.DataSource;
import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.api.ChatApi;
import ru.pelrorex.modules.match.api.model.team.ChatBroadcastDTO;
import ru.pelrorex.modules.match.api.model.team.PollResult;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.chat.MatchChat;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItem;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;
import ru.pelrorex.modules.match.ui.util.ChatHelper;
import ru.pelrorex.modules.storage.model.match.ChatEventUserVote;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ChatRepository extends DataSource<MatchOnline, Params> {

    /**
     * Outcome of sending a message. When isSuccess is true, isUnauthorized is false.
     */
    public static class SendResult {
        public final boolean isSuccess;
        public final boolean isUnauthorized;

        public SendResult(boolean isSuccess) {
            this(isSuccess, false);
        }

        public SendResult(boolean isSuccess, boolean isUnauthorized) {
            this.isSuccess = isSuccess;
            this.isUnauthorized = isUnauthorized;
        }
    }

    /**
     * Match and paging values of the latest getChatMessages call. The merge step reads them when
     * that call's result arrives, so a newer call overwrites them before an older result is
     * merged.
     */
    private int from;
    private int count;
    private long matchId;
    private MatchOnline matchOnline;

    private final ChatEventMessageBuilder chatEventMessageBuilder;
    private final ChatEventItemBuilder chatEventItemBuilder;

    private ChatApi api;
    private TimestampItemsBuilder itemsBuilder;

    @Inject
    public ChatRepository(ChatApi api, TimestampItemsBuilder itemsBuilder,
                          ChatEventMessageBuilder chatEventMessageBuilder, ChatEventItemBuilder chatEventItemBuilder) {
        this.api = api;
        this.itemsBuilder = itemsBuilder;
        this.chatEventMessageBuilder = chatEventMessageBuilder;
        this.chatEventItemBuilder = chatEventItemBuilder;
    }

    /**
     * First page: offset 0, 40 messages.
     */
    public Single<List<TimestampItem>> getChatData(MatchOnline matchOnline) {
        return getChatMessages(matchOnline, 0, 40);
    }

    public Single<List<TimestampItem>> getMoreMessages(MatchOnline matchOnline, int from, int count) {
        return getChatMessages(matchOnline, from, count);
    }

    private Single<List<TimestampItem>> getChatMessages(MatchOnline matchOnline, int from, int count) {
        this.matchOnline = matchOnline;
        this.from = from;
        this.count = count;
        this.matchId = matchOnline.getId();
        // Fetches one page of messages and turns them into timestamp items. It then fetches the
        // broadcast events for the same match and merges the two. A null broadcast body becomes an
        // empty DTO and a null message list an empty list, so the merge always gets an event list.
        return api.get(matchId, from, count)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSubscribe(() -> Timber.d("started"))
                .doOnEach(chatNotification -> Timber.d(chatNotification.toString()))
                .map(MatchChat::getMessages)
                .map(Arrays::asList)
                .map(itemsBuilder::build)
                .flatMap(items -> api.getChatBroadcast(matchId)
                        .map(chatEvents -> chatEvents == null ? new ChatBroadcastDTO() : chatEvents)
                        .map(ChatBroadcastDTO::getMessages)
                        .map(CollectionUtils::emptyIfNull)
                        .map(chatEventMessageBuilder::build)
                        .map(events -> mergeEventsAndChatItems(items, events)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's stored votes for this match are loaded so that event items can be built with
     * them. On the first page with no chat messages, every event is appended in server order with
     * no timestamp merging.
     */
    private List<TimestampItem> mergeEventsAndChatItems(List<TimestampItem> items, List<ChatEventMessage> events) {
        Long matchEndedTime = ChatHelper.findMatchEndedTime(events);
        List<ChatEventUserVote> votes = ChatHelper.loadVotedChatEvents(matchId);
        if (from == 0 && CollectionUtils.emptyOrNull(items)) {
            for (ChatEventMessage message : events) {
                items.add(chatEventItemBuilder.build(message, matchOnline, votes, matchEndedTime));
            }
            return items;
        }
        // Later pages with no chat messages have no range to place events in.
        if (items.isEmpty()) {
            return items;
        }
        return mergeTwoLists(items, events, votes, matchEndedTime);
    }

    private List<TimestampItem> mergeTwoLists(List<TimestampItem> items, List<ChatEventMessage> events, List<ChatEventUserVote> votes,
                                              Long matchEndedTime) {
        // Assumes items are in ascending timestamp order. Events inside the page's range (after
        // the first item, up to the last) are always kept. On the first page, events newer than
        // the last item are also kept, and so are events older than the first item when the page
        // returned fewer than count items. Example: items span 100 to 200, from 0, count 40, 40
        // items returned: an event at 250 is kept, one at 50 is dropped.
        List<TimestampItem> mergedList = new ArrayList<>(items.size() + events.size());
        List<ChatEventMessage> filteredList = new ArrayList<>();
        for (ChatEventMessage event : events) {
            if (event.getTimestamp() <= items.get(items.size() - 1).getTimestamp() &&
                    event.getTimestamp() > items.get(0).getTimestamp()) {
                filteredList.add(event);
            } else if (event.getTimestamp() > items.get(items.size() - 1).getTimestamp() &&
                    from == 0) {
                filteredList.add(event);
            } else if (event.getTimestamp() < items.get(0).getTimestamp() &&
                    from == 0 &&
                    items.size() < count) {
                filteredList.add(event);
            }
        }
        merge(items, filteredList, votes, matchEndedTime, mergedList);
        return mergedList;
    }

    private void merge(List<TimestampItem> items, List<ChatEventMessage> events, List<ChatEventUserVote> votes,
                       Long matchEndedTime, List<TimestampItem> mergedList) {
        // Two-pointer merge of two ascending lists. An item is taken only when strictly earlier,
        // so on equal timestamps the event goes first. The current event is rebuilt on every pass
        // while it waits, so chatEventItemBuilder.build can run several times for one event.
        int itemIndex = 0;
        int eventIndex = 0;
        while (itemIndex < items.size() && eventIndex < events.size()) {
            TimestampItem builtItem = chatEventItemBuilder.build(events.get(eventIndex), matchOnline, votes, matchEndedTime);
            if (items.get(itemIndex).getTimestamp() < builtItem.getTimestamp()) {
                mergedList.add(items.get(itemIndex));
                itemIndex++;
            } else {
                mergedList.add(builtItem);
                eventIndex++;
            }
        }
        // Whichever list still has entries is appended in order.
        while (itemIndex < items.size()) {
            mergedList.add(items.get(itemIndex));
            itemIndex++;
        }
        while (eventIndex < events.size()) {
            mergedList.add(chatEventItemBuilder.build(events.get(eventIndex), matchOnline, votes, matchEndedTime));
            eventIndex++;
        }
    }

    /**
     * Posts the text with the fixed type "match" and maps the raw response body to a SendResult.
     */
    public Observable<SendResult> sendMessage(long matchId, String text) {
        return api
                .add(matchId, text, "match")
                .subscribeOn(Schedulers.io())
                .map(responseBody -> buildSendResult(responseBody, matchId))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A failure to read the body gives a plain failure. Success means the response text contains
     * the match id as a decimal string. Otherwise only the exact text "Unauthorized user" marks
     * the failure as unauthorized.
     */
    private SendResult buildSendResult(ResponseBody responseBody, long matchId) {
        String text;
        try {
            text = responseBody.string();
        } catch (IOException e) {
            return new SendResult(false);
        }

        if (text.contains(String.valueOf(matchId))) {
            return new SendResult(true);
        }
        return new SendResult(false, "Unauthorized user".equals(text));
    }

    /**
     * Refreshes a list already on screen with the latest broadcast events. The given items list is
     * modified in place and returned.
     */
    public Single<List<TimestampItem>> getChatBroadcast(MatchOnline matchOnline, List<TimestampItem> items) {
        return api.getChatBroadcast(matchOnline.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(chatEvents -> chatEvents == null ? new ChatBroadcastDTO() : chatEvents)
                .map(ChatBroadcastDTO::getMessages)
                .map(CollectionUtils::emptyIfNull)
                .map(chatEventMessageBuilder::build)
                .map(events -> formNewItemsList(items, events, matchOnline))
                .map(list -> list)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With an empty list, every event is appended in server order. Otherwise events already shown
     * are replaced first. Each remaining event is inserted where binarySearch with the chat
     * comparator places it, so items must already be sorted by that comparator. An event that
     * compares equal to an existing item is skipped. Example: a search result of -3 gives
     * insertion index 2.
     */
    private List<TimestampItem> formNewItemsList(List<TimestampItem> items, List<ChatEventMessage> events, MatchOnline matchOnline) {
        Long matchEndedTime = ChatHelper.findMatchEndedTime(events);
        List<ChatEventUserVote> votes = ChatHelper.loadVotedChatEvents(matchOnline.getId());
        if (items.isEmpty()) {
            for (ChatEventMessage message : events) {
                items.add(chatEventItemBuilder.build(message, matchOnline, votes, matchEndedTime));
            }
            return items;
        }
        extractAlreadyInListEventsAndUpdateThem(events, items, votes, matchEndedTime, matchOnline);
        for (ChatEventMessage eventMessage : events) {
            TimestampItem item = chatEventItemBuilder.build(eventMessage, matchOnline, votes, matchEndedTime);
            int index = Collections.binarySearch(items, item, ChatHelper.getChatComparator());
            if (index < 0) {
                index = -(index + 1);
                if (index == items.size()) {
                    items.add(item);
                } else {
                    items.add(index, item);
                }
            }
        }
        return items;
    }

    private void extractAlreadyInListEventsAndUpdateThem(List<ChatEventMessage> events, List<TimestampItem> items,
                                                         List<ChatEventUserVote> votes, Long matchEndedTime, MatchOnline matchOnline) {
        // Walks events backwards so that removing index i does not shift events still to be
        // visited. Only the first ChatEventItem with the same id is rebuilt in place. That event
        // is then removed from events, so the insertion loop does not add it a second time.
        for (int i = events.size() - 1; i >= 0; i--) {
            ChatEventMessage event = events.get(i);
            for (int j = 0; j < items.size(); j++) {
                TimestampItem item = items.get(j);
                if (item instanceof ChatEventItem && event.getId() == item.getId()) {
                    events.remove(i);
                    items.set(j, chatEventItemBuilder.build(event, matchOnline, votes, matchEndedTime));
                    break;
                }
            }
        }
    }

    /**
     * Only a vote the server reports as accepted (getResult true) is saved locally, with the match
     * id, event id, choice and current time.
     */
    public Observable<PollResult> sendVote(long matchId, long eventId, ChatMessageType messageType, boolean result) {
        return api.sendVote(matchId, eventId, messageType.getServerName(), result)
                .map(pollResult -> {
                    if (pollResult.getResult()) {
                        ChatEventUserVote eventUserVote = new ChatEventUserVote();
                        eventUserVote.setEventId(eventId);
                        eventUserVote.setMatchId(matchId);
                        eventUserVote.setResult(result);
                        eventUserVote.setTimestamp(System.currentTimeMillis());
                        eventUserVote.save();
                    }
                    return pollResult;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
