package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * One athlete's row of an office or team leaderboard.
 */
public class IndividualResultsItem {
    public String ranking;
    public String imageUrl;
    public String athleteType;
    public String goal;
    public String name;
    public String athleteId;
    public double points;
    public double totalDistance;
}
