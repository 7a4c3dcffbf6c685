/*
 * Holds one team's four medal counts as given, unchanged after construction. Its layout id as view
 * type makes TeamAdapter bind it with the medals holder. Nothing checks that total equals the sum
 * of the other three.
 */
package ru.pelrorex.modules.olympics.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;

/**
 * The medals won by one team, shown at the top of its page.
 */
public class TeamMedalsItem extends Item {

    private final int gold;
    private final int silver;
    private final int bronze;
    private final int total;

    public TeamMedalsItem(int gold, int silver, int bronze, int total) {
        this.gold = gold;
        this.silver = silver;
        this.bronze = bronze;
        this.total = total;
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

    @Override
    public int getViewType() {
        return R.layout.item_team_medals;
    }
}
