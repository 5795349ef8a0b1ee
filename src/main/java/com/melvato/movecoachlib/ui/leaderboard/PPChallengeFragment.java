/*
 * Loads one challenge by the id in its arguments and lays it out as plain, non-clickable rows
 * under the challenge's name section. Pages are made with newInstance, because load reads the id
 * from the arguments without checking that they exist.
 */
package com.melvato.movecoachlib.ui.leaderboard;

import android.os.Bundle;
import android.view.View;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Challenge;
import com.melvato.movecoachlib.model.ChallengeSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * A challenge's page: name, dates, what it counts, the goal, the user's progress and the
 * participants in their order.
 */
public class PPChallengeFragment extends ChallengesPage {

    private static final String ARG_ID = "id";

    public static PPChallengeFragment newInstance(String challengeId) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, challengeId);
        PPChallengeFragment page = new PPChallengeFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    protected void load(View view) {
        // The arguments must come from newInstance; with no arguments, getArguments() returns null
        // and this line throws.
        fetch(api().getChallenge(getArguments().getString(ARG_ID)), json -> show(new Challenge(json)));
    }

    private void show(Challenge challenge) {
        addSection(rows, challenge.name);
        // The type row is left out when the challenge has no type.
        if (challenge.type != null) {
            addRow(rows, null, challenge.type.name, null);
        }
        addRow(rows, null, getString(R.string.challenge_status, challenge.status, dates(challenge)), null);
        List<String> types = new ArrayList<>();
        for (ChallengeSpec.Type.WorkoutType type : challenge.workoutTypes) {
            // Workout types with empty names are dropped, so "Run", "" and "Walk" are joined as
            // "Run, Walk"; when none remain, the label is followed by an empty string.
            if (type.name.length() > 0) {
                types.add(type.name);
            }
        }
        addRow(rows, null, getString(R.string.challenge_workout_types, android.text.TextUtils.join(", ", types)), null);
        // A missing goalType leaves its slot in the goal text empty rather than failing.
        addRow(rows, null, getString(R.string.challenge_goal, number(challenge.amount), challenge.units,
                challenge.goalType == null ? "" : challenge.goalType.name, number(challenge.remaining)), null);
        // The user's own position row appears only when the challenge carries a self entry.
        if (challenge.self != null) {
            addRow(rows, null, getString(R.string.challenge_you, challenge.self.position,
                    number(challenge.self.currentValue), challenge.self.valueLabel), null);
        }
        // The section title holds both participants and totalParticipants; the rows below follow
        // participantsList's order.
        addSection(rows, getString(R.string.challenge_participants, challenge.participants, challenge.totalParticipants));
        for (Challenge.Participant participant : challenge.participantsList) {
            addRow(rows, null, getString(R.string.challenge_participant, participant.position, participant.name,
                    number(participant.currentValue), participant.valueLabel), null);
        }
    }
}
