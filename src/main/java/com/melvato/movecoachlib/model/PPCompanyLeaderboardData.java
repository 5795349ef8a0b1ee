/*
 * Turns one company challenge leaderboard JSON object into display models: a header, overall
 * stats, office and team rankings by distance and by points, top movers and milestones. All
 * parsing happens in the JSON constructor, which reads challengeMeta first because its normalized
 * flag decides how each office and team row formats its user count and average distance. The three
 * points lists are parsed in their own try blocks and become null when their array is missing or
 * malformed. A JSONException anywhere else stops parsing and leaves the remaining lists as filled
 * so far. The no-argument constructor yields empty lists and false flags.
 */
package com.melvato.movecoachlib.model;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.ChallengesCompanyHeader;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OfficeOrTeamResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OverallStatsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.TopMoverItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PPCompanyLeaderboardData {

    private static final String TAG = PPCompanyLeaderboardData.class.getSimpleName();
    /**
     * Each flag is true only when its challengeMeta key holds 1, and stays false when the key is
     * absent; within this class only normalized changes how rows are built.
     */
    public boolean normalized, showPoints, normalizedMilesActive;

    /**
     * Leaves every list empty and every flag false.
     */
    public PPCompanyLeaderboardData() {
    }

    public ChallengesCompanyHeader challengesCompanyHeader = new ChallengesCompanyHeader();
    public List<OverallStatsItem> overallStatsItems = new ArrayList<>();
    public List<OfficeOrTeamResultsItem> officeResults = new ArrayList<>();
    /**
     * officePointsResults, teamPointsResults and topMoverPointsItems become null when their points
     * array is missing or any entry fails, so callers must check for null rather than only for
     * empty.
     */
    public List<OfficeOrTeamResultsItem> officePointsResults = new ArrayList<>();
    public List<OfficeOrTeamResultsItem> teamResults = new ArrayList<>();
    public List<OfficeOrTeamResultsItem> teamPointsResults = new ArrayList<>();
    public List<MilestonesItem> milestonesItems = new ArrayList<>();
    public List<TopMoverItem> topMoverItems = new ArrayList<>();
    public List<TopMoverItem> topMoverPointsItems = new ArrayList<>();


    /**
     * Requires the keys challengeMeta, stats, offices, execs, topMovers and milestones; a
     * JSONException from any of them is caught at the end, so the object is still returned, partly
     * filled.
     */
    public PPCompanyLeaderboardData(JSONObject jsonObject) {
        try {
            JSONObject jsonChallengeObject = jsonObject.getJSONObject("challengeMeta");
            challengesCompanyHeader.title = jsonChallengeObject.getString("challengeName");
            challengesCompanyHeader.percentComplete = jsonChallengeObject.getDouble("percentComplete");
            // goalDist arrives as a string and is parsed here; a non-numeric value throws
            // NumberFormatException, which the JSONException handler does not catch, so it leaves
            // the constructor.
            challengesCompanyHeader.challengeDistance = Integer.valueOf(jsonChallengeObject.getString("goalDist"));
            challengesCompanyHeader.challengeDistanceAchieved = jsonChallengeObject.getInt("goalDistanceAchieved");
            // normalized has to be set before the office and team loops below, which read it for
            // every row.
            if (jsonChallengeObject.has("normalized")) {
                normalized = jsonChallengeObject.getInt("normalized") == 1;
            }
            if (jsonChallengeObject.has("showPoints")) {
                showPoints = jsonChallengeObject.getInt("showPoints") == 1;
            }

            if (jsonChallengeObject.has("normalizedMilesActive")) {
                normalizedMilesActive = jsonChallengeObject.getInt("normalizedMilesActive") == 1;
            }

            JSONObject jsonStatsObject = jsonObject.getJSONObject("stats");
            // Each stat is optional and the order of these checks is the order of
            // overallStatsItems; for example JSON holding only tMiles and tPoints yields two
            // items, distance first.
            if (jsonStatsObject.has("tActive")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_users)
                        , jsonStatsObject.getDouble("tActive"), "participants"));
            }
            if (jsonStatsObject.has("tMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road)
                        , jsonStatsObject.getDouble("tMiles")
                        , SharedPrefs.getUser().useMetric() ? "km logged" : "mi logged"));
            }
            if (jsonStatsObject.has("stepMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bullseye)
                        , jsonStatsObject.getDouble("stepMiles")
                        , SharedPrefs.getUser().useMetric() ? "km stepped" : "mi stepped"));
            }
            if (jsonStatsObject.has("runMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road)
                        , jsonStatsObject.getDouble("runMiles")
                        , SharedPrefs.getUser().useMetric() ? "km ran" : "mi ran"));
            }
            if (jsonStatsObject.has("walkMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road)
                        , jsonStatsObject.getDouble("walkMiles")
                        , SharedPrefs.getUser().useMetric() ? "km walked" : "mi walked"));
            }
            if (jsonStatsObject.has("bikeMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bicycle)
                        , jsonStatsObject.getDouble("bikeMiles")
                        , SharedPrefs.getUser().useMetric() ? "km cycled" : "mi cycled"));
            }
            if (jsonStatsObject.has("swimMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_life_ring)
                        , jsonStatsObject.getDouble("swimMiles")
                        , SharedPrefs.getUser().useMetric() ? "km swam" : "mi swam"));
            }
            if (jsonStatsObject.has("tWorkouts")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_tachometer)
                        , jsonStatsObject.getDouble("tWorkouts"), "workouts logged"));
            }
            if (jsonStatsObject.has("milestones")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_trophy)
                        , jsonStatsObject.getDouble("milestones"), "total milestones"));
            }
            if (jsonStatsObject.has("tPoints")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_database)
                        , jsonStatsObject.getDouble("tPoints"), "points earned"));
            }

            JSONArray jsonOfficesArray = jsonObject.getJSONArray("offices");
            int i, length = jsonOfficesArray.length();
            JSONObject jsonOffice;
            for (i = 0; i < length; i++) {
                jsonOffice = jsonOfficesArray.getJSONObject(i);
                OfficeOrTeamResultsItem officeItem = new OfficeOrTeamResultsItem();

                // Rank comes from array position, so index 0 shows as "1." and the server's order
                // is the ranking.
                officeItem.ranking = (i + 1) + ".";
                officeItem.points = jsonOffice.getDouble("points");
                officeItem.distPerActive = jsonOffice.getDouble("distPerActive");
                officeItem.totalMiles = jsonOffice.getDouble("totalMiles");
                officeItem.activeUsers = jsonOffice.getInt("activeUsers");
                officeItem.distPerTotal = jsonOffice.getDouble("distPerTotal");

                officeItem.totalUsers = jsonOffice.getInt("totalUsers");
                officeItem.normalizedPoints = jsonOffice.getDouble("normalizedPoints");
                officeItem.normalizedPointsActive = jsonOffice.getDouble("normalizedPointsActive");
                // When normalized, activeUsers 12 and totalUsers 40 give activeTotal "12/40" and
                // the average uses distPerTotal; otherwise activeTotal is "12" and the average
                // uses distPerActive.
                if (normalized) {
                    officeItem.activeTotal = jsonOffice.getString("activeUsers")
                            + "/"
                            + jsonOffice.getString("totalUsers");
                    officeItem.avgDistance = jsonOffice.getDouble("distPerTotal");
                } else {
                    officeItem.activeTotal = jsonOffice.getString("activeUsers");
                    officeItem.avgDistance = jsonOffice.getDouble("distPerActive");
                }
                officeItem.distance = jsonOffice.getDouble("totalMiles");
                // optString returns an empty string when Image is missing, so an office without an
                // image is still added; the team loops use getString, where a missing Image ends
                // the parse.
                officeItem.imageUrl = jsonOffice.optString("Image");
                officeItem.name = jsonOffice.getString("name");
                officeItem.officeId = jsonOffice.getString("id");
                officeResults.add(officeItem);
            }

            // A failure here nulls only the points list and lets parsing continue with the teams.
            try {
                JSONArray jsonOfficesPointsArray = jsonObject.getJSONArray("officesPts");
                length = jsonOfficesPointsArray.length();
                for (i = 0; i < length; i++) {
                    jsonOffice = jsonOfficesPointsArray.getJSONObject(i);
                    OfficeOrTeamResultsItem officeItem = new OfficeOrTeamResultsItem();

                    officeItem.ranking = (i + 1) + ".";
                    officeItem.points = jsonOffice.getDouble("points");
                    officeItem.distPerActive = jsonOffice.getDouble("distPerActive");
                    officeItem.totalMiles = jsonOffice.getDouble("totalMiles");
                    officeItem.activeUsers = jsonOffice.getInt("activeUsers");
                    officeItem.distPerTotal = jsonOffice.getDouble("distPerTotal");

                    officeItem.totalUsers = jsonOffice.getInt("totalUsers");
                    officeItem.normalizedPoints = jsonOffice.getDouble("normalizedPoints");
                    officeItem.normalizedPointsActive = jsonOffice.getDouble("normalizedPointsActive");
                    if (normalized) {
                        officeItem.activeTotal = jsonOffice.getString("activeUsers")
                                + "/"
                                + jsonOffice.getString("totalUsers");
                        officeItem.avgDistance = jsonOffice.getDouble("distPerTotal");
                    } else {
                        officeItem.activeTotal = jsonOffice.getString("activeUsers");
                        officeItem.avgDistance = jsonOffice.getDouble("distPerActive");
                    }
                    officeItem.distance = jsonOffice.getDouble("totalMiles");
                    officeItem.imageUrl = jsonOffice.optString("Image");
                    officeItem.name = jsonOffice.getString("name");
                    officeItem.officeId = jsonOffice.getString("id");
                    officePointsResults.add(officeItem);
                }
            } catch (JSONException e) {
                // Discards any office rows already added, so a list is either complete or null.
                officePointsResults = null;
            }

            // Team rows come from the execs array and store their id in execId instead of
            // officeId; otherwise they are built exactly like office rows.
            JSONArray jsonTeamArray = jsonObject.getJSONArray("execs");
            length = jsonTeamArray.length();
            JSONObject jsonTeam;
            for (i = 0; i < length; i++) {
                jsonTeam = jsonTeamArray.getJSONObject(i);
                OfficeOrTeamResultsItem teamItem = new OfficeOrTeamResultsItem();

                teamItem.ranking = (i + 1) + ".";
                teamItem.points = jsonTeam.getDouble("points");
                teamItem.distPerActive = jsonTeam.getDouble("distPerActive");
                teamItem.totalMiles = jsonTeam.getDouble("totalMiles");
                teamItem.activeUsers = jsonTeam.getInt("activeUsers");
                teamItem.distPerTotal = jsonTeam.getDouble("distPerTotal");

                teamItem.totalUsers = jsonTeam.getInt("totalUsers");
                teamItem.normalizedPoints = jsonTeam.getDouble("normalizedPoints");
                teamItem.normalizedPointsActive = jsonTeam.getDouble("normalizedPointsActive");
                if (normalized) {
                    teamItem.activeTotal = jsonTeam.getString("activeUsers")
                            + "/"
                            + jsonTeam.getString("totalUsers");
                    teamItem.avgDistance = jsonTeam.getDouble("distPerTotal");
                } else {
                    teamItem.activeTotal = jsonTeam.getString("activeUsers");
                    teamItem.avgDistance = jsonTeam.getDouble("distPerActive");
                }
                teamItem.distance = jsonTeam.getDouble("totalMiles");
                // getString throws when Image is missing, which jumps to the outer catch and skips
                // every list after this one.
                teamItem.imageUrl = jsonTeam.getString("Image");
                teamItem.name = jsonTeam.getString("name");
                teamItem.execId = jsonTeam.getString("id");
                teamResults.add(teamItem);
            }

            // Same all-or-nothing handling as the office points list.
            try {
                JSONArray jsonTeamPointsArray = jsonObject.getJSONArray("execsPts");
                length = jsonTeamPointsArray.length();
                for (i = 0; i < length; i++) {
                    jsonTeam = jsonTeamPointsArray.getJSONObject(i);
                    OfficeOrTeamResultsItem teamItem = new OfficeOrTeamResultsItem();

                    teamItem.ranking = (i + 1) + ".";
                    teamItem.points = jsonTeam.getDouble("points");
                    teamItem.distPerActive = jsonTeam.getDouble("distPerActive");
                    teamItem.totalMiles = jsonTeam.getDouble("totalMiles");
                    teamItem.activeUsers = jsonTeam.getInt("activeUsers");
                    teamItem.distPerTotal = jsonTeam.getDouble("distPerTotal");

                    teamItem.totalUsers = jsonTeam.getInt("totalUsers");
                    teamItem.normalizedPoints = jsonTeam.getDouble("normalizedPoints");
                    teamItem.normalizedPointsActive = jsonTeam.getDouble("normalizedPointsActive");
                    if (normalized) {
                        teamItem.activeTotal = jsonTeam.getString("activeUsers")
                                + "/"
                                + jsonTeam.getString("totalUsers");
                        teamItem.avgDistance = jsonTeam.getDouble("distPerTotal");
                    } else {
                        teamItem.activeTotal = jsonTeam.getString("activeUsers");
                        teamItem.avgDistance = jsonTeam.getDouble("distPerActive");
                    }
                    teamItem.distance = jsonTeam.getDouble("totalMiles");
                    teamItem.imageUrl = jsonTeam.getString("Image");
                    teamItem.name = jsonTeam.getString("name");
                    teamItem.execId = jsonTeam.getString("id");
                    teamPointsResults.add(teamItem);
                }
            } catch (JSONException e) {
                teamPointsResults = null;
            }

            // Top movers get no ranking text; userName joins fname and lname with one space, so
            // fname A and lname B give "A B".
            JSONArray jsonTopMoversArray = jsonObject.getJSONArray("topMovers");
            length = jsonTopMoversArray.length();
            JSONObject jsonTopMover;
            for (i = 0; i < length; i++) {
                jsonTopMover = jsonTopMoversArray.getJSONObject(i);
                TopMoverItem topMoverItem = new TopMoverItem();

                topMoverItem.teamName = jsonTopMover.getString("officeName");
                topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                topMoverItem.userName = jsonTopMover.getString("fname")
                        + " " + jsonTopMover.getString("lname");
                topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                topMoverItem.officeId = jsonTopMover.getString("officeID");
                topMoverItem.points = jsonTopMover.getDouble("points");
                topMoverItems.add(topMoverItem);
            }

            // As with the other points arrays, a failure leaves topMoverPointsItems null.
            try {
                JSONArray jsonTopMoversPointsArray = jsonObject.getJSONArray("topMoversPts");
                length = jsonTopMoversPointsArray.length();
                for (i = 0; i < length; i++) {
                    jsonTopMover = jsonTopMoversPointsArray.getJSONObject(i);
                    TopMoverItem topMoverItem = new TopMoverItem();

                    topMoverItem.teamName = jsonTopMover.getString("officeName");
                    topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                    topMoverItem.userName = jsonTopMover.getString("fname")
                            + " " + jsonTopMover.getString("lname");
                    topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                    topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                    topMoverItem.officeId = jsonTopMover.getString("officeID");
                    topMoverItem.points = jsonTopMover.getDouble("points");
                    topMoverPointsItems.add(topMoverItem);
                }
            } catch (JSONException e) {
                topMoverPointsItems = null;
            }

            // Milestones arrive as an object whose values are read by key, and org.json gives no
            // fixed order for names(), so the list is sorted afterwards.
            JSONObject jsonMilestonesObject = jsonObject.getJSONObject("milestones");
            // names() returns null for an object with no keys.
            JSONArray jsonMilestonesNameArray = jsonMilestonesObject.length() > 0 ? jsonMilestonesObject.names() : new JSONArray();
            length = jsonMilestonesNameArray.length();
            JSONObject jsonMilestone;
            for (i = 0; i < length; i++) {
                jsonMilestone = jsonMilestonesObject.getJSONObject(jsonMilestonesNameArray.getString(i));

                MilestonesItem milestonesItem = new MilestonesItem();
                milestonesItem.userName = jsonMilestone.getString("fname")
                        + " "
                        + jsonMilestone.getString("lname");
                milestonesItem.teamName = jsonMilestone.getString("team");
                milestonesItem.date = jsonMilestone.getString("date");
                milestonesItem.milestoneImageUrl = jsonMilestone.getString("milestone");
                milestonesItem.milestoneId = jsonMilestone.getString("milestoneID");
                milestonesItem.userImageUrl = jsonMilestone.getString("Image");
                milestonesItem.athleteId = jsonMilestone.getString("athleteid");
                milestonesItem.execTeamId = jsonMilestone.getString("execTeamID");
                milestonesItem.officeId = jsonMilestone.getString("officeID");
                // The hi5 block is optional, but when present its iLike, count and list keys are
                // all required.
                if (jsonMilestone.has("hi5")) {
                    JSONObject jsonHighFiveData = jsonMilestone.getJSONObject("hi5");
                    milestonesItem.highFiveData.iLike = jsonHighFiveData.getInt("iLike");
                    // count is stored as the server reported it and is not derived from the number
                    // of list entries.
                    milestonesItem.highFiveData.count = jsonHighFiveData.getInt("count");
                    JSONArray jsonArrayHighFive = jsonHighFiveData.getJSONArray("list");

                    int hCount = jsonArrayHighFive.length();
                    for (int j = 0; j < hCount; j++) {
                        JSONObject jsonHighFive = jsonArrayHighFive.getJSONObject(j);
                        HighFiveData.HighFive highFive = new HighFiveData.HighFive();
                        highFive.athleteId = jsonHighFive.getString("athleteid");
                        highFive.firstName = jsonHighFive.getString("fname");
                        highFive.lastName = jsonHighFive.getString("lname");
                        highFive.imageUrl = jsonHighFive.getString("Image");
                        highFive.follow = jsonHighFive.getString("follow");
                        highFive.location = jsonHighFive.getString("Location");
                        milestonesItem.highFiveData.highFives.add(highFive);
                    }
                }
                milestonesItems.add(milestonesItem);
            }
            // newest milestones (highest id) first
            Collections.sort(milestonesItems, new Comparator<MilestonesItem>() {
                @Override
                public int compare(MilestonesItem lhs, MilestonesItem rhs) {
                    int milestoneIdLeft = Integer.valueOf(lhs.milestoneId);
                    int milestoneIdRight = Integer.valueOf(rhs.milestoneId);

                    // Sorts by the numeric milestoneId, descending: ids 12 and 40 give 12 - 40 =
                    // -28, which returns 1, so 40 is placed before 12; equal ids return 0 and keep
                    // their relative order because Collections.sort is stable.
                    int comparison = milestoneIdLeft - milestoneIdRight;
                    if (comparison == 0) {
                        return 0;
                    } else {
                        return comparison > 0 ? -1 : 1;
                    }
                }
            });

        } catch (JSONException e) {
            // The constructor cannot report failure, so callers see only the lists filled before
            // the error and the log entry.
            e.printStackTrace();
            Log.e(TAG, "Unable to parse json for company leaderboard data!!");
        }
    }

    /**
     * Bundles an icon string taken from a string resource, the stat value and its label into one
     * stats row; the double from getDouble is boxed into Double on the call.
     */
    private OverallStatsItem getStatsItem(String icon, Double value, String title) {
        OverallStatsItem statsItem = new OverallStatsItem();
        statsItem.icon = icon;
        statsItem.title = title;
        statsItem.value = value;
        return statsItem;
    }
}
