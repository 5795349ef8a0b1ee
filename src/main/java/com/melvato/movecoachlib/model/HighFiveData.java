package com.melvato.movecoachlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The high fives given to a milestone or notification: whether the user gave one, how many there
 * are, and who gave them with the user's follow state towards each.
 */
public class HighFiveData {
    public int iLike;
    public int count;
    public List<HighFive> highFives = new ArrayList<>();

    public static class HighFive {
        public String athleteId;
        public String firstName;
        public String lastName;
        public String imageUrl;
        /** "following", "notfollowing", or "notAllowed" when the athlete cannot be followed. */
        public String follow;
        public String location;
    }
}
