package ru.pelrorex.modules.core.ui.callbacks

/**
 * Implemented by the screen that can show a built-in browser.
 */
interface LinkCallback {

    /**
     * Просьба открыть этот линк во встроенном экране браузера
     * Обычно - ссылка на веб-страницу
     */
    fun openWeb(url: String, payload: String = "")
}
