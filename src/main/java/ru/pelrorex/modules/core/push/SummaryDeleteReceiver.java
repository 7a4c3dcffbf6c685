/*
 * Removes the stored PushMessage row behind a dismissed notification: makeIntent builds an intent
 * whose action comes from ApplicationConfig and that carries the notification id, and onReceive
 * deletes the row with that id.
 */
package ru.pelrorex.modules.core.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.storage.model.PushMessage;
import ru.pelrorex.modules.storage.model.PushMessage_Table;

import timber.log.Timber;

public class SummaryDeleteReceiver extends BroadcastReceiver {

    private static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";


    public static Intent makeIntent(int notificationId, ApplicationConfig config) {
        final Intent intent = new Intent(config.getNotificationDeleteAction());
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);

        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks a missing extra, so an intent without an id deletes nothing; a notification
        // whose real id is -1 would be skipped too.
        final int id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);

        if (id != -1) {
            Timber.d("Removing notification with id %d", id);

            // Runs synchronously inside onReceive; the int id is widened to long to compare with
            // the PushMessage id column.
            SQLite.delete()
                    .from(PushMessage.class)
                    .where(PushMessage_Table.id.eq((long) id))
                    .execute();
        }
    }
}
