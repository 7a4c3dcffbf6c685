/*
 * Holds the two callbacks and the enabled flag. Subclasses read the callbacks through the getters,
 * both to switch fragments and to reach the toolbar. The base class only stores the flag; any
 * toolbar work on enabling belongs to a subclass that overrides setEnabled.
 */
package ru.pelrorex.modules.core.config;

import android.view.ViewGroup;

import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * Switches the main screen between the sections of a category. While enabled it owns the toolbar's
 * title area; the screen gives it the toolbar and the way to show a fragment through the callbacks.
 */
public abstract class AbstractSectionManager {

    public interface ToolbarCallback {
        ViewGroup getToolbar();

        void setDisplayShowTitleEnabled(boolean enabled);
    }

    public interface SwitchCallback {
        void switchFragment(BaseFragment fragment);
    }

    private ToolbarCallback toolbarCallback;
    private SwitchCallback switchCallback;
    /**
     * False until setEnabled(true). MainRouter sets it true after showing a category and false
     * before showing any other fragment.
     */
    private boolean enabled;

    /** Shows the saved (or default) section of this category. */
    public abstract void showSectionsWithCategory(Category category);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToolbarCallback getToolbarCallback() {
        return toolbarCallback;
    }

    /**
     * MainRouter.register sets only the switch callback, so whoever owns the toolbar must set this
     * one.
     */
    public void setToolbarCallback(ToolbarCallback toolbarCallback) {
        this.toolbarCallback = toolbarCallback;
    }

    public SwitchCallback getSwitchCallback() {
        return switchCallback;
    }

    public void setSwitchCallback(SwitchCallback switchCallback) {
        this.switchCallback = switchCallback;
    }
}
