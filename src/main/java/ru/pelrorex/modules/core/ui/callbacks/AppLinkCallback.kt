package ru.pelrorex.modules.core.ui.callbacks

/**
 * Implemented by the screen that handles in-app links itself.
 */
interface AppLinkCallback {

    /**
     * Просьба обрабатывать этот линк самостоятельно и открыть на экране
     * @param url ссылка для перехода
     * @param payload дополнительная информация для локального трекинга
     */
    fun openAppLink(url: String, payload: String = "")
}
