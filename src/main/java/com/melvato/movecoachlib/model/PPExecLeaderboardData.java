/*
 * Turns one leaderboard JSON response into display-ready header fields, overall stat tiles, ranked
 * individual lists by distance and by points, top movers and milestones. The JSON constructor
 * first runs the no-arg constructor so every list exists, then fills the sections in a fixed
 * order. A JSONException from any required key ends parsing at that point and is only logged, so
 * the object keeps whatever was filled before the failure. The two points lists are read inside
 * their own try blocks: a failure there nulls just that list and parsing continues. Milestones are
 * sorted by descending numeric id once they are collected.
 */
package com.melvato.movecoachlib.model;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.ChallengesExecHeader;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.IndividualResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OverallStatsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.TopMoverItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results are exposed as public mutable fields with no accessors, so any code holding an instance
 * can read or replace them directly.
 */
public class PPExecLeaderboardData {

    private static final String TAG = PPExecLeaderboardData.class.getSimpleName();

    /**
     * Filled from challengeMeta and the first entry of groups; if parsing fails partway, only the
     * header fields set before the failure hold values.
     */
    public ChallengesExecHeader challengesExecHeader;
    public List<OverallStatsItem> overallStatsItems;
    public List<IndividualResultsItem> individualResultsItems;
    /**
     * Null means the individualResultsPts array was missing or one of its entries was malformed.
     * Empty means the array was present but had no entries. Callers must check for null before
     * iterating.
     */
    public List<IndividualResultsItem> individualResultsPointsItems; //Set to null when the points results can't be parsed
    public List<MilestonesItem> milestonesItems;
    public List<TopMoverItem> topMoverItems;
    /**
     * Same null-versus-empty rule as individualResultsPointsItems, applied to the topMoversPts
     * array.
     */
    public List<TopMoverItem> topMoverPointsItems; //Set to null when the points results can't be parsed
    /**
     * This flag and the two below stay false unless challengeMeta has the key and its value reads
     * as the int 1. Any other number also gives false.
     */
    public boolean normalized;
    public boolean showPoints;
    public boolean normalizedMilesActive;

    /**
     * Starts every list empty, so a failed or partial parse still leaves iterable lists. The only
     * exception is the two points lists, which the JSON constructor may set to null.
     */
    public PPExecLeaderboardData() {
        challengesExecHeader = new ChallengesExecHeader();
        overallStatsItems = new ArrayList<>();
        individualResultsItems = new ArrayList<>();
        individualResultsPointsItems = new ArrayList<>();
        milestonesItems = new ArrayList<>();
        topMoverItems = new ArrayList<>();
        topMoverPointsItems = new ArrayList<>();
    }

    public PPExecLeaderboardData(JSONObject json) {
        // Must run first, because every section below adds to lists created here; without it the
        // first add would throw a NullPointerException.
        this();

        try {

            JSONObject challengeMetaData = json.getJSONObject("challengeMeta");
            JSONArray groups = json.getJSONArray("groups");
            // Only the first group is read. An empty groups array makes getJSONObject(0) throw,
            // which ends parsing before any header field is set.
            JSONObject challengeMetaDataGroup = groups.getJSONObject(0);

            //Header
            challengesExecHeader.execImageUrl = challengeMetaDataGroup.getString("Image");
            challengesExecHeader.title = challengeMetaDataGroup.getString("name");
            challengesExecHeader.challengeTitle = challengeMetaData.getString("challengeName");
            challengesExecHeader.execId = challengeMetaDataGroup.getString("id");
            challengesExecHeader.percentComplete = challengeMetaData.getDouble("percentComplete");
            // goalDist is read as a string and converted. A non-numeric value throws
            // NumberFormatException, which the JSONException catch below does not handle, so it
            // propagates out of the constructor.
            challengesExecHeader.challengeDistance = Integer.valueOf(challengeMetaData.getString("goalDist"));
            challengesExecHeader.challengeDistanceAchieved = challengeMetaData.getInt("goalDistanceAchieved");

            //Misc. data key/value pairs that control stuff
            if (challengeMetaData.has("normalized")) {
                normalized = challengeMetaData.getInt("normalized") == 1;
            }

            if (challengeMetaData.has("showPoints")) {
                showPoints = challengeMetaData.getInt("showPoints") == 1;
            }

            if (challengeMetaData.has("normalizedMilesActive")) {
                normalizedMilesActive = challengeMetaData.getInt("normalizedMilesActive") == 1;
            }

            // The stats object is required, but every key in it is optional. The order of these
            // checks fixes the tile order: with tActive and tMiles both present, participants
            // comes first and miles second.
            JSONObject stats = json.getJSONObject("stats");
            if (stats.has("tActive")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_users), stats.getDouble("tActive"), "participants"));
            }
            if (stats.has("tMiles")) {
                // Only the label follows the user's metric setting. The number is passed on
                // exactly as received, with no unit conversion here.
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("tMiles"), SharedPrefs.getUser().useMetric() ? "kilometers logged" : "miles logged"));
            }
            if (stats.has("stepMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bullseye), stats.getDouble("stepMiles"), SharedPrefs.getUser().useMetric() ? "kilometers stepped" : "miles stepped"));
            }
            if (stats.has("runMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("runMiles"), SharedPrefs.getUser().useMetric() ? "kilometers ran" : "miles ran"));
            }
            if (stats.has("walkMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("walkMiles"), SharedPrefs.getUser().useMetric() ? "kilometers walked" : "miles walked"));
            }
            if (stats.has("bikeMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bicycle), stats.getDouble("bikeMiles"), SharedPrefs.getUser().useMetric() ? "kilometers cycled" : "miles cycled"));
            }
            if (stats.has("swimMiles")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_life_ring), stats.getDouble("swimMiles"), SharedPrefs.getUser().useMetric() ? "kilometers swam" : "miles swam"));
            }
            if (stats.has("tWorkouts")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_tachometer), stats.getDouble("tWorkouts"), "workouts logged"));
            }
            if (stats.has("milestones")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_trophy), stats.getDouble("milestones"), "total milestones"));
            }
            if (stats.has("tPoints")) {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_database), stats.getDouble("tPoints"), "points earned"));
            }


            // Required. If this array is missing, the top movers and milestones after it are never
            // parsed.
            JSONArray jsonIndividualResultsArray = json.getJSONArray("individualResults");

            for (int i = 0; i < jsonIndividualResultsArray.length(); i++) {
                JSONObject jsonIndividualResult = jsonIndividualResultsArray.getJSONObject(i);

                IndividualResultsItem individualResultsItem = new IndividualResultsItem();
                // Rank comes from the element's position in the array, not from any field. Index 0
                // becomes "1." and index 9 becomes "10.", so the incoming order decides the
                // ranking.
                individualResultsItem.ranking = String.valueOf(i + 1) + ".";
                individualResultsItem.points = jsonIndividualResult.getDouble("points");
                individualResultsItem.imageUrl = jsonIndividualResult.getString("Image");
                individualResultsItem.athleteType = jsonIndividualResult.getString("athleteType");
                individualResultsItem.goal = jsonIndividualResult.getString("goal");
                // The first and last names are joined with a single space. A missing fname or
                // lname throws and ends the whole parse.
                individualResultsItem.name = jsonIndividualResult.getString("fname") + " " + jsonIndividualResult.getString("lname");
                individualResultsItem.totalDistance = jsonIndividualResult.getDouble("athleteMiles");
                individualResultsItem.athleteId = jsonIndividualResult.getString("athleteid");
                individualResultsItems.add(individualResultsItem);
            }

            // A separate try block, so missing or malformed points rankings don't abort the top
            // movers and milestones that follow.
            try {
                JSONArray jsonIndividualPointsResultsArray = json.getJSONArray("individualResultsPts");

                for (int i = 0; i < jsonIndividualPointsResultsArray.length(); i++) {
                    JSONObject jsonIndividualResult = jsonIndividualPointsResultsArray.getJSONObject(i);

                    IndividualResultsItem individualResultsItem = new IndividualResultsItem();
                    individualResultsItem.ranking = String.valueOf(i + 1) + ".";
                    individualResultsItem.points = jsonIndividualResult.getDouble("points");
                    individualResultsItem.imageUrl = jsonIndividualResult.getString("Image");
                    individualResultsItem.athleteType = jsonIndividualResult.getString("athleteType");
                    individualResultsItem.goal = jsonIndividualResult.getString("goal");
                    individualResultsItem.name = jsonIndividualResult.getString("fname") + " " + jsonIndividualResult.getString("lname");
                    individualResultsItem.totalDistance = jsonIndividualResult.getDouble("athleteMiles");
                    individualResultsItem.athleteId = jsonIndividualResult.getString("athleteid");
                    individualResultsPointsItems.add(individualResultsItem);
                }

            } catch (JSONException e) {
                // Any items already added before the failing entry are discarded along with the
                // list.
                individualResultsPointsItems = null;
            }

            // Required, unlike the points variant. A missing topMovers array ends parsing before
            // milestones are read.
            JSONArray jsonTopMoversArray = json.getJSONArray("topMovers");

            for (int i = 0; i < jsonTopMoversArray.length(); i++) {
                JSONObject jsonTopMover = jsonTopMoversArray.getJSONObject(i);

                TopMoverItem topMoverItem = new TopMoverItem();
                topMoverItem.points = jsonTopMover.getDouble("points");
                topMoverItem.teamName = jsonTopMover.getString("officeName");
                topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                // The key casing differs from athleteid just above and must match the JSON
                // exactly: officeID.
                topMoverItem.officeId = jsonTopMover.getString("officeID");
                topMoverItems.add(topMoverItem);
            }

            try {
                // Rebuilds the same item shape as the loop above, from the points-ordered array; a
                // failure is confined to topMoverPointsItems.
                JSONArray jsonTopMoversPointsArray = json.getJSONArray("topMoversPts");

                for (int i = 0; i < jsonTopMoversPointsArray.length(); i++) {
                    JSONObject jsonTopMover = jsonTopMoversPointsArray.getJSONObject(i);

                    TopMoverItem topMoverItem = new TopMoverItem();
                    topMoverItem.points = jsonTopMover.getDouble("points");
                    topMoverItem.teamName = jsonTopMover.getString("officeName");
                    topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                    topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                    topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                    topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                    topMoverItem.officeId = jsonTopMover.getString("officeID");
                    topMoverPointsItems.add(topMoverItem);
                }
            } catch (JSONException e) {
                topMoverPointsItems = null;
            }

            // optJSONObject returns null when the key is absent or not an object, so milestones
            // are optional and a missing section leaves the list empty.
            JSONObject jsonMilestonesObject = json.optJSONObject("milestones");
            // names() returns null for an empty object
            if (jsonMilestonesObject != null && jsonMilestonesObject.length() > 0) {

                // Iteration follows the order of names(), which JSONObject does not guarantee. The
                // later sort is what gives the list a defined order.
                JSONArray jsonMilestonesNameArray = jsonMilestonesObject.names();

                for (int i = 0; i < jsonMilestonesNameArray.length(); i++) {

                    // Each milestone is a value in an object keyed by name. The keys are only used
                    // to look entries up and are otherwise ignored.
                    JSONObject jsonMilestone = jsonMilestonesObject.getJSONObject(jsonMilestonesNameArray.getString(i));
                    MilestonesItem milestonesItem = new MilestonesItem();
                    milestonesItem.userName = jsonMilestone.getString("fname") + " " + jsonMilestone.getString("lname");
                    milestonesItem.teamName = jsonMilestone.getString("team");
                    milestonesItem.date = jsonMilestone.getString("date");
                    milestonesItem.milestoneImageUrl = jsonMilestone.getString("milestone");
                    milestonesItem.milestoneId = jsonMilestone.getString("milestoneID");
                    milestonesItem.userImageUrl = jsonMilestone.getString("Image");
                    milestonesItem.athleteId = jsonMilestone.getString("athleteid");
                    milestonesItem.execTeamId = jsonMilestone.getString("execTeamID");
                    milestonesItem.officeId = jsonMilestone.getString("officeID");

                    // The hi5 block is optional. When it is present, iLike, count and list are all
                    // required, and any one missing ends the whole parse.
                    if (jsonMilestone.has("hi5")) {
                        JSONObject jsonHighFiveData = jsonMilestone.getJSONObject("hi5");
                        milestonesItem.highFiveData.iLike = jsonHighFiveData.getInt("iLike");
                        milestonesItem.highFiveData.count = jsonHighFiveData.getInt("count");
                        JSONArray jsonArrayHighFive = jsonHighFiveData.getJSONArray("list");
                        for (int j = 0; j < jsonArrayHighFive.length(); j++) {
                            JSONObject jsonHighFive = jsonArrayHighFive.getJSONObject(j);
                            HighFiveData.HighFive highFive = new HighFiveData.HighFive();
                            highFive.athleteId = jsonHighFive.getString("athleteid");
                            highFive.firstName = jsonHighFive.getString("fname");
                            highFive.lastName = jsonHighFive.getString("lname");
                            highFive.imageUrl = jsonHighFive.getString("Image");
                            highFive.follow = jsonHighFive.getString("follow");
                            milestonesItem.highFiveData.highFives.add(highFive);
                        }
                    }

                    // An item is added only after all its required fields and any hi5 data have
                    // parsed, so a failing entry is never half-added.
                    milestonesItems.add(milestonesItem);
                }
            }

            // Newest milestones (highest id) first
            Collections.sort(milestonesItems, new Comparator<MilestonesItem>() {
                @Override
                public int compare(MilestonesItem lhs, MilestonesItem rhs) {

                    // Ids are stored as strings and parsed on every comparison. A non-numeric id
                    // throws NumberFormatException out of the sort and out of the constructor.
                    int milestoneId1 = Integer.valueOf(lhs.milestoneId);
                    int milestoneId2 = Integer.valueOf(rhs.milestoneId);
                    if (milestoneId1 - milestoneId2 == 0) {
                        return 0;
                    }
                    // A larger id sorts first. For ids 12 and 7 the difference is 5, which is
                    // greater than 0, so the method returns -1 and 12 goes ahead of 7. Equal ids
                    // return 0.
                    if (milestoneId1 - milestoneId2 > 0) {
                        return -1;
                    }
                    return 1;
                }
            });

        } catch (JSONException e) {
            // Parsing stops at the first failure, and the object keeps every section filled before
            // it. Callers get no error signal other than the contents of the lists.
            e.printStackTrace();
            Log.e(TAG, "Unable to parse json for exec leaderboard data!!");
        }
    }

    /**
     * The double from the stats object is autoboxed into value. Icon, title and value are stored
     * exactly as passed, with no formatting.
     */
    private OverallStatsItem getStatsItem(String icon, Double value, String title) {
        OverallStatsItem statsItem = new OverallStatsItem();
        statsItem.icon = icon;
        statsItem.title = title;
        statsItem.value = value;
        return statsItem;
    }
}
