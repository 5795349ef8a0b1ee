package com.melvato.movecoachlib.ui.calendar;

import android.support.v7.util.DiffUtil;

import com.melvato.movecoachlib.ui.RecyclerViewBinding;
import com.melvato.movecoachlib.ui.StateRenderer;
import com.melvato.movecoachlib.util.DateUtil;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Turns each pushed view state into view calls. Every field feeds its own stream, so only the part
 * that changed reaches the view.
 */
public class CalendarRenderer implements StateRenderer<CalendarViewState> {

	private CalendarView.Actions actions;
	private Scheduler comp;
	private Scheduler main;
	private Relay<CalendarViewState> state;

	private CompositeDisposable compositeDisposable;

	public CalendarRenderer(CalendarView.Actions actions, Scheduler comp, Scheduler main) {
		this.actions = actions;
		this.comp = comp;
		this.main = main;

		state = PublishRelay.create();
		// Serialized so render() may be called from several threads. A publish relay keeps
		// nothing, so states rendered before start() or after stop() are lost.
		state = state.toSerialized();
		compositeDisposable = new CompositeDisposable();
	}

	/**
	 * Each chain subscribes at once, so the state the presenter emits on start is not lost. Mapping
	 * and diffing run on the rendering thread, view calls on main. The first binding from scan
	 * passes through unchanged with a null diff. Later ones carry the diff against the previous
	 * list. Centering has no distinct filter, so every state with the flag set recenters.
	 */
	@Override
	public void start() {

		// display visible month info
		compositeDisposable.add(state.map(state -> state.currentVisibleMonth)
				.distinctUntilChanged()
				.observeOn(main)
				.subscribe(actions::showCurrentDate,
						e ->  e.printStackTrace()
				));

		// display last activity date
		compositeDisposable.add(state.map(status -> status.lastActivityDateString)
				.distinctUntilChanged()
				.observeOn(main)
				.subscribe(actions::showLastActiveDate,
						e ->  e.printStackTrace()
				));

		// display calendar items
		compositeDisposable.add(state
				.map(s -> s.calendarItems)
				.distinctUntilChanged()
				.map(DateUtil::getItemsForCalendarView)
				.map(calendarItems -> new RecyclerViewBinding<List<CalendarItem>>(null, calendarItems))
				.scan(this::calculateDiff)
				.observeOn(main)
				.subscribe(actions::showData,
						e -> e.printStackTrace()
				));

		// scrolling the calendar view
		compositeDisposable.add(state
				.filter(s -> s.shouldDateBeCentered)
				.map(s -> s.dateToBeCentered)
				.observeOn(main)
				.subscribe(actions::centerDate,
						e ->  e.printStackTrace()
				));

	}

	@Override
	public void stop() {
		// clear() rather than dispose() keeps the container usable, so start() can subscribe
		// again.
		compositeDisposable.clear();
	}

	@Override
	public void render(CalendarViewState calendarViewState) {
		state.accept(calendarViewState);
	}


	/**
	 * Diffs consecutive item lists, matching items by CalendarItem's own identity and content
	 * checks. The result keeps only newList's items.
	 */
	final RecyclerViewBinding<List<CalendarItem>> calculateDiff(
			RecyclerViewBinding<List<CalendarItem>> oldList,
			RecyclerViewBinding<List<CalendarItem>> newList) {
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
			@Override
			public int getOldListSize() {
				return oldList.collection.size();
			}

			@Override
			public int getNewListSize() {
				return newList.collection.size();
			}

			@Override
			public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
				CalendarItem oldItem = oldList.collection.get(oldItemPosition);
				CalendarItem newItem = newList.collection.get(newItemPosition);
				return oldItem.areItemsTheSame(newItem);
			}

			@Override
			public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
				CalendarItem oldItem = oldList.collection.get(oldItemPosition);
				CalendarItem newItem = newList.collection.get(newItemPosition);
				return oldItem.areContentsTheSame(newItem);
			}
		});
		return new RecyclerViewBinding<List<CalendarItem>>(result, newList.collection);
	}

}
