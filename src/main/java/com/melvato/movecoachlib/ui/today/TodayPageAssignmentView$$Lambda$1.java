package com.melvato.movecoachlib.ui.today;

import android.view.View;

import com.melvato.movecoachlib.model.ScheduledWorkout;

/**
 * Click listener that keeps a TodayPageAssignmentView and a ScheduledWorkout and passes both, with
 * the clicked view, to lambda$setupAssignmentButton$0.
 */
final /* synthetic */ class TodayPageAssignmentView$$Lambda$1 implements View.OnClickListener {
    private final TodayPageAssignmentView arg$1;
    private final ScheduledWorkout arg$2;

    private TodayPageAssignmentView$$Lambda$1(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        this.arg$1 = todayPageAssignmentView;
        this.arg$2 = scheduledWorkout;
    }

    /**
     * Each call returns a new listener bound to the given pair.
     */
    public static View.OnClickListener lambdaFactory$(TodayPageAssignmentView todayPageAssignmentView, ScheduledWorkout scheduledWorkout) {
        return new TodayPageAssignmentView$$Lambda$1(todayPageAssignmentView, scheduledWorkout);
    }

    public void onClick(View view) {
        TodayPageAssignmentView.lambda$setupAssignmentButton$0(this.arg$1, this.arg$2, view);
    }
}
