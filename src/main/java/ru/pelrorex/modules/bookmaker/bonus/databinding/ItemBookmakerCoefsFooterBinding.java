/*
 * Binds a ConstraintLayout-rooted footer holding an age-restriction mark and a responsible-bets
 * text. bind requires both children, but only the text is kept as a field; the mark is passed to
 * the constructor and not stored. The same bind serves both inflate and
 * ItemBookmakerWidgetBinding, which includes this footer.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;

public final class ItemBookmakerCoefsFooterBinding implements ViewBinding {
    public final TextView responsibleBetsPrinciples;
    private final ConstraintLayout rootView;

    private ItemBookmakerCoefsFooterBinding(
            ConstraintLayout rootView,
            AgeRestrictionTextView advertismentMark,
            TextView responsibleBetsPrinciples) {
        this.rootView = rootView;
        this.responsibleBetsPrinciples = responsibleBetsPrinciples;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBookmakerCoefsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent can give layout parameters, then added by hand
        // when attachToParent is true, which in that case requires a non-null parent.
        View item = inflater.inflate(R.layout.item_bookmaker_coefs_footer, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    public static ItemBookmakerCoefsFooterBinding bind(View rootView) {
        TextView responsibleBetsPrinciples;
        int id = R.id.advertismentMark;
        AgeRestrictionTextView advertismentMark = (AgeRestrictionTextView) rootView.findViewById(id);
        // If advertismentMark is missing, the second lookup is skipped and id still holds
        // R.id.advertismentMark for the message.
        if (advertismentMark != null && (responsibleBetsPrinciples = (TextView) rootView.findViewById(id = R.id.responsibleBetsPrinciples)) != null) {
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemBookmakerCoefsFooterBinding((ConstraintLayout) rootView, advertismentMark, responsibleBetsPrinciples);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
