/*
 * Keeps a table of fact texts and hands out a random one. getRandom loads the whole table into
 * memory on its first call and picks from that list afterwards. save replaces the table contents,
 * but it leaves the list already held by this instance untouched.
 */
package ru.pelrorex.modules.match.legacy.db;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.match.Fact;

public class FactManager {
	/**
	 * Null until the first getRandom call. An empty result is kept as well, so the table is
	 * queried only once per instance.
	 */
	private List<Fact> facts;
	private final Random random = new Random();

	@Inject
	public FactManager() {
	}

	public String getRandom() {
		if (facts == null) {
			facts = new Select()
				.from(Fact.class)
				.queryList();
		}

		if (!CollectionUtils.emptyOrNull(facts)) {
			// nextInt(size) gives an index from 0 to size - 1, so with 3 facts one of indices 0, 1
			// or 2 is chosen with equal odds.
			return facts.get(random.nextInt(facts.size())).getContent();
		}

		// Returned when the table holds no facts, so callers must handle null.
		return null;
	}

	public void save(List<Fact> facts) {
		// The delete and the saves run in one database transaction, so the old facts are cleared
		// and the new ones written together.
		FlowManager.getDatabase(SportsDatabase.class).executeTransaction(databaseWrapper -> {
			new Delete().from(Fact.class).execute();

			for (Fact fact : facts) {
				fact.save();
			}
		});
	}
}
