/*
 * Collects the header spinners' content in one ordered map: its keys are the first spinner's
 * entries and its values are their second-spinner entries. It also holds the selected ids and any
 * load error. Nothing ties the selected ids to entries in the map, and nothing clears the error
 * when items arrive.
 */
package ru.pelrorex.modules.match.entities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;
import ru.pelrorex.modules.utils.DataSourceError;

/**
 * What the header's two spinners show: each entry of the first (a season) with the entries of the
 * second that belong to it (its tournaments), in order; the ids selected in each; or the error of
 * loading them.
 */
public class HeaderSpinnersData {

    /**
     * Insertion order gives the first spinner's order, and the equality of HeaderSpinnerItem
     * decides which keys count as the same entry.
     */
    private final LinkedHashMap<HeaderSpinnerItem, List<HeaderSpinnerItem>> spinnersItemsMap = new LinkedHashMap<>();
    private long firstSpinnerSelectedItemId;
    private long secondSpinnerSelectedItemId;
    private DataSourceError error;

    /** Adds the entries of each map in turn, keeping their order. */
    public void fill(List<? extends Map<HeaderSpinnerItem, List<HeaderSpinnerItem>>> items) {
        for (Map<HeaderSpinnerItem, List<HeaderSpinnerItem>> map : items) {
            // A key already added is overwritten by a later map but keeps its first position. For
            // example, {A:[x]} followed by {A:[y]} leaves A first with [y].
            spinnersItemsMap.putAll(map);
        }
    }

    public LinkedHashMap<HeaderSpinnerItem, List<HeaderSpinnerItem>> getSpinnersItemsMap() {
        return spinnersItemsMap;
    }

    public boolean hasItems() {
        return !spinnersItemsMap.isEmpty();
    }

    public long getFirstSpinnerSelectedItemId() {
        return firstSpinnerSelectedItemId;
    }

    public void setFirstSpinnerSelectedItemId(long firstSpinnerSelectedItemId) {
        this.firstSpinnerSelectedItemId = firstSpinnerSelectedItemId;
    }

    public long getSecondSpinnerSelectedItemId() {
        return secondSpinnerSelectedItemId;
    }

    public void setSecondSpinnerSelectedItemId(long secondSpinnerSelectedItemId) {
        this.secondSpinnerSelectedItemId = secondSpinnerSelectedItemId;
    }

    public DataSourceError getError() {
        return error;
    }

    public void setError(DataSourceError error) {
        this.error = error;
    }

}
