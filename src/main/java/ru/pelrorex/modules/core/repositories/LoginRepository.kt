/*
 * Authorizes a login and password through the user API, with schedulers applied by RxUtils.
 */
package ru.pelrorex.modules.core.repositories

import javax.inject.Inject
import ru.pelrorex.modules.core.api.services.UserApi
import ru.pelrorex.modules.core.auth.LoginData
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import rx.Observable

class LoginRepository @Inject
constructor(
    private val api: UserApi
) {
    // Apart from the scheduler composition, the API observable is returned as is, so its errors
    // reach the subscriber directly.
    fun login(login:String, password:String): Observable<LoginData> = api
        .authorize(login, password, "1")
        .compose(RxUtils.applySchedulers())
}
