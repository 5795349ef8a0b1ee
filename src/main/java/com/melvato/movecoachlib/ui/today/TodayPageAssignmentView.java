/*
 * A vertical row that shows today's scheduled workout, or a "no workout" title when there is none.
 * The constructor inflates the row layout into itself, caches the child views and ends with
 * setWorkout(null), so a new view starts in the empty state. Each setWorkout call sets the texts
 * and the visibility of the workout parts, then builds fresh click listeners bound to that
 * workout. The log button opens the add-workout form; the start button and the header both open
 * the run screen. The listeners are static nested classes that hold the view and the workout and
 * call back into the two static handlers.
 */
package com.melvato.movecoachlib.ui.today;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;
import com.melvato.movecoachlib.ui.RunActivity;
import com.melvato.movecoachlib.util.FontManager;

import java.util.Arrays;

/**
 * Today's assignment on the today page: its name, type, description, warm-up and cool-down, a
 * button that starts it (as does the header) and one that logs it as done.
 */
public class TodayPageAssignmentView extends LinearLayout {

    /**
     * Looked up once in the constructor; setWorkout reads them on every call, so the ids must
     * exist in today_assignment_row_view.
     */
    private View headerContainer;
    private TextView title;
    private TextView subtitle;
    private View assignmentLayout;
    private TextView assignmentText;
    private TextView warmupText;
    private TextView cooldownText;
    private View startButton;
    private View logButton;

    public TodayPageAssignmentView(Context context) {
        // Code-created instances take the same path as inflated ones, with no XML attributes.
        this(context, null);
    }

    public TodayPageAssignmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the children, so the findViewById calls below
        // only work after this line.
        inflate(getContext(), R.layout.today_assignment_row_view, this);

        headerContainer = findViewById(R.id.today_assignment_header_container);
        title = findViewById(R.id.today_assignment_title);
        subtitle = findViewById(R.id.today_assignment_subtitle);
        assignmentLayout = findViewById(R.id.today_assignment_assignment_layout);
        assignmentText = findViewById(R.id.today_assignment_assignment_text);
        warmupText = findViewById(R.id.today_assignment_assignment_warmup_text);
        cooldownText = findViewById(R.id.today_assignment_assignment_cooldown_text);
        startButton = findViewById(R.id.today_assignment_start_button);
        logButton = findViewById(R.id.log_workout_button);

        // The header title and the caret are looked up by id each time rather than cached; the
        // caret is shown or hidden with the rest in setWorkout.
        FontManager.setTypeface(findViewById(R.id.today_assignment_header_title), R.font.today_page_subheader);
        FontManager.setTypeface(findViewById(R.id.today_assignment_caret), FontManager.FONTAWESOME);
        FontManager.setTypeface(title, FontManager.OPENSANS_BOLD);
        setWorkout(null);
    }

    /** null: today has no workout. */
    public void setWorkout(ScheduledWorkout workout) {
        // One visibility for the caret, subtitle, assignment block and both buttons, so they
        // appear or disappear together.
        int shown = workout != null ? VISIBLE : GONE;
        findViewById(R.id.today_assignment_caret).setVisibility(shown);
        subtitle.setVisibility(shown);
        assignmentLayout.setVisibility(shown);
        startButton.setVisibility(shown);
        logButton.setVisibility(shown);
        if (workout == null) {
            title.setText(R.string.today_no_workout);
            // Without this, a header tap after the workout was cleared would still start the
            // earlier workout. The buttons keep their old listeners but are GONE.
            headerContainer.setOnClickListener(null);
            return;
        }
        Resources res = getResources();
        title.setText(workout.name());
        subtitle.setText(workout.workoutTypeName());
        assignmentText.setText(workout.description());
        warmupText.setText(res.getString(R.string.today_warmup, workout.warmup()));
        cooldownText.setText(res.getString(R.string.today_cooldown, workout.cooldown()));
        // Runs on each non-null call, replacing the listeners so they capture the newest workout.
        setupAssignmentButton(workout);
    }

    private void setupAssignmentButton(ScheduledWorkout workout) {
        logButton.setOnClickListener(LogButtonClickListener.create(this, workout));
        startButton.setOnClickListener(StartButtonClickListener.create(this, workout));
        headerContainer.setOnClickListener(HeaderClickListener.create(this, workout));
    }

    /** Log: the add-workout form for the workout's day and activity. */
    static void logWorkout(TodayPageAssignmentView view, ScheduledWorkout workout, View clicked) {
        Resources res = view.getResources();
        // indexOf gives -1 when the workout's type is not listed, e.g. an unknown type falls to
        // "default", while a type at index 2 picks workout_activities[2].
        int type = Arrays.asList(res.getStringArray(R.array.workout_type_ids)).indexOf(workout.workoutType());
        // The two arrays must line up by index; an activities array shorter than the ids array
        // would throw here.
        String source = type >= 0 ? res.getStringArray(R.array.workout_activities)[type] : "default";
        // The workout's scheduled date is passed as the form's date; the clicked view is not used.
        PPAddEditWorkoutActivity.startActivityForAdd(view.getContext(), workout.dateScheduled(), source);
    }

    /** Start: the workout screen. */
    static void startWorkout(TodayPageAssignmentView view, ScheduledWorkout workout, View clicked) {
        // The clicked view is ignored, so the start button and the header do the same thing.
        RunActivity.startActivity(view.getContext(), workout);
    }

    /**
     * Click listener that keeps a TodayPageAssignmentView and a ScheduledWorkout and passes both, with
     * the clicked view, to logWorkout.
     */
    private static final class LogButtonClickListener implements View.OnClickListener {
        /**
         * The listener keeps the view, and so its context, alive for as long as it stays set on a
         * child view.
         */
        private final TodayPageAssignmentView assignmentView;
        private final ScheduledWorkout workout;

        private LogButtonClickListener(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            this.assignmentView = assignmentView;
            this.workout = workout;
        }

        public static View.OnClickListener create(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            return new LogButtonClickListener(assignmentView, workout);
        }

        public void onClick(View view) {
            TodayPageAssignmentView.logWorkout(this.assignmentView, this.workout, view);
        }
    }

    /**
     * Click listener that keeps a view and workout and passes them, with the clicked view, to
     * startWorkout.
     */
    private static final class StartButtonClickListener implements View.OnClickListener {
        private final TodayPageAssignmentView assignmentView;
        private final ScheduledWorkout workout;

        private StartButtonClickListener(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            this.assignmentView = assignmentView;
            this.workout = workout;
        }

        public static View.OnClickListener create(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            return new StartButtonClickListener(assignmentView, workout);
        }

        public void onClick(View view) {
            TodayPageAssignmentView.startWorkout(this.assignmentView, this.workout, view);
        }
    }

    /**
     * Passes to startWorkout, the same target as StartButtonClickListener, so both listeners behave
     * the same for the same pair.
     */
    private static final class HeaderClickListener implements View.OnClickListener {
        private final TodayPageAssignmentView assignmentView;
        private final ScheduledWorkout workout;

        private HeaderClickListener(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            this.assignmentView = assignmentView;
            this.workout = workout;
        }

        public static View.OnClickListener create(TodayPageAssignmentView assignmentView, ScheduledWorkout workout) {
            return new HeaderClickListener(assignmentView, workout);
        }

        public void onClick(View view) {
            TodayPageAssignmentView.startWorkout(this.assignmentView, this.workout, view);
        }
    }
}
