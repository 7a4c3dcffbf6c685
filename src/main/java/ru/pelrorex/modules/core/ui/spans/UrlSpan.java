/*
 * Holds one url plus normal and pressed colours for the base touchable span. onClick uses the
 * callback when one is set, and opens the browser only when none is set.
 */
package ru.pelrorex.modules.core.ui.spans;

import android.content.ActivityNotFoundException;
import android.view.View;

import java.util.List;

import ru.pelrorex.modules.utils.AndroidUtils;
import ru.pelrorex.modules.utils.R;
import ru.pelrorex.modules.utils.ToastUtils;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.span.AbsTouchableSpan;

/**
 * A link in a text: a tap hands its url to the callback that the screen set (which opens it in the
 * app), or, without one, opens it in the browser.
 */
public class UrlSpan extends AbsTouchableSpan {

    private final String url;
    /**
     * This is null until setOnUrlTapCallback is called, and passing null there brings back the
     * browser path.
     */
    private TCallback<String> onUrlTapCallback;

    public UrlSpan(String url, int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
        this.url = url;
    }

    public void setOnUrlTapCallback(TCallback<String> onUrlTapCallback) {
        this.onUrlTapCallback = onUrlTapCallback;
    }

    @Override
    public void onClick(View widget) {
        if (onUrlTapCallback != null) {
            onUrlTapCallback.handle(url);
            return;
        }
        try {
            AndroidUtils.openUrlInBrowser(widget.getContext(), url);
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException means no activity can open the url, and a toast of
            // error_no_activity is shown in place of a crash.
            ToastUtils.show(widget.getContext(), R.string.error_no_activity);
        }
    }

    public static UrlSpan[] toArray(List<UrlSpan> spans) {
        // The zero-length array lets the list size the result itself, and an empty list gives an
        // empty array.
        return spans.toArray(new UrlSpan[0]);
    }
}
