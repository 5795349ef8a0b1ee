package com.melvato.movecoachlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The athletes the user follows or has asked to follow, as the server's following answer gives it.
 */
public class FollowersSummary {
    public List<FollowUser> following = new ArrayList<>();

    public static class FollowUser {
        public String athleteId;
        /** The user's follow state towards this athlete, e.g. "following" or "pending". */
        public String follow;
    }
}
