package com.melvato.movecoachlib.ui.today;

import android.view.View;

import com.melvato.movecoachlib.model.ScheduledWorkout;

/**
 * Passes to lambda$setupAssignmentButton$1, the same target as Lambda$2, so both listeners behave
 * the same for the same pair.
 */
final /* synthetic */ class TodayPageAssignmentView$$Lambda$4 implements View.OnClickListener {
    private final TodayPageAssignmentView arg$1;
    private final ScheduledWorkout arg$2;

    private TodayPageAssignmentView$$Lambda$4(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        this.arg$1 = todayPageAssignmentView;
        this.arg$2 = scheduledWorkout;
    }

    /**
     * Each call returns a new listener bound to the given pair.
     */
    public static View.OnClickListener lambdaFactory$(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        return new TodayPageAssignmentView$$Lambda$4(todayPageAssignmentView, scheduledWorkout);
    }

    public void onClick(View view) {
        TodayPageAssignmentView.lambda$setupAssignmentButton$1(this.arg$1, this.arg$2, view);
    }
}
