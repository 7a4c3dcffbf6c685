/*
 * All screen state lives in five fields. register sets them together and unregister clears them
 * together, so the router keeps no Activity once the screen is gone. Runners may call methods in
 * any order; each method checks only the field it needs.
 */
package ru.pelrorex.modules.core.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * The router of the main screen: the screen registers itself while it lives, and runners then show
 * their fragments, dialogs and sections there. With no screen registered, activities start from
 * the application and the rest is dropped.
 */
public class MainRouter implements IRouter {

    public interface DialogCallback {
        void showDialogFragment(DialogFragment dialogFragment, String tag);
    }

    public interface ToolbarCallback {
        void showToolbar();
    }

    /**
     * Used only when no activity is registered, by getContext and by startActivity.
     */
    private final Context context;
    private Activity activity;
    private AbstractSectionManager sectionManager;
    private AbstractSectionManager.SwitchCallback switchCallback;
    private DialogCallback dialogCallback;
    private ToolbarCallback toolbarCallback;

    @Inject
    public MainRouter(Context context) {
        this.context = context;
    }

    public void register(Activity activity,
                         AbstractSectionManager sectionManager,
                         AbstractSectionManager.SwitchCallback switchCallback,
                         DialogCallback dialogCallback,
                         ToolbarCallback toolbarCallback) {
        this.activity = activity;
        this.sectionManager = sectionManager;
        this.switchCallback = switchCallback;
        this.dialogCallback = dialogCallback;
        this.toolbarCallback = toolbarCallback;
        // The section manager needs the same callback to swap fragments itself, so sectionManager
        // must not be null here.
        sectionManager.setSwitchCallback(switchCallback);
    }

    public void unregister() {
        activity = null;
        sectionManager = null;
        switchCallback = null;
        dialogCallback = null;
        toolbarCallback = null;
    }

    @Override
    public Context getContext() {
        return activity != null ? activity : context;
    }

    @Override
    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, which is why the flag is added only on this path.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Leaves the sections, if they were shown, for this screen's own fragment. */
    @Override
    public void showFragment(Fragment fragment) {
        // With no registered screen the fragment is dropped, and the section manager's enabled
        // flag stays as it was.
        if (switchCallback == null) return;
        if (sectionManager != null) {
            // Disabled first, so the section manager gives up the toolbar before the new fragment
            // appears.
            sectionManager.setEnabled(false);
        }
        // The fragment must be a BaseFragment, since SwitchCallback takes only that type.
        switchCallback.switchFragment((BaseFragment) fragment);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        // With no registered screen the dialog is neither shown nor kept for later.
        if (dialogCallback != null) {
            dialogCallback.showDialogFragment(dialogFragment, tag);
        }
    }

    @Override
    public void showSection(Category category) {
        if (sectionManager == null) return;
        // The category comes first: enabling builds the toolbar switcher, which shows its name.
        sectionManager.showSectionsWithCategory(category);
        sectionManager.setEnabled(true);
    }

    @Override
    public void showToolbar() {
        if (toolbarCallback != null) {
            toolbarCallback.showToolbar();
        }
    }
}
