/*
 * Turns the HTML of one live message into typed content. build() parses it with Jsoup and chooses
 * by priority. The first iframe becomes video content; otherwise the first img becomes GIF or
 * image content. Otherwise the HTML is rendered to styled text, its URLs are linkified, and the
 * link spans get colours from resources.
 */
package ru.pelrorex.modules.match.legacy.entities.live.content;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.utils.text.TextUtils;
import ru.pelrorex.modules.utils.text.UrlNormalizer;
import ru.pelrorex.modules.utils.ui.span.SafeUrlSpan;

public class LiveMessageContentBuilder {

    private Context ctx;
    private ILocaleHolder localeHolder;

    @Inject
    public LiveMessageContentBuilder(Context ctx, ILocaleHolder localeHolder) {
        this.ctx = ctx;
        this.localeHolder = localeHolder;
    }

    public LiveMessageContent build(MatchOnlineDTO.Message message) {

        String source = message.getContent();

        // Null content yields null instead of empty text, so callers must check the result.
        if (source == null) {
            return null;
        }

        Element html = Jsoup.parse(source);

        Element img = html.select("img").first();
        Element video = html.select("iframe").first();

        LiveMessageContent content;

        // Video wins over image, so a message holding both an iframe and an img becomes video
        // content.
        if (video != null) {
            content = buildVideo(video);
        } else if (img != null) {
            content = buildImage(img);
        } else {
            CharSequence text = TextUtils.fromHtml(message.getContent());
            SpannableString string = new SpannableString(text);
            // Links are found with the shared URL pattern and an empty scheme prefix. The
            // resulting spans then go to SafeUrlSpan with the normal and pressed link colours.
            Linkify.addLinks(string, TextUtils.URL_PATTERN, "");
            SafeUrlSpan.replaceURLSpans(
                    string,
                    ContextCompat.getColor(ctx, R.color.text_link),
                    ContextCompat.getColor(ctx, R.color.text_link_press));
            content = new TextLiveMessageContent(string);
        }

        return content;
    }

    private VideoLiveMessageContent buildVideo(Element video) {
        String url = video.attr("src");

        if (url == null) {
            return null;
        }

        // The src is normalised with the current locale's base URL. The same string fills both URL
        // arguments, and isOwnVideo sets the final flag.
        url = UrlNormalizer.normalize(url, localeHolder.getBaseUrl());
        return new VideoLiveMessageContent(url, url, FeedHelper.isOwnVideo(url));
    }

    private LiveMessageContent buildImage(Element img) {
        String url = img.attr("src");

        if (url == null) {
            return null;
        }

        // Any src containing ".gif" anywhere, for example "a.gif?x=1", becomes GIF content; every
        // other src is a still image.
        return url.contains(".gif") ? new GifLiveMessageContent(url) : new ImageLiveMessageContent(url);
    }

}
