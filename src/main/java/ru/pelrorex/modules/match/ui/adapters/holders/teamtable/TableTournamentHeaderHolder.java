/*
 * Shows the group name above a tournament table group when the layout has a section_name view; a
 * layout without that view is left unchanged.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamtable;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentHeaderItem;

/**
 * The heading of a tournament table; a group's heading shows the group's name, the simple one
 * only its columns.
 */
public class TableTournamentHeaderHolder extends BaseItemHolder<TableTournamentHeaderItem> {

    private final TextView groupName;

    public TableTournamentHeaderHolder(View itemView) {
        super(itemView);
        groupName = itemView.findViewById(R.id.section_name);
    }

    @Override
    public void bindData(TableTournamentHeaderItem item) {
        if (groupName != null) {
            groupName.setText(item.getGroupName());
            // A null group name hides the view, so a table without groups shows no empty title
            // line.
            groupName.setVisibility(item.getGroupName() == null ? View.GONE : View.VISIBLE);
        }
    }
}
