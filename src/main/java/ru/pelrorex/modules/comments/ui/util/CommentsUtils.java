/*
 * Builds a label with the given percent text and a fire drawable, followed by the comment count in
 * the text_black color. The shorter overload always uses the plain icon.
 */
package ru.pelrorex.modules.comments.ui.util;

import android.content.Context;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.utils.text.TextUtils;

public class CommentsUtils {
    public static CharSequence makeTextWithCommentCount(Context context, CharSequence percent, int commentCount) {
        return makeTextWithCommentCount(context, percent, commentCount, false);
    }

    public static CharSequence makeTextWithCommentCount(Context context, CharSequence percent, int commentCount, boolean isBright) {
        return android.text.TextUtils.concat(
                TextUtils.buildSpannableWithTextAndImage(context, percent, isBright ? R.drawable.ic_fire_red : R.drawable.ic_fire),
                TextUtils.getSpannableWithColoredText(context, "\u00A0" + commentCount, R.color.text_black)
        );
    }
}
