package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * A top mover that also names the athlete's team (exec) id.
 */
public class SubcompanyTopMoverItem extends TopMoverItem {
    public String execTeamId;
}
