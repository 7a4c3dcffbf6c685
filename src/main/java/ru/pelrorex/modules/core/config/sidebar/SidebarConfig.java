/*
 * Gson reads the sidebar config asset into this class by the serialized key names, and Lombok adds
 * a getter for each field. A key missing from the asset leaves its field null, or 0 for the
 * version.
 */
package ru.pelrorex.modules.core.config.sidebar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * The sidebar of a build as its config asset describes it: the header and the items in the order
 * they are shown.
 */
@Getter
public class SidebarConfig {

    @SerializedName("name")
    private String configName;
    @SerializedName("version")
    private int configVersion;
    @SerializedName("header")
    private SidebarHeaderConfig sidebarHeaderConfig;
    @SerializedName("items")
    private List<SidebarItemConfig> items;
}
