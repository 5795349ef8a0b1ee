package com.melvato.movecoachlib;

import android.content.Intent;

/**
 * The kinds of push notification the main screen opens (the intent's int extra "ID"), and the
 * record (e.g. a challenge id) a notification may carry.
 */
public class PushNotification {

    public static final String EXTRA_RECORD_ID = "RECORD_ID";

    public enum Type {
        INACTIVITY(1), HI5(2), PENDING_NOTIFICATIONS(3), FOLLOW_REQUEST(4), DAILY_REMINDER(5),
        JOIN_CHALLENGE(6), CHALLENGE_COMPLETED(7);

        public final int id;

        Type(int id) {
            this.id = id;
        }

        /** The type with that id, or null. */
        public static Type getFromId(int id) {
            for (Type type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    /** The record id the notification carries, or null. */
    public static String getRecordIdFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_RECORD_ID);
    }
}
