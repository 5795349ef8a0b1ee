/*
 * Shows up to two personal-best stats side by side, each with a value, label, date and distance.
 * newInstance packs all eight strings into the arguments bundle, and onCreateView reads them back,
 * applies fonts and fills the left and right columns. A null second value hides the right column
 * and its divider, while a null first value leaves the left column with its layout defaults.
 */
package com.melvato.movecoachlib.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.util.FontManager;

public class PPProfilePersonalBestsFragment extends Fragment {

  /**
   * Keys for the eight strings; they share one bundle, so each key text must stay distinct.
   */
  private static final String ARG_STAT_1 = "ARG_STAT_1";
  private static final String ARG_STAT_1_LABEL = "ARG_STAT_1_LABEL";
  private static final String ARG_STAT_2 = "ARG_STAT_2";
  private static final String ARG_STAT_2_LABEL = "ARG_STAT_2_LABEL";

  private static final String ARG_STAT_1_DATE = "ARG_STATE_1_DATE";
  private static final String ARG_STAT_2_DATE = "ARG_STATE_2_DATE";

  private static final String ARG_STAT_1_DISTANCE = "ARG_STAT_1_DISTANCE";
  private static final String ARG_STAT_2_DISTANCE = "ARG_STAT_2_DISTANCE";

  /**
   * Building the fragment through this factory is what gives it arguments; onCreateView reads
   * getArguments() directly, so a fragment built any other way has none to read.
   */
  public static PPProfilePersonalBestsFragment newInstance(
      String stat1,
      String stat1Label,
      String stat1Date,
      String stat1Distance,
      String stat2,
      String stat2Label,
      String stat2Date,
      String stat2Distance) {
    PPProfilePersonalBestsFragment fragment = new PPProfilePersonalBestsFragment();
    Bundle args = new Bundle();
    args.putString(ARG_STAT_1, stat1);
    args.putString(ARG_STAT_1_LABEL, stat1Label);
    args.putString(ARG_STAT_2, stat2);
    args.putString(ARG_STAT_2_LABEL, stat2Label);

    args.putString(ARG_STAT_1_DATE, stat1Date);
    args.putString(ARG_STAT_2_DATE, stat2Date);

    args.putString(ARG_STAT_1_DISTANCE, stat1Distance);
    args.putString(ARG_STAT_2_DISTANCE, stat2Distance);

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Android recreates fragments through this no-argument constructor and restores the saved
   * arguments bundle, which is why all inputs travel through setArguments rather than constructor
   * parameters.
   */
  public PPProfilePersonalBestsFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_ppprofile_personal_bests, container, false);

    String stat1 = getArguments().getString(ARG_STAT_1);
    String stat1Label = getArguments().getString(ARG_STAT_1_LABEL);
    String stat2 = getArguments().getString(ARG_STAT_2);
    String stat2Label = getArguments().getString(ARG_STAT_2_LABEL);

    String stat1Date = getArguments().getString(ARG_STAT_1_DATE);
    String stat2Date = getArguments().getString(ARG_STAT_2_DATE);

    String stat1Distance = getArguments().getString(ARG_STAT_1_DISTANCE);
    String stat2Distance = getArguments().getString(ARG_STAT_2_DISTANCE);

    TextView stat1Text  = view.findViewById(R.id.stat_left);
    TextView stat1LabelText  = view.findViewById(R.id.label_left);
    TextView stat1DateText  = view.findViewById(R.id.date_left);
    TextView stat1DistanceText  = view.findViewById(R.id.distance_left);

    TextView stat2Text  = view.findViewById(R.id.stat_right);
    TextView stat2LabelText  = view.findViewById(R.id.label_right);
    TextView stat2DateText  = view.findViewById(R.id.date_right);
    TextView stat2DistanceText  = view.findViewById(R.id.distance_right);



    FontManager.setTypeface(stat1Text, FontManager.OPENSANS_BOLD);
    FontManager.setTypeface(stat1LabelText, FontManager.OPENSANS_REGULAR);
    FontManager.setTypeface(stat1DateText, FontManager.OPENSANS_SEMIBOLD);
    FontManager.setTypeface(stat1DistanceText, FontManager.OPENSANS_SEMIBOLD);

    FontManager.setTypeface(stat2Text, FontManager.OPENSANS_BOLD);
    FontManager.setTypeface(stat2LabelText, FontManager.OPENSANS_REGULAR);
    FontManager.setTypeface(stat2DateText, FontManager.OPENSANS_SEMIBOLD);
    FontManager.setTypeface(stat2DistanceText, FontManager.OPENSANS_SEMIBOLD);


    // Only the value decides whether a column is filled; label, date and distance may be null,
    // which TextView shows as empty text.
    if (stat1 != null) {
      stat1Text.setText(stat1);
      stat1LabelText.setText(stat1Label);
      stat1DateText.setText(stat1Date);
      stat1DistanceText.setText(stat1Distance);
    }
    // When stat2 is null the divider and the whole right container are set to GONE, so the left
    // column stands alone; the left side has no such fallback.
    if (stat2 != null) {
      stat2Text.setText(stat2);
      stat2LabelText.setText(stat2Label);
      stat2DateText.setText(stat2Date);
      stat2DistanceText.setText(stat2Distance);
    } else {
      (view.findViewById(R.id.vertical_divider)).setVisibility(View.GONE);
      (view.findViewById(R.id.stat_right_container)).setVisibility(View.GONE);
    }
    return view;
  }

}
