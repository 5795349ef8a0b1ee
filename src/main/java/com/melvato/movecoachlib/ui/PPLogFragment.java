/*
 * Opens the add-workout form for one day, with one button for each of six activities. Each button
 * gets its own small listener class that holds the fragment. A click calls a static log method,
 * which passes its button's place in R.array.workout_activities to log. log turns that place into
 * the activity's name and starts PPAddEditWorkoutActivity with the day from the fragment's
 * arguments. The day is only set by newInstance, so the fragment must be created through it.
 */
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

    /**
     * Key for the day in the arguments bundle; log reads it back on every click.
     */
    private static final String ARG_DAY = "ARG_DAY";

    /** day: "yyyy-MM-dd". */
    public static PPLogFragment newInstance(String day) {
        PPLogFragment fragment = new PPLogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DAY, day);
        // Arguments are kept by the framework when the fragment is recreated, so the day survives
        // a rotation or process restore.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container, false);
        // The six buttons map in order to places 0 to 5 of R.array.workout_activities, matching
        // logRun through logClass below.
        view.findViewById(R.id.log_run_button).setOnClickListener(LogRunClickListener.create(this));
        view.findViewById(R.id.log_walk_button).setOnClickListener(LogWalkClickListener.create(this));
        view.findViewById(R.id.log_cycle_button).setOnClickListener(LogCycleClickListener.create(this));
        view.findViewById(R.id.log_swim_button).setOnClickListener(LogSwimClickListener.create(this));
        view.findViewById(R.id.log_crosstrain_button).setOnClickListener(LogCrosstrainClickListener.create(this));
        view.findViewById(R.id.log_class_button).setOnClickListener(LogClassClickListener.create(this));
        return view;
    }

    /**
     * Run is place 0; the five methods below continue with walk 1, cycle 2, swim 3, crosstrain 4
     * and class 5.
     */
    static void logRun(PPLogFragment fragment, View view) {
        fragment.log(0);
    }

    static void logWalk(PPLogFragment fragment, View view) {
        fragment.log(1);
    }

    static void logCycle(PPLogFragment fragment, View view) {
        fragment.log(2);
    }

    static void logSwim(PPLogFragment fragment, View view) {
        fragment.log(3);
    }

    static void logCrosstrain(PPLogFragment fragment, View view) {
        fragment.log(4);
    }

    static void logClass(PPLogFragment fragment, View view) {
        fragment.log(5);
    }

    /** activity: a place in R.array.workout_activities, the buttons' order. */
    private void log(int activity) {
        // For example, a swim tap gives activity 3 and so the fourth entry; the array needs at
        // least six entries or this throws ArrayIndexOutOfBoundsException.
        String source = getResources().getStringArray(R.array.workout_activities)[activity];
        // getArguments() is null for a fragment not built by newInstance, which would throw here
        // on the first tap.
        PPAddEditWorkoutActivity.startActivityForAdd(getActivity(), getArguments().getString(ARG_DAY), source);
    }

    /** Forwards each click and its view to PPLogFragment.logRun for the captured fragment. */
    private static final class LogRunClickListener implements View.OnClickListener {
        /**
         * The listener keeps the fragment for as long as the button holds the listener.
         */
        private final PPLogFragment fragment;

        private LogRunClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            PPLogFragment.logRun(fragment, view);
        }

        /**
         * The constructor is private, so this factory is the only way the fragment creates the
         * listener.
         */
        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogRunClickListener(fragment);
        }
    }

    /** Forwards each click and its view to PPLogFragment.logWalk for the captured fragment. */
    private static final class LogWalkClickListener implements View.OnClickListener {
        private final PPLogFragment fragment;

        private LogWalkClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            PPLogFragment.logWalk(fragment, view);
        }

        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogWalkClickListener(fragment);
        }
    }

    /** Forwards each click and its view to PPLogFragment.logCycle for the captured fragment. */
    private static final class LogCycleClickListener implements View.OnClickListener {
        private final PPLogFragment fragment;

        private LogCycleClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Same forwarding as the run listener; only the static target differs.
            PPLogFragment.logCycle(fragment, view);
        }

        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogCycleClickListener(fragment);
        }
    }

    /** Forwards each click and its view to PPLogFragment.logSwim for the captured fragment. */
    private static final class LogSwimClickListener implements View.OnClickListener {
        private final PPLogFragment fragment;

        private LogSwimClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            PPLogFragment.logSwim(fragment, view);
        }

        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogSwimClickListener(fragment);
        }
    }

    /** Forwards each click and its view to PPLogFragment.logCrosstrain for the captured fragment. */
    private static final class LogCrosstrainClickListener implements View.OnClickListener {
        private final PPLogFragment fragment;

        private LogCrosstrainClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            PPLogFragment.logCrosstrain(fragment, view);
        }

        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogCrosstrainClickListener(fragment);
        }
    }

    /** Forwards each click and its view to PPLogFragment.logClass for the captured fragment. */
    private static final class LogClassClickListener implements View.OnClickListener {
        private final PPLogFragment fragment;

        private LogClassClickListener(PPLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Place 5, the last button, sends its click through logClass.
            PPLogFragment.logClass(fragment, view);
        }

        public static View.OnClickListener create(PPLogFragment fragment) {
            return new LogClassClickListener(fragment);
        }
    }
}
