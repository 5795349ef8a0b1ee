package com.melvato.movecoachlib.ui.calendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.PPWebViewActivity;

/**
 * The Goals tab: the signed-in user's goals page in the in-app web view.
 */
public class PPGoalsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored tab gets its page back from the child fragment manager.
        if (savedInstanceState == null) {
            String url = String.format(RuncoachAPI.ADD_GOAL_URL, SharedPrefs.getUser().userId);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.goals_container, PPWebViewActivity.WebViewFragment.newInstance(url, false))
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ppgoals, container, false);
    }
}
