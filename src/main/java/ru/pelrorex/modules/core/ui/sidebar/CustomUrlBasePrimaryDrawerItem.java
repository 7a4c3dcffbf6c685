/*
 * Lets a primary sidebar item take its icon as a url string and an optional description, and binds
 * both into a CustomBaseViewHolder. The builder methods store an ImageHolder and a StringHolder on
 * the item. The protected bindViewHelper takes the concrete holder and applies the selection
 * state, colours, texts and typeface. It then replaces the row's icon with the one at the url.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.mikepenz.materialize.util.UIUtils;

/**
 * A primary sidebar item whose icon is loaded from a url through the DrawerImageLoader.
 */
public abstract class CustomUrlBasePrimaryDrawerItem<T, VH extends RecyclerView.ViewHolder> extends BaseDrawerItem<T, VH> {
    private StringHolder description;

    public T withIcon(String url) {
        this.icon = new ImageHolder(url);
        // The unchecked cast returns the item itself as T for chaining, so T must be the
        // subclass's own type.
        return (T) this;
    }

    public T withDescription(String description) {
        this.description = new StringHolder(description);
        return (T) this;
    }

    public StringHolder getDescription() {
        return description;
    }

    /**
     * What the item shows, for the logs and analytics of the sidebar.
     */
    public abstract String getInfo();

    @Override
    @LayoutRes
    public int getLayoutRes() {
        // The library's primary item layout carries the material_drawer ids that
        // CustomBaseViewHolder looks up.
        return com.mikepenz.materialdrawer.R.layout.material_drawer_item_primary;
    }

    protected void bindViewHelper(CustomBaseViewHolder viewHolder) {
        Context ctx = viewHolder.itemView.getContext();

        // The row's id comes from the item's hashCode and its tag is the item itself, so code
        // holding only the view can get the item back.
        viewHolder.itemView.setId(hashCode());
        viewHolder.itemView.setSelected(isSelected());
        viewHolder.itemView.setTag(this);

        int selectedColor = getSelectedColor(ctx);
        int color = getColor(ctx);
        int selectedTextColor = getSelectedTextColor(ctx);

        UIUtils.setBackground(viewHolder.view, UIUtils.getSelectableBackground(ctx, selectedColor, isSelectedBackgroundAnimated()));

        StringHolder.applyTo(this.getName(), viewHolder.name);
        // The description view is hidden when no description was set.
        StringHolder.applyToOrHide(this.getDescription(), viewHolder.description);

        viewHolder.name.setTextColor(getTextColorStateList(color, selectedTextColor));
        viewHolder.description.setTextColor(getTextColorStateList(color, selectedTextColor));

        if (getTypeface() != null) {
            viewHolder.name.setTypeface(getTypeface());
            viewHolder.description.setTypeface(getTypeface());
        }

        // The old image is cancelled and cleared first, so a recycled row shows no icon of another item.
        DrawerImageLoader.getInstance().cancelImage(viewHolder.icon);
        viewHolder.icon.setImageBitmap(null);
        // customUrlItem goes with the url to the image loader as the tag by which an
        // ISidebarImageLoaderDelegate recognises these icons.
        ImageHolder.applyTo(icon, viewHolder.icon, "customUrlItem");

        DrawerUIUtils.setDrawerVerticalPadding(viewHolder.view);
    }
}
