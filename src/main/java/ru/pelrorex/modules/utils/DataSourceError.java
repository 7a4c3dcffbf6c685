/*
 * The constructor picks the three string ids once from the failure's type, and the getters only
 * return them.
 */
package ru.pelrorex.modules.utils;

import java.io.IOException;

import retrofit2.HttpException;
import ru.pelrorex.modules.utils.exceptions.NetworkException;

/**
 * What a zero-data view says about a failed load: a network failure asks to refresh once the
 * connection is back, any other error to retry later.
 */
public class DataSourceError {

    private final int titleResId;
    private final int subTitleResId;
    private final int actionButtonResId;

    public DataSourceError(Throwable error) {
        // Every failure gets the same title; only the subtitle and the button vary.
        titleResId = R.string.error_something_went_wrong;
        // Server error responses count as connection failures here; a null error fails every
        // instanceof test and takes the retry branch.
        if (error instanceof IOException || error instanceof HttpException || error instanceof NetworkException) {
            subTitleResId = R.string.error_no_connection;
            actionButtonResId = R.string.action_refresh;
        } else {
            subTitleResId = R.string.error_try_later;
            actionButtonResId = R.string.action_retry;
        }
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getSubTitleResId() {
        return subTitleResId;
    }

    public int getActionButtonResId() {
        return actionButtonResId;
    }
}
