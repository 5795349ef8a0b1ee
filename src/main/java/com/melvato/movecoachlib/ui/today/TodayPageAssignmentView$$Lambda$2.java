package com.melvato.movecoachlib.ui.today;

import android.view.View;

import com.melvato.movecoachlib.model.ScheduledWorkout;

/**
 * Click listener that keeps a view and workout and passes them, with the clicked view, to
 * lambda$setupAssignmentButton$1.
 */
final /* synthetic */ class TodayPageAssignmentView$$Lambda$2 implements View.OnClickListener {
    private final TodayPageAssignmentView arg$1;
    private final ScheduledWorkout arg$2;

    private TodayPageAssignmentView$$Lambda$2(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        this.arg$1 = todayPageAssignmentView;
        this.arg$2 = scheduledWorkout;
    }

    /**
     * Each call returns a new listener bound to the given pair.
     */
    public static View.OnClickListener lambdaFactory$(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        return new TodayPageAssignmentView$$Lambda$2(todayPageAssignmentView, scheduledWorkout);
    }

    public void onClick(View view) {
        TodayPageAssignmentView.lambda$setupAssignmentButton$1(this.arg$1, this.arg$2, view);
    }
}
