/*
 * Inflates a stub layout into itself and fills its optional pieces from XML attributes read once
 * in the constructor. Each piece is looked up by id and skipped when the layout lacks it, so a
 * custom layout may leave any of them out. The button only forwards taps to a callback set through
 * setCallback. The fact text starts hidden and is left to subclasses through factView.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;

/**
 * What a screen shows instead of its content when there is nothing (or an error): an icon, a
 * title, a message and a button that asks the screen to try again. Its content comes from the
 * layout named by the layout attribute (include_stub_view_default when there is none).
 */
public class StubView extends FrameLayout {

    private Callback callback;
    protected TextView factView;

    public StubView(Context context) {
        this(context, null);
    }

    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StubView);
        // Without the layout attribute the default stub layout is used; an icon of 0 means no icon
        // was given.
        int layout = a.getResourceId(R.styleable.StubView_layout, R.layout.include_stub_view_default);
        int icon = a.getResourceId(R.styleable.StubView_icon, 0);
        CharSequence title = a.getText(R.styleable.StubView_title);
        CharSequence message = a.getText(R.styleable.StubView_message);
        CharSequence button = a.getText(R.styleable.StubView_button);
        // Every attribute is read first, because the TypedArray must not be used after recycle.
        a.recycle();

        LayoutInflater.from(context).inflate(layout, this, true);
        ImageView iconView = findViewById(R.id.stub_view_icon);
        TextView titleView = findViewById(R.id.stub_view_title);
        TextView messageView = findViewById(R.id.stub_view_message);
        Button buttonView = findViewById(R.id.stub_view_button);
        factView = findViewById(R.id.stub_view_fact);
        if (iconView != null) {
            // With no icon attribute the image view is hidden instead of being left empty.
            if (icon != 0) iconView.setImageResource(icon); else iconView.setVisibility(GONE);
        }
        setText(titleView, title);
        setText(messageView, message);
        if (factView != null) factView.setVisibility(GONE);
        if (buttonView != null) {
            setText(buttonView, button);
            buttonView.setOnClickListener(v -> {
                // The callback is read at tap time, so setting it after construction still takes
                // effect.
                if (callback != null) callback.onButtonClick();
            });
        }
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        // A missing attribute yields null text, which hides the view.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onButtonClick();
    }
}
