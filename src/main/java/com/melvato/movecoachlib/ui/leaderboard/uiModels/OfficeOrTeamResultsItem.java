package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * One office or team row of a company leaderboard. Offices carry officeId (and, on a sub-company
 * board, subcompId); teams carry execId.
 */
public class OfficeOrTeamResultsItem {
    public String ranking;
    public double points;
    public double distPerActive;
    public double totalMiles;
    public int activeUsers;
    public double distPerTotal;
    public int totalUsers;
    public double normalizedPoints;
    public double normalizedPointsActive;
    public String activeTotal;
    public double avgDistance;
    public double distance;
    public String imageUrl;
    public String name;
    public String officeId;
    public String execId;
    public String subcompId;
}
