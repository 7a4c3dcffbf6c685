/*
 * Sidebar header settings read by Gson from the JSON keys show_auth, show_search, background and
 * logo. Lombok adds getters, equals/hashCode and toString. Only the two resource-id fields get
 * setters, which SidebarContext.initHeader uses to store the ids it resolves from the names.
 */
package ru.pelrorex.modules.core.config.sidebar;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SidebarHeaderConfig {

    @SerializedName("show_auth")
    private boolean showAuth;
    @SerializedName("show_search")
    private boolean showSearch;
    @SerializedName("background")
    private String backgroundName;
    @SerializedName("logo")
    private String logoName;
    @Setter
    private int backgroundResId;
    @Setter
    private int logoResId;
}
