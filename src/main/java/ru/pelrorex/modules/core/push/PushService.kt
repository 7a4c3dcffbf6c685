/*
 * Receives Firebase pushes, passes each enabled one to AppMetrica's push processing, and turns
 * those with a known type and an event id into system notifications built by NotificationBuilder.
 * Dependencies are injected in onCreate and must be in place before any message arrives, because
 * every field is lateinit. After a notification is posted, the push is reported to analytics, and
 * the shared AtomicInteger that supplies notification ids is written to a file. trackEvents keeps
 * per-kind report counters in AppPreferences.
 */
package ru.pelrorex.modules.core.push

import android.app.NotificationManager
import android.content.Context

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import org.json.JSONObject

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.analytics.RxAnalytics
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.utils.IOUtils
import ru.pelrorex.modules.utils.ObjectUtils

import timber.log.Timber

/**
 * Сервис, получающий пуши и показывающий их. Зависимости внедряются через CoreComponent.
 */
class PushService : FirebaseMessagingService() {
    
    @Inject lateinit var config: ApplicationConfig
    @Inject lateinit var pushManager: PushManager
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var notificationIdCounter: AtomicInteger
    @Inject lateinit var pushPrefers: PushPreferences
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var rxAnalytics: RxAnalytics
    
    /**
     * super.onCreate runs first, then the fields are injected; any use of a lateinit field before
     * inject(this) would throw UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        
        val component = (application as InjectorProvider)
                .injector
                .component() as CoreComponent

        component.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // When pushes are disabled, the message is dropped before AppMetrica or analytics see it.
        if(!pushPrefers.arePushesEnabled()) {
            return
        }

        val data = message.data
        // Every enabled push reaches AppMetrica, including pushes that the checks below do not
        // show.
        MetricaMessagingService().processPush(this, message);

        val type: AppLinkHost? = AppLinkHost.ofValue(data["type"])
        // -1 is the fallback for a missing event id and is what the check below treats as "no
        // event".
        val eventId = ObjectUtils.toLong(data["event_id"], -1)
        val entityId = ObjectUtils.toLong(data["objectId"], -1)
        val title = data["title"] ?: ""
        val applink = data["applink"] ?: ""
        val analyticsLabel = data["message_id"] ?: ""

        // Only pushes with a defined type and an event id get a notification, analytics and a
        // saved counter; anything else is silently ignored here.
        if (type != null && type != AppLinkHost.UNDEFINED && eventId != -1L) {
            // getAndIncrement gives each notification in this process a distinct id from the
            // shared counter.
            val notificationId = notificationIdCounter.getAndIncrement()
            val message = data["body"] ?: ""
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder = NotificationBuilder(this, config)

            when (type) {
                AppLinkHost.MATCH -> {
                    // A missing categoryId defaults to "0".
                    val categoryId = (data["categoryId"] ?: "0").toLong()
                    val pair = builder.buildMatchNotifications(eventId, title, message, analyticsLabel, categoryId)
                    nm.notify(notificationId, pair.first)
                    // The second notification is keyed by the event id, so a later MATCH push for
                    // the same event replaces it instead of adding another.
                    nm.notify(eventId.toInt(), pair.second)
                }

                AppLinkHost.COMMENTS_REPLY -> {
                    val docTypeId = ObjectUtils.toInt(data["docTypeId"], -1)
                    val notification = builder.buildCommentsReplyNotification(notificationId, entityId, eventId, docTypeId, title, message, analyticsLabel)
                    nm.notify(notificationId, notification)
                }

                AppLinkHost.STATUS_COMMENT -> {
                    val notification = builder.buildStatusCommentNotification(entityId, message, analyticsLabel)
                    nm.notify(notificationId, notification)
                }

                else -> {
                    val notification = builder.buildCustomNotification(eventId, type, message, title, applink, analyticsLabel)
                    nm.notify(notificationId, notification)
                }
            }

            analytics.track(Events.PUSH_RECEIVED, analyticsLabel)
            trackEvents(data)
            // The counter is written after each shown notification, so the stored value moves with
            // every id handed out.
            IOUtils.writeToFile(this, "notification_id_storage", notificationIdCounter)
        }
    }

    // Each kind of push is reported at most 10 times; the counters are kept in preferences
    private fun trackEvents(data: Map<String, String>) {
        val analyticsLabel = data["message_id"] ?: ""
        val yamPush = data["yamp"] ?: ""
        // Counters default to 1 and report only while below 10, so each kind sends the values 1
        // through 9 and then stops.
        val countOwnCustom = prefs.adapter.get(PREF_PUSH_OWN_CUSTOM, 1)
        val countOwnAuto = prefs.adapter.get(PREF_PUSH_OWN_AUTO, 1)
        val countYamPush = prefs.adapter.get(PREF_PUSH_YAMP, 1)
        val countYamPushWithParam = prefs.adapter.get(PREF_PUSH_YAMP_WITH_PARAM, 1)

        // A non-empty message_id takes precedence: such pushes never reach the yamp branch.
        if (analyticsLabel.length > 0) {
            // Once the custom counter reaches 10, pushes whose label contains "custom" fall
            // through and are counted as auto.
            if (analyticsLabel.contains("custom") && countOwnCustom < 10) {
                rxAnalytics.trackEvent(Event.Builder().apply {
                        setName(Events.PUSH_OWN_CUSTOM)
                        addNameParam("name_param_1", countOwnCustom.toString())
                }.build())
                prefs.adapter.put(PREF_PUSH_OWN_CUSTOM, countOwnCustom + 1)
            } else if (countOwnAuto < 10) {
                rxAnalytics.trackEvent(Event.Builder().apply {
                        setName(Events.PUSH_OWN_AUTO)
                        addNameParam("name_param_1", countOwnAuto.toString())
                }.build())
                prefs.adapter.put(PREF_PUSH_OWN_AUTO, countOwnAuto + 1)
            }
        } else if (yamPush.length > 0) {
            // The yamp value is parsed as JSON; a malformed value makes the JSONObject constructor
            // throw JSONException.
            val parsedPayload = JSONObject(yamPush)
            // With "c" present but its quota used up, the push is counted as a plain YAM_PUSH.
            if (parsedPayload.has("c") && countYamPushWithParam < 10) {
                val parsed = parsedPayload.getString("c")
                rxAnalytics.trackEvent(Event.Builder().apply {
                        setName(Events.YAM_PUSH_WITH_PARAM)
                        addNameParam("name_param_1", parsed)
                        addNameParam("name_param_2", countYamPushWithParam.toString())
                }.build())
                prefs.adapter.put(PREF_PUSH_YAMP_WITH_PARAM, countYamPushWithParam + 1)
            } else if (countYamPush < 10) {
                rxAnalytics.trackEvent(Event.Builder().apply {
                        setName(Events.YAM_PUSH)
                        addNameParam("name_param_1", countYamPush.toString())
                }.build())

                prefs.adapter.put(PREF_PUSH_YAMP, countYamPush + 1)
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Push token updated, will repeat registration.")
        // A new token triggers a fresh registration with the current settings.
        pushManager.registerAndUpdateSettings()
    }

    companion object {
        /**
         * Preference keys for the four report counters read and incremented in trackEvents.
         */
        private const val PREF_PUSH_OWN_CUSTOM = "push_own_custom"
        private const val PREF_PUSH_OWN_AUTO = "push_own_auto"
        private const val PREF_PUSH_YAMP = "push_yamp"
        private const val PREF_PUSH_YAMP_WITH_PARAM = "push_yamp_with_param"
    }
}
