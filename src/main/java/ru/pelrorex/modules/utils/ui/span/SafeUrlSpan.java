/*
 * Swaps plain URLSpans for pressable spans whose click goes through AndroidUtils.openUrlInBrowser.
 * replaceURLSpans is the entry point for prepared text. Each new span keeps the URL, range and
 * flags of the span it replaces, takes the given normal and pressed colours, and has no underline.
 */
package ru.pelrorex.modules.utils.ui.span;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.View;

import ru.pelrorex.modules.utils.AndroidUtils;
import ru.pelrorex.modules.utils.R;
import ru.pelrorex.modules.utils.ToastUtils;

/**
 * A web link that opens in the browser and, when nothing can open it, says so instead of failing.
 */
public class SafeUrlSpan extends AbsTouchableSpan {

    private final String url;

    public SafeUrlSpan(String url, int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        try {
            AndroidUtils.openUrlInBrowser(widget.getContext(), url);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(widget.getContext(), R.string.error_no_activity);
        }
    }

    /**
     * Puts a SafeUrlSpan in the place of each URLSpan of text, over the same range.
     */
    public static void replaceURLSpans(Spannable text, int normalTextColor, int pressedTextColor) {
        // getSpans returns an array taken before the loop, so removing and adding spans inside the
        // loop does not disturb the iteration. The new spans are not URLSpans, so a second call
        // leaves them alone.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Keeping the flags makes the replacement grow or stay put the same way the old span
            // did when text is inserted at its edges.
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new SafeUrlSpan(span.getURL(), normalTextColor, pressedTextColor), start, end, flags);
        }
    }
}
