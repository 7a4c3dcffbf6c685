/*
 * Sends a user's feedback message, with optional image attachments, to CoreApi and returns the
 * server's reply as a Single. sendFeedback chooses the multipart or plain API call, builds the
 * body with buildBody, and turns a reply whose isResult is false into an error. The subject is
 * read once from a string resource at construction. Device details come from the context, the
 * injected Android id and the push preferences.
 */
package ru.pelrorex.modules.core.repositories;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.FeedbackResult;
import ru.pelrorex.modules.core.legacy.api.services.CoreApi;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.utils.AndroidUtils;
import ru.pelrorex.modules.utils.StringPair;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedbackRepository {

    private final Context ctx;
    private final CoreApi api;
    private final String androidId;

    private final String subject;
    /**
     * Filled by the attachment conversion in sendFeedback and read straight after it. It is
     * instance state, so each call with attachments replaces the list left by the previous call.
     */
    private List<MultipartBody.Part> partList;
    private final PushPreferences pushPrefs;

    @Inject
    public FeedbackRepository(Context ctx, String androidId, CoreApi api, PushPreferences pushPrefs) {
        this.ctx = ctx;
        this.api = api;
        this.androidId = androidId;
        this.pushPrefs = pushPrefs;

        this.subject = ctx.getString(R.string.feedback_mail_subject);
    }

    public Single<FeedbackResult> sendFeedback(String userName, String email, String message, List<File> attachments){

        // Maps a reply whose isResult is false to an error Single whose Throwable message is
        // getInfo(). Subscribers then see a server-side rejection through onError, the same way
        // they see a network failure.
        Func1<FeedbackResult, Single<FeedbackResult>> errorCheck = result -> {
            if(result.isResult()){
                return Single.just(result);
            }
            return Single.error(new Throwable(result.getInfo()));
        };

        String body;

        // A null or empty list takes the plain call below, with no multipart parts.
        if(attachments!=null && !attachments.isEmpty()){
            // Turns each file into a PNG image part via ApiHelper. With no scheduler on this chain
            // it runs synchronously on the calling thread, so partList is filled before the next
            // line reads its size.
            Observable.from(attachments)
                    .map(file -> ApiHelper.createImagePartPng(file))
                    .toList()
                    .subscribe(list -> partList = list);

            MultipartBody.Part[] fileArray = new MultipartBody.Part[partList.size()];
            fileArray = partList.toArray(fileArray);

            body = buildBody(userName, email, message);
            // The request runs on the io scheduler, and the reply is delivered on the Android main
            // thread before errorCheck sees it.
            return api.sendFeedback(fileArray, body, subject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> Single.just(new FeedbackResult()))
                    .flatMap(errorCheck);
        }
        else {
            body = buildBody(userName, email, message);
            return api.sendFeedback(body, subject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> Single.just(new FeedbackResult()))
                    .flatMap(errorCheck);
        }
    }

    /**
     * Builds the text in this order: the name and email pairs, the message framed by <br> tags, a
     * bold heading, the app info pairs from AndroidUtils, then the Android id and the current push
     * token.
     */
    private String buildBody(String userName, String email, String message) {
        StringBuilder body = new StringBuilder();
        StringUtils.appendWithBoldKeys(body,
                StringUtils.keyVal("Username", userName),
                StringUtils.keyVal("Email", email));
        body.append("<br>")
                .append(message)
                .append("<br><br>")
                .append("<b>User device and app info</b><br>");
        List<StringPair> initial = AndroidUtils.buildAppInfo(ctx);
        List<StringPair> extra = Arrays.asList(
                StringUtils.keyVal("Android id", androidId),
                StringUtils.keyVal("Push token", pushPrefs.getPushTokenId())
        );
        StringUtils.append(body, initial);
        StringUtils.append(body, extra);
        return body.toString();
    }

}
