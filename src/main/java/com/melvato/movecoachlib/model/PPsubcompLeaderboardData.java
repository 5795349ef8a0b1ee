/*
 * Turns a subcompany challenge leaderboard JSON response into public UI model fields: a header,
 * flags, overall stats rows, individual rankings, top movers and milestones. The JSON constructor
 * reads the sections in a fixed order inside one outer try, so a JSONException in any required
 * section stops parsing there, logs it, and keeps whatever was filled before. The two
 * points-ranked lists have their own inner try, so a missing or malformed one nulls only that list
 * and parsing goes on. Unit labels follow the user's metric setting, and team names follow
 * App.isSalesforce().
 */
package com.melvato.movecoachlib.model;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.ChallengesSubcompHeader;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.IndividualResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OverallStatsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.SubcompanyTopMoverItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PPsubcompLeaderboardData {

    /**
     * Tag for the error logged when the outer parse fails.
     */
    private static final String TAG = PPsubcompLeaderboardData.class.getSimpleName();

    /**
     * Created eagerly so the constructor can assign its fields directly; it stays non-null even if
     * parsing fails.
     */
    public ChallengesSubcompHeader challengesOfficeHeader = new ChallengesSubcompHeader();
    /**
     * These three flags stay false when their key is absent or when parsing fails before they are
     * read.
     */
    public boolean normalized;
    public boolean showPoints;
    public boolean normalizedMilesActive;

    /**
     * Rows appear in the order of the checks in the constructor, not in the JSON's key order.
     */
    public List<OverallStatsItem> overallStatsItems = new ArrayList<>();
    public List<IndividualResultsItem> individualResultsItems = new ArrayList<>();
    /**
     * Becomes null, not empty, when "individualResultsPts" is missing or malformed, so readers
     * must check for null.
     */
    public List<IndividualResultsItem> individualResultsPointsItems = new ArrayList<>();
    public List<MilestonesItem> milestonesItems = new ArrayList<>();
    public List<SubcompanyTopMoverItem> topMoverItems = new ArrayList<>();
    /**
     * Same null rule as the points results list, driven by "topMoversPts".
     */
    public List<SubcompanyTopMoverItem> topMoverPointsItems = new ArrayList<>();

    /**
     * Leaves every list empty and every flag false.
     */
    public PPsubcompLeaderboardData() {
    }

    public PPsubcompLeaderboardData(JSONObject json) {

        try {

            JSONObject challengeMetaData = json.getJSONObject("challengeMeta");
            // Only the first group is used; an empty "groups" array makes getJSONObject(0) throw,
            // which aborts all later sections.
            JSONObject challengeMetaDataGroup = json.getJSONArray("groups").getJSONObject(0);

            /** Populate the proper titles and id's in the header of the challenge leaderboard*/
            challengesOfficeHeader.title = challengeMetaDataGroup.getString("name");
            // Title comes from the group while challengeTitle comes from challengeMeta.
            challengesOfficeHeader.challengeTitle = challengeMetaData.getString("challengeName");
            challengesOfficeHeader.officeId = challengeMetaDataGroup.getString("id");
            challengesOfficeHeader.percentComplete = challengeMetaData.getDouble("percentComplete");
            // goalDist is read as a string and parsed, so it must hold an integer string such as
            // "500"; NumberFormatException is not a JSONException and is not caught by the handler
            // below.
            challengesOfficeHeader.challengeDistance = Integer.valueOf(challengeMetaData.getString("goalDist"));
            challengesOfficeHeader.challengeDistanceAchieved = challengeMetaData.getInt("goalDistanceAchieved");
            challengesOfficeHeader.officeImageUrl = challengeMetaData.getString("Image");

            // The server sends these flags as ints: exactly 1 means true, and any other value
            // means false.
            if (challengeMetaData.has("normalized"))
            this.normalized = challengeMetaData.getInt("normalized") == 1;

            if (challengeMetaData.has("showPoints")) {
                this.showPoints = challengeMetaData.getInt("showPoints") == 1;
            }

            if (challengeMetaData.has("normalizedMilesActive")) {
                this.normalizedMilesActive = challengeMetaData.getInt("normalizedMilesActive") == 1;
            }


            /** Populate the "Overall Stats" section of the office leaderboard*/
            JSONObject stats = json.getJSONObject("stats");

            // Each stat is optional and added only when present, so with only tActive and tPoints
            // the list holds two rows: participants, then points earned.
            if (stats.has("tActive")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_users),
                stats.getDouble("tActive"),
                "participants"));
            }
            // Only the label switches between kilometers and miles; the value is passed through as
            // received, with no conversion here.
            if (stats.has("tMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_road),
                stats.getDouble("tMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers logged" : "miles logged"));
            }
            if (stats.has("stepMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_bullseye),
                stats.getDouble("stepMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers stepped" : "miles stepped"));
            }
            if (stats.has("runMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_road),
                stats.getDouble("runMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers ran" : "miles ran"));
            }
            if (stats.has("walkMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_road),
                stats.getDouble("walkMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers walked" : "miles walked"));
            }
            if (stats.has("bikeMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_bicycle),
                stats.getDouble("bikeMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers cycled" : "miles cycled"));
            }
            if (stats.has("swimMiles")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_life_ring),
                stats.getDouble("swimMiles"),
                SharedPrefs.getUser().useMetric() ? "kilometers swam" : "miles swam"));
            }
            if (stats.has("tWorkouts")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_tachometer),
                stats.getDouble("tWorkouts"),
                "workouts logged"));
            }
            if (stats.has("milestones")) {
            overallStatsItems.add(getStatsItem(
                App.getContext().getString(R.string.fa_trophy),
                stats.getDouble("milestones"),
                "total milestones"));
            }
            if (stats.has("tPoints")) {
                overallStatsItems.add(getStatsItem(
                        App.getContext().getString(R.string.fa_database),
                        stats.getDouble("tPoints"),
                        "points earned"));
            }

            /** Populate the individual results of the office leaderboard*/
            JSONArray jsonIndividualResultsArray = json.getJSONArray("individualResults");
            // Rank is the array position plus one, so index 0 becomes "1."; the server's array
            // order alone decides the ranking.
            for (int i = 0; i < jsonIndividualResultsArray.length(); i++) {
                JSONObject jsonIndividualResult = jsonIndividualResultsArray.getJSONObject(i);

                IndividualResultsItem individualResultsItem = new IndividualResultsItem();
                individualResultsItem.ranking = (i + 1) + ".";
                individualResultsItem.points = jsonIndividualResult.getDouble("points");
                individualResultsItem.imageUrl = jsonIndividualResult.getString("Image");
                individualResultsItem.athleteType = jsonIndividualResult.getString("athleteType");
                individualResultsItem.goal = jsonIndividualResult.getString("goal");
                // First and last name are joined with one space, and both keys are required.
                individualResultsItem.name = jsonIndividualResult.getString("fname") + " " + jsonIndividualResult.getString("lname");
                individualResultsItem.totalDistance = jsonIndividualResult.getDouble("athleteMiles");
                individualResultsItem.athleteId = jsonIndividualResult.getString("athleteid");

                individualResultsItems.add(individualResultsItem);
            }
        // The inner try keeps a missing or bad points array from aborting the top movers and
        // milestones that follow.
        try {
            JSONArray jsonIndividualResultsPointsArray = json.getJSONArray("individualResultsPts");
            for (int i = 0; i < jsonIndividualResultsPointsArray.length(); i++) {
                JSONObject jsonIndividualResult = jsonIndividualResultsPointsArray.getJSONObject(i);

                IndividualResultsItem individualResultsItem = new IndividualResultsItem();
                individualResultsItem.ranking = (i + 1) + ".";
                individualResultsItem.points = jsonIndividualResult.getDouble("points");
                individualResultsItem.imageUrl = jsonIndividualResult.getString("Image");
                individualResultsItem.athleteType = jsonIndividualResult.getString("athleteType");
                individualResultsItem.goal = jsonIndividualResult.getString("goal");
                individualResultsItem.name = jsonIndividualResult.getString("fname") + " " + jsonIndividualResult.getString("lname");
                individualResultsItem.totalDistance = jsonIndividualResult.getDouble("athleteMiles");
                individualResultsItem.athleteId = jsonIndividualResult.getString("athleteid");

                individualResultsPointsItems.add(individualResultsItem);
            }
        } catch(JSONException e) {
            // Drops any entries already added, so the list is either complete or null, never
            // partial.
            individualResultsPointsItems = null;
        }

            /** Populate the "Top Movers" section of the office leaderboard*/
            JSONArray jsonTopMoversArray = json.getJSONArray("topMovers");
            for (int i = 0; i < jsonTopMoversArray.length(); i++) {
                JSONObject jsonTopMover = jsonTopMoversArray.getJSONObject(i);

                SubcompanyTopMoverItem topMoverItem = new SubcompanyTopMoverItem();
                // The team label key depends on the app build: "execName" when App.isSalesforce()
                // is true, otherwise "officeName"; the chosen key must be present.
                if (App.isSalesforce()) {
                    topMoverItem.teamName = jsonTopMover.getString("execName");
                } else {
                    topMoverItem.teamName = jsonTopMover.getString("officeName");
                }
                topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                // Both execTeamID and officeID are required on every entry, whichever one supplies
                // the team name.
                topMoverItem.execTeamId = jsonTopMover.getString("execTeamID");
                topMoverItem.officeId = jsonTopMover.getString("officeID");
                topMoverItem.points = jsonTopMover.getDouble("points");

                topMoverItems.add(topMoverItem);
            }
        // Same pattern as the individual points results: a failure here nulls topMoverPointsItems
        // and parsing continues with milestones.
        try {
            JSONArray jsonTopMoversPointsArray = json.getJSONArray("topMoversPts");
            for (int i = 0; i < jsonTopMoversPointsArray.length(); i++) {
                JSONObject jsonTopMover = jsonTopMoversPointsArray.getJSONObject(i);

                SubcompanyTopMoverItem topMoverItem = new SubcompanyTopMoverItem();
                if (App.isSalesforce()) {
                    topMoverItem.teamName = jsonTopMover.getString("execName");
                } else {
                    topMoverItem.teamName = jsonTopMover.getString("officeName");
                }
                topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                topMoverItem.execTeamId = jsonTopMover.getString("execTeamID");
                topMoverItem.officeId = jsonTopMover.getString("officeID");
                topMoverItem.points = jsonTopMover.getDouble("points");

                topMoverPointsItems.add(topMoverItem);
            }
        } catch(JSONException e) {
            // Discards entries already added, leaving null rather than a partial list.
            topMoverPointsItems = null;
        }

            /** Populate the "Milestones" section of the office leaderboard*/
            JSONObject jsonMilestonesObject = json.getJSONObject("milestones");
            // Milestones arrive as an object keyed by name rather than as an array; names()
            // returns null for an empty object, which is why the loop condition checks for null.
            JSONArray jsonMilestonesNameArray = jsonMilestonesObject.names();
            for (int i = 0; jsonMilestonesNameArray != null && i < jsonMilestonesNameArray.length(); i++) {
                JSONObject jsonMilestone = jsonMilestonesObject.getJSONObject(jsonMilestonesNameArray.getString(i));

                MilestonesItem milestonesItem = new MilestonesItem();
                milestonesItem.userName = jsonMilestone.getString("fname") + " " + jsonMilestone.getString("lname");
                if (App.isSalesforce()) {
                    // optString returns an empty string for a missing team key, unlike the
                    // getString calls around it, which throw and abort the remaining parse.
                    milestonesItem.teamName = jsonMilestone.optString("execName");
                } else {
                    milestonesItem.teamName = jsonMilestone.optString("team");
                }
                milestonesItem.date = jsonMilestone.getString("date");
                milestonesItem.milestoneImageUrl = jsonMilestone.getString("milestone");
                milestonesItem.milestoneId = jsonMilestone.getString("milestoneID");
                milestonesItem.userImageUrl = jsonMilestone.getString("Image");
                milestonesItem.athleteId = jsonMilestone.getString("athleteid");
                milestonesItem.execTeamId = jsonMilestone.getString("execTeamID");
                milestonesItem.officeId = jsonMilestone.getString("officeID");

                // The "hi5" block is optional, but once it is present, iLike, count and list are
                // all required.
                if (jsonMilestone.has("hi5")) {
                    JSONObject jsonHighFiveData = jsonMilestone.getJSONObject("hi5");
                        milestonesItem.highFiveData.iLike = jsonHighFiveData.getInt("iLike");
                        milestonesItem.highFiveData.count = jsonHighFiveData.getInt("count");

                        JSONArray jsonArrayHighFive = jsonHighFiveData.getJSONArray("list");
                        HighFiveData.HighFive highFive;
                        JSONObject jsonHighFive;
                        // Each entry in the list becomes one HighFive, appended in array order.
                        for (int j = 0; j < jsonArrayHighFive.length(); j++) {
                            jsonHighFive = jsonArrayHighFive.getJSONObject(j);
                            highFive = new HighFiveData.HighFive();
                            highFive.athleteId = jsonHighFive.getString("athleteid");
                            highFive.firstName = jsonHighFive.getString("fname");
                            highFive.lastName = jsonHighFive.getString("lname");
                            highFive.imageUrl = jsonHighFive.getString("Image");
                            highFive.follow = jsonHighFive.getString("follow");
                            milestonesItem.highFiveData.highFives.add(highFive);
                        }
                }

                milestonesItems.add(milestonesItem);
            }

            /** Sort the milestones by descending milestone id*/
            Collections.sort(milestonesItems, new Comparator<MilestonesItem>() {
                @Override
                public int compare(MilestonesItem lhs, MilestonesItem rhs) {
                    // Ids are parsed as ints and the difference is mapped to its sign, reversed.
                    // For example, "12" vs "7" gives 5, which returns -1, so 12 sorts first. Equal
                    // ids keep their relative order, since Collections.sort is stable.
                    int compare = Integer.valueOf(lhs.milestoneId) - Integer.valueOf(rhs.milestoneId);
                    return compare == 0 ? 0 : compare > 0 ? -1 : 1;
                }
            });

        } catch (JSONException e) {
            // Sections parsed before the failure keep their items, and later lists stay as they
            // were, usually empty.
            e.printStackTrace();
            Log.e(TAG, "Unable to parse json for office leaderboard data!!");
        }
    }

    /**
     * Wraps an icon string, numeric value and label into one overall stats row. The icon arrives
     * already resolved from a string resource.
     */
    private OverallStatsItem getStatsItem(String icon, Double value, String title) {
        OverallStatsItem statsItem = new OverallStatsItem();
        statsItem.icon = icon;
        statsItem.title = title;
        statsItem.value = value;
        return statsItem;
    }
}
