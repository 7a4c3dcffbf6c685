package ru.pelrorex.modules.core.ui.items;

import ru.pelrorex.modules.core.api.model.Rate;

/**
 * Contract for items with a rating that can be read and replaced; the setters return a
 * RateableItem, so calls can be chained.
 */
public interface RateableItem {
	long getId();
	String getRateTarget();
	Rate getRate();

	RateableItem setRate(Rate rate);
	RateableItem setRateSequence(CharSequence sequence);
}
