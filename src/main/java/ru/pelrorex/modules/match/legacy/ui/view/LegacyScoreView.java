/*
 * A centred text view that writes a score as home, colon, guest, or "-:-" when there is none.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The score of a match in the match lists: "2:1", or "-:-" before the match starts.
 */
public class LegacyScoreView extends AppCompatTextView {

	public LegacyScoreView(Context context) {
		this(context, null);
	}

	public LegacyScoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setScore(int home, int guest) {
		// For example, setScore(2, 1) shows "2:1".
		setText(home + ":" + guest);
	}

	public void setNoScore() {
		setText("-:-");
	}
}
