/*
 * validate() throws IllegalStateException on the first rule an item breaks, with the item id in
 * the message, and returns silently otherwise. Its caller learns of a bad item only through that
 * exception.
 */
package ru.pelrorex.modules.core.config.sidebar;

/**
 * Checks that an item of the sidebar config has what its type needs, so a broken config fails when
 * it is read rather than when the item is shown.
 */
class SidebarItemValidator {

    static void validate(SidebarItemConfig itemConfig) {
        // Checked before the switch because switching on a null enum would throw
        // NullPointerException instead of this message.
        if (itemConfig.getType() == null) {
            throw new IllegalStateException("sidebar item " + itemConfig.getId() + " has no type");
        }
        switch (itemConfig.getType()) {
            case STATIC:
                if (!itemConfig.hasRunner() || !itemConfig.hasInfo()) {
                    throw new IllegalStateException("static sidebar item " + itemConfig.getId() + " needs a runner and info");
                }
                break;
            case DYNAMIC:
                if (!itemConfig.hasAdapter()) {
                    throw new IllegalStateException("dynamic sidebar item " + itemConfig.getId() + " needs an adapter");
                }
                break;
            case INVALUABLE_LEAGUE:
                if (!itemConfig.hasRunner()) {
                    throw new IllegalStateException("sidebar item " + itemConfig.getId() + " needs a runner");
                }
                break;
            // DIVIDER and SPACING need nothing, so any item with one of these types passes.
            default:
                break;
        }
    }
}
