/*
 * Loads UI display settings from the default shared preferences and exposes them as RxJava 1
 * BehaviorSubjects that write every emitted value back to preferences. newTextSize holds a
 * TextSize preset stored by its key, and textSize holds one subject per TextSizeFamily, seeded
 * from prefs or from an integer resource default. Whether images are shown depends on two stored
 * flags and on the current Wi-Fi state.
 */
package ru.pelrorex.modules.core.user

import android.content.Context
import android.preference.PreferenceManager
import java.util.HashMap
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.utils.ConnectivityUtils
import rx.functions.Action1
import rx.subjects.BehaviorSubject

class UIPreferences @Inject constructor(private val ctx: Context) {
    private val prefsAdapter: PreferencesAdapter
    private val textSizeMap: MutableMap<TextSizeFamily, BehaviorSubject<Int>>
    val newTextSize: BehaviorSubject<TextSize>

    private val showImages: Boolean
        get() = prefsAdapter.get("show_images", true)

    private val showImagesOnlyWiFi: Boolean
        get() = prefsAdapter.get("show_images_only_wifi", false)

    private fun getTextSize(kind: TextSizeFamily): Int {
        val defSizeId: Int
        when (kind) {
            // TITLE and MATERIALS_LIST default to the title_text_size resource; every other family
            // uses default_text_size.
            TextSizeFamily.TITLE, TextSizeFamily.MATERIALS_LIST -> defSizeId = ctx.resources.getInteger(R.integer.title_text_size)
            else -> defSizeId = ctx.resources.getInteger(R.integer.default_text_size)
        }

        return prefsAdapter.get(kind.preferenceKey, defSizeId)
    }

    /**
     * Callers change a family's size by calling onNext on its subject, which the subscription in
     * init persists.
     */
    val textSize: Map<TextSizeFamily, BehaviorSubject<Int>>
        get() = textSizeMap

    fun showImages(): Boolean {
        // For example, with images on, the Wi-Fi-only flag on and no Wi-Fi connection, this
        // returns false.
        return showImages && (!showImagesOnlyWiFi || ConnectivityUtils.isConnectedWifi(ctx))
    }

    init {
        // Must be assigned first, because the loading below and getTextSize both read through
        // prefsAdapter.
        this.prefsAdapter = PreferencesAdapter(PreferenceManager.getDefaultSharedPreferences(ctx))
        val textSize = TextSize.getByKey(prefsAdapter.get(NEW_TEXT_SIZE_KEY, TextSize.NORMAL.key))
        newTextSize = BehaviorSubject.create(textSize)
        // A BehaviorSubject replays its current value on subscribe, so the loaded size is written
        // back at once and then on every change.
        newTextSize.subscribe(Action1<TextSize> { size -> prefsAdapter.put(NEW_TEXT_SIZE_KEY, size.key) })
        textSizeMap = HashMap(TextSizeFamily.values().size)
        for (family in TextSizeFamily.values()) {
            val familySizeSubject = BehaviorSubject.create(getTextSize(family))
            // Each emitted size is saved under that family's preferenceKey.
            familySizeSubject.subscribe { size -> prefsAdapter.put(family.preferenceKey, size) }
            textSizeMap.put(family, familySizeSubject)
        }
    }

    companion object {
        private const val NEW_TEXT_SIZE_KEY = "new_text_size_key"
    }
}
