/*
 * Removes one stored push message from the local SQLite database by id, as a task run through the
 * ITask contract; withParams must be called before run, or the id stays at its default of 0.
 */
package ru.pelrorex.modules.core.tasks.push;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.storage.model.PushMessage;
import ru.pelrorex.modules.storage.model.PushMessage_Table;

import timber.log.Timber;

public class DeleteNotificationTask implements ITask<Void> {

    /**
     * Id of the row to delete; it is widened to long in run to compare against the id column.
     */
    private int id;

    public DeleteNotificationTask withParams(int params) {
        this.id = params;
        return this;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        // Deletes the PushMessage row whose id was passed to withParams.
        SQLite.delete()
                .from(PushMessage.class)
                .where(PushMessage_Table.id.eq((long) id))
                .execute();
        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void aVoid) {
    }

    @Override
    public void onFailure(TaskContext context, Throwable e) {
        // Failures are only logged here; nothing is rescheduled.
        Timber.e(e, "Failed to delete notification from DB");
    }
}
