package com.melvato.movecoachlib.model;

/**
 * One entry of the user's notifications, as the server's notifications answer gives it: high fives
 * the user received, and challenge events (with the challenge's end in epoch seconds).
 */
public class Notification {

    public static final String TYPE_HIGH_FIVE = "hi5";
    public static final String TYPE_CHALLENGE = "challenge";

    public String id;
    public String type;
    public String text;
    public boolean viewed;
    public boolean isDeleted;
    public String challengeId;
    public long challengeEnd;
    public HighFiveData highFiveData = new HighFiveData();

    /** Whether the app knows how to show this kind of notification. */
    public static boolean isAllowedType(Notification notification) {
        return TYPE_HIGH_FIVE.equals(notification.type) || TYPE_CHALLENGE.equals(notification.type);
    }
}
