/*
 * Holds one row of the medal table as Gson parses it, plus a position that is set afterwards. Its
 * id is the country id, and its view type is the row layout, which MedalsAdapter uses to pick a
 * row holder.
 */
package ru.pelrorex.modules.olympics.ui.items;

import com.google.gson.annotations.SerializedName;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;

/**
 * One country of the medal table; its position is set from its order in the table.
 */
public class MedalsRowItem extends Item {

    @SerializedName("country_id")
    private int countryId;

    @SerializedName("gold")
    private int gold;

    @SerializedName("silver")
    private int silver;

    @SerializedName("bronze")
    private int bronze;

    @SerializedName("total")
    private int total;

    /**
     * The row holder prints this value as the place number.
     */
    private int position;

    public int getCountryId() {
        return countryId;
    }

    public int getGold() {
        return gold;
    }

    public int getSilver() {
        return silver;
    }

    public int getBronze() {
        return bronze;
    }

    public int getTotal() {
        return total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public long getId() {
        // Two rows for the same country would share an id.
        return countryId;
    }

    @Override
    public int getViewType() {
        return R.layout.item_medals_row;
    }
}
