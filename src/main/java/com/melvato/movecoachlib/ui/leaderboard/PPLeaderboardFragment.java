/*
 * Turns a leaderboard answer into rows for one of four board types, chosen by the type argument
 * and sent to the server with the id. show picks the model class for the type, and the same
 * helpers draw each part. Company and sub-company boards list office and team rankings, while
 * office and team boards list individuals. pick and amount decide per board whether points or
 * distance fill the lists and figures. A ranking row opens a new page for that office or team on
 * the root's back stack, so drilling down can go several boards deep.
 */
package com.melvato.movecoachlib.ui.leaderboard;

import android.os.Bundle;
import android.view.View;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.HighFiveData;
import com.melvato.movecoachlib.model.PPCompanyLeaderboardData;
import com.melvato.movecoachlib.model.PPExecLeaderboardData;
import com.melvato.movecoachlib.model.PPsubcompLeaderboardData;
import com.melvato.movecoachlib.model.PPsubcompanyLeaderboardData;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.IndividualResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OfficeOrTeamResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OverallStatsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.TopMoverItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A leaderboard page for any of the four leaderboards: header, overall stats, office and team
 * rankings or individual results, top movers and milestones with their high fives. An office opens
 * its office leaderboard, a team its team leaderboard. Without arguments it shows the user's
 * company. When the board shows points, the points rankings are listed where the server sent them.
 */
public class PPLeaderboardFragment extends ChallengesPage {

    /**
     * These values are sent to the server as the board type, so OFFICE is "subcomp" and TEAM is
     * "exec" regardless of the constant names.
     */
    public static final String COMPANY = "company";
    public static final String SUBCOMPANY = "subcompany";
    public static final String OFFICE = "subcomp";
    public static final String TEAM = "exec";

    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";

    public static PPLeaderboardFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        PPLeaderboardFragment page = new PPLeaderboardFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    protected void load(View view) {
        // A page with no arguments shows the company board with a null id. Arguments with no type
        // give a null type, which goes to the server and is drawn by show's last branch.
        final String type = getArguments() == null ? COMPANY : getArguments().getString(ARG_TYPE);
        String id = getArguments() == null ? null : getArguments().getString(ARG_ID);
        fetch(api().getLeaderboard(type, id), json -> show(type, json));
    }

    private void show(String type, JSONObject json) {
        // Any type other than the first three, null or unknown included, is parsed and drawn as a
        // team (exec) board.
        if (COMPANY.equals(type)) {
            PPCompanyLeaderboardData board = new PPCompanyLeaderboardData(json);
            // Company and sub-company headers have no challenge title, so null is passed and
            // header skips that row.
            header(board.challengesCompanyHeader.title, null, board.challengesCompanyHeader.percentComplete,
                    board.challengesCompanyHeader.challengeDistanceAchieved, board.challengesCompanyHeader.challengeDistance);
            stats(board.overallStatsItems);
            // The same showPoints value picks the list and, inside rankings, the figure shown for
            // each row.
            rankings(R.string.leaderboard_offices, board.showPoints, pick(board.showPoints, board.officePointsResults, board.officeResults), OFFICE);
            rankings(R.string.leaderboard_teams, board.showPoints, pick(board.showPoints, board.teamPointsResults, board.teamResults), TEAM);
            movers(board.showPoints, pick(board.showPoints, board.topMoverPointsItems, board.topMoverItems));
            milestones(board.milestonesItems);
        } else if (SUBCOMPANY.equals(type)) {
            PPsubcompanyLeaderboardData board = new PPsubcompanyLeaderboardData(json);
            header(board.challengesCompanyHeader.title, null, board.challengesCompanyHeader.percentComplete,
                    board.challengesCompanyHeader.challengeDistanceAchieved, board.challengesCompanyHeader.challengeDistance);
            stats(board.overallStatsItems);
            rankings(R.string.leaderboard_offices, board.showPoints, pick(board.showPoints, board.officePointsResults, board.officeResults), OFFICE);
            rankings(R.string.leaderboard_teams, board.showPoints, pick(board.showPoints, board.teamPointsResults, board.teamResults), TEAM);
            movers(board.showPoints, pick(board.showPoints, board.topMoverPointsItems, board.topMoverItems));
            milestones(board.milestonesItems);
        } else if (OFFICE.equals(type)) {
            // Office and team boards list athletes instead of office and team rankings.
            PPsubcompLeaderboardData board = new PPsubcompLeaderboardData(json);
            header(board.challengesOfficeHeader.title, board.challengesOfficeHeader.challengeTitle, board.challengesOfficeHeader.percentComplete,
                    board.challengesOfficeHeader.challengeDistanceAchieved, board.challengesOfficeHeader.challengeDistance);
            stats(board.overallStatsItems);
            individuals(board.showPoints, pick(board.showPoints, board.individualResultsPointsItems, board.individualResultsItems));
            movers(board.showPoints, pick(board.showPoints, board.topMoverPointsItems, board.topMoverItems));
            milestones(board.milestonesItems);
        } else {
            PPExecLeaderboardData board = new PPExecLeaderboardData(json);
            header(board.challengesExecHeader.title, board.challengesExecHeader.challengeTitle, board.challengesExecHeader.percentComplete,
                    board.challengesExecHeader.challengeDistanceAchieved, board.challengesExecHeader.challengeDistance);
            stats(board.overallStatsItems);
            individuals(board.showPoints, pick(board.showPoints, board.individualResultsPointsItems, board.individualResultsItems));
            movers(board.showPoints, pick(board.showPoints, board.topMoverPointsItems, board.topMoverItems));
            milestones(board.milestonesItems);
        }
    }

    /** The points ranking when the board shows points and the server sent one, else the distance ranking. */
    private static <T> List<? extends T> pick(boolean showPoints, List<? extends T> points, List<? extends T> distance) {
        // For example, showPoints true with a points list gives that list; showPoints true with
        // null points gives the distance list; and showPoints false gives the distance list even
        // when points were sent.
        return showPoints && points != null ? points : distance;
    }

    private String amount(boolean showPoints, double points, double distance) {
        // With showPoints true and 12.5 points, the leaderboard_points text gets "12.5". With
        // showPoints false, a metric user and 3.0 distance, it gives "3 km".
        return showPoints ? getString(R.string.leaderboard_points, number(points)) : number(distance) + " " + unit();
    }

    private void header(String title, String challengeTitle, double percentComplete, int achieved, int goal) {
        addSection(rows, title);
        if (challengeTitle != null) {
            addRow(rows, null, challengeTitle, null);
        }
        // achieved and goal are ints placed in the text as they are, while the percentage goes
        // through number; the unit label follows the user's metric setting.
        addRow(rows, null, getString(R.string.leaderboard_progress, number(percentComplete), achieved, goal, unit()), null);
    }

    /**
     * The section title is added even when items is empty.
     */
    private void stats(List<OverallStatsItem> items) {
        addSection(rows, getString(R.string.leaderboard_stats));
        for (OverallStatsItem item : items) {
            // An item with an icon gets a FontAwesome glyph; a null icon hides the icon view.
            addRow(rows, item.icon, number(item.value) + " " + item.title, null);
        }
    }

    /** Office or team rankings; a row opens the leaderboard of that office or team. */
    private void rankings(int title, boolean showPoints, List<? extends OfficeOrTeamResultsItem> items, final String type) {
        addSection(rows, getString(title));
        for (OfficeOrTeamResultsItem item : items) {
            // OFFICE rankings link by officeId and all others by execId; the id is captured per
            // row so each click opens its own board.
            final String id = OFFICE.equals(type) ? item.officeId : item.execId;
            addRow(rows, null, getString(R.string.leaderboard_ranking_row, item.ranking, item.name,
                    amount(showPoints, item.points, item.distance), item.activeTotal, number(item.avgDistance), unit()),
                    v -> root().open(newInstance(type, id)));
        }
    }

    private void individuals(boolean showPoints, List<? extends IndividualResultsItem> items) {
        addSection(rows, getString(R.string.leaderboard_individuals));
        for (IndividualResultsItem item : items) {
            // Individual rows have no click action.
            addRow(rows, null, getString(R.string.leaderboard_individual_row, item.ranking, item.name,
                    amount(showPoints, item.points, item.totalDistance), item.athleteType), null);
        }
    }

    private void movers(boolean showPoints, List<? extends TopMoverItem> items) {
        addSection(rows, getString(R.string.leaderboard_top_movers));
        for (TopMoverItem item : items) {
            addRow(rows, null, getString(R.string.leaderboard_mover_row, item.userName, item.teamName,
                    amount(showPoints, item.points, item.distance)), null);
        }
    }

    private void milestones(List<MilestonesItem> items) {
        addSection(rows, getString(R.string.leaderboard_milestones));
        for (MilestonesItem item : items) {
            // The trophy glyph string is passed as the icon, so addRow switches that view to
            // FontAwesome.
            addRow(rows, getString(R.string.fa_trophy), getString(R.string.leaderboard_milestone_row, item.date,
                    item.userName, item.teamName), null);
            // The high-five row is added only when count is above zero. It shows count and the
            // joined first and last names, separated by ", ".
            if (item.highFiveData.count > 0) {
                List<String> names = new ArrayList<>();
                for (HighFiveData.HighFive highFive : item.highFiveData.highFives) {
                    names.add(highFive.firstName + " " + highFive.lastName);
                }
                addRow(rows, null, getString(R.string.leaderboard_high_fives, item.highFiveData.count,
                        android.text.TextUtils.join(", ", names)), null);
            }
        }
    }
}
