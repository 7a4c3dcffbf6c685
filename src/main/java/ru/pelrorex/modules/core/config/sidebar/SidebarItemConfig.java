/*
 * Holds one parsed sidebar entry: Gson fills the serialized fields, while runnerClass and
 * adapterClass are transient, so Gson skips them and they are filled through their setters. The
 * has checks let SidebarItemValidator demand what each Type needs, and canHandle() matches a
 * screen name against handles.
 */
package ru.pelrorex.modules.core.config.sidebar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.pelrorex.modules.core.config.IRunner;

/**
 * One entry of the sidebar config. A static item opens its runner's screen and shows its info; a
 * dynamic item is filled with rows by its adapter; a divider only separates. The runner and the
 * adapter are named in the config and set up from their factories.
 */
@Getter
public class SidebarItemConfig {

    /**
     * Each constant maps to its lowercase config string; a type string not listed here leaves type
     * null in Gson, which the validator then rejects.
     */
    public enum Type {
        @SerializedName("static") STATIC,
        @SerializedName("dynamic") DYNAMIC,
        @SerializedName("divider") DIVIDER,
        @SerializedName("invaluable_league") INVALUABLE_LEAGUE,
        @SerializedName("spacing") SPACING
    }

    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private Type type;
    @SerializedName("runner")
    private String runnerName;
    @SerializedName("adapter")
    private String adapterName;
    @SerializedName("info")
    private SidebarConfigInfo info;
    @SerializedName("default")
    private boolean defaultItem;
    /**
     * Stays true when the key is absent, since Gson builds the object through its no-argument
     * constructor and so keeps this initializer.
     */
    @SerializedName("selectable")
    private boolean selectable = true;
    /** Screen names (app link names) this item opens, e.g. "news". */
    @SerializedName("handles")
    private List<String> handles;
    /** Flags of the item, e.g. "hold_sidebar" to keep the sidebar open after a click. */
    @SerializedName("data")
    private List<String> data;

    @Setter
    private transient IRunner runnerClass;
    @Setter
    private transient SidebarAdapter adapterClass;

    public boolean hasRunner() {
        // An empty name counts as no runner, the same as a missing key.
        return runnerName != null && !runnerName.isEmpty();
    }

    public boolean hasAdapter() {
        return adapterName != null && !adapterName.isEmpty();
    }

    public boolean hasInfo() {
        return info != null;
    }

    public boolean canHandle(String name) {
        return handles != null && handles.contains(name);
    }
}
