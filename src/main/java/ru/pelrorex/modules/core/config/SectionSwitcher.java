/*
 * Shows a toolbar drop-down that picks which section fragment to display for the current category,
 * and remembers the choice for each category. The sections and their order come from the index
 * fragment config, matched by name against the injected section map, and the config's default
 * section is the fallback. Picking from the drop-down runs onSelected, which swaps the fragment
 * through the switch callback and stores the section name through SectionManager.
 * showSectionsWithCategory restores that stored section, and release removes the view and drops
 * both callbacks.
 */
package ru.pelrorex.modules.core.config;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;
import ru.pelrorex.modules.core.config.main.IndexFragmentSectionConfig;
import ru.pelrorex.modules.core.db.SectionManager;
import ru.pelrorex.modules.core.entities.Section;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.SectionSwitcherItem;
import ru.pelrorex.modules.core.ui.items.SwitcherItem;
import ru.pelrorex.modules.core.ui.view.ToolbarSwitcher;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.utils.callbacks.TCallback;

import timber.log.Timber;

public class SectionSwitcher extends AbstractSectionManager {

    /**
     * The category currently shown; createSwitcher and onSelected read it, so
     * showSectionsWithCategory must run before them.
     */
    private Category category;
    private Section currentSection, defaultSection;
    private ToolbarSwitcher switcher;
    private boolean switcherInit = false;
    /**
     * Keeps insertion order, so drop-down positions follow the order of the section configs.
     */
    private LinkedHashMap<String, Section> sections;
    /**
     * Maps the picked drop-down position back to a section, updates title visibility, swaps the
     * fragment and saves the choice for the current category.
     */
    private final TCallback<Integer> onSelected = new TCallback<Integer>() {
        @Override
        public void handle(Integer data) {
            currentSection = sectionOnPosition(data);
            switcher.showTitle(needShowTitle(category, currentSection));
            switchFragment();
            saveSectionForCategory(category);
        }
    };

    @Inject
    public SectionSwitcher(IndexFragmentConfig indexFragmentConfig,
                           Map<String, Section> sectionsMap) {
        sections = new LinkedHashMap<>();
        List<IndexFragmentSectionConfig> sectionConfigs = indexFragmentConfig.getIndexFragmentSectionConfigs();
        for (IndexFragmentSectionConfig section : sectionConfigs) {
            Timber.d("SECTION: " + section.getName());
            String sectionName = section.getName();
            Section sectionObject = sectionsMap.get(sectionName);
            // Config entries with no matching section in the map are skipped, so positions count
            // only the matched sections.
            if (sectionObject != null) {
                sections.put(sectionName, sectionObject);
            }
            // The last config flagged as default wins; if it has no matching section,
            // currentSection stays null and the check below throws.
            if (section.isDefaultSection()) {
                this.currentSection = sectionObject;
                this.defaultSection = sectionObject;
            }
        }

        if (currentSection == null) {
            throw new IllegalStateException("set default section first");
        }
    }

    @Override
    public void showSectionsWithCategory(Category category) {
        // The section saved for this category wins; a missing or unknown saved name falls back to
        // the default.
        currentSection = getSavedSectionForCategory(category);
        if (currentSection == null) {
            currentSection = defaultSection;
        }
        this.category = category;
        createSwitcher();
        switchFragment();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Builds the switcher only when none is attached; the toolbar's own title stays hidden
            // while the drop-down is active.
            if (!switcherInit) createSwitcher();
            getToolbarCallback().setDisplayShowTitleEnabled(false);
        } else {
            clearSwitcher(true);
        }
    }

    public void updateSwitch() {
        if (isEnabled()) createSwitcher();
    }

    private void switchFragment() {
        BaseFragment fragment = this.currentSection.getFragmentFactory().buildFragment(this.category);
        getSwitchCallback().switchFragment(fragment);
    }

    /**
     * Rebuilds from scratch, removing any previous switcher first so the toolbar never holds two.
     * With no toolbar it does nothing and leaves switcherInit unchanged.
     */
    private void createSwitcher()
    {
        ViewGroup toolbar = getToolbarCallback().getToolbar();
        if (toolbar == null) return;
        clearSwitcher(false);
        ToolbarSwitcher switcher = new ToolbarSwitcher(toolbar.getContext());
        switcher.withSelected(getSelectedPosition());
        switcher.withCallback(onSelected);
        switcher.withItems(buildSectionItems());
        switcher.withTitle(category.getName());
        switcher.showTitle(needShowTitle(category, currentSection));
        switcher.create();
        this.switcher = switcher;
        getToolbarCallback().getToolbar().addView(this.switcher);
        displayDropDownNavigation(true);
        switcherInit = true;
    }

    private void displayDropDownNavigation(boolean visible) {
        if (this.switcher == null) {
            Timber.e("attempted to change visibility of categories switcher, but it doesn't event exist.");
            return;
        }
        this.switcher.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The title and the drop-down take turns: a visible drop-down hides the toolbar title.
        displayTitle(!visible);
    }

    /**
     * showTitle decides whether the toolbar title comes back after removal; switcherInit is reset
     * even when no switcher existed.
     */
    private void clearSwitcher(boolean showTitle)
    {
        if (this.switcher != null) {
            this.switcher.removeAllViews();
            getToolbarCallback().getToolbar().removeView(this.switcher);
            displayTitle(showTitle);
        }
        switcherInit = false;
    }

    /**
     * Matches by identity and returns the section's position in key order, or 0 when the current
     * section is not in the map.
     */
    private int getSelectedPosition() {
        for(String boxName : sections.keySet()){
            if(sections.get(boxName) == currentSection) {
                return indexOfSection(boxName);
            }
        }
        return 0;
    }

    private void displayTitle(boolean show)
    {
        if (getToolbarCallback().getToolbar() == null) return;
        getToolbarCallback().setDisplayShowTitleEnabled(show);
    }

    private int indexOfSection(String sectionName)
    {
        Set<String> keys = sections.keySet();
        List<String> keysList = new ArrayList<>(keys);

        for (int i = 0; i < keysList.size(); i++) {
            String key = keysList.get(i);
            if(key.equals(sectionName)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Turns a position back into a section by key order; a position past the end gives null.
     */
    private Section sectionOnPosition(int position) {
        if (position < sections.size()) {
            String key = (String) sections.keySet().toArray()[position];
            return sections.get(key);
        }
        return null;
    }

    /**
     * Saves the name the current section is registered under; nothing is saved when it is not in
     * the map.
     */
    private void saveSectionForCategory(Category category)
    {
        for(String sectionName : sections.keySet()){
            if(sections.get(sectionName) == currentSection) {
                SectionManager.saveSectionByCategory(sectionName, category);
                break;
            }
        }
    }

    private Section getSavedSectionForCategory(Category category)
    {
        String sectionName = SectionManager.getSelectedSectionNameByCategory(category);
        return sectionName != null
                ? sections.get(sectionName)
                : null;
    }


    private List<? extends SwitcherItem> buildSectionItems() {
        List<SwitcherItem> items = new ArrayList<>(sections.size());
        for (String sectionKey : sections.keySet()) {
            Section section = sections.get(sectionKey);
            items.add(new SectionSwitcherItem(section));
        }
        return items;
    }

    /**
     * Removes the view without restoring the title and clears both callbacks; call it when the
     * owner goes away.
     */
    public void release() {
        clearSwitcher(false);
        setToolbarCallback(null);
        setSwitchCallback(null);
        switcher = null;
    }

    /**
     * The title is hidden only for the main section of category id 0. For example, id 0 with a
     * non-main section, or id 5 with the main section, both show it.
     */
    private static boolean needShowTitle(Category category, Section section) {
        return category.getId() != 0 || !section.isMain();
    }

}
