/*
 * Renders a list that mixes app-group headers and app rows, each row type with its own view
 * holder. Row clicks are forwarded to three callbacks given at construction: group tapped, open
 * app, open store page. Each app row shows its icon through Glide and a cloud icon that depends on
 * whether an intent for the bundle id resolves. A divider is drawn only under the last row of each
 * run of apps and under a group that ends the list.
 */
package ru.pelrorex.modules.core.ui.adapters.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.model.apps.OurApps;
import ru.pelrorex.modules.core.databinding.ItemAppBinding;
import ru.pelrorex.modules.core.databinding.ItemAppGroupBinding;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.apps.AppGroupItem;
import ru.pelrorex.modules.core.ui.items.apps.AppItem;
import ru.pelrorex.modules.utils.IntentUtils;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class OurAppsAdapter extends BaseItemAdapter<Item> {

	private TCallback<OurApps.App> onToGooglePlayClicked;
	private TCallback<OurApps.App> onToAppClicked;
	private TCallback<AppGroupItem> onGroupClicked;

	public OurAppsAdapter(TCallback<AppGroupItem> onGroupClicked, TCallback<OurApps.App> onToAppClicked, TCallback<OurApps.App> onToGooglePlayClicked) {
		this.onToAppClicked = onToAppClicked;
		this.onGroupClicked = onGroupClicked;
		this.onToGooglePlayClicked = onToGooglePlayClicked;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, @LayoutRes int viewType) {
		// The view type is a layout resource id, so it is inflated directly. Every type other than
		// the group layout becomes an AppHolder.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
		return viewType == AppGroupItem.VIEW_TYPE
				? new GroupHolder(ItemAppGroupBinding.bind(view))
				: new AppHolder(ItemAppBinding.bind(view));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		// An app row counts as last when it is the final item or the next item is not an app. For
		// example, in [group, app, app, group, app] the rows at positions 2 and 4 are last and
		// position 1 is not.
		if (viewType == AppItem.VIEW_TYPE) {
			bindAppItem((AppHolder) holder, ((AppItem) getItem(position)).getApp(),
					position == getItemCount() - 1 || getItemViewType(position + 1) != AppItem.VIEW_TYPE);
		} else if (viewType == AppGroupItem.VIEW_TYPE) {
			// A group row counts as last only at the very end of the whole list.
			bindGroupItem((GroupHolder) holder, (AppGroupItem) getItem(position), position == getItemCount() - 1);
		}
	}

	private void bindAppItem(AppHolder holder, OurApps.App app, boolean isLast) {
		Context context = holder.itemView.getContext();
		holder.binding.title.setText(app.getName());
		// The barely-visible colour fills the logo until Glide delivers the icon.
		DrawableRequestBuilder logo = Glide.with(context).load(app.getIcon());
		logo.placeholder(R.color.barely_visible);
		logo.into(holder.binding.logo);
		holder.binding.toPlayView.setOnClickListener(v -> onToGooglePlayClicked.handle(app));
		holder.binding.toApp.setOnClickListener(v -> onToAppClicked.handle(app));
		// The cloud icon changes only when an intent for the bundle id resolves. Otherwise the
		// holder goes back to the icon its layout was inflated with.
		if (IntentUtils.isIntentSafe(context, app.getBundleId()))
			holder.binding.cloud.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cloud_installed));
		else
			holder.binding.cloud.setImageDrawable(holder.defaultCloud);
		// Both branches set the divider explicitly because a recycled holder keeps whatever
		// visibility its previous row left.
		if (!isLast)
			ViewUtils.hide(holder.binding.divider);
		else
			ViewUtils.show(holder.binding.divider);
	}

	private void bindGroupItem(GroupHolder holder, AppGroupItem item, boolean isLast) {
		holder.binding.title.setText(item.getAppGroup().getTitle());
		holder.itemView.setOnClickListener(v -> {
			// Group taps do nothing when no group callback was given.
			if (onGroupClicked != null)
				onGroupClicked.handle(item);
		});
		if (!isLast)
			ViewUtils.hide(holder.binding.divider);
		else
			ViewUtils.show(holder.binding.divider);
	}

	public static class AppHolder extends RecyclerView.ViewHolder {

		public final ItemAppBinding binding;
		private final Drawable defaultCloud;

		public AppHolder(ItemAppBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The layout's own cloud drawable is captured once at creation so that recycled rows
			// can restore it.
			this.defaultCloud = binding.cloud.getDrawable();
		}
	}

	public static class GroupHolder extends RecyclerView.ViewHolder {

		public final ItemAppGroupBinding binding;

		public GroupHolder(ItemAppGroupBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
