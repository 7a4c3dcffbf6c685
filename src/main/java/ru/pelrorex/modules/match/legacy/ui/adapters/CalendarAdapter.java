/*
 * Builds a calendar list of match rows, section titles, fixed-height spacers and header rows from
 * the items supplied by the base adapter. Each item's view type is also the layout resource to
 * inflate, and the same type chooses both the holder created and how it is bound. Match rows share
 * one SharedInfo and the callback. Unknown types fall through to protected hooks that subclasses
 * can override, and by default the callback fills them in.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder;
import ru.pelrorex.modules.core.ui.holders.SpaceViewHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.TableAdapter;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase;
import ru.pelrorex.modules.match.legacy.ui.holders.calendar.CalendarMatchViewHolder;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;
import ru.pelrorex.modules.match.legacy.ui.items.SpaceItem;
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarSectionAdapterDelegate;
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem;
import ru.pelrorex.modules.utils.ResourcesUtils;

@Deprecated
public class CalendarAdapter extends TableAdapter {

    private final Callback callback;

    private final LayoutInflater inflater;
    /**
     * Created once per adapter and handed to every match holder, rather than built for each row.
     */
    private final MatchViewHolderBase.SharedInfo matchSharedInfo;

    public CalendarAdapter(Context context, Callback callback) {
        inflater = LayoutInflater.from(context);

        this.callback = callback;

        setHasStableIds(false);

        matchSharedInfo = new MatchViewHolderBase.SharedInfo(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type doubles as a layout resource id, so every item type must name an
        // inflatable layout.
        View view = inflater.inflate(viewType, parent, false);
        if (viewType == LegacyCalendarMatchItem.VIEW_TYPE) {
            return createMatchViewHolder(view, matchSharedInfo, callback);
        } else if (viewType == SpaceItem.VIEW_TYPE) {
            // The spacer height is 10 dp in pixels, for example 30 px at a density of 3.
            return new SpaceViewHolder(view, ResourcesUtils.dpToPx(view.getContext(), 10));
        } else if (viewType == CalendarSectionAdapterDelegate.Companion.getVIEW_TYPE()) {
            return new SimpleViewHolder(view);
        }

        // Types not handled above go to the overridable hook, which by default wraps the view in a
        // SimpleViewHolder.
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = getItem(position);
        int viewType = item.getViewType();
        if (viewType == LegacyCalendarMatchItem.VIEW_TYPE) {
            // These casts hold only while onCreateViewHolder builds the matching holder for the
            // same type, so an override of createMatchViewHolder must still return a
            // CalendarMatchViewHolder.
            bind((CalendarMatchViewHolder) holder, (LegacyCalendarMatchItem) item);
        } else if (viewType == CalendarSectionAdapterDelegate.Companion.getVIEW_TYPE()) {
            bind((SimpleViewHolder) holder, (CalendarSectionItem) item);
        } else if (viewType != SpaceItem.VIEW_TYPE) {
            onBindViewHolder(holder, item);
        }
    }

    protected CalendarMatchViewHolder createMatchViewHolder(View view, MatchViewHolderBase.SharedInfo sharedInfo, MatchViewHolderBase.Callback callback) {
        return new CalendarMatchViewHolder(view, sharedInfo, callback);
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new SimpleViewHolder(view);
    }

    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Item item) {
        callback.bindHeader(holder.itemView, item.getViewType());
    }

    private void bind(CalendarMatchViewHolder holder, LegacyCalendarMatchItem item) {
        holder.bindData(item);
    }

    /**
     * Assumes the section layout's root view is a TextView; any other root fails this cast.
     */
    private void bind(SimpleViewHolder holder, CalendarSectionItem item) {
        ((TextView) holder.getView()).setText(item.getName());
    }

    /**
     * A single object serves both the match holders and header binding.
     */
    public interface Callback extends MatchViewHolderBase.Callback {

        void bindHeader(View body, int viewType);
    }
}
