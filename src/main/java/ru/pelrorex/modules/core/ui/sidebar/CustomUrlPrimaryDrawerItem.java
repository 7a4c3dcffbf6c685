/*
 * Abstract sidebar drawer row with an optional badge, built on MaterialDrawer and FastAdapter
 * types. getViewHolder creates the nested ViewHolder, which looks up the badge container and the
 * badge text once. The generic bindView casts to that holder and then binds in a fixed order: the
 * base row parts, the badge and its container, an optional typeface for the badge, and finally the
 * post-bind hook. getType returns a resource id that tells the adapter which rows share this
 * layout.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;

import java.util.List;

import ru.pelrorex.modules.core.R;

public abstract class CustomUrlPrimaryDrawerItem extends CustomUrlBasePrimaryDrawerItem<CustomUrlPrimaryDrawerItem, RecyclerView.ViewHolder> {
    //the value for the badge
    protected StringHolder mBadge;
    //the style for the badge TextView
    protected BadgeStyle mBadgeStyle = new BadgeStyle();

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // The cast succeeds only for holders made by getViewHolder; any other holder type throws
        // ClassCastException.
        bindView((ViewHolder) holder, list);
    }

    @Override
    public int getType() {
        return R.id.sidebar_url_item;
    }

    public void bindView(final ViewHolder viewHolder, List payloads) {
        Context ctx = viewHolder.itemView.getContext();

        //bind the basic view parts
        bindViewHelper(viewHolder);

        //bind the badge view
        if (com.mikepenz.materialize.holder.StringHolder.applyToOrHide(mBadge, viewHolder.badge)) {
            mBadgeStyle.style(viewHolder.badge, getTextColorStateList(getColor(ctx), getSelectedTextColor(ctx)));
            viewHolder.badgeContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeContainer.setVisibility(View.GONE);
        }

        // The typeface is applied to the badge only when one is set; otherwise the badge keeps its
        // layout default.
        if (getTypeface() != null) {
            viewHolder.badge.setTypeface(getTypeface());
        }

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemFactory().create(v);
    }

    public static class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * our ViewHolder
     */
    public static class ViewHolder extends CustomBaseViewHolder {
        private View badgeContainer;
        private TextView badge;

        public ViewHolder(View view) {
            super(view);
            this.badgeContainer = view.findViewById(R.id.material_drawer_badge_container);
            this.badge = view.findViewById(R.id.material_drawer_badge);
        }
    }
}
