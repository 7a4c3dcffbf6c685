/*
 * Prepares a sidebar configuration for use. setConfig validates the items, stores the config and
 * indexes its items by id. The add*Factories methods register factories by name. init() then walks
 * the stored config: it turns header and info resource names into ids through ResourceMapper, and
 * it asks the factory whose name each item gives for that item's runner and adapter classes. Both
 * the config and the factories must therefore be in place before init(); calling init() with no
 * config only logs a warning.
 */
package ru.pelrorex.modules.core.config.sidebar;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.pelrorex.modules.core.config.ResourceMapper;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

import timber.log.Timber;

/**
 * Помошник для загрузки конфигурации сайдбара
 */
public class SidebarContext {

    /**
     * Turns resource names from the config into int resource ids in initHeader and
     * fillSidebarInfo.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private ResourceMapper resourceMapper;
    /**
     * Keyed by the runner name that items carry; a later registration under the same name replaces
     * the earlier factory.
     */
    private final Map<String, ISidebarRunnerFactory> itemRunnerFactoryMap = new HashMap<>();
    private final Map<String, ISidebarItemAdapterFactory> itemAdapterFactoryMap = new HashMap<>();
    /**
     * Filled by setConfig; if two items share an id, the one later in the list wins.
     */
    private final Map<Long, SidebarItemConfig> idItemsMap = new HashMap<>();
    private SidebarConfig config;

    @SuppressLint("UseSparseArrays")
    public SidebarContext(ResourceMapper resourceMapper) {
        this.resourceMapper = resourceMapper;
    }

    /**
     * Must follow setConfig and the factory registrations, because factories are looked up during
     * this call and a missing one throws at once.
     */
    public void init() {
        initItems();
    }

    /**
     * Validation runs before the config is stored, so if it throws, the previous config and the id
     * map stay as they were.
     */
    public void setConfig(SidebarConfig config) {
        validateConfig(config);
        this.config = config;
        for (SidebarItemConfig itemConfig : config.getItems()) {
            idItemsMap.put(itemConfig.getId(), itemConfig);
        }
    }

    private void addRunnerFactory(String runnerName, ISidebarRunnerFactory factory) {
        itemRunnerFactoryMap.put(runnerName, factory);
    }

    public void addRunnerFactories(Map<String, ISidebarRunnerFactory> factories) {
        for (String runnerName : factories.keySet()) {
            addRunnerFactory(runnerName, factories.get(runnerName));
        }
    }

    /**
     * Same replace-on-duplicate rule as runner factories, keyed by adapter name.
     */
    public void addAdapterFactories(Map<String, ISidebarItemAdapterFactory> factories) {
        for (String adapterName : factories.keySet()) {
            itemAdapterFactoryMap.put(adapterName, factories.get(adapterName));
        }
    }

    /**
     * Returns the first item flagged as default, in list order. It throws if the list is null or
     * empty, or if no item is flagged.
     */
    @NonNull
    public SidebarItemConfig getDefaultItem() {
        List<SidebarItemConfig> sidebarItemConfigs = config.getItems();
        if (CollectionUtils.emptyOrNull(sidebarItemConfigs)) {
            throw new IllegalStateException("in sidebar config no items");
        }
        for (SidebarItemConfig itemConfig : sidebarItemConfigs) {
            if (itemConfig.isDefaultItem()) {
                return itemConfig;
            }
        }
        throw new IllegalStateException("no default item in config");
    }

    /**
     * May return null, because the config's item list itself may be null.
     */
    @Nullable
    public List<SidebarItemConfig> getItems() {
        return config.getItems();
    }

    /**
     * Returns null for an id that no config passed to setConfig has contained.
     */
    public SidebarItemConfig getItemById(long id) {
        return idItemsMap.get(id);
    }

    public SidebarHeaderConfig getHeaderConfig() {
        return config.getSidebarHeaderConfig();
    }

    /**
     * The header is prepared before the items check, so header resource ids are set even when
     * there are no items. A missing factory throws partway through, leaving earlier items already
     * updated.
     */
    private void initItems() {
        if (config == null) {
            Timber.w("config == null");
            return;
        }
        initHeader();
        Timber.d("init sidebar with config name = " + config.getConfigName() + " version = " + config.getConfigVersion());
        if (CollectionUtils.emptyOrNull(config.getItems())) {
            Timber.w("items is empty");
            return;
        }
        for (SidebarItemConfig itemConfig : config.getItems()) {
            if (itemConfig.hasRunner()) {
                String runnerName = itemConfig.getRunnerName();
                ISidebarRunnerFactory runnerFactory = itemRunnerFactoryMap.get(runnerName);
                if (runnerFactory != null) {
                    // The factory derives the runner class from the whole item config, and the
                    // result is stored on the item itself.
                    itemConfig.setRunnerClass(runnerFactory.build(itemConfig));
                } else {
                    throw new IllegalStateException("runnerClass factory with " + runnerName + " not found");
                }

            }
            if (itemConfig.hasAdapter()) {
                String adapterName = itemConfig.getAdapterName();
                ISidebarItemAdapterFactory adapterFactory = itemAdapterFactoryMap.get(adapterName);
                if (adapterFactory != null) {
                    itemConfig.setAdapterClass(adapterFactory.build(itemConfig));
                } else {
                    throw new IllegalStateException("adapterClass factory with " + adapterName + " not found");
                }
            }

            if (itemConfig.hasInfo()) {
                SidebarConfigInfo info = itemConfig.getInfo();
                fillSidebarInfo(info);
            }
        }
    }

    /**
     * Maps the background and logo names to resource ids and writes them back into the shared
     * header object. This assumes the config has a header.
     */
    private void initHeader() {
        SidebarHeaderConfig headerConfig = config.getSidebarHeaderConfig();
        String backgroundName = headerConfig.getBackgroundName();
        int backgroundResId = resourceMapper.mapResourceByName(backgroundName);
        headerConfig.setBackgroundResId(backgroundResId);

        String logoName = headerConfig.getLogoName();
        int logoResId = resourceMapper.mapResourceByName(logoName);

        headerConfig.setLogoResId(logoResId);
    }

    /**
     * Resolves the info's text and icon names to resource ids in place.
     */
    private void fillSidebarInfo(SidebarConfigInfo info) {
        String textName = info.getTextName();
        info.setTextRes(resourceMapper.mapResourceByName(textName));
        String iconName = info.getIconName();
        info.setIconRes(resourceMapper.mapResourceByName(iconName));

    }

    /**
     * A null or empty item list passes without checks; otherwise each item goes through
     * SidebarItemValidator.
     */
    private void validateConfig(SidebarConfig config) {
        if (!CollectionUtils.emptyOrNull(config.getItems())) {
            for (SidebarItemConfig itemConfig : config.getItems()) {
                SidebarItemValidator.validate(itemConfig);
            }
        }
    }
}
