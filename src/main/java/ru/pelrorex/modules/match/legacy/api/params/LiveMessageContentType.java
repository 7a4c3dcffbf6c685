/*
 * Declaration order gives ordinal() values from 0 for TEXT to 3 for VIDEO.
 */
package ru.pelrorex.modules.match.legacy.api.params;

/**
 * What a message of the text broadcast holds: text, an image, a GIF or a video.
 */
public enum LiveMessageContentType {
    TEXT, IMAGE, GIF, VIDEO
}
