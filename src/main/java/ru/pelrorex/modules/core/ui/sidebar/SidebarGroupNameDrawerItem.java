/*
 * A drawer row that shows a group heading made of an optional image and text, bound through its
 * own view holder.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import java.util.List;

import ru.pelrorex.modules.core.R;

class SidebarGroupNameDrawerItem extends AbstractDrawerItem<SidebarGroupNameDrawerItem, SidebarGroupNameDrawerItem.SidebarGroupNameViewHolder> {
	/**
	 * -1 means unset, and bind then leaves that view's current image or text unchanged.
	 */
	private int textResId = -1;
	private int imageResId = -1;

	@Override
	public int getType() {
		// The layout's resource id also serves as the view type, so the list recycles these
		// heading rows only with each other.
		return R.id.sidebar_category_header;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.sidebar_category_header;
	}

	@Override
	public void bindView(SidebarGroupNameViewHolder viewHolder, List<Object> payloads) {
		viewHolder.bind(imageResId, textResId);
		onPostBindView(this, viewHolder.itemView);
		// The row view keeps a reference to its item so code holding the view can find the drawer
		// item.
		viewHolder.itemView.setTag(this);
	}

	public SidebarGroupNameDrawerItem withText(int textResId) {
		this.textResId = textResId;
		return this;
	}

	SidebarGroupNameDrawerItem withImage(int imageResId) {
		this.imageResId = imageResId;
		return this;
	}

	@Override
	public SidebarGroupNameViewHolder getViewHolder(View v) {
		return ((ViewHolderFactory<SidebarGroupNameViewHolder>) SidebarGroupNameViewHolder::new).create(v);
	}

	@Override
	public String toString() {
		return "{ group name, id: " + getIdentifier() + " }";
	}

	static class SidebarGroupNameViewHolder extends RecyclerView.ViewHolder {
		private ImageView image;
		private TextView text;

		SidebarGroupNameViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.image);
			text = itemView.findViewById(R.id.text);
			// The empty listener makes the text view take taps itself, so tapping the label does
			// not reach the row.
			text.setOnClickListener(v -> { });
		}

		public void bind(int imageResId, int textResId) {
			if (imageResId != -1) {
				image.setImageResource(imageResId);
			}
			if (textResId != -1) {
				text.setText(textResId);
			}
			// Taps on the image are passed on to the row through performClick, unlike taps on the
			// text.
			image.setOnClickListener(v -> itemView.performClick());
		}
	}
}
