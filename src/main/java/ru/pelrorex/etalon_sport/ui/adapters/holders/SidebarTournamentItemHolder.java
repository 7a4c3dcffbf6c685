/*
 * Binds a tournament row that has a name and a check box. Any tap on the row or on the box is
 * reported to a CheckCallback as the tournament id and the box's new checked state.
 */
package ru.pelrorex.etalon_sport.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.preference.R;

import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.etalon_sport.ui.items.SidebarTournamentItem;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.utils.ui.Views;

public class SidebarTournamentItemHolder extends BaseItemHolder<SidebarTournamentItem> {
    private SidebarTournamentsFragment.CheckCallback callback;

    private TextView title;
    private AppCompatCheckBox checkBox;

    /**
     * The callback receives every change made through this row while the holder lives.
     */
    public SidebarTournamentItemHolder(View itemView, SidebarTournamentsFragment.CheckCallback callback) {
        super(itemView);

        this.callback = callback;
        title = Views.find(itemView, R.id.title);
        checkBox = Views.find(itemView, ru.pelrorex.bundesliga.R.id.check_box);
    }

    @Override
    public void bindData(SidebarTournamentItem item) {
        title.setText(item.getName());
        checkBox.setChecked(item.isChecked());
        // A check box flips its own state before its click listener runs, so saveItem reads the
        // new value.
        checkBox.setOnClickListener(v -> saveItem(item.getId()));
        // A tap elsewhere on the row flips the box in code first, so the callback gets the same
        // new state a direct tap would give.
        itemView.setOnClickListener(v -> {
            checkBox.toggle();
            saveItem(item.getId());
        });
    }

    private void saveItem(long id) {
        callback.handle(id, checkBox.isChecked());
    }
}
