package ru.pelrorex.modules.core.events.imp;

import ru.pelrorex.modules.core.events.BaseEvent;

/**
 * Posted when the list of categories has been loaded (or failed to load).
 */
public class UpdateCategoriesEvent extends BaseEvent<Void> {
}
