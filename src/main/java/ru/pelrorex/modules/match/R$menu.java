package ru.pelrorex.modules.match;

/**
 * Menu resource IDs, passed to MenuInflater.inflate. They are generated from the menu XML files.
 */
public final class R$menu {
	/**
	 * Shares its name with the activity_match layout, but it is a separate ID in the menu type.
	 */
	public static final int activity_match = 2131623936;
	public static final int favorite_actions = 2131623939;
	public static final int menu_favourites = 2131623944;

	/**
	 * Not instantiable; only the constants are used.
	 */
	private R$menu() {}
}
