// Stand-in for AppMetrica Push (com.yandex.android:mobmetricapushlib): starting it registers
// nothing, since its pushes are never sent here.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {

    /**
     * Empty here, whereas AppMetrica Push's init sets up its push service.
     */
    @JvmStatic
    fun init(context: Context) {
    }
}
