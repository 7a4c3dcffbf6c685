/*
 * DBFlow row model with a single primary key, userId; the empty constructor lets the adapter build
 * instances before loading them.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Getter;

@Getter
public class StatusFriend extends BaseModel {

    @PrimaryKey
    long userId;

    public StatusFriend(long userId) {
        this.userId = userId;
    }

    public StatusFriend() {
    }
}
