/*
 * Shows a scrolling calendar of workout days and turns taps and list scrolling into Rx streams
 * that CalendarPresenter folds into a CalendarViewState, which comes back through render. One
 * state field is shared by the click handlers, the save and restore callbacks, onStop and the
 * presenter, which reads it as the seed each time it starts. onCreateView builds the adapter,
 * renderer and presenter. onStart starts the renderer and presenter, and onStop stops them. Any
 * saved scroll date is reduced into the state so the next start centres the list on it.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.R2;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.AwesomeButton;
import com.melvato.movecoachlib.ui.PPWebViewActivity;
import com.melvato.movecoachlib.ui.RecyclerViewBinding;
import com.melvato.movecoachlib.ui.StateRenderer;
import com.melvato.movecoachlib.util.DateUtil;
import com.melvato.movecoachlib.util.FontManager;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

public class CalendarFragment extends Fragment implements CalendarView, CalendarView.Actions, CalendarView.Intentions {

    /**
     * ButterKnife.bind in onCreateView fills these fields, so they are null until the view has
     * been created.
     */
    @BindView(R2.id.calendar_recycler) RecyclerView recyclerView;
    @BindView(R2.id.date_back) AwesomeButton dateBackButton;
    @BindView(R2.id.date_forward) AwesomeButton dateForwardButton;
    @BindView(R2.id.date_label) TextView dateTextView;
    @BindView(R2.id.last_activity) TextView lastActivityDateTextView;
    @BindView(R2.id.adjust_schedule_wrapper) View adjustScheduleWrapper;
    @BindView(R2.id.full_schedule) TextView fullScheduleTextView;
    private CalendarAdapter calendarAdapter;
    private CalendarPresenter calendarPresenter;
    private StateRenderer<CalendarViewState> calendarViewStateRenderer;
    /**
     * Starts as DEFAULT and is replaced on restore, on every render and in onStop. The month
     * buttons read currentVisibleMonth from whatever it holds at click time.
     */
    private CalendarViewState state = CalendarViewState.DEFAULT;
    /**
     * PublishRelay delivers only to current subscribers and never terminates, so clicks made while
     * the presenter is stopped are simply dropped.
     */
    Relay<DateTime> monthBackClicks = PublishRelay.create();
    Relay<DateTime> monthForwardClicks = PublishRelay.create();
    /**
     * These two relays are fed by the adapter from list scrolling, not by this fragment.
     */
    Relay<CalendarView.ScrollDirections> scrollLimitEvents = PublishRelay.create();
    Relay<DateTime> scrollEvents = PublishRelay.create();

    public CalendarFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment carries no arguments Bundle.
     */
    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_ppcalendar, container, false);
        ButterKnife.bind(this, v);

        // The adapter receives the recycler view and both scroll relays. Its scrolling reaches the
        // presenter as viewMoreDataRequest and scrollRequest.
        calendarAdapter = new CalendarAdapter(
                getContext(),
                new WorkoutDayAdapterDelegate.Callback() {
                    // Tapping a day without an assignment shows an alert with that message and an
                    // empty second text.
                    @Override public void onDateNoAssignmentClicked() {
                        App.displayAlertDialog(getActivity(), getString(R.string.calendar_no_assignment), "");
                    }
                },
                recyclerView,
                scrollLimitEvents,
                scrollEvents
        );

        FontManager.setTypeface(dateTextView, FontManager.OPENSANS_BOLD);
        FontManager.setTypeface(adjustScheduleWrapper, FontManager.OPENSANS_SEMIBOLD);
        FontManager.setTypeface(fullScheduleTextView, FontManager.OPENSANS_SEMIBOLD);

        // Both buttons emit the currently visible month parsed back to a DateTime. The presenter
        // then adds or subtracts one month from it.
        dateBackButton.setOnClickListener(v1 -> monthBackClicks.accept(DateUtil.specialParseForCalendarMonthChange(state.currentVisibleMonth)));
        dateForwardButton.setOnClickListener(v1 -> monthForwardClicks.accept(DateUtil.specialParseForCalendarMonthChange(state.currentVisibleMonth)));
        adjustScheduleWrapper.setOnClickListener(v1 -> {
            getActivity().getSupportFragmentManager();
            // The menu is shown through the child fragment manager, so it is owned by this
            // fragment.
            PPCalendarFragment.AdjustScheduleMenu alertDialog = new PPCalendarFragment.AdjustScheduleMenu();
            alertDialog.show(getChildFragmentManager(), PPCalendarFragment.AdjustScheduleMenu.TAG);
        });
        fullScheduleTextView.setOnClickListener(v1 -> {
            // The full-schedule URL template is filled with the stored user's id and opened in the
            // in-app web view.
            String url = String.format(RuncoachAPI.FULL_SCHEDULE_URL, SharedPrefs.getUser().userId);
            PPWebViewActivity.startActivity(getActivity(), url, getString(R.string.calendar_full_schedule));
        });

        // The renderer is given an io scheduler and the main-thread scheduler alongside this view.
        calendarViewStateRenderer = new CalendarRenderer(this, Schedulers.io(), AndroidSchedulers.mainThread());

        // The fragment serves as both the view the presenter reads and renders to and the source
        // of its intention streams.
        calendarPresenter = new CalendarPresenter(this, this);

        return v;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // dehydrate is called on the state before it is parcelled under "state". The first visible
        // date is saved under "scroll" only when the adapter reports one.
        state.dehydrate();
        outState.putParcelable("state", state);
        DateTime firstVisibleDate = calendarAdapter.getCurrentVisibleItem();
        if (firstVisibleDate != null) {
            outState.putSerializable("scroll", firstVisibleDate);
        }
    }

    /**
     * Either key may be absent. A restored state replaces the field, then a saved scroll date is
     * reduced in as a DateCenteredChange so the list re-centres there.
     */
    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            CalendarViewState savedState = savedInstanceState.getParcelable("state");
            if (savedState != null){
                state = savedState;
            }
            DateTime scroll = (DateTime) savedInstanceState.getSerializable("scroll");
            if (scroll != null){
                state = state.reduce(new CalendarViewStateChange.DateCenteredChange(scroll));
            }
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The renderer starts first because the presenter's scan emits the seed state as soon as
        // it subscribes, which calls render right away.
        calendarViewStateRenderer.start();
        calendarPresenter.start();
    }

    @Override public void onStop() {
        // Streams stop in reverse order. The current first visible date is then folded into the
        // state, so a later start or save keeps the user's position.
        calendarPresenter.stop();
        calendarViewStateRenderer.stop();
        DateTime firstVisibleDate = calendarAdapter.getCurrentVisibleItem();
        if (firstVisibleDate != null) {
            state = state.reduce(new CalendarViewStateChange.DateCenteredChange(firstVisibleDate));
        }
        super.onStop();
    }

    @Override public CalendarViewState getState() {
        return this.state;
    }

    @Override public void render(CalendarViewState calendarViewState) {
        // The field is updated before rendering so getState and the click handlers always see the
        // newest state.
        this.state = calendarViewState;
        calendarViewStateRenderer.render(calendarViewState);
    }

    @Override public Flowable<DateTime> viewOneMonthBackRequest() {
        // LATEST keeps only the most recent value when the subscriber lags behind.
        return monthBackClicks.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override public Flowable<DateTime> viewOneMonthAheadRequest() {
        return monthForwardClicks.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override public Flowable<CalendarView.ScrollDirections> viewMoreDataRequest() {
        return scrollLimitEvents.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override public Flowable<DateTime> scrollRequest() {
        return scrollEvents.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override public void showData(RecyclerViewBinding<List<CalendarItem>> data) {
        calendarAdapter.setItems(data);
    }

    @Override public void showCurrentDate(String currentDate) {
        dateTextView.setText(currentDate);
    }

    @Override public void showLastActiveDate(String lastActiveDate) {
        lastActivityDateTextView.setText(lastActiveDate);
    }

    @Override public void centerDate(DateTime dateToCenter) {
        // Scrolling to the date is left entirely to the adapter.
        calendarAdapter.scrollToDate(dateToCenter);
    }

}
