/*
 * Offers the calendar's schedule-adjustment choices as a tappable list dialog and opens the
 * matching web page for the current user. The outer fragment has no behavior of its own. Its
 * nested AdjustScheduleMenu builds an AlertDialog whose rows come from a string array. Each tap
 * picks a URL template from RuncoachAPI, fills it with the user id read from SharedPrefs at that
 * moment, and hands it with a title to PPWebViewActivity.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.PPWebViewActivity;

/**
 * Holds the calendar's adjust-schedule menu, which CalendarFragment shows.
 */
public class PPCalendarFragment extends PPBaseFragment {

    /**
     * Empty public constructor, the form Android calls when it re-creates a fragment after a
     * configuration change or process restart.
     */
    public PPCalendarFragment() {}

    /**
     * Declared static and public with a no-argument constructor so the fragment manager can
     * re-create the dialog by itself. A non-static inner class could not be created that way.
     */
    static public class AdjustScheduleMenu extends DialogFragment {
        public static final String TAG = "AdjustScheduleMenu";

        public AdjustScheduleMenu() {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Built on the hosting activity, so the dialog can only be created while the fragment
            // is attached.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The index passed to onClick is the row's position in
            // calendar_adjust_schedule_options, so the cases below must stay in the same order as
            // that array. An index with no case does nothing and simply lets the dialog close.
            builder.setItems(R.array.calendar_adjust_schedule_options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        // The recalculate template gets a second argument, filled here with an
                        // empty string. This case also uses the three-argument startActivity,
                        // while each other case passes true and false as extra arguments.
                        case 0:
                            // Recalculate
                            String recalculateUrl = String.format(RuncoachAPI.RECALCULATE_SCHEDULE_URL_NEW
                                            , SharedPrefs.getUser().userId
                                            , ""
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , recalculateUrl
                                            , getString(R.string.recalculate_schedule)
                            );
                            break;
                        case 1:
                            // Restart
                            String restartUrl = String.format(RuncoachAPI.RESTART_SCHEDULE_URL
                                            , SharedPrefs.getUser().userId
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , restartUrl
                                            , getString(R.string.restart_schedule)
                                            , true
                                            , false
                            );
                            break;
                        case 2:
                            // Inactivity
                            String inactivityUrl = String.format(RuncoachAPI.ADD_INACTIVITY_URL
                                            , SharedPrefs.getUser().userId
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , inactivityUrl
                                            , getString(R.string.inactivity_period)
                                            , true
                                            , false
                            );
                            break;
                        case 3:
                            // Goal
                            String goalUrl = String.format(RuncoachAPI.ADD_GOAL_URL
                                            , SharedPrefs.getUser().userId
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , goalUrl
                                            , getString(R.string.add_edit_goal)
                                            , true
                                            , false
                            );
                            break;
                        case 4:
                            // Race
                            String raceUrl = String.format(RuncoachAPI.ADD_RACE_URL
                                            , SharedPrefs.getUser().userId
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , raceUrl
                                            , getString(R.string.add_edit_race)
                                            , true
                                            , false
                            );
                            break;
                        // Opens the SCHEDULE_HISTORY_URL page under the change_preferences title.
                        // Only the template and title differ from the cases above.
                        case 5:
                            // Change Workout Preferences
                            String scheduleHistoryUrl = String.format(RuncoachAPI.SCHEDULE_HISTORY_URL
                                            , SharedPrefs.getUser().userId
                            );
                            PPWebViewActivity.startActivity(getActivity()
                                            , scheduleHistoryUrl
                                            , getString(R.string.change_preferences)
                                            , true
                                            , false
                            );
                            break;
                    }
                }

            });
            final AlertDialog dlg = builder.create();
            // A tap outside the list dismisses the dialog without choosing, so no row action runs.
            dlg.setCanceledOnTouchOutside(true);

            return dlg;
        }
    }
}
