package com.melvato.movecoachlib.ui.leaderboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.ui.PPBaseFragment;

/**
 * The challenges section. Its pages live in the child fragment manager, whose back stack the main
 * screen pops on back; it opens on the user's challenges and company leaderboard.
 */
public class PPChallengesRootFragment extends PPBaseFragment {

    /** Every page is shown under this tag; only the page on screen is added at a time. */
    private static final String PAGE = "challenges_page";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenges_root, container, false);
        if (getChildFragmentManager().findFragmentByTag(PAGE) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.challenges_container, new PPChallengesFragment(), PAGE)
                    .commit();
        }
        return view;
    }

    /** Shows page over the current one; back returns to the current one. */
    public void open(Fragment page) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.challenges_container, page, PAGE)
                .addToBackStack(null)
                .commit();
    }

    /** The page on screen, or null before the first one is added. */
    public ChallengesPage getFragmentByTag() {
        return (ChallengesPage) getChildFragmentManager().findFragmentByTag(PAGE);
    }
}
