package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * Header of an office (subcomp) leaderboard: the office, the challenge and the progress toward its
 * goal.
 */
public class ChallengesSubcompHeader {
    public String title;
    public String challengeTitle;
    public String officeId;
    public double percentComplete;
    public int challengeDistance;
    public int challengeDistanceAchieved;
    public String officeImageUrl;
}
