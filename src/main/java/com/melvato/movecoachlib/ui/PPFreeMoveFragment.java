/*
 * Shows the free move tab and keeps the main screen's free workout in step with the user's choice
 * of run, walk or cycle. On open, a Runner, Walker or Cyclist athlete type is chosen at once; any
 * other type leaves GO disabled until a button is tapped. Each choice goes through choose, which
 * marks the picked button, swaps the title and text, enables GO and builds a JSON workout for
 * today. That workout and its name go to PPMainActivity as the free workout and the tab title. GO
 * itself is forwarded to the main activity.
 */
package com.melvato.movecoachlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import java.util.Arrays;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Home section's free move tab: run, walk or cycle with no plan. The choice (at first the
 * user's own activity) becomes the main screen's free workout and the tab's title; GO starts it.
 */
public class PPFreeMoveFragment extends PPBaseFragment {

    ImageButton mRunButton;
    TextView mRunLabel;
    ImageButton mWalkButton;
    TextView mWalkLabel;
    ImageButton mCycleButton;
    TextView mCycleLabel;
    TextView title;
    TextView text;
    Button goButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_move, container, false);
        unbinder = ButterKnife.bind(this, view);

        View.OnClickListener choice = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity check on the clicked view: the run button gives 0, the walk button 1,
                // and anything else (the cycle button) 2.
                choose(v == mRunButton ? 0 : v == mWalkButton ? 1 : 2);
            }
        };
        mRunButton.setOnClickListener(choice);
        mWalkButton.setOnClickListener(choice);
        mCycleButton.setOnClickListener(choice);

        // Other athlete types choose first, and keep the "FREE MOVE" title until then.
        int own = Arrays.asList("Runner", "Walker", "Cyclist").indexOf(SharedPrefs.getUser().athleteType);
        // indexOf returns -1 for any type outside the list, so "Walker" gives 1 and e.g. "Swimmer"
        // gives -1, which disables GO.
        if (own >= 0) {
            choose(own);
        } else {
            goButton.setEnabled(false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind only after the view is destroyed, so the fields are not cleared while the view is
        // still in use.
        unbinder.unbind();
    }

    /**
     * Casts the host, so this fragment only works inside PPMainActivity.
     */
    void onGoButtonClick(View view) {
        ((PPMainActivity) getActivity()).onClickGo(view);
    }

    /** activity: 0 run, 1 walk, 2 cycle, the first three of R.array.workout_activities. */
    private void choose(int activity) {
        mRunButton.setSelected(activity == 0);
        mWalkButton.setSelected(activity == 1);
        mCycleButton.setSelected(activity == 2);
        // Every array read here is indexed by the same activity, so freemove_titles,
        // freemove_texts, workout_type_ids and workout_type_names each need run, walk and cycle at
        // places 0 to 2.
        String name = getResources().getStringArray(R.array.freemove_titles)[activity];
        title.setText(name);
        text.setText(getResources().getStringArray(R.array.freemove_texts)[activity]);
        goButton.setEnabled(true);

        JSONObject jo = new JSONObject();
        // put only throws for a null key or a non-finite number, so a failure here is rethrown
        // unchecked rather than handled.
        try {
            jo.put("workoutType", getResources().getStringArray(R.array.workout_type_ids)[activity]);
            jo.put("workoutTypeName", getResources().getStringArray(R.array.workout_type_names)[activity]);
            jo.put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PPMainActivity main = (PPMainActivity) getActivity();
        main.setTabTitleForFreeMove(name);
        // The workout is dated App.today() each time a choice is made, not when GO is pressed.
        main.setFreeWorkout(new ScheduledWorkout(App.today(), jo));
    }
}
