/*
 * Feeds an AdapterView with one row per measure of a MatchTeamsStat. scatter replaces the rows
 * with the stat's array, or with no rows when that array is null, and then notifies the view.
 * getView reuses a recycled LinearLayout when it gets one and otherwise builds a new three-cell
 * row in code. It then fills the cells, found by their view ids, with the first value, the name
 * and the second value.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.match;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchTeamsStat;

/**
 * The measures of the match stats, one row each: home value, name, guest value.
 */
public class MatchStatsAdapter extends BaseAdapter {

	private final Context context;
	private final List<MatchTeamsStat.Stat> stats = new ArrayList<>();

	public MatchStatsAdapter(Context context) {
		this.context = context;
	}

	public void scatter(MatchTeamsStat stat) {
		stats.clear();
		if (stat.getStats() != null) {
			stats.addAll(Arrays.asList(stat.getStats()));
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return stats.size();
	}

	@Override
	public MatchTeamsStat.Stat getItem(int position) {
		return stats.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id names a slot, not a measure, and does not survive a
		// scatter call.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; its cells are found again by the ids newRow gave
		// them.
		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
		MatchTeamsStat.Stat stat = getItem(position);
		((TextView) row.findViewById(R.id.stat_value_left)).setText(stat.getValue1());
		((TextView) row.findViewById(R.id.stat_value_name)).setText(stat.getName());
		((TextView) row.findViewById(R.id.stat_value_right)).setText(stat.getValue2());
		return row;
	}

	private LinearLayout newRow() {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		int padding = context.getResources().getDimensionPixelSize(R.dimen.default_margin_ver);
		row.setPadding(padding, padding, padding, padding);
		// All three widths are 0, so the weights 1, 2 and 1 decide: the name gets half the row and
		// each value a quarter.
		row.addView(cell(R.id.stat_value_left, Gravity.START), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		row.addView(cell(R.id.stat_value_name, Gravity.CENTER), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
		row.addView(cell(R.id.stat_value_right, Gravity.END), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		return row;
	}

	private TextView cell(int id, int gravity) {
		TextView text = new AppCompatTextView(context);
		text.setId(id);
		text.setGravity(gravity);
		return text;
	}
}
