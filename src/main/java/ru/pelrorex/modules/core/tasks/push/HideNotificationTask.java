/*
 * Cancels one notification by id and posts no event: success is silent, and a failure is only
 * logged.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;

import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;

import timber.log.Timber;

/**
 * Removes a match's summary notification, which is shown under the match id, when the match is
 * opened.
 */
public class HideNotificationTask implements ITask<Void> {

    private final Context context;
    private long matchId;

    @Inject
    public HideNotificationTask(Context context) {
        this.context = context;
    }

    public HideNotificationTask withParams(long matchId) {
        this.matchId = matchId;
        return this;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        // this.context is the Android Context field, because the parameter of the same name is the
        // TaskContext. The cast keeps only the low 32 bits of matchId.
        NotificationManagerCompat.from(this.context).cancel((int) matchId);
        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void result) {
    }

    /**
     * Nothing is posted here, so no listener learns of the failure.
     */
    @Override
    public void onFailure(TaskContext context, Throwable throwable) {
        Timber.e(throwable, "Failed to hide notification of match %d", matchId);
    }
}
