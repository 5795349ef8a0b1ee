package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * Header of the company leaderboard: the challenge's name and how far the company is toward its
 * goal distance.
 */
public class ChallengesCompanyHeader {
    public String title;
    public double percentComplete;
    public int challengeDistance;
    public int challengeDistanceAchieved;
}
