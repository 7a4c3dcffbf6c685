/*
 * Adapts one step of a chat broadcast stream as an RxJava Func1. On each emission it hands the
 * captured list, the match and the incoming list to a ChatRepository method, then emits the
 * captured list rather than the incoming one.
 */
package ru.pelrorex.modules.match.repository;

import java.util.List;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;

import rx.functions.Func1;

// Fills the captured list from the incoming one and emits the captured list.
public final class ChatBroadcastLambda implements Func1 {
    public final ChatRepository chatRepository;
    public final List list;
    public final MatchOnline matchOnline;

    public ChatBroadcastLambda(ChatRepository chatRepository, List list, MatchOnline matchOnline) {
        this.chatRepository = chatRepository;
        this.list = list;
        this.matchOnline = matchOnline;
    }

    @Override
    public final Object call(Object obj) {
        // The incoming object must be a List or the cast throws ClassCastException; the repository
        // call finishes before the return, so downstream receives the list after that call.
        this.chatRepository._lambda$getChatBroadcast$8$ChatRepository(this.list, this.matchOnline, (List) obj);
        return this.list;
    }
}
