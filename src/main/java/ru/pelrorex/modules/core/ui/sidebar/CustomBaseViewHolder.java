/*
 * Caches the row view and its icon, name and description children, found once by the material
 * drawer's item ids, for CustomUrlBasePrimaryDrawerItem to bind into.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.R;

/**
 * Holder of a sidebar row whose icon comes from a url: the icon, the name and the description.
 */
public class CustomBaseViewHolder extends RecyclerView.ViewHolder {
    protected View view;
    protected ImageView icon;
    protected TextView name;
    protected TextView description;

    public CustomBaseViewHolder(View view) {
        super(view);
        this.view = view;
        // The row's layout must hold all three ids, because the binding uses these fields without
        // null checks.
        this.icon = view.findViewById(R.id.material_drawer_icon);
        this.name = view.findViewById(R.id.material_drawer_name);
        this.description = view.findViewById(R.id.material_drawer_description);
    }
}
