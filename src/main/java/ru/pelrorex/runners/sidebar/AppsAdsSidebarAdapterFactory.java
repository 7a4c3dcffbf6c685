/*
 * Builds one AppsAdsSidebarAdapter for each sidebar item config. Every adapter it builds gets the
 * Context that was passed to the factory's constructor.
 */
package ru.pelrorex.runners.sidebar;

import android.content.Context;

import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

/**
 * Реализация фабрики {@link ISidebarItemAdapterFactory} билдов адаптеров пунктов бокового меню
 */
public class AppsAdsSidebarAdapterFactory implements ISidebarItemAdapterFactory {

    /**
     * The same Context is shared by every adapter this factory builds.
     */
    private final Context ctx;

    public AppsAdsSidebarAdapterFactory(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public SidebarAdapter build(SidebarItemConfig itemConfig) {
        return new AppsAdsSidebarAdapter(ctx, itemConfig);
    }
}
