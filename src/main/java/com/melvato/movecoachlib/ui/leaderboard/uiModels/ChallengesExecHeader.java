package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * Header of a team (exec) leaderboard: the team, the challenge and the progress toward its goal.
 */
public class ChallengesExecHeader {
    public String execImageUrl;
    public String title;
    public String challengeTitle;
    public String execId;
    public double percentComplete;
    public int challengeDistance;
    public int challengeDistanceAchieved;
}
