/*
 * Gson fills the list from the "sections" key. Lombok's @Getter adds
 * getIndexFragmentSectionConfigs, which returns null when the key is missing.
 */
package ru.pelrorex.modules.core.config.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * The sections the main screen switches between, in the order they are offered, as the index
 * fragment config asset lists them.
 */
@Getter
public class IndexFragmentConfig {

    @SerializedName("sections")
    private List<IndexFragmentSectionConfig> indexFragmentSectionConfigs;
}
