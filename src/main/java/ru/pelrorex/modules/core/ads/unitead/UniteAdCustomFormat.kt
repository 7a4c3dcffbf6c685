package ru.pelrorex.modules.core.ads.unitead

/**
 * Это кастомные рекламные блоки для самого admob
 */
enum class UniteAdCustomFormat(val id: String) {
    /**
     * Кастомный формат рекламного блока фланера "Кто победит?"
     */
    WHO_WIN("11954856"),
    /**
     * Кастомный Формат рекламного блока фланера "Послесловие со скриншотом"
     */
    POSTSCRIPT("12000294")
}
