/*
 * Lombok generates a getter and a setter for each field; the boolean is read through isResult.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * The user's answer to a poll event of a match chat, kept once per event so it is not asked
 * again.
 */
@Getter
@Setter
public class ChatEventUserVote extends BaseModel {

    long eventId;
    long matchId;
    boolean result;
    long timestamp;
}
