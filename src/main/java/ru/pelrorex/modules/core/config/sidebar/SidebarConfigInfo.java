/*
 * Gson fills textName and iconName from the config, while only textRes and iconRes get Lombok
 * setters, so the resolved resource ids are written through them once parsing is done.
 */
package ru.pelrorex.modules.core.config.sidebar;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Text and icon of a static sidebar item, named in the config by resource name and resolved to
 * resource ids when the sidebar is set up (0 while unresolved or unknown).
 */
@Getter
public class SidebarConfigInfo {

    @SerializedName("text")
    private String textName;
    @SerializedName("icon")
    private String iconName;
    @Setter
    private int textRes;
    @Setter
    private int iconRes;
}
