package com.melvato.movecoachlib.ui.leaderboard.uiModels;

import com.melvato.movecoachlib.model.HighFiveData;

/**
 * A milestone an athlete reached during a challenge, with the high fives it got.
 */
public class MilestonesItem {
    public String userName;
    public String teamName;
    public String date;
    public String milestoneImageUrl;
    public String milestoneId;
    public String userImageUrl;
    public String athleteId;
    public String execTeamId;
    public String officeId;
    public HighFiveData highFiveData = new HighFiveData();
}
