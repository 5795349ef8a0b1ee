/*
 * Adds the user's challenge list, in its own challenges_list layout, to the company leaderboard
 * page. The challenges request is started first, then the parent's leaderboard load, so both
 * requests run at once and each answer fills its own container in whatever order they arrive.
 */
package com.melvato.movecoachlib.ui.leaderboard;

import android.view.View;
import android.widget.LinearLayout;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Challenge;

import org.json.JSONArray;

/**
 * The first page of the challenges section: the user's challenges, then the company leaderboard.
 */
public class PPChallengesFragment extends PPLeaderboardFragment {

    @Override
    protected void load(View view) {
        final LinearLayout list = view.findViewById(R.id.challenges_list);
        // A missing "challenges" key gives null, which showChallenges treats like an empty array.
        fetch(api().getChallenges(), json -> showChallenges(list, json.optJSONArray("challenges")));
        super.load(view);
    }

    private void showChallenges(LinearLayout list, JSONArray challenges) {
        addSection(list, getString(R.string.challenges_title));
        if (challenges == null || challenges.length() == 0) {
            addRow(list, null, getString(R.string.challenges_none), null);
            return;
        }
        for (int i = 0; i < challenges.length(); i++) {
            final Challenge challenge = new Challenge(challenges.optJSONObject(i));
            // Each row's listener captures its own Challenge and opens that challenge's page
            // through the root fragment.
            addRow(list, null, getString(R.string.challenge_row, challenge.name, challenge.status, dates(challenge)),
                    v -> checkForLinkToChallenge(challenge.id));
        }
    }
}
