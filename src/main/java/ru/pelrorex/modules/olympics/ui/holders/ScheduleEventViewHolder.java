/*
 * Binds one schedule event row: competition name, start time, final type, result lines, an
 * optional block of extra results and a calendar toggle icon. bindData resets every view it
 * changes, because a holder can be bound again to another item: containers are emptied, the extra
 * block is collapsed and its button is restored. fillWithResults builds a ResultView for each
 * result whose place is not 0. Extra results are added only when the button is tapped;
 * showMoreResults then fades the button out and expands the container. A calendar tap reports the
 * adapter position to CalendarToggleCallback.
 */
package ru.pelrorex.modules.olympics.ui.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.util.extensions.ExtensionsKt;
import ru.pelrorex.modules.core.util.extensions.TextViewKt;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.model.ScheduleEventData;
import ru.pelrorex.modules.olympics.ui.items.ScheduleEventItem;
import ru.pelrorex.modules.olympics.ui.util.FinalType;
import ru.pelrorex.modules.olympics.ui.views.ResultView;
import ru.pelrorex.modules.utils.CollectionUtils;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.animation.AnimUtils;

public class ScheduleEventViewHolder extends BaseItemHolder<ScheduleEventItem> {
	private TextView type;
	private TextView time;
	private ImageView calendar;
	private RichTextView competition;
	private View longDivider;
	private View shortDivider;
	private LinearLayout resultsContainer;
	private View showMoreResultsBtn;
	private LinearLayout moreResultsContainer;
	/**
	 * True once the extra results were shown for the current binding; bindData resets it, and the
	 * click guard uses it so a second tap cannot add the rows twice.
	 */
	private boolean expandedResults;

	private boolean showFlags;
	private CalendarToggleCallback callback;

	public ScheduleEventViewHolder(View itemView, boolean showFlags, CalendarToggleCallback callback) {
		super(itemView);
		this.callback = callback;
		this.showFlags = showFlags;

		type = itemView.findViewById(R.id.type);
		time = itemView.findViewById(R.id.time);
		calendar = itemView.findViewById(R.id.calendar);
		competition = itemView.findViewById(R.id.competition);
		longDivider = itemView.findViewById(R.id.long_divider);
		shortDivider = itemView.findViewById(R.id.short_divider);
		resultsContainer = itemView.findViewById(R.id.results_container);
		showMoreResultsBtn = itemView.findViewById(R.id.show_more_results);
		moreResultsContainer = itemView.findViewById(R.id.more_results_container);
	}

	@Override public void bindData(ScheduleEventItem item) {
		ScheduleEventData eventData = item.getEventData();

		// название соревнования
		competition.setText(item.getName());
		// Medium font only when the item asks for emphasis and the event is the final or the
		// third-place match; otherwise the regular font is set, which also undoes the medium font
		// left on a reused holder.
		if (item.emphasiseInFinal() && (eventData.getFinalTypeId() == FinalType.FINAL.id || eventData.getFinalTypeId() == FinalType.PLACE_3RD.id)) {
			competition.setFontFamily("sans-serif-medium");
		} else {
			competition.setFontFamily("sans-serif-regular");
		}

		// Picks which of the two dividers is used depending on the item's isShortDivider flag.
		if (item.isShortDivider()) {
			ViewUtils.showHide(shortDivider, longDivider);
		} else {
			ViewUtils.showHide(longDivider, shortDivider);
		}

		// время
		if (!StringUtils.emptyOrNull(item.getTime()) && !item.isHideTime()) {
			ViewUtils.show(time);
			// 16 sp is converted to pixels for the current display before being passed as the text
			// size.
			TextViewKt.setAutoSizeText(time, item.getTime(), ExtensionsKt.spToPx(16, itemView.getContext()));
		} else {
			// INVISIBLE keeps the space the time takes in the layout, unlike GONE.
			time.setVisibility(View.INVISIBLE);
		}

		// тип финала
		type.setText(item.getFinalTypeSequence());

		// результаты
		resultsContainer.removeAllViews();
		// Both containers are cleared before refilling; otherwise rows from the previously bound
		// item would stay.
		moreResultsContainer.removeAllViews();
		if (CollectionUtils.emptyOrNull(item.getResults())) {
			ViewUtils.hide(resultsContainer);
		} else {
			ViewUtils.show(resultsContainer);
			fillWithResults(resultsContainer, item.getResults());
		}

		// скрытые результаты
		if (!CollectionUtils.emptyOrNull(item.getMoreResults())) {
			ViewUtils.show(moreResultsContainer, showMoreResultsBtn);
			// Each bind starts collapsed with the button fully opaque and wrap-content high,
			// because showMoreResults fades the button and collapses it.
			ViewUtils.collapseImmediately(moreResultsContainer);
			expandedResults = false;
			showMoreResultsBtn.setAlpha(1f);
			showMoreResultsBtn.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			showMoreResultsBtn.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					// The listener captures this item; once expanded, further taps do nothing
					// until the next bind.
					if (expandedResults) return;
					showMoreResults(item);
					expandedResults = true;
				}
			});
		} else {
			ViewUtils.hide(moreResultsContainer, showMoreResultsBtn);
		}

		// кнопка Добавить в календарь
		if (item.isAlreadyPassed()) {
			ViewUtils.hide(calendar);
		} else {
			ViewUtils.show(calendar);
			// The selected state mirrors whether the event is already in the calendar; past events
			// hide the icon instead.
			calendar.setSelected(item.isInCalendar());
		}

		if (callback != null) {
			// The position is read when the icon is tapped, not at bind time, so it matches the
			// holder's position then.
			calendar.setOnClickListener(view -> callback.onCalendarIconClick(getAdapterPosition()));
		}
	}

	private void showMoreResults(ScheduleEventItem item) {
		// The rows are added before the animation starts, then the container expands only after
		// the button's fade ends.
		fillWithResults(moreResultsContainer, item.getMoreResults());
		AnimUtils.fadeOut(showMoreResultsBtn, 100, new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd(Animator animation) {
				AnimUtils.expand(moreResultsContainer, 1, null);
				AnimUtils.collapse(showMoreResultsBtn, 0, null);
			}
		});
	}

	private void fillWithResults(LinearLayout container, List<ScheduleEventData.Result> results) {
		for (ScheduleEventData.Result result : results) {
			// Results with place 0 are skipped, so places 1, 0, 2 yield two rows.
			if (result.getPlace() == 0) continue;
			ResultView resultView = new ResultView(itemView.getContext());
			resultView.setResult(result, showFlags);
			container.addView(resultView);
		}
	}

	public interface CalendarToggleCallback {
		void onCalendarIconClick(int position);
	}
}
