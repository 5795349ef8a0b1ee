package com.melvato.movecoachlib.ui.leaderboard.uiModels;

/**
 * Header of a sub-company leaderboard: the same fields as the company's.
 */
public class ChallengesSubcompanyHeader extends ChallengesCompanyHeader {
}
