package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * One overall stat of a leaderboard: a FontAwesome glyph, the value and what it counts.
 */
public class OverallStatsItem {
    public String icon;
    public String title;
    public double value;
}
