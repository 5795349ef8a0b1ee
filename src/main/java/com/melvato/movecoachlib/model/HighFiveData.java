package com.melvato.movecoachlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The high fives on a milestone or a notification: whether the user gave one, how many there are,
 * and who gave them.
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
        /** "notAllowed", "notfollowing", or the follow state of the user's following list. */
        public String follow;
        public String location;
    }
}
