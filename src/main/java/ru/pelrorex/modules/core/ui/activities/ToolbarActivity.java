/*
 * Base activity that makes the layout's toolbar the support action bar and gives subclasses
 * controls for it and for a floating action button. onContentChanged runs after each
 * setContentView and refreshes the toolbar and appBar references, so every other method works on
 * the current layout's views and does nothing when they are absent. The scroll and elevation calls
 * either change layout params or hand off to the Elevated view types when the views are of those
 * types. The button is created on the first successful setupFab call and kept in fab until
 * removeFab detaches it; later setupFab calls only reconfigure it.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.assist.FabConfig;
import ru.pelrorex.modules.utils.callbacks.ACallback;

/**
 * An activity with the toolbar of its layout (R.id.toolbar) as its action bar, with an up button.
 * It controls the toolbar's scrolling away and elevation, and a floating action button that it adds
 * to the layout's coordinator on request.
 */
public abstract class ToolbarActivity extends BaseActivity {

	/**
	 * The toolbar currently registered as the support action bar; it is replaced only when a new
	 * layout brings a different toolbar view.
	 */
	protected Toolbar toolbar;
	protected AppBarLayout appBar;
	protected FloatingActionButton fab;
	/**
	 * Tracked from the start and finish callbacks below rather than queried from the framework.
	 */
	private ActionMode actionMode;

	public ToolbarActivity() {
	}

	public ToolbarActivity(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		Toolbar found = findViewById(R.id.toolbar);
		// Comparing with the current toolbar avoids registering the same view again when the
		// content changes without replacing it; a layout without R.id.toolbar keeps the previous
		// reference.
		if (found != null && found != toolbar) {
			toolbar = found;
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		}
		// Reassigned on every content change, so it becomes null when the new layout has no
		// R.id.appbar, and showToolbar and the app bar half of the elevation calls then do
		// nothing.
		appBar = findViewById(R.id.appbar);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The up arrow enabled in onContentChanged arrives as android.R.id.home and is handled as
		// back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSupportActionModeStarted(@NonNull ActionMode mode) {
		super.onSupportActionModeStarted(mode);
		actionMode = mode;
	}

	@Override
	public void onSupportActionModeFinished(@NonNull ActionMode mode) {
		super.onSupportActionModeFinished(mode);
		actionMode = null;
	}

	/** The action mode started over this activity, null when none is active. */
	public ActionMode getActionMode() {
		return actionMode;
	}

	public Toolbar getToolbar() {
		return toolbar;
	}

	public void setDisplayTitleEnabled(boolean enabled) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(enabled);
		}
	}

	public void showToolbar() {
		if (appBar != null) {
			appBar.setExpanded(true, true);
		}
	}

	public void allowToolbarScroll() {
		// SCROLL lets the toolbar leave the screen as the content scrolls; ENTER_ALWAYS brings it
		// back on any reverse scroll, not only at the top of the list.
		setToolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
	}

	public void restrictToolbarScroll() {
		// Zero clears every flag so the toolbar stays pinned; it is then expanded in case it was
		// scrolled off when the flags were removed.
		setToolbarScrollFlags(0);
		showToolbar();
	}

	private void setToolbarScrollFlags(int flags) {
		// Scroll flags exist only on AppBarLayout params, so a toolbar that is not a direct child
		// of an AppBarLayout is left unchanged.
		if (toolbar != null && toolbar.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
			AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
			params.setScrollFlags(flags);
			// The params are set back so the view picks up the new flags.
			toolbar.setLayoutParams(params);
		}
	}

	public void allowElevation() {
		if (appBar instanceof ElevatedAppBar) {
			((ElevatedAppBar) appBar).allowElevation();
		}
		if (toolbar instanceof ElevatedToolBar) {
			((ElevatedToolBar) toolbar).allowElevation();
		}
	}

	public void restrictElevation() {
		if (appBar instanceof ElevatedAppBar) {
			((ElevatedAppBar) appBar).restrictElevation();
		}
		if (toolbar instanceof ElevatedToolBar) {
			((ElevatedToolBar) toolbar).restrictElevation();
		}
	}

	/**
	 * Shows the floating button with the config's icon; hideOnScroll makes it slide away while the
	 * content scrolls down. It needs a CoordinatorLayout (R.id.coordinator) in the layout.
	 */
	public void setupFab(FabConfig config, boolean hideOnScroll, ACallback callback) {
		// Without a CoordinatorLayout at R.id.coordinator the method returns before anything is
		// shown, and fab stays null, so the other fab methods stay no-ops.
		if (fab == null) {
			View coordinator = findViewById(R.id.coordinator);
			if (!(coordinator instanceof CoordinatorLayout)) {
				return;
			}
			fab = new FloatingActionButton(this);
			CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.BOTTOM | Gravity.END;
			// 16 dp converted to pixels, for example 16 × density 2.0 = 32 px on each side of the
			// button.
			int margin = (int) (16 * getResources().getDisplayMetrics().density);
			params.setMargins(margin, margin, margin, margin);
			((CoordinatorLayout) coordinator).addView(fab, params);
		}
		fab.setImageResource(config.getDrawableResId());
		// The icon's word: FAB_ADD adds (a favourite, a status), FAB_WRITE writes a comment.
		fab.setContentDescription(getString(config == FabConfig.FAB_ADD
				? ru.pelrorex.bundesliga.R.string.action_add : R.string.action_add_comment));
		// Each call replaces the previous click listener, so only the latest callback fires.
		fab.setOnClickListener(v -> callback.handle());
		setFabScrollBehavior(hideOnScroll);
		fab.show();
	}

	public void setFabScrollBehavior(boolean hideOnScroll) {
		if (fab != null && fab.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
			// Passing null removes a hide-on-scroll behaviour left by an earlier call.
			params.setBehavior(hideOnScroll ? new HideBottomViewOnScrollBehavior<FloatingActionButton>() : null);
			fab.setLayoutParams(params);
		}
	}

	public void hideFab() {
		if (fab != null) {
			fab.hide();
		}
	}

	public void removeFab() {
		if (fab != null) {
			if (fab.getParent() instanceof ViewGroup) {
				((ViewGroup) fab.getParent()).removeView(fab);
			}
			// Clearing the reference lets the next setupFab build and attach a new button.
			fab = null;
		}
	}
}
