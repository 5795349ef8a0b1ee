package com.melvato.movecoachlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;

/**
 * The Home section's Log tab: one button per activity, each opening the add-workout form for that
 * activity on the page's day.
 */
public class PPLogFragment extends PPBaseFragment {

    private static final String ARG_DAY = "ARG_DAY";

    /** day: "yyyy-MM-dd". */
    public static PPLogFragment newInstance(String day) {
        PPLogFragment fragment = new PPLogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container, false);
        view.findViewById(R.id.log_run_button).setOnClickListener(PPLogFragmentClickListener1.lambdaFactory$(this));
        view.findViewById(R.id.log_walk_button).setOnClickListener(PPLogFragmentClickListener2.lambdaFactory$(this));
        view.findViewById(R.id.log_cycle_button).setOnClickListener(PPLogFragmentClickListener3.lambdaFactory$(this));
        view.findViewById(R.id.log_swim_button).setOnClickListener(PPLogFragmentClickListener4.lambdaFactory$(this));
        view.findViewById(R.id.log_crosstrain_button).setOnClickListener(PPLogFragmentClickListener5.lambdaFactory$(this));
        view.findViewById(R.id.log_class_button).setOnClickListener(PPLogFragmentClickListener6.lambdaFactory$(this));
        return view;
    }

    static void lambda$onCreateView$0(PPLogFragment fragment, View view) {
        fragment.log(0);
    }

    static void lambda$onCreateView$1(PPLogFragment fragment, View view) {
        fragment.log(1);
    }

    static void lambda$onCreateView$2(PPLogFragment fragment, View view) {
        fragment.log(2);
    }

    static void lambda$onCreateView$3(PPLogFragment fragment, View view) {
        fragment.log(3);
    }

    static void lambda$onCreateView$4(PPLogFragment fragment, View view) {
        fragment.log(4);
    }

    static void lambda$onCreateView$5(PPLogFragment fragment, View view) {
        fragment.log(5);
    }

    /** activity: a place in R.array.workout_activities, the buttons' order. */
    private void log(int activity) {
        String source = getResources().getStringArray(R.array.workout_activities)[activity];
        PPAddEditWorkoutActivity.startActivityForAdd(getActivity(), getArguments().getString(ARG_DAY), source);
    }
}
