/*
 * Turns one subcompany leaderboard JSON response into the UI model objects a leaderboard screen
 * reads from public fields. The JSON constructor reads sections in a fixed order: challenge
 * metadata and flags, overall stats, offices, optional office points ranking, exec teams, optional
 * team points ranking, top movers, optional top-mover points ranking, then milestones sorted by
 * id. The flags must be read first, because the office and team loops use normalized to choose
 * which counts and averages to show. A failure in a required section stops parsing at that point
 * and keeps whatever was already filled, while a failure in an optional points section sets only
 * that list to null.
 */
package com.melvato.movecoachlib.model;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.ChallengesSubcompanyHeader;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.MilestonesItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OfficeOrTeamResultsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.OverallStatsItem;
import com.melvato.movecoachlib.ui.leaderboard.uiModels.SubcompanyTopMoverItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PPsubcompanyLeaderboardData
{
    private static final String TAG = PPsubcompanyLeaderboardData.class.getSimpleName();
    public ChallengesSubcompanyHeader challengesCompanyHeader = new ChallengesSubcompanyHeader();
    public List<OverallStatsItem> overallStatsItems = new ArrayList<>();
    /**
     * Filled in server order from "offices"; the ranking string of each item comes from its
     * position in the array.
     */
    public List<OfficeOrTeamResultsItem> officeResults = new ArrayList<>();
    /**
     * Set to null, not left empty, when "officesPts" is absent or any of its entries fails to
     * parse, so readers must check for null before using it.
     */
    public List<OfficeOrTeamResultsItem> officePointsResults = new ArrayList<>();
    public List<OfficeOrTeamResultsItem> teamResults = new ArrayList<>();
    /**
     * Same null rule as officePointsResults, driven by the "execsPts" array.
     */
    public List<OfficeOrTeamResultsItem> teamPointsResults = new ArrayList<>();
    public List<MilestonesItem> milestonesItems = new ArrayList<>();
    public List<SubcompanyTopMoverItem> topMoverItems = new ArrayList<>();
    /**
     * Same null rule as officePointsResults, driven by the "topMoversPts" array.
     */
    public List<SubcompanyTopMoverItem> topMoverPointsItems = new ArrayList<>();
    /**
     * True only when challengeMeta has "normalized" equal to 1; it switches every office and team
     * row to show active/total users and the average distance per total user.
     */
    public boolean normalized;
    /**
     * Read from challengeMeta but not used by the parsing here; it stays false when the key is
     * missing.
     */
    public boolean showPoints;
    public boolean normalizedMilesActive;

    /**
     * Leaves every list empty and non-null and every flag false, so callers get a blank
     * leaderboard without any parsing.
     */
    public PPsubcompanyLeaderboardData()
    {

    }

    /**
     * Parsing JSONExceptions are caught inside and logged, so the caller always receives an
     * object, possibly only partly filled; there is no success flag to check.
     */
    public PPsubcompanyLeaderboardData(JSONObject json)
    {
        try
        {
            // challengeMeta and its four header keys are required; if any is missing, no stats,
            // lists or milestones are parsed.
            JSONObject challengeMetaData = json.getJSONObject("challengeMeta");
            challengesCompanyHeader.title = challengeMetaData.getString("challengeName");
            challengesCompanyHeader.percentComplete = challengeMetaData.getDouble("percentComplete");
            // goalDist arrives as a string and is parsed with Integer.valueOf, so a value like
            // "12.5" throws NumberFormatException, which is not a JSONException and so leaves this
            // constructor uncaught.
            challengesCompanyHeader.challengeDistance = Integer.valueOf(challengeMetaData.getString("goalDist"));
            challengesCompanyHeader.challengeDistanceAchieved = challengeMetaData.getInt("goalDistanceAchieved");
            // Each flag is set only when its key exists and only for the value 1; for example, 2
            // or 0 both give false, and a missing key keeps the default false.
            if (challengeMetaData.has("normalized")) {
                normalized = challengeMetaData.getInt("normalized") == 1;
            }
            if (challengeMetaData.has("showPoints")) {
                showPoints = challengeMetaData.getInt("showPoints") == 1;
            }
            if (challengeMetaData.has("normalizedMilesActive")) {
                normalizedMilesActive = challengeMetaData.getInt("normalizedMilesActive") == 1;
            }
            // Each stats key that is present adds one item, in the fixed order of the checks
            // below, so that order is the display order and absent keys leave no gap.
            JSONObject stats = json.getJSONObject("stats");

            if(stats.has("tActive"))
            {
                // The icon is an app string resource looked up through the application context, so
                // App must already have a context when parsing runs.
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_users), stats.getDouble("tActive"), "participants"));
            }

            if(stats.has("tMiles"))
            {
                // Only the unit label follows the user's metric setting; the number is passed on
                // as the server sent it, with no conversion here.
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("tMiles"), SharedPrefs.getUser().useMetric() ? "km logged" : "mi logged"));
            }

            if(stats.has("stepMiles"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bullseye), stats.getDouble("stepMiles"), SharedPrefs.getUser().useMetric() ? "km stepped" : "mi stepped"));
            }

            if(stats.has("runMiles"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("runMiles"), SharedPrefs.getUser().useMetric() ? "km ran" : "mi ran"));
            }

            if(stats.has("walkMiles"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_road), stats.getDouble("walkMiles"), SharedPrefs.getUser().useMetric() ? "km walked" : "mi walked"));
            }

            if(stats.has("bikeMiles"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_bicycle), stats.getDouble("bikeMiles"), SharedPrefs.getUser().useMetric() ? "km cycled" : "mi cycled"));
            }

            if(stats.has("swimMiles"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_life_ring), stats.getDouble("swimMiles"), SharedPrefs.getUser().useMetric() ? "km swam" : "mi swam"));
            }

            if(stats.has("tWorkouts"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_tachometer), stats.getDouble("tWorkouts"), "workouts logged"));
            }

            if(stats.has("milestones"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_trophy), stats.getDouble("milestones"), "total milestones"));
            }

            if(stats.has("tPoints"))
            {
                overallStatsItems.add(getStatsItem(App.getContext().getString(R.string.fa_database), stats.getDouble("tPoints"), "points earned"));
            }

            // Unlike the points arrays below, "offices" is required; if it is missing, the outer
            // catch ends parsing and the team, mover and milestone lists stay empty.
            JSONArray jsonOfficesArray = json.getJSONArray("offices");
            for(int i = 0; i < jsonOfficesArray.length(); i++)
            {
                JSONObject jsonOffice = jsonOfficesArray.getJSONObject(i);
                OfficeOrTeamResultsItem officeItem = new OfficeOrTeamResultsItem();
                // Ranking is the 1-based array position followed by a dot, so index 0 gives "1."
                // and index 4 gives "5.", which relies on the server sending offices already in
                // rank order.
                officeItem.ranking = i + 1+ ".";
                officeItem.points = jsonOffice.getDouble("points");
                officeItem.distPerActive = jsonOffice.getDouble("distPerActive");
                officeItem.totalMiles = jsonOffice.getDouble("totalMiles");
                officeItem.activeUsers = jsonOffice.getInt("activeUsers");
                officeItem.distPerTotal = jsonOffice.getDouble("distPerTotal");
                officeItem.totalUsers = jsonOffice.getInt("totalUsers");
                officeItem.normalizedPoints = jsonOffice.getDouble("normalizedPoints");
                officeItem.normalizedPointsActive = jsonOffice.getDouble("normalizedPointsActive");
                if (normalized) {
                    // getString turns a numeric JSON value into its text form, so activeUsers 12
                    // and totalUsers 40 give "12/40" when normalized, and just "12" in the other
                    // branch.
                    officeItem.activeTotal = jsonOffice.getString("activeUsers") + "/" + jsonOffice.getString("totalUsers");
                    officeItem.avgDistance = jsonOffice.getDouble("distPerTotal");
                } else {
                    officeItem.activeTotal = jsonOffice.getString("activeUsers");
                    officeItem.avgDistance = jsonOffice.getDouble("distPerActive");
                }
                officeItem.distance = jsonOffice.getDouble("totalMiles");
                // optString gives an empty string when the office has no Image, whereas the team
                // loops use getString and fail on a missing Image.
                officeItem.imageUrl = jsonOffice.optString("Image");
                officeItem.name = jsonOffice.getString("name");
                officeItem.officeId = jsonOffice.getString("id");
                // For offices, the subcompany id is the same as the office id.
                officeItem.subcompId = officeItem.officeId;

                officeResults.add(officeItem);
            }

            // Any JSONException in this block discards the whole points ranking, including one
            // missing field in a single entry, even if earlier entries were already added.
            try {             //may not be there
                JSONArray jsonOfficesPointsArray = json.getJSONArray("officesPts");
                for(int i = 0; i < jsonOfficesPointsArray.length(); i++)
                {
                    JSONObject jsonOffice = jsonOfficesPointsArray.getJSONObject(i);
                    OfficeOrTeamResultsItem officeItem = new OfficeOrTeamResultsItem();
                    // Rankings restart at "1." here because this array has its own order, separate
                    // from the distance ranking in officeResults.
                    officeItem.ranking = i + 1+ ".";
                    officeItem.points = jsonOffice.getDouble("points");
                    officeItem.distPerActive = jsonOffice.getDouble("distPerActive");
                    officeItem.totalMiles = jsonOffice.getDouble("totalMiles");
                    officeItem.activeUsers = jsonOffice.getInt("activeUsers");
                    officeItem.distPerTotal = jsonOffice.getDouble("distPerTotal");
                    officeItem.totalUsers = jsonOffice.getInt("totalUsers");
                    officeItem.normalizedPoints = jsonOffice.getDouble("normalizedPoints");
                    officeItem.normalizedPointsActive = jsonOffice.getDouble("normalizedPointsActive");
                    if (normalized) {
                        officeItem.activeTotal = jsonOffice.getString("activeUsers") + "/" + jsonOffice.getString("totalUsers");
                        officeItem.avgDistance = jsonOffice.getDouble("distPerTotal");
                    } else {
                        officeItem.activeTotal = jsonOffice.getString("activeUsers");
                        officeItem.avgDistance = jsonOffice.getDouble("distPerActive");
                    }
                    officeItem.distance = jsonOffice.getDouble("totalMiles");
                    officeItem.imageUrl = jsonOffice.optString("Image");
                    officeItem.name = jsonOffice.getString("name");
                    officeItem.officeId = jsonOffice.getString("id");
                    officeItem.subcompId = officeItem.officeId;

                    officePointsResults.add(officeItem);
                }
            } catch (JSONException e) {
                // Replaces a list that may hold some entries, so a partly parsed points ranking is
                // never shown.
                officePointsResults = null;
            }


            // Exec teams set execId and leave officeId and subcompId unset, which tells team rows
            // apart from office rows built from the same item type.
            JSONArray jsonTeamArray = json.getJSONArray("execs");
            for(int i = 0; i < jsonTeamArray.length(); i++)
            {
                JSONObject jsonTeam = jsonTeamArray.getJSONObject(i);
                OfficeOrTeamResultsItem teamItem = new OfficeOrTeamResultsItem();
                teamItem.ranking = i + 1+ ".";
                teamItem.points = jsonTeam.getDouble("points");
                teamItem.distPerActive = jsonTeam.getDouble("distPerActive");
                teamItem.totalMiles = jsonTeam.getDouble("totalMiles");
                teamItem.activeUsers = jsonTeam.getInt("activeUsers");
                teamItem.distPerTotal = jsonTeam.getDouble("distPerTotal");
                teamItem.totalUsers = jsonTeam.getInt("totalUsers");
                teamItem.normalizedPoints = jsonTeam.getDouble("normalizedPoints");
                teamItem.normalizedPointsActive = jsonTeam.getDouble("normalizedPointsActive");
                if (normalized) {
                    teamItem.activeTotal = jsonTeam.getString("activeUsers") + "/" + jsonTeam.getString("totalUsers");
                    teamItem.avgDistance = jsonTeam.getDouble("distPerTotal");
                } else {
                    teamItem.activeTotal = jsonTeam.getString("activeUsers");
                    teamItem.avgDistance = jsonTeam.getDouble("distPerActive");
                }
                teamItem.distance = jsonTeam.getDouble("totalMiles");
                // Image is required for teams, so a team without it ends parsing through the outer
                // catch.
                teamItem.imageUrl = jsonTeam.getString("Image");
                teamItem.name = jsonTeam.getString("name");
                teamItem.execId = jsonTeam.getString("id");

                teamResults.add(teamItem);
            }

            try
            {
                // Same optional handling as the office points block: a failure anywhere inside
                // sets teamPointsResults to null.
                JSONArray jsonTeamPointsArray = json.getJSONArray("execsPts");
                for(int i = 0; i < jsonTeamPointsArray.length(); i++)
                {
                    JSONObject jsonTeam = jsonTeamPointsArray.getJSONObject(i);
                    OfficeOrTeamResultsItem teamItem = new OfficeOrTeamResultsItem();
                    teamItem.ranking = i + 1+ ".";
                    teamItem.points = jsonTeam.getDouble("points");
                    teamItem.distPerActive = jsonTeam.getDouble("distPerActive");
                    teamItem.totalMiles = jsonTeam.getDouble("totalMiles");
                    teamItem.activeUsers = jsonTeam.getInt("activeUsers");
                    teamItem.distPerTotal = jsonTeam.getDouble("distPerTotal");
                    teamItem.totalUsers = jsonTeam.getInt("totalUsers");
                    teamItem.normalizedPoints = jsonTeam.getDouble("normalizedPoints");
                    teamItem.normalizedPointsActive = jsonTeam.getDouble("normalizedPointsActive");
                    if (normalized) {
                        teamItem.activeTotal = jsonTeam.getString("activeUsers") + "/" + jsonTeam.getString("totalUsers");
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

            // Top movers are required and get no ranking string; their order is the order in the
            // array.
            JSONArray jsonTopMoversArray = json.getJSONArray("topMovers");
            for(int i = 0; i < jsonTopMoversArray.length(); i++)
            {
                JSONObject jsonTopMover = jsonTopMoversArray.getJSONObject(i);
                SubcompanyTopMoverItem topMoverItem = new SubcompanyTopMoverItem();
                topMoverItem.teamName = jsonTopMover.getString("officeName");
                topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                // The display name joins first and last name with one space, so "Ana" and "Lee"
                // give "Ana Lee".
                topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                // Note the different key spellings: "athleteid" in lower case and "officeID" with
                // an upper-case ID must match the server exactly.
                topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                topMoverItem.officeId = jsonTopMover.getString("officeID");
                topMoverItem.points = jsonTopMover.getDouble("points");
                topMoverItems.add(topMoverItem);
            }

            try
            {
                // If this array is missing or any entry fails, topMoverPointsItems becomes null,
                // even if topMoverItems parsed fully.
                JSONArray jsonTopMoversPointsArray = json.getJSONArray("topMoversPts");
                for(int i = 0; i < jsonTopMoversPointsArray.length(); i++)
                {
                    JSONObject jsonTopMover = jsonTopMoversPointsArray.getJSONObject(i);
                    SubcompanyTopMoverItem topMoverItem = new SubcompanyTopMoverItem();
                    topMoverItem.teamName = jsonTopMover.getString("officeName");
                    topMoverItem.distance = jsonTopMover.getDouble("athleteMiles");
                    topMoverItem.userName = jsonTopMover.getString("fname") + " " + jsonTopMover.getString("lname");
                    topMoverItem.userImageUrl = jsonTopMover.getString("Image");
                    topMoverItem.athleteId = jsonTopMover.getString("athleteid");
                    topMoverItem.officeId = jsonTopMover.getString("officeID");
                    topMoverItem.points = jsonTopMover.getDouble("points");
                    topMoverPointsItems.add(topMoverItem);
                }
            } catch (JSONException e) {
                topMoverPointsItems = null;
            }


            // Milestones come as an object keyed by name rather than an array, so the key order
            // carries no meaning and the list is sorted after it is built.
            JSONObject jsonMilestonesObject = json.getJSONObject("milestones");
            // names() returns null for an object with no keys.
            JSONArray jsonMilestonesNameArray = jsonMilestonesObject.length() > 0 ? jsonMilestonesObject.names() : new JSONArray();
            for(int i = 0; i < jsonMilestonesNameArray.length(); i++)
            {
                // Each key's value must itself be an object; a value of any other type throws and
                // ends parsing here.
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

                // hi5 is optional; without it highFiveData keeps whatever defaults MilestonesItem
                // gives it.
                if(jsonMilestone.has("hi5"))
                {
                    JSONObject jsonHighFiveData = jsonMilestone.getJSONObject("hi5");
                    milestonesItem.highFiveData.iLike = jsonHighFiveData.getInt("iLike");
                    milestonesItem.highFiveData.count = jsonHighFiveData.getInt("count");
                    // Once hi5 is present, its iLike, count and list are all required, and each
                    // listed entry must carry all six fields.
                    JSONArray jsonArrayHighFive = jsonHighFiveData.getJSONArray("list");
                    for (int j = 0; j < jsonArrayHighFive.length(); j++)
                    {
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

            //sort the milestones
            Collections.sort(milestonesItems, new Comparator<MilestonesItem>() {
                @Override
                public int compare(MilestonesItem lhs, MilestonesItem rhs) {
                    // Both ids are parsed as integers, so a non-numeric milestoneID throws
                    // NumberFormatException, which escapes the JSONException catch.
                    int compared = Integer.valueOf(lhs.milestoneId) - Integer.valueOf(rhs.milestoneId);
                    // Reverses the sign so larger ids come first; for ids "5" and "9", 5 - 9 = -4
                    // gives 1, so "9" sorts before "5".
                    return (compared == 0) ? 0 : (compared > 0) ? -1 : 1;
                }
            });

        } catch (JSONException e)
        {
            // Lists filled before the failure keep their items and later sections stay empty, so
            // the UI may show a partial leaderboard instead of an error.
            e.printStackTrace();
            Log.e(TAG, "Unable to parse json for company leaderboard data!!");
        }
    }

    /**
     * Builds one stats row; the value stays a boxed Double, since every caller passes the result
     * of getDouble, which cannot be null.
     */
    private OverallStatsItem getStatsItem(String icon, Double value, String title)
    {
        OverallStatsItem statsItem = new OverallStatsItem();
        statsItem.icon = icon;
        statsItem.title = title;
        statsItem.value = value;

        return statsItem;
    }
}
