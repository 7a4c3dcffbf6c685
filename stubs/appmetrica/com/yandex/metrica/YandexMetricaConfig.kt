// Stand-in for AppMetrica's activation config (com.yandex.android:mobmetricalib): holds the API key
// that YandexMetrica.activate takes; nothing is sent.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {

    /**
     * Offers only build, whereas AppMetrica's builder also takes settings.
     */
    class Builder internal constructor(private val apiKey: String) {
        fun build(): YandexMetricaConfig = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
