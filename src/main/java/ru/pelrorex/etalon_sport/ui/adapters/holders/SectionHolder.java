/*
 * Binds a SectionItem to a row view. It shows the section title, and it hides the divider view
 * when the item asks for no divider.
 */
package ru.pelrorex.etalon_sport.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.preference.R;

import ru.pelrorex.etalon_sport.ui.items.SectionItem;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.Views;

public class SectionHolder extends BaseItemHolder<SectionItem> {

    private TextView title;
    private View divider;

    /**
     * Both child views are looked up once here, so every later bindData call reuses them.
     */
    public SectionHolder(View itemView) {
        super(itemView);

        title = Views.find(itemView, R.id.title);
        divider = Views.find(itemView, ru.pelrorex.bundesliga.R.id.divider);
    }

    @Override
    public void bindData(SectionItem item) {
        title.setText(item.getSectionTitle());

        // A false flag hides the divider; a true flag leaves the divider's visibility untouched.
        if (!item.isWithDivider()) {
            ViewUtils.hide(divider);
        }
    }
}
