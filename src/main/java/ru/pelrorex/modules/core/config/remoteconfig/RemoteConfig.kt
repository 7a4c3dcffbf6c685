/*
 * Wraps Firebase Remote Config: init installs the defaults merged from all injected initializers,
 * fetchAndActivate fetches at the interval FetchIntervalProvider picks and then activates, and the
 * typed getters read the active values. Each finished activation signals observeActivations
 * subscribers and reports every default key, either to analytics or to its ABTest.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.pelrorex.modules.core.ab.ABTest
import ru.pelrorex.modules.core.analytics.Analytics
import timber.log.Timber

class RemoteConfig @Inject constructor(
    initializers: Set<@JvmSuppressWildcards IRemoteConfigInitializer>,
    private val analytics: Lazy<Analytics>,
    private val tests: Lazy<Set<@JvmSuppressWildcards ABTest>>,
    private val fetchIntervalProvider: Lazy<FetchIntervalProvider>,
) {

    private var inited = false
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Merged defaults; if two initializers supply the same key, associate keeps the later one.
     * These keys are also the only ones reported after activation.
     */
    private val configs = initializers.asSequence()
        .flatMap { it.getDefaults().entries.asSequence() }
        .associate { it.key to it.value }
    private val activationsSubject = PublishSubject.create<Unit>()

    fun init() {
        // Only the first call installs defaults; later calls return at once.
        if (inited) return
        inited = true
        remoteConfig.setDefaultsAsync(configs)
    }

    fun fetchAndActivate(): Task<Boolean> {
        Timber.d("Call fetch and activate")
        return remoteConfig.fetch(fetchIntervalProvider.get().fetchIntervalSeconds)
            .onSuccessTask {
                fetchIntervalProvider.get().notifyFetched()
                activate()
            }
    }

    private fun activate(): Task<Boolean> {
        // The listener fires on failure as well as success, so subscribers and analytics are
        // notified after any activation attempt.
        return remoteConfig.activate().addOnCompleteListener {
            activationsSubject.onNext(Unit)

            configs.keys.forEach { key ->
                val value = getString(key)
                Timber.d("RemoteConfig[$key] = $value")

                val test = findABTestForKey(key)
                // A key owned by an ABTest is tracked by that test instead of as a raw key and
                // value.
                if (test != null) {
                    test.trackProperty()
                } else {
                    analytics.get().trackProperty(key, value)
                }
            }
        }
    }

    private fun findABTestForKey(key: String): ABTest? {
        return tests.get().find { it.key == key }
    }

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    fun observeActivations(): Observable<Unit> = activationsSubject

    interface FetchIntervalProvider {

        val fetchIntervalSeconds: Long

        fun notifyFetched()
    }
}
