/*
 * build is the only entry point. It picks an image address, derives the aspect ratio, maps the
 * server type and assembles the card text, then packs them into one StatusAttachment. The Context
 * serves only to resolve the gray color of the site line.
 */
package ru.pelrorex.modules.statuses.ui.builder;

import android.content.Context;
import android.text.SpannableStringBuilder;

import javax.inject.Inject;

import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.api.model.StatusShareInfo;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.text.TextUtils;

/**
 * Turns the share info of a status into the attachment its card shows: the title in medium type,
 * then the description, then the site in gray, each on its own line when present.
 */
public class StatusAttachmentBuilder {

    private Context ctx;

    @Inject
    public StatusAttachmentBuilder(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Returns null for a status without share info.
     */
    public StatusAttachment build(StatusShareInfo shareInfo) {
        if (shareInfo == null) {
            return null;
        }

        // The full-size picture wins; an empty full address falls back to the thumb, which may
        // itself be null and then leaves hasImage false.
        String imageUrl = null;
        if (shareInfo.getImage() != null) {
            imageUrl = StringUtils.notEmpty(shareInfo.getImage().getFull())
                    ? shareInfo.getImage().getFull()
                    : shareInfo.getImage().getThumb();
        }

        // Without both sides of the original size the ratio stays 0, and the card shows no
        // picture.
        float aspectRatio = 0;
        if (shareInfo.getMeta() != null
                && shareInfo.getMeta().getOriginalWidth() > 0
                && shareInfo.getMeta().getOriginalHeight() > 0) {
            // For example, 1200 by 800 gives 1.5; the checks above keep the height from ever being
            // 0 here.
            aspectRatio = shareInfo.getMeta().getOriginalWidth() / shareInfo.getMeta().getOriginalHeight();
        }

        return new StatusAttachment(
                shareInfo.getId(),
                defineType(shareInfo.getType()),
                shareInfo.getUrl(),
                imageUrl,
                aspectRatio,
                buildText(shareInfo));
    }

    /**
     * Only these exact lowercase strings match; null, "news", "url" and every other value become
     * TYPE_LINK.
     */
    private int defineType(String type) {
        if ("image".equals(type)) {
            return StatusAttachment.TYPE_IMAGE;
        } else if ("video".equals(type)) {
            return StatusAttachment.TYPE_VIDEO;
        }
        return StatusAttachment.TYPE_LINK;
    }

    /**
     * For example, the title Goal, no description and the site Sport give two lines, Goal in
     * medium type and then Sport in gray.
     */
    private CharSequence buildText(StatusShareInfo shareInfo) {
        SpannableStringBuilder text = new SpannableStringBuilder();

        String title = shareInfo.getTitle();
        if (StringUtils.notEmpty(title)) {
            // The title goes first, with no line break before it, because nothing precedes it.
            text.append(TextUtils.buildMediumSpannable(title, 0, title.length()));
        }

        appendLine(text, shareInfo.getDescription());

        String site = shareInfo.getSite();
        if (StringUtils.notEmpty(site)) {
            appendLine(text, TextUtils.getSpannableWithColoredText(ctx, site, R.color.text_gray));
        }

        return text;
    }

    /**
     * Null or empty lines are skipped, and a break goes only between two lines, so the text never
     * starts or ends with one.
     */
    private void appendLine(SpannableStringBuilder text, CharSequence line) {
        if (StringUtils.emptyOrNull(line)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
