/*
 * A StubView with one extra method that shows or hides the fact line its layout may hold.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The stub of an empty screen that also tells a sports fact while the user waits.
 */
public class ZeroView extends StubView {

    public ZeroView(Context context) {
        super(context);
    }

    public ZeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFact(String fact) {
        if (factView == null) return;
        factView.setText(fact);
        // Null or empty text hides the line again. A layout without a fact view ignores the call.
        factView.setVisibility(fact == null || fact.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
