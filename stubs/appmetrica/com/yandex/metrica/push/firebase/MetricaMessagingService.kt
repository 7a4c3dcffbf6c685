// Stand-in for AppMetrica Push (com.yandex.android:mobmetricapushlib): pushes handed to it are
// ignored, since its own pushes are never sent here.
package com.yandex.metrica.push.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class MetricaMessagingService {

    /**
     * Drops the message, whereas AppMetrica Push handles its own pushes.
     */
    fun processPush(context: Context, message: RemoteMessage) {
    }
}
