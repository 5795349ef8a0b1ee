package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.model.FollowersSummary;

import java.util.HashMap;
import java.util.Map;

/**
 * The athletes the user follows or asked to follow, as the last notifications fetch got them from
 * the server, looked up by athlete id. Every instance shares one list.
 */
public class FollowingRepository {

    private static volatile Map<String, FollowersSummary.FollowUser> following;

    /** The user's follow entry for that athlete, or null when the user does not follow them. */
    public FollowersSummary.FollowUser getFollowingUser(String athleteId) {
        Map<String, FollowersSummary.FollowUser> current = following;
        return current == null ? null : current.get(athleteId);
    }

    void store(FollowersSummary summary) {
        Map<String, FollowersSummary.FollowUser> byId = new HashMap<>();
        for (FollowersSummary.FollowUser user : summary.following) {
            byId.put(user.athleteId, user);
        }
        following = byId;
    }
}
