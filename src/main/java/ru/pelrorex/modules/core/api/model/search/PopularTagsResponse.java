/*
 * getResult hands out the stored list itself, so changes a caller makes show in this response.
 */
package ru.pelrorex.modules.core.api.model.search;

import java.util.List;

/**
 * Popular tags in server order; the list is null when the payload has no result field.
 */
public class PopularTagsResponse {

    private List<PopularTagDTO> result;

    public List<PopularTagDTO> getResult() {
        return result;
    }
}
