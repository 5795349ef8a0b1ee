/*
 * Draws one calendar row per day: the weekday and date, the completed workouts logged that day,
 * the scheduled workout's name, a checkmark, and buttons to expand the list or log a new activity.
 * The adapter picks this delegate for WorkoutDay items and inflates a WorkoutDayViewHolder once
 * per row. Because the holder is rebound to other days as rows recycle, onBindViewHolder rebuilds
 * the workout entries and resets each visibility it uses. Each entry is an ActivityView; the
 * fourth and later ones start hidden, and the holder's 'more' button toggles them. A tap on a day
 * without a shown scheduled workout goes to the Callback.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.model.WorkoutDay;
import com.melvato.movecoachlib.ui.PPWebViewActivity;
import com.melvato.movecoachlib.ui.workoutSummary.WorkoutSummaryActivity;
import com.melvato.movecoachlib.util.AdapterDelegate;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.MeasureUtils;

import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class WorkoutDayAdapterDelegate implements AdapterDelegate<List<CalendarItem>> {

    private static final String TAG = WorkoutDayAdapterDelegate.class.getSimpleName();
    /**
     * Used to build ActivityView entries and the 'more' label. It is taken in the constructor and
     * held for the delegate's lifetime.
     */
    private Context context;
    private Callback callback;

    public WorkoutDayAdapterDelegate(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull List<CalendarItem> items, int position) {
        return items.get(position) instanceof WorkoutDay;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_calendar_row, parent, false);
        return new WorkoutDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<CalendarItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        WorkoutDay workoutDay = (WorkoutDay) items.get(position);

        WorkoutDayViewHolder viewHolder = (WorkoutDayViewHolder) holder;
        final String date = workoutDay.date;
        List<CompletedWorkout> workoutList = workoutDay.completedWorkouts;

        // The stored date string must match App.dateTimeFormatter or parsing throws. dt also
        // decides further down whether the add button appears.
        final LocalDateTime dt = LocalDateTime.parse(date, App.dateTimeFormatter);
        // "EE" gives the short day name, and "M/dd" gives an unpadded month with a two-digit day,
        // so the fifth of March shows as 3/05.
        final String weekday = dt.toString(DateTimeFormat.forPattern("EE"));
        final String day = dt.toString(DateTimeFormat.forPattern("M/dd"));

        viewHolder.mWeekday.setText(weekday);
        viewHolder.mDay.setText(day);

        // A recycled holder still carries the previous day's entries, so they are cleared before
        // new ones are added.
        viewHolder.mActivityContainer.removeAllViews();
        // Show at most 3 items, display 'more' button and expand container if more than 3 items
        int completedWorkoutCount = 0;
        // Ends as the id of the last completed workout, in list order, whose assignmentCompleted()
        // is true, or stays empty if none is. It drives the checkmark and is passed on to the
        // scheduled-workout screen.
        String assignmentCompletedId = "";
        if (workoutList != null) {
            for (Workout workout : workoutList) {
                // Only completed entries are counted and shown. The cast below relies on
                // isCompleted() being true only for CompletedWorkout objects.
                if (workout.isCompleted()) {
                    ++completedWorkoutCount;

                    final CompletedWorkout completedWorkout = (CompletedWorkout) workout;
                    ActivityView activityView = new ActivityView(context, completedWorkout);
                    // Entries past the third are added but hidden, so the 'more' toggle can reveal
                    // them without rebuilding. With five entries, the fourth and fifth start GONE.
                    if (completedWorkoutCount > 3) {
                        activityView.setVisibility(View.GONE);
                    }

                    // Race entries open the race edit page, built from the user id and this
                    // workout's id. Other entries open the workout summary screen.
                    if (completedWorkout.isRace()) {
                        activityView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Context context = v.getContext();

                                String url = String.format(RuncoachAPI.EDIT_RACE_URL
                                        , SharedPrefs.getUser().userId, completedWorkout.id());
                                String title = context.getString(R.string.edit_race);

                                PPWebViewActivity.startActivity(context, url, title, true, false);
                            }
                        });
                    } else {

                        activityView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WorkoutSummaryActivity.startWorkoutSummary(v.getContext(), completedWorkout.id(), true, false);
                            }
                        });
                    }

                    viewHolder.mActivityContainer.addView(activityView);
                    if (completedWorkout.assignmentCompleted()) {
                        assignmentCompletedId = completedWorkout.id();
                    }
                }
            }
        }

        final ScheduledWorkout scheduledWorkout = workoutDay.scheduledWorkout;

        // A type name equal to the text "null" is handled like a missing scheduled workout. In
        // that case no name is shown and a tap on the date cell goes to the callback instead.
        if (scheduledWorkout != null && !scheduledWorkout.workoutTypeName().equals("null")) {
            viewHolder.mActivityName.setText(scheduledWorkout.workoutTypeName());
            viewHolder.mActivityName.setVisibility(View.VISIBLE);
            // Copied into a final local so the anonymous listener can capture it. The id is empty
            // when no assignment was completed that day.
            final String finalAssignmentCompletedId = assignmentCompletedId;
            viewHolder.mDateCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PPCalendarScheduledWorkoutActivity.startActivity(v.getContext(), scheduledWorkout, finalAssignmentCompletedId);
                }
            });
        } else {
            viewHolder.mActivityName.setVisibility(View.GONE);
            viewHolder.mDateCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDateNoAssignmentClicked();
                }
            });
        }

        // Shown only when some completed workout of the day has its assignment completed, that is,
        // when the id gathered above is non-empty.
        viewHolder.mCheckmark.setVisibility(assignmentCompletedId.length() > 0 ? View.VISIBLE : View.GONE);

        if (completedWorkoutCount > 3) {
            // The label counts the hidden entries: seven completed workouts give calendar_day_more
            // formatted with 4.
            viewHolder.mMore.setText(context.getString(R.string.calendar_day_more, completedWorkoutCount - 3));
            viewHolder.mMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mMore.setVisibility(View.GONE);
        }

        // Days whose parsed time is later than now get no add button. Other days get one that
        // opens the log screen for this day's raw date string.
        if (dt.isAfter(LocalDateTime.now())) {
            viewHolder.mAdd.setVisibility(View.GONE);
        } else {
            viewHolder.mAdd.setVisibility(View.VISIBLE);
            viewHolder.mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PPCalendarLogActivity.startActivity(v.getContext(), date);
                }
            });
        }
    }

    public class WorkoutDayViewHolder extends RecyclerView.ViewHolder {
        public final View mDateCell;
        public final View mCheckmark;
        public final TextView mWeekday;
        public final TextView mDay;
        public final TextView mActivityName;
        public final LinearLayout mActivityContainer;
        public final TextView mMore;
        public final TextView mAdd;

        public WorkoutDayViewHolder(View view) {
            super(view);
            mDateCell = view.findViewById(R.id.date_cell);
            mCheckmark = view.findViewById(R.id.date_checkmark);
            mWeekday = view.findViewById(R.id.date_weekday);
            mDay = view.findViewById(R.id.date_day);
            mActivityName = view.findViewById(R.id.date_activity);
            mActivityContainer = view.findViewById(R.id.activity_container);
            mMore = view.findViewById(R.id.calendar_day_more);
            mAdd = view.findViewById(R.id.calendar_day_add);

            FontManager.setTypeface(mCheckmark, FontManager.FONTAWESOME);
            FontManager.setTypeface(mWeekday, FontManager.OPENSANS_BOLD);
            FontManager.setTypeface(mDay, FontManager.OPENSANS_BOLD);
            FontManager.setTypeface(mActivityName, FontManager.OPENSANS_SEMIBOLD);
            FontManager.setTypeface(mMore, FontManager.OPENSANS_SEMIBOLD);
            FontManager.setTypeface(mAdd, FontManager.OPENSANS_BOLD);

            // Set once per holder, it reads the container's children at tap time, so it works for
            // whichever day is bound. It flips each child from index 3 onward. If all were hidden,
            // the label becomes calendar_day_less. Otherwise the children are now hidden and the
            // label returns to 'more' with the child count minus 3, so five children give 2.
            mMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = 3;
                    boolean wasHidden = true;
                    for (count = 3; count < mActivityContainer.getChildCount(); ++count) {
                        View child = mActivityContainer.getChildAt(count);
                        if (child.getVisibility() == View.GONE) {
                            child.setVisibility(View.VISIBLE);
                        } else {
                            child.setVisibility(View.GONE);
                            wasHidden = false;
                        }
                    }
                    if (wasHidden) {
                        mMore.setText(R.string.calendar_day_less);
                    } else {
                        mMore.setText(App.getContext().getString(R.string.calendar_day_more, count - 3));
                    }
                }
            });
        }
    }

    /**
     * One completed-workout entry, which inflates its layout into itself and fills in the workout
     * type name and a stats line.
     */
    public static class ActivityView extends LinearLayout {
        public ActivityView(Context context, CompletedWorkout workout) {
            super(context);

            View view = inflate(context, R.layout.view_calendar_row_activity_entry, this);

            TextView nameText = view.findViewById(R.id.activity_name);
            TextView statsText = view.findViewById(R.id.activity_stats);

            nameText.setText(workout.workoutTypeName());

            // Both strings are formatted up front, even when the rules below use only one or
            // neither.
            String distance = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance, MeasureUtils.Units.Default, workout.totalDistance(), false);
            String time = MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default, workout.totalSeconds(), false);

            String stats = "";
            // Stats show what is present. When distance is nonzero and seconds are positive, both
            // are joined by calendar_day_stats. Otherwise positive seconds show time alone, a
            // nonzero distance shows distance alone, and anything else leaves the line empty.
            if (workout.totalDistance() != 0 && workout.totalSeconds() > 0) {
                stats = context.getString(R.string.calendar_day_stats, distance, time);
            } else if (workout.totalSeconds() > 0) {
                stats = time;
            } else if (workout.totalDistance() != 0) {
                stats = distance;
            }

            statsText.setText(stats);

            // Entries that completed the day's assignment are drawn in the generic_header color
            // and bold; other entries stay semibold.
            if (workout.assignmentCompleted()) {
                final int darkBlue = ContextCompat.getColor(App.getContext(), R.color.generic_header);
                nameText.setTextColor(darkBlue);
                statsText.setTextColor(darkBlue);

                FontManager.setTypeface(view, FontManager.OPENSANS_BOLD);
            } else {
                FontManager.setTypeface(view, FontManager.OPENSANS_SEMIBOLD);
            }
        }
    }

    /**
     * Implemented by the list's owner, it is called when a day with no shown scheduled workout is
     * tapped.
     */
    public interface Callback {
        void onDateNoAssignmentClicked();
    }
}
