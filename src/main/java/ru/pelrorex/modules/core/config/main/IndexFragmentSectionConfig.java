/*
 * Gson reads the "name" and "default" keys, and a missing "default" leaves the flag false. Lombok
 * names the getters getName and isDefaultSection.
 */
package ru.pelrorex.modules.core.config.main;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * One section of the main screen by the name its Section is bound under; one section is the
 * default.
 */
@Getter
public class IndexFragmentSectionConfig {

    @SerializedName("name")
    private String name;
    @SerializedName("default")
    private boolean defaultSection;
}
