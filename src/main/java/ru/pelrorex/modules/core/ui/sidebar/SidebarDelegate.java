/*
 * Builds the navigation drawer's rows from the sidebar configuration, remembers which row is
 * selected, and sends row clicks to runners or adapters. The constructor needs a drawer whose
 * header is a SidebarHeader, and the injected fields must be set before init, because init reads
 * the config, the preferences and the state subject. init adds rows in config order, opens the
 * first screen, sets up the header and opens the drawer once on first launch. The selection is
 * kept both in sidebarSelectedItem and in two preference keys, so it survives restarts. Dynamic
 * blocks follow their adapters through a change listener that inserts or removes rows at computed
 * positions, and release drops the held references.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.content.Context;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarConfigInfo;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.InvaluableLeagueSidebarItem;
import ru.pelrorex.modules.core.sidebar.ISidebarSwitcher;
import ru.pelrorex.modules.core.user.AppPreferences;

import rx.subjects.BehaviorSubject;

public class SidebarDelegate implements ISidebarSwitcher {
	@Inject SidebarContext sidebarContext;
	@Inject AppPreferences preferences;
	/**
	 * Receives true when init opens the drawer by itself on first launch.
	 */
	@Inject BehaviorSubject<Boolean> sidebarStateSubject;
	@Inject Analytics analytics;

	private Context context;
	private Drawer drawer;
	private IRouter router;
	private SidebarHeader sidebarHeader;
	/**
	 * Stays null until initInitialItem runs, and the click listener and onBackPressed dereference
	 * it, so both need init to have run first.
	 */
	private SidebarSelectedItem sidebarSelectedItem = null;

	public SidebarDelegate(Context context, Drawer drawer, IRouter router) {
		this.context = context;
		this.drawer = drawer;
		this.router = router;

		View header = drawer.getHeader();
		// Header rows are needed later for login and search setup, so any other header type is
		// refused at construction.
		if (!(header instanceof SidebarHeader)) {
			throw new IllegalStateException("sidebar delegate can work only with SidebarHeader class as header");
		}

		this.sidebarHeader = (SidebarHeader) header;
	}

	/**
	 * isSelectedItemDead makes the stored selection be discarded, so the default item opens
	 * instead of the remembered one.
	 */
	public void init(boolean isSelectedItemDead) {
		sidebarContext.init();

		// Rows are added in config order, and indexOfDynamicItem relies on that same order when it
		// maps drawer positions back to config items.
		for (SidebarItemConfig item : sidebarContext.getItems()) {
			SidebarItemConfig.Type type = item.getType();
			IDrawerItem drawerItem;

			switch (type) {
				case STATIC:
					drawerItem = buildStaticItem(item);
					drawer.addItem(drawerItem);
					break;
				// Expands into as many rows as the adapter reports now, which may be none.
				case DYNAMIC:
					addDynamicItem(item);
					break;
				case DIVIDER:
						drawerItem = buildDividerItem(item);
						drawer.addItem(drawerItem);
					break;
				case INVALUABLE_LEAGUE:
					drawerItem = buildSpecialItem(item);
					drawer.addItem(drawerItem);
					break;
				// Any SPACING entry stops init with an exception, after the earlier entries have
				// already been added to the drawer.
				case SPACING:
					throw new IllegalStateException("not realized " + type.name());
			}
		}

		// Runs after every row exists, so that drawer.getDrawerItem can find the row to highlight.
		initInitialItem(isSelectedItemDead);

		sidebarHeader.initWithConfig(sidebarContext.getHeaderConfig());

		// The flag defaults to false, so a fresh install opens the drawer once, and the stored
		// true keeps it closed on later launches.
		boolean isFirstStart = !preferences.getAdapter().get("sidebar_is_shown_on_first_launch", false);
		if (drawer != null && isFirstStart) {
			drawer.openDrawer();
			sidebarStateSubject.onNext(true);
			preferences.getAdapter().put("sidebar_is_shown_on_first_launch", true);
		}
	}

	private IDrawerItem buildSpecialItem(SidebarItemConfig config) {
		InvaluableLeagueSidebarItem newItem = new InvaluableLeagueSidebarItem();
		newItem.withIdentifier(config.getId());

		// The config is stored as the tag so the click listener and switchByName can cast getTag
		// back to SidebarItemConfig.
		newItem = newItem.withTag(config);
		newItem = newItem.withSelectable(config.isSelectable());

		newItem = newItem.withOnDrawerItemClickListener(onDrawerItemClick);

		return newItem;
	}

	public void setAuth(boolean isAuth) {
		sidebarHeader.update(isAuth);
	}

	/**
	 * Scans the drawer rows in order, skips rows without a tag, and treats the first STATIC row
	 * whose config canHandle the name exactly like a click on it.
	 */
	@Override public void switchByName(String name) {
		for (IDrawerItem item : drawer.getDrawerItems()) {
			SidebarItemConfig tag = (SidebarItemConfig) item.getTag();

			if (tag != null) {
				if (tag.getType() == SidebarItemConfig.Type.STATIC && tag.canHandle(name)) {
					onStaticItemClick(item, tag);
					break;
				}
			}
		}
	}

	/**
	 * A stored selection is dropped when the caller marks it dead or it no longer maps to a
	 * selectable config. For example, if stored id 5 is missing from the config,
	 * isSelectedItemSelectable returns false, the keys are cleared, and the default item is opened
	 * and selected.
	 */
	private void initInitialItem(boolean isSelectedItemDead) {
		SidebarItemConfig defaultItem = sidebarContext.getDefaultItem();
		SidebarItemConfig selectedItemConfig;

		if (isSelectedItemDead || !isSelectedItemSelectable()) {
			clearSelectedItem();
		}

		sidebarSelectedItem = getSelectedItem();

		if (sidebarSelectedItem != null) {
			selectedItemConfig = getConfigItemBySelected(defaultItem);
		} else {
			sidebarSelectedItem = new SidebarSelectedItem(defaultItem.getId());
			selectedItemConfig = defaultItem;
		}

		// fall back to the default screen if the stored one can't be opened
		if (!runInitialScreen(selectedItemConfig)) {
			runInitialScreen(defaultItem);
		}

		// getId returns the row id for a dynamic selection and the config id otherwise, which
		// matches the identifiers the rows were built with.
		IDrawerItem selected = drawer.getDrawerItem(sidebarSelectedItem.getId());
		if (drawer != null && selected != null) {
			drawer.setSelection(selected);
		}
	}

	/**
	 * Returns false when nothing is stored or the stored id has no config, so those cases also go
	 * through clearSelectedItem.
	 */
	private boolean isSelectedItemSelectable() {
		SidebarSelectedItem item = getSelectedItem();
		if (item == null) {
			return false;
		}

		SidebarItemConfig config = sidebarContext.getItemById(item.getSidebarItemId());
		if (config == null) {
			return false;
		}

		return config.isSelectable();
	}

	/**
	 * A runner takes priority over an adapter. The adapter path reopens the row by its stored
	 * adapter id, and ItemNotFoundException becomes false so the caller can fall back to the
	 * default.
	 */
	private boolean runInitialScreen(SidebarItemConfig selectedItemConfig) {
		if (selectedItemConfig.hasRunner()) {
			selectedItemConfig.getRunnerClass().run(router);
			return true;
		} else if (selectedItemConfig.hasAdapter()) {
			try {
				selectedItemConfig.getAdapterClass().onSidebarItemChosenById(sidebarSelectedItem.getSidebarAdapterId());
				return true;
			} catch (SidebarAdapter.ItemNotFoundException ignore) {}
		}

		return false;
	}

	/**
	 * Maps the stored config id to its config and falls back to the default when that id is no
	 * longer configured.
	 */
	private SidebarItemConfig getConfigItemBySelected(SidebarItemConfig defaultItem) {
		SidebarItemConfig sidebarItemConfig = sidebarContext.getItemById(sidebarSelectedItem.getSidebarItemId());
		if (sidebarItemConfig != null) {
			return sidebarItemConfig;
		}

		return defaultItem;
	}

	/**
	 * The identifier is the config id, which is also what a static selection stores, so restoring
	 * and highlighting find this row.
	 */
	private IDrawerItem buildStaticItem(SidebarItemConfig config) {
		SidebarConfigInfo info = config.getInfo();

		DrawerItem item = new DrawerItem();
		item.withIdentifier(config.getId());
		item = item.withIcon(info.getIconRes());
		item = item.withName(info.getTextRes());
		item = item.withTag(config);
		item = item.withSelectable(config.isSelectable());
		item = item.withIconTintingEnabled(true);
		item = item.withSelectedIconColorRes(R.color.accent);
		item = item.withOnDrawerItemClickListener(onDrawerItemClick);

		return item;
	}

	/**
	 * Rows the adapter returns as null are skipped, and a row is selectable only if both the
	 * config and the row allow it. The change listener is registered after the first fill so that
	 * later changes insert or remove rows in place.
	 */
	private void addDynamicItem(SidebarItemConfig config) {
		SidebarAdapter adapterClass = config.getAdapterClass();
		int count = adapterClass.getCount();
		IDrawerItem drawerItem;

		for (int i = 0; i < count; i++) {
			drawerItem = config.getAdapterClass().getItem(context, i, onDrawerItemClick);

			if (drawer != null && drawerItem != null) {
				drawerItem.withSelectable(config.isSelectable() && drawerItem.isSelectable());
				drawer.addItem(drawerItem);
			}
		}

		adapterClass.setDataChangeListener(dynamicItemChangeListener);
	}

	/**
	 * Dividers use a full-width layout and carry the config id, but get no tag or click listener,
	 * so switchByName skips them.
	 */
	private IDrawerItem buildDividerItem(SidebarItemConfig config) {
		AbstractDrawerItem newItem = new DividerDrawerItem() {
			@Override public int getLayoutRes() {
				return R.layout.item_sidebar_divider_full;
			}

			@Override public String toString() {
				return "{ -------- divider -------- }";
			}
		};
		newItem.withIdentifier(config.getId());
		return newItem;
	}

	/**
	 * The return value follows MaterialDrawer: true keeps the drawer open, false lets it close. A
	 * second tap on the already selected selectable row returns false at once, so it closes the
	 * drawer without navigating. Divider and spacing types also end up with false.
	 */
	private Drawer.OnDrawerItemClickListener onDrawerItemClick = (view, position, drawerItem) -> {
		if (drawerItem.getIdentifier() == sidebarSelectedItem.getId() && drawerItem.isSelectable()) {
			return false;
		}

		SidebarItemConfig config = (SidebarItemConfig) drawerItem.getTag();
		SidebarItemConfig.Type type = config.getType();

		router.showToolbar();

		switch (type) {
			case STATIC:
				return onStaticItemClick(drawerItem, config);
			case DYNAMIC:
				return onDynamicItemClick(drawerItem, position, config);
			case INVALUABLE_LEAGUE:
				return onInvaluableLeagueItemClick(drawerItem, config);
		}

		return false;
	};

	/**
	 * Runs the screen and tracks the click but never changes the stored selection.
	 */
	private boolean onInvaluableLeagueItemClick(IDrawerItem item, SidebarItemConfig config) {
		config.getRunnerClass().run(router);
		analytics.track(Events.MASTER_CARD_SIDEBAR, "click", "sidebar");

		return getClickResult(config);
	}

	/**
	 * Only a selectable row becomes the new selection and is written to preferences. The runner
	 * runs in every case.
	 */
	private boolean onStaticItemClick(IDrawerItem item, SidebarItemConfig config) {
		if (drawer != null && item.isSelectable()) {
			sidebarSelectedItem = new SidebarSelectedItem(item.getIdentifier());
			saveSelectedItem(sidebarSelectedItem);

			drawer.setSelectionAtPosition(-1);
			drawer.setSelection(item);
		}

		config.getRunnerClass().run(router);

		return getClickResult(config);
	}

	/**
	 * Stores the config id together with the row's identifier, so getId later resolves to the row
	 * itself. The drawer position is turned into an index inside the adapter.
	 */
	private boolean onDynamicItemClick(IDrawerItem item, int position, SidebarItemConfig config) {
		int adapterIndex = calculateAdapterPosition(position, config);

		if (item.isSelectable()) {
			sidebarSelectedItem = new SidebarSelectedItem(config.getId(), item.getIdentifier());
			saveSelectedItem(sidebarSelectedItem);
		}

		if (config.getAdapterClass() != null) {
			return config.getAdapterClass().onSidebarItemChosen(adapterIndex);
		}

		return false;
	}

	/**
	 * For example, with a header and the configs [STATIC, DYNAMIC with 3 rows, DIVIDER, target],
	 * the target block starts at 1+1+3+1 = 6, so a click at drawer position 8 becomes adapter
	 * index 2.
	 */
	private int calculateAdapterPosition(int position, SidebarItemConfig config) {
		int indexOfDynamicItem = indexOfDynamicItem(config);
		return position - indexOfDynamicItem;
	}

	/**
	 * A config whose data contains "hold_sidebar" returns true, which keeps the drawer open after
	 * its click.
	 */
	private boolean getClickResult(SidebarItemConfig config) {
		return config.getData() != null && config.getData().contains("hold_sidebar");
	}

	/**
	 * Configs are compared by reference, and an unknown config yields the position after all rows.
	 * The result is correct only while every earlier adapter's getCount matches the number of rows
	 * it has in the drawer.
	 */
	private int indexOfDynamicItem(SidebarItemConfig configItem) {
		// the header takes the first position in the drawer
		int position = drawer != null && drawer.getHeader() != null ? 1 : 0;

		// After release, sidebarContext is null and only the header offset is returned.
		if (sidebarContext == null) {
			return position;
		}

		for (SidebarItemConfig item : sidebarContext.getItems()) {
			if (item == configItem) {
				return position;
			}

			if (item.getType() == SidebarItemConfig.Type.DYNAMIC) {
				position += item.getAdapterClass().getCount();
			} else {
				position++;
			}
		}

		return position;
	}

	/**
	 * Adapters call this after their data changes, to replace their block of rows in the drawer.
	 */
	private SidebarAdapter.DataChangeListener dynamicItemChangeListener = new SidebarAdapter.DataChangeListener() {
		@Override public void onRemoveItems(SidebarItemConfig config) {
			removeItemsOfDynamicItem(config);
		}

		@Override public void onAddItems(SidebarItemConfig config) {
			addItemsForDynamicItem(config);
		}
	};

	/**
	 * Inserts the rows one after another from the block's first position, so they keep adapter
	 * order.
	 */
	private void addItemsForDynamicItem(SidebarItemConfig config) {
		int firstItemIndex = indexOfDynamicItem(config);

		SidebarAdapter adapterClass = config.getAdapterClass();
		for (int i = 0; i < adapterClass.getCount(); i++) {
			AbstractDrawerItem drawerItem = adapterClass.getItem(context, i, onDrawerItemClick);

			if (drawer != null && drawerItem != null) {
				drawer.addItemAtPosition(drawerItem, firstItemIndex + i);
			}
		}
	}

	/**
	 * Removes at the same position each time, because every removal shifts the following rows up.
	 * For example, start 4 and count 3 removes the original rows 4, 5 and 6. The count is read at
	 * callback time, so the adapter must still report the old count when it calls onRemoveItems.
	 */
	private void removeItemsOfDynamicItem(SidebarItemConfig config) {
		int firstItemIndex = indexOfDynamicItem(config);

		SidebarAdapter adapterClass = config.getAdapterClass();
		for (int i = 0; i < adapterClass.getCount(); i++) {
			if (drawer != null) {
				drawer.removeItemByPosition(firstItemIndex);
			}
		}
	}

	/**
	 * Returns false when the default item is already selected, which leaves back handling to the
	 * caller. Otherwise it selects and opens the default item and returns true. It throws if the
	 * default is not STATIC, since only static rows can be reselected this way.
	 */
	public boolean onBackPressed() {
		SidebarItemConfig defaultItem = sidebarContext.getDefaultItem();

		if (sidebarSelectedItem.getId() == defaultItem.getId()) {
			return false;
		}

		if (defaultItem.getType() != SidebarItemConfig.Type.STATIC) {
			throw new IllegalStateException("default items can be only static");
		}

		IDrawerItem item = getDrawerItemByConfigItem(defaultItem);
		if (item != null) {
			onStaticItemClick(item, defaultItem);
			return true;
		}

		return false;
	}

	/**
	 * Finds the row by its tag, which for static rows is their config object.
	 */
	private IDrawerItem getDrawerItemByConfigItem(SidebarItemConfig config) {
		return drawer.getDrawerItem(config);
	}

	/**
	 * An item id of -1 means nothing is stored. An adapter id of -1 marks a static selection.
	 */
	private SidebarSelectedItem getSelectedItem() {
		long itemId = preferences.getAdapter().get("prefs_sidebar_item_id", -1L);
		long adapterId = preferences.getAdapter().get("prefs_sidebar_adapter_id", -1L);

		if (itemId != -1) {
			return new SidebarSelectedItem(itemId, adapterId);
		}

		return null;
	}

	/**
	 * Both keys are written together so a static selection overwrites any adapter id left from an
	 * earlier one.
	 */
	private void saveSelectedItem(SidebarSelectedItem item) {
		preferences.getAdapter().put("prefs_sidebar_item_id", item.getSidebarItemId());
		preferences.getAdapter().put("prefs_sidebar_adapter_id", item.getSidebarAdapterId());
	}

	private void clearSelectedItem() {
		preferences.getAdapter().put("prefs_sidebar_item_id", -1L);
		preferences.getAdapter().put("prefs_sidebar_adapter_id", -1L);
	}

	/**
	 * After this call, init, clicks and onBackPressed must not be used, because they dereference
	 * the cleared fields.
	 */
	public void release() {
		dynamicItemChangeListener = null;
		sidebarHeader = null;

		sidebarContext = null;
		context = null;
		drawer = null;
		router = null;
	}
}
