/*
 * Keeps a live subscription to one match's public chat channel, storing each incoming message and
 * adding it to an observable list for the UI. onStart builds the channel and observable once, then
 * subscribes, and onStop unsubscribes. setMatchId must be called before the first onStart, because
 * the channel name is fixed then.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import javax.inject.Inject;

import ru.pelrorex.modules.core.util.Edition;
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;
import ru.pelrorex.modules.match.legacy.services.ChatService;
import ru.pelrorex.modules.match.legacy.ui.view.assist.ChatObservable;
import ru.pelrorex.modules.storage.model.match.ChatLastMessage;

/**
 * Работа с чатом
 */
public class ChatDelegate {

    /**
     * Read when the channel is first built and on every saved message, so a later change alters
     * stored rows but not the subscribed channel.
     */
    private long matchId;
    private Callback callback;

    private final ChatService service;

    private boolean subscribed;
    private String channel;

    private ChatObservable observable;

    private boolean stopped;

    @Inject
    public ChatDelegate(ChatService service) {
        this.service = service;
        // Starts as stopped so the first onStart reports a fresh start.
        this.stopped = true;
    }

    public boolean onStart() {
        if (channel == null) {
            channel = buildChannel(Edition.RU, matchId);
            observable = new ChatObservable();
        }

        if (!subscribed) {
            service.subscribe(channel, listener);
            subscribed = true;
        }

        // True only for the first start after construction or after onStop; repeated onStart calls
        // without onStop return false.
        boolean isStopped = stopped;
        stopped = false;
        return isStopped;
    }

    public void onStop() {
        if (subscribed) {
            service.unsubscribe(channel);
            subscribed = false;
        }

        stopped = true;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public ChatObservable getObservable() {
        return observable;
    }

    private static String buildChannel(Edition edition, long matchId) {
        // With matchId 42 this yields the RU domain followed by "-public-match_42".
        return edition.getDomain() + "-public-match_" + matchId;
    }

    private ChatService.Listener listener = new ChatService.Listener() {
        @Override
        public void onSubscribed(String channel) { }

        @Override
        public void onMessage(ChatPacket.Message message) {
            // The observable exists here because onStart creates it before subscribing; storage
            // comes before the UI update.
            save(message);

            observable.add(message);

            if (callback != null) {
                callback.onNewMessage();
            }
        }
    };

    /**
     * Copies the packet into a ChatLastMessage tagged with the current matchId and stores it
     * through its own save call.
     */
    public void save(ChatPacket.Message msg) {
        ChatLastMessage message = new ChatLastMessage();
        message.setMatchId(matchId);
        message.setChatId(msg.getId());
        message.setUserId(msg.getUserId());
        message.setUserName(msg.getUserName());
        message.setPostedTime(msg.getTimestamp());
        message.setContent(msg.getContent());
        message.setTeamTagId(msg.getTeamTagId());
        message.save();
    }

    public interface Callback {
        void onNewMessage();
    }
}
