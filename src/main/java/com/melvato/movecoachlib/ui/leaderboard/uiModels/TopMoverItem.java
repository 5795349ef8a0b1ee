package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * One of a leaderboard's top movers: the athlete, their team and how far they moved.
 */
public class TopMoverItem {
    public String teamName;
    public String userName;
    public String userImageUrl;
    public String athleteId;
    public String officeId;
    public double distance;
    public double points;
}
