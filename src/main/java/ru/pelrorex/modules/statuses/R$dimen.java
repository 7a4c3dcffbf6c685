package ru.pelrorex.modules.statuses;

/**
 * Dimension resource ids for status attachments; holds constants only, with a private constructor
 * blocking instances.
 */
public final class R$dimen {
    public static final int status_attachment_image_height = 2131165870;
    public static final int status_attachment_margin = 2131165871;

    private R$dimen() {
    }
}
