/*
 * Saves and reads, through DBFlow, the name of the selected section tied to a category's id.
 * Saving builds a new SelectedSection row from the name and the category id; reading queries by
 * categoryId.
 */
package ru.pelrorex.modules.core.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.storage.model.feed.SelectedSection;
import ru.pelrorex.modules.storage.model.feed.SelectedSection_Table;

public class SectionManager {

	public static void saveSectionByCategory(String name, Category category) {
		SelectedSection section = new SelectedSection();
		section.setSectionName(name);
		section.setCategoryId(category.getId());

		section.save();
	}

	public static String getSelectedSectionNameByCategory(Category category) {
		String sectionName = null;

		// querySingle yields at most one row, or null when no row has this category id, and in
		// that case the method returns null.
		SelectedSection section = SQLite.select()
				.from(SelectedSection.class)
				.where(SelectedSection_Table.categoryId.eq(category.getId()))
				.querySingle();
		if (section != null) {
			sectionName = section.getSectionName();
		}
		return sectionName;
	}

}
