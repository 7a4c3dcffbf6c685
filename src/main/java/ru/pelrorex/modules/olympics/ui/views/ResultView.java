/*
 * Shows one result line: a place number or medal icon, an optional country flag, the winner's
 * name, the result value and a record label. setResult uses setTopPlace to pick a medal image for
 * top results and shows the number for all others. It looks up the flag by country id only when
 * flags are enabled, and maps the record code through the Record enum to the label it displays.
 */
package ru.pelrorex.modules.olympics.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.core.entities.Countries;
import ru.pelrorex.modules.core.entities.Country;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.model.ScheduleEventData;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ResultView extends LinearLayout {
	/**
	 * Maps record codes 1, 2 and 3 to WR, OR and NR; the constant's name is the text shown.
	 */
	private enum Record {
		WR(1),
		OR(2),
		NR(3);

		final int record;

		Record(int record) {
			this.record = record;
		}

		/**
		 * Linear search over the three constants; any other code, such as 0, returns null and the
		 * record label is hidden.
		 */
		static Record find(int value) {
		for (Record r : values()) {
			if (r.record == value) {
				return r;
			}
		}
		return null;
	}
	}

	private ImageView flag;
	private TextView place;
	private TextView record;
	private TextView winner;
	private TextView value;
	private ImageView medal;

	public ResultView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_schedule_result, this, true);

		flag = findViewById(R.id.flag);
		place = findViewById(R.id.place);
		record = findViewById(R.id.record);
		winner = findViewById(R.id.winner);
		value = findViewById(R.id.result);
		medal = findViewById(R.id.medal);
	}

	public void setResult(ScheduleEventData.Result result, boolean showFlags) {
		if (result.isTop()) {
			ViewUtils.showHide(medal, place);
			setTopPlace(result.getPlace());
		} else {
			ViewUtils.showHide(place, medal);
			place.setText(String.valueOf(result.getPlace()));
		}

		if (showFlags) {
			Country country = Countries.get(result.getCountryId());
			// The flag image comes from the Country found for the result's country id.
			flag.setImageResource(country.flagResId);
		} else {
			ViewUtils.hide(flag);
		}

		winner.setText(result.getName());
		value.setText(result.getValue());
		Record rec = Record.find(result.getRecord());
		if (rec != null) {
			record.setText(rec.name());
		} else {
			// Invisible rather than gone, so the record column keeps its space when there is no
			// record.
			ViewUtils.makeInvisible(record);
		}
	}

	private void setTopPlace(int place) {
		// Places other than 1 to 3 leave the medal image as inflated from the layout.
		switch (place) {
			case 1:
				medal.setImageResource(R.drawable.ic_final_type_gold);
				break;
			case 2:
				medal.setImageResource(R.drawable.ic_final_type_silver);
				break;
			case 3:
				medal.setImageResource(R.drawable.ic_final_type_bronze);
				break;
		}
	}
}
