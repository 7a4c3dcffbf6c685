/*
 * Turns a password-restore request into a RestorePasswordResult value. A reply is judged by its
 * nested result text, and every failure becomes a result value, so the returned Observable never
 * ends with an error.
 */
package ru.pelrorex.modules.core.api.sources;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import ru.pelrorex.modules.core.api.model.user.RestorePasswordResponse;
import ru.pelrorex.modules.core.api.model.user.RestorePasswordResult;
import ru.pelrorex.modules.core.api.services.UserApi;

import rx.Observable;

import timber.log.Timber;

public class RestorePasswordSource extends DataSource {

    private UserApi api;

    @Inject
    public RestorePasswordSource(UserApi api) {
        this.api = api;
    }

    /**
     * onErrorReturn comes after map, so an exception thrown inside getResult is also turned into
     * UNDEFINED_ERROR instead of failing the stream. An example is a reply whose nested result is
     * null.
     */
    public Observable<RestorePasswordResult> restorePasswordRequest(String login) {
        return api.restorePassword(login)
                .map(this::getResult)
                .onErrorReturn(this::getErrorResult);
    }

    /**
     * Only HTTP 404 gives LOGIN_NOT_FOUND. Other status codes and non-HTTP failures, such as
     * network errors, give UNDEFINED_ERROR, and only HTTP failures are logged.
     */
    private RestorePasswordResult getErrorResult(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            Timber.w(exception);
            switch (exception.code()) {
                case HttpURLConnection.HTTP_NOT_FOUND:
                    return RestorePasswordResult.LOGIN_NOT_FOUND;

                default:
                    return RestorePasswordResult.UNDEFINED_ERROR;
            }
        } else {
            return RestorePasswordResult.UNDEFINED_ERROR;
        }
    }

    private RestorePasswordResult getResult(RestorePasswordResponse response) {
        // The "ok" check ignores case, and any other value maps to UNDEFINED_ERROR.
        if (response.getResult().getResult().equalsIgnoreCase("ok")) {
            return RestorePasswordResult.OK;
        } else {
            return RestorePasswordResult.UNDEFINED_ERROR;
        }
    }
}
