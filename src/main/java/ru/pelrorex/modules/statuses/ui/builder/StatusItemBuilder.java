/*
 * Turns Status API models into StatusItem view models ready for display. build gathers author,
 * rating, comment count, time, repost and attachment data, and runs both the full and the brief
 * HTML bodies through proxyStatusBody, which flattens links into plain text and puts them back as
 * clickable HashTagSpan and UrlSpan ranges. For truncated statuses the brief text has trailing
 * punctuation trimmed and gets an ellipsis plus a read-more span carrying the status id. Link
 * colors are resolved once in the constructor and shared by every span built.
 */
package ru.pelrorex.modules.statuses.ui.builder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

import ru.pelrorex.modules.comments.ui.util.CommentsUtils;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.spans.UrlSpan;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.entities.StatusRepost;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.statuses.ui.spans.HashTagSpan;
import ru.pelrorex.modules.statuses.ui.spans.ReadMoreSpan;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.text.UrlNormalizer;

import timber.log.Timber;

public class StatusItemBuilder {

    private Context ctx;
    private AuthManager authManager;
    private ILocaleHolder localeHolder;
    private StatusAttachmentBuilder attachmentBuilder;

    /**
     * Resolved from resources in the constructor and passed to every hashtag, URL and read-more
     * span.
     */
    @ColorInt
    private int normalLinkColor;
    @ColorInt
    private int pressedLinkColor;

    @Inject
    public StatusItemBuilder(Context ctx,
                             AuthManager authManager,
                             StatusAttachmentBuilder attachmentBuilder,
                             ILocaleHolder localeHolder) {
        this.ctx = ctx;
        this.authManager = authManager;
        this.localeHolder = localeHolder;
        this.attachmentBuilder = attachmentBuilder;

        normalLinkColor = ContextCompat.getColor(ctx, R.color.text_link);
        pressedLinkColor = ContextCompat.getColor(ctx, R.color.text_link_press);
    }

    /**
     * Maps each status through build(Status), giving one item per status in the same order.
     */
    public List<Item> build(List<Status> statuses) {
        return CollectionUtils.convert(statuses, this::build);
    }

    public StatusItem build(Status status) {
        String timeText = DateTimeUtils.createRelativeDateTime(ctx, status.getCreateTime().getTimestamp());
        CharSequence commentsCountText = CommentsUtils.makeTextWithCommentCount(
                FlowManager.getContext(),
                "",
                status.getCommentsCount());
        // The displayed rating string is Rate.getRateAfter as text, built from the total, plus and
        // minus counts.
        Rate rate = new Rate(
                status.getRateInfo().getTotal(),
                status.getRateInfo().getPlus(),
                status.getRateInfo().getMinus(),
                "");
        long userId = status.getAuthor().getId();
        int userBalls = status.getAuthor().getBalls();
        String userName = status.getAuthor().getName();
        String userAvatar = UrlNormalizer.normalize(status.getAuthor().getAvatar(), localeHolder.getBaseUrl());

        // Full and brief bodies are parsed separately, so each keeps its own URL spans on the
        // item.
        Pair<CharSequence, UrlSpan[]> fullPair = proxyStatusBody(status.getText().getFull());
        Pair<CharSequence, UrlSpan[]> briefPair = proxyStatusBody(status.getText().getBrief());
        CharSequence full = fullPair.first;
        CharSequence brief = briefPair.first;

        ReadMoreSpan readMoreSpan = null;
        // The read-more span is added only when the text is marked truncated and the brief text is
        // non-empty; otherwise readMoreSpan stays null.
        if (status.getText().isTruncated()) {
            Pair<CharSequence, ReadMoreSpan> readMore =
                    appendReadMoreButton(brief, status.getId());
            if (readMore != null) {
                brief = readMore.first;
                readMoreSpan = readMore.second;
            }
        }
        StatusAttachment attachment = attachmentBuilder.build(status.getShareInfo());
        StatusRepost repost = buildRepost(status);
        // ownStatus compares ids even for a guest, but alreadyReposted is false for any guest. For
        // an authorized user it is true when their own status is itself a repost, or when another
        // user's status cannot be shared.
        boolean ownStatus = authManager.getId() == status.getAuthor().getId();
        boolean alreadyReposted = authManager.isUserAuthorized()
                ? (ownStatus && repost != null) || (!ownStatus && !status.isCanShare())
                : false;

        StatusItem item = new StatusItem(status.getId());
        item.setFull(full);
        item.setTime(timeText);
        item.setBrief(brief);
        item.setUserId(userId);
        item.setRepost(repost);
        item.setUserName(userName);
        item.setRateSequence(Integer.toString(rate.getRateAfter()));
        item.setOwnStatus(ownStatus);
        item.setUserBalls(userBalls);
        item.setUserAvatar(userAvatar);
        item.setAttachment(attachment);
        item.setReadMoreSpan(readMoreSpan);
        item.setFullUrlSpans(fullPair.second);
        item.setBriefUrlSpans(briefPair.second);
        item.setAlreadyReposted(alreadyReposted);
        item.setCommentsCountSequence(commentsCountText);
        item.setRepostCount(status.getRepostCount());
        item.setRate(rate);
        item.setCommentsCount(status.getCommentsCount());

        return item;
    }

    private Pair<CharSequence, UrlSpan[]> proxyStatusBody(String html) {
        // line breaks are swapped for a marker so that HTML parsing keeps them
        html = html.replace("\n", "$$$");
        Element document = Jsoup.parse(html);
        // Only anchors are examined: one with data-tag_id becomes a hashtag, one with data-href
        // becomes a URL link, and any other anchor is left for document.text() to flatten.
        Elements links = document.select("a");

        // Keyed by tag id, so a repeated tag keeps a single entry.
        Map<Long, String> tags = new HashMap<>();
        // Keyed by href, so two anchors with the same target keep only the last title seen.
        Map<String, String> hrefLinks = new HashMap<>();

        CollectionUtils.perform(links, link -> {
            if (link.hasAttr("data-tag_id")) {
                String tagName = link.text();
                String tagIdString = link.attr("data-tag_id");
                try {
                    tags.put(Long.parseLong(tagIdString), tagName);
                } catch (NumberFormatException e) {
                    // A non-numeric tag id is logged and dropped, but the anchor is still replaced
                    // by its text below.
                    Timber.d("can not parse tag id from tag: %s", link.outerHtml());
                }

                link.replaceWith(new TextNode(tagName));
            } else if (link.hasAttr("data-href")) {
                hrefLinks.put(link.attr("data-href"), link.text());
                link.replaceWith(new TextNode(link.text()));
            }
        });

        // document.text() drops the markup; the marker then turns back into line breaks and
        // trailing breaks are cut. Example: "a\nb\n" becomes "a$$$b$$$", then "a\nb\n", then
        // "a\nb".
        String textHtml = cutOfBreaks(document.text().replace("$$$", "\n"));

        Spannable spannable = new SpannableString(textHtml);
        List<UrlSpan> urlSpanList = new ArrayList<>(hrefLinks.size());

        CollectionUtils.perform(tags.keySet(), tagId -> {
            String tagName = tags.get(tagId).replace("$$$", "\n");
            // Each span is placed at the first occurrence of its text, so a tag or title that
            // appears twice is marked only where it first appears.
            int start = textHtml.indexOf(tagName);
            int end = start + tagName.length();

            spannable.setSpan(
                    new HashTagSpan(tagId, tagName, normalLinkColor, pressedLinkColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        });
        CollectionUtils.perform(hrefLinks.keySet(), href -> {
            String title = hrefLinks.get(href).replace("$$$", "\n");
            int start = textHtml.indexOf(title);
            int end = start + title.length();

            UrlSpan span = new UrlSpan(href, normalLinkColor, pressedLinkColor);
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // URL spans are also collected in a list so the item can expose them without scanning
            // the spannable.
            urlSpanList.add(span);
        });

        UrlSpan[] urlSpans = UrlSpan.toArray(urlSpanList);

        return new Pair<>(spannable, urlSpans);
    }

    private Pair<CharSequence, ReadMoreSpan> appendReadMoreButton(CharSequence origin, long statusId) {
        if (StringUtils.emptyOrNull(origin)) {
            return null;
        }

        // Up to three trailing characters are trimmed, one per call, before the ellipsis and
        // read-more label are appended; for example "Hello..." becomes "Hello", then "Hello" plus
        // the ellipsis, a space and the label.
        origin = cutOfDots(cutOfDots(cutOfDots(origin)));
        String dots = ctx.getString(R.string.three_dots_character);
        String readMore = ctx.getString(R.string.read_more);
        CharSequence text = TextUtils.concat(origin, dots, " ", readMore);

        SpannableString spannableString = new SpannableString(text);
        ReadMoreSpan readMoreSpan = new ReadMoreSpan(statusId, normalLinkColor, pressedLinkColor);
        // The span covers only the read-more label, counted back from the end of the combined
        // text.
        spannableString.setSpan(
                readMoreSpan,
                spannableString.length() - readMore.length(),
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new Pair<>(spannableString, readMoreSpan);
    }

    private CharSequence cutOfDots(CharSequence text) {
        int length = text.length();

        // Removes at most one character per call: a trailing period or comma, or the last
        // character when the text before it equals the ellipsis resource string.
        if (length > 0) {
            String dotsCharacter = ctx.getString(R.string.three_dots_character);
            if (text.charAt(length - 1) == '.' ||
                    text.charAt(length - 1) == ',' ||
                    text.subSequence(0, length - 1).equals(dotsCharacter)) {
                text = text.subSequence(0, length - 1);
            }
        }

        return text;
    }

    private String cutOfBreaks(String text) {
        int length = text.length();

        // Strips trailing line breaks one per recursive call, so "a\n\n" becomes "a"; an empty
        // string is returned as is.
        if (length > 0) {
            String last = text.substring(length - 1, length);
            if (last.equals("\n")) {
                text = cutOfBreaks(text.substring(0, length - 1));
            }
        }

        return text;
    }

    private StatusRepost buildRepost(Status status) {
        // No repost is built when there is no original status or its id is 0; the null result also
        // makes alreadyReposted false for the author's own status.
        if (status.getOriginalInfo() == null ||
                status.getOriginalInfo().getId() == 0) {
            return null;
        }

        Status originalStatus = status.getOriginalInfo();
        String userName = originalStatus.getAuthor().getName();
        // A missing author name becomes empty so the span range from 0 to the name's length stays
        // valid.
        userName = userName == null ? "" : userName;
        Spannable userNameWithLinkBackground = ru.pelrorex.modules.utils.text.TextUtils.buildMediumSpannable(userName, 0, userName.length());

        return new StatusRepost(originalStatus.getId(), userNameWithLinkBackground);
    }
}
