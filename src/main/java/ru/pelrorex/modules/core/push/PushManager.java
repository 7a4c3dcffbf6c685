package ru.pelrorex.modules.core.push;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.push.PushRegistrationTask;
import ru.pelrorex.modules.core.tasks.push.UpdatePushSettingsTask;
import ru.pelrorex.modules.core.tasks.push.UpdatePushSubscriptionsTask;
import ru.pelrorex.modules.core.ui.dialogs.GoogleApiErrorDialogFragment;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

import timber.log.Timber;

/**
 * Данный класс управляет всеми процессами, которые связаны с пушами
 * Выполняет все методы, которые требуют сетевые (планировщик задач) сервисы
 */
public class PushManager {
    /**
     * Задержка для первого повтора повторных запросов
     */
    static final long INITIAL_DELAY = TimeUnit.SECONDS.toMillis(5);
    /**
     * Количество потоков, выполняющих запросы
     */
    private static final int THREAD_COUNT = 2;
    /**
     * Во сколько раз увеличивается задержка при каждом повторе
     */
    private static final int DELAY_INCREASE_FACTOR = 3;

    private final TaskExecutor executor;
    private final PushPreferences prefs;
    private final Context ctx;
    private final PushApi api;
    private final ApplicationConfig config;
    private final FavoritesManager favManager;
    private final CategoriesManager categoriesManager;
    private final Analytics analytics;

    private ConnectivityStateReceiver receiver;

    private ScheduledThreadPoolExecutor scheduleExecutor;
    /**
     * Pending retry handles; null means no retry of that kind is scheduled.
     */
    private ScheduledFuture repeatRegistrationFuture;
    private ScheduledFuture repeatSettingsFuture;
    private ScheduledFuture repeatSubscriptionsFuture;

    /**
     * Per-request backoff delays in milliseconds; they triple after each retry and reset to
     * INITIAL_DELAY on success, e.g. 5000, 15000, 45000.
     */
    private long registrationRepeatDelay;
    private long subscriptionsRepeatDelay;
    private long settingsRepeatDelay;


    @Inject
    public PushManager(Context ctx, ApplicationConfig config, PushApi api, ConnectivityStateReceiver receiver,
                       PushPreferences prefs, TaskExecutor executor, FavoritesManager favManager,
                       CategoriesManager categoriesManager, Analytics analytics) {
        this.ctx = ctx;
        this.api = api;
        this.prefs = prefs;
        this.config = config;
        this.receiver = receiver;
        this.executor = executor;
        this.favManager = favManager;
        this.categoriesManager = categoriesManager;
        this.analytics = analytics;

        // Two threads run the delayed retries, so registration, settings and subscriptions retries
        // can overlap.
        scheduleExecutor = new ScheduledThreadPoolExecutor(THREAD_COUNT);
        // All three backoffs start at INITIAL_DELAY, 5000 ms.
        registrationRepeatDelay = subscriptionsRepeatDelay = settingsRepeatDelay = getInitDelay();

        // Следить за тем, когда изменились избранные объекты
        favManager.getFavouritesChangeSubject()
                // окончательно убеждаемся, что надо обновить подписки
                .filter(FavoritesChangeEvent::isNeedUpdatePushSubscriptions)
                // предотвращаем частые вызовы
                .debounce(5, TimeUnit.SECONDS)
                .subscribe(e -> updatePushSubscriptions(), Timber::e);
    }

    public PushPreferences getPreferences() {
        return prefs;
    }

    /**
     * Расшаренная точка входа для инициализации модуля
     * Проверить доступность GMS, проверить регистрацию
     */
    public void init() {
        // если на устройстве нет гугл, то не вызываем регистрацию
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) != ConnectionResult.SUCCESS) {
            Timber.e("Google Play Services are unavailable, will repeat attempt of registration on next app launch.");
            return;
        }

        // проверить нет ли новой версии приложения и есть ли токен пушей
        if (isRegistrationNeeded()) {
            registerAndUpdateSettings();
        } else {
            updatePushSettings(true);
        }
    }

    /**
     * Регистрация и обновление настроек
     */
    void registerAndUpdateSettings() {
        executor.execute(new PushRegistrationTask(ctx, config, api, prefs, this, analytics));
    }

    /**
     * Обновить настройки пушей
     */
    public void updatePushSettings(boolean forced) {
        UpdatePushSettingsTask task = new UpdatePushSettingsTask(config, api, this);
        task.withParams(forced);
        executor.execute(task);
    }

    /**
     * Выполнить обновление подписок, запускается в том числе при изменении избранного
     */
    public void updatePushSubscriptions() {
        executor.execute(new UpdatePushSubscriptionsTask(api, prefs, this, favManager, categoriesManager));
    }


    /**
     * Истина, если:
     * - регистрации ещё не было или это новая версия (изменился BUILD приложения)
     * - отсутствует токен пушей
     */
    private boolean isRegistrationNeeded() {
        int lastRegisteredVersion = prefs.getVersionCode();
        int currentVersion = config.getVersionCode();

        // A stored version of -1 means no registration has happened yet.
        return lastRegisteredVersion == -1 ||
                lastRegisteredVersion != currentVersion ||
                StringUtils.emptyOrNull(prefs.getPushTokenId());
    }

    /**
     * Подтверждение успешной регистрации
     */
    public void confirmRegistration() {
        cancelRegistrationRepeat();
        // Reset so the next failure starts again from 5 seconds instead of the grown delay.
        registrationRepeatDelay = getInitDelay();
    }

    public void confirmSettingsUpdate() {
        cancelSettingsRepeat();
        settingsRepeatDelay = getInitDelay();
    }

    public void confirmSubscriptionsUpdate() {
        cancelSubscriptionsRepeat();
        subscriptionsRepeatDelay = getInitDelay();
    }

    private void cancelSettingsRepeat() {
        if (repeatSettingsFuture != null) {
            repeatSettingsFuture.cancel(true);
            repeatSettingsFuture = null;
        }

        prefs.setNeedToUpdateSettings(false);
    }

    private void cancelRegistrationRepeat() {
        if (repeatRegistrationFuture != null) {
            repeatRegistrationFuture.cancel(true);
            repeatRegistrationFuture = null;
        }
        // после отмены повтора сбрасываем флаг
        prefs.setNeedToRegister(false);
    }

    /**
     * Имеются ли проблемы с GPS/GMS?
     */
    public boolean hasGPSIssues() {
        return prefs.getGPSConnectionCode() != -1;
    }

    /**
     * Получить диалоговое окно для починки GPS/GMS
     */
    public GoogleApiErrorDialogFragment getGPSFixDialog() {
        // 165 is passed to the dialog as its request code.
        return GoogleApiErrorDialogFragment.newInstance(prefs.getGPSConnectionCode(), 165);
    }

    private void cancelSubscriptionsRepeat() {
        if (repeatSubscriptionsFuture != null) {
            repeatSubscriptionsFuture.cancel(true);
            repeatSubscriptionsFuture = null;
        }
        prefs.setNeedToUpdateSubscriptions(false);
    }

    /**
     * Вызвать повтор регистрации
     */
    public void scheduleRegistrationRepeat() {
        // Offline: the request is only remembered in prefs and replayed by onConnectionRestored
        // instead of being scheduled.
        if (ConnectivityUtils.notConnected(ctx)) {
            prefs.setNeedToRegister(true);
            onConnectionLost();

            return;
        }

        // Cancelling also clears the needToRegister flag, so this must come after the offline
        // branch sets it.
        cancelRegistrationRepeat();

        repeatRegistrationFuture = scheduleExecutor.schedule(() -> {
            // The delay grows when the retry fires, so the next failure waits three times longer.
            registrationRepeatDelay = increaseDelay(registrationRepeatDelay);
            registerAndUpdateSettings();
        }, registrationRepeatDelay, TimeUnit.MILLISECONDS);
    }

    /**
     * Вызвать повтор обновления настроек
     */
    public void scheduleSettingsRepeat(boolean forced) {
        if (ConnectivityUtils.notConnected(ctx)) {
            prefs.setNeedToUpdateSettings(true);
            if (forced) {
                // при принудительном обновлении после восстановления связи обновляем и подписки
                prefs.setNeedToUpdateSubscriptions(true);
            }
            onConnectionLost();
            return;
        }

        // Cancelled only when online, otherwise the flag set above would be cleared again.
        cancelSettingsRepeat();

        repeatSettingsFuture = scheduleExecutor.schedule(() -> {
            settingsRepeatDelay = increaseDelay(settingsRepeatDelay);
            updatePushSettings(forced);
        }, settingsRepeatDelay, TimeUnit.MILLISECONDS);
    }

    /**
     * Вызвать повтор обновления подписок
     */
    public void scheduleSubscriptionsRepeat() {
        // Unlike the other two, cancel runs first; the offline branch then sets the flag again
        // after it is cleared.
        cancelSubscriptionsRepeat();

        if (ConnectivityUtils.notConnected(ctx)) {
            prefs.setNeedToUpdateSubscriptions(true);
            onConnectionLost();

            return;
        }

        repeatSubscriptionsFuture = scheduleExecutor.schedule(() -> {
            subscriptionsRepeatDelay = increaseDelay(subscriptionsRepeatDelay);
            updatePushSubscriptions();
        }, subscriptionsRepeatDelay, TimeUnit.MILLISECONDS);
    }

    /**
     * Здесь идет ожидание восстановления связи, чтобы можно было отложенно выполнить запросы,
     * заказанные в нестабильном состоянии, когда появится связь, выполнить оставшиеся запросы
     */
    private void onConnectionLost() {
        // Each offline request rewires the same single callback, so only one pending listener
        // exists.
        receiver.setOnConnectedCallback(this::onConnectionRestored);
        receiver.register();
    }

    private void onConnectionRestored() {
        // больше нам это не нужно, удаляем колбэк
        receiver.unregister();
        receiver.setOnConnectedCallback(null);

        // при необходимости регистрации остальные запросы не выполняются
        if (prefs.needToRegister()) {
            registerAndUpdateSettings();
            return;
        }
        if (prefs.needToUpdateSettings()) {
            updatePushSettings(false);
        }
        if (prefs.needToUpdateSubscriptions()) {
            updatePushSubscriptions();
        }
    }

    private long getInitDelay() {
        return INITIAL_DELAY;
    }

    private long increaseDelay(long delay) {
        // No upper bound: the delay keeps tripling as long as retries keep failing.
        return delay * DELAY_INCREASE_FACTOR;
    }
}
