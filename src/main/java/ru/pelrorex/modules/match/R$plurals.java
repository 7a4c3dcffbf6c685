package ru.pelrorex.modules.match;

/**
 * Plural string IDs, passed to getQuantityString together with a count. The count selects the
 * grammatical form.
 */
public final class R$plurals {
	public static final int ages = 2131755008;
	public static final int games = 2131755010;
	public static final int goals = 2131755011;
	/**
	 * The count argument picks the plural form, and format arguments fill in the number. Both are
	 * usually the same value.
	 */
	public static final int x_items_deleted = 2131755018;

	/**
	 * Not instantiable; only the constants are used.
	 */
	private R$plurals() {}
}
