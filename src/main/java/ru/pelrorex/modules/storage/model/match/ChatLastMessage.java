/*
 * Lombok generates only setters, so reads go straight to the package-private fields, as
 * ChatLastMessage_Table does when it binds them.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Setter;

/**
 * The last chat message received for a match; saving another one for the same match replaces it.
 */
@Setter
public class ChatLastMessage extends BaseModel {

    long matchId;
    long chatId;
    long userId;
    String userName;
    long postedTime;
    String content;
    long teamTagId;
}
