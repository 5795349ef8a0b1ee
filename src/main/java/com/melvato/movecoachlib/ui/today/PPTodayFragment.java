/*
 * Fills the today tab on each resume. It subscribes to the coach and shows the card when one
 * arrives. It shows the first locally stored workout for today at once, then fetches today's
 * workouts from the server and shows the last one not yet completed, or none. Each shown workout
 * is passed to PPMainActivity along with a GO state, so the host must be that activity. The fetch
 * callback can arrive after the fragment has left its activity or view, which is why showWorkout
 * checks both first.
 */
package com.melvato.movecoachlib.ui.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Coach;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.repository.FetchWorkoutsBetweenDates;
import com.melvato.movecoachlib.repository.ScheduledWorkoutRepository;
import com.melvato.movecoachlib.repository.coach.CoachRepository;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The Home section's Today tab: the coach card and today's assignment, first from the local store,
 * then from the server. It tells the main screen today's workout and the GO state.
 */
public class PPTodayFragment extends PPBaseFragment {

    private static final String TAG = PPTodayFragment.class.getSimpleName();

    /** GO states: 0 (nothing known yet) is the main screen's own start value. */
    private static final int GO_START_WORKOUT = 1;
    /**
     * Sent when today has no open workout; GO_START_WORKOUT is sent when there is one.
     */
    private static final int GO_ADD_WORKOUT = 2;

    private TodayPageCoachView coachView;
    private TodayPageAssignmentView assignmentView;
    private Subscription coachSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today, container, false);
        coachView = view.findViewById(R.id.today_coach_row);
        assignmentView = view.findViewById(R.id.today_assignment_row);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume and stopped in onPause, so coach updates
        // reach the card only while the tab is resumed.
        coachSubscription = new CoachRepository().getCoach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Coach>() {
                    @Override
                    public void call(Coach coach) {
                        coachView.updateView(coach);
                        coachView.setVisibility(View.VISIBLE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "No coach: " + throwable.getMessage());
                    }
                });

        DateTime today = App.dateToday();
        // Passing today as both bounds limits the query to a single day. Only the first stored
        // entry is shown until the server answers.
        List<ScheduledWorkout> stored = new ScheduledWorkoutRepository().getAllScheduledWorkoutsBetweenDates(today, today);
        if (!stored.isEmpty()) {
            showWorkout(stored.get(0));
        }
        // On an error the stored assignment, if any, stays; with none the GO state stays unknown.
        new FetchWorkoutsBetweenDates().execute(today, today, new FetchWorkoutsBetweenDates.Callback() {
            @Override
            public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutList) {
                ScheduledWorkout workout = null;
                // The result map is keyed by App.today(). A missing key gives null, the loop does
                // not run, and showWorkout receives null.
                ArrayList<Workout> day = workoutList.get(App.today());
                // The loop keeps the last workout that is not completed: for [done, A, B] it shows
                // B, and for [done] it shows nothing. Each kept entry is cast to ScheduledWorkout.
                for (int i = 0; day != null && i < day.size(); i++) {
                    if (!day.get(i).isCompleted()) {
                        workout = (ScheduledWorkout) day.get(i);
                    }
                }
                // This always replaces the stored workout, so a server day with nothing open
                // clears the card and switches GO to add.
                showWorkout(workout);
            }

            @Override
            public void onError(FetchWorkoutsBetweenDates.Error error) {
                Log.e(TAG, "Today's workout not fetched: " + error);
            }
        });
    }

    @Override
    public void onPause() {
        coachSubscription.unsubscribe();
        super.onPause();
    }

    private void showWorkout(ScheduledWorkout workout) {
        PPMainActivity main = (PPMainActivity) getActivity();
        // After a late callback, getActivity() or getView() can be null; returning early avoids
        // touching detached views.
        if (main == null || getView() == null) {
            return;
        }
        assignmentView.setWorkout(workout);
        main.setTodayWorkout(workout);
        // null gives GO_ADD_WORKOUT (2); any workout gives GO_START_WORKOUT (1).
        main.setGoButtonStateForTodayPage(workout == null ? GO_ADD_WORKOUT : GO_START_WORKOUT);
    }
}
