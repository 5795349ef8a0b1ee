/*
 * Keeps the signed-in user's session, the sync timestamps and the audio setting in one private
 * SharedPreferences file, with the parsed UserProfile cached in a static field. setUser writes the
 * cache, the profile JSON and its token. getUser rebuilds the cache on its first read by pairing
 * the stored JSON with the token stored under its own key, because the profile's JSON carries no
 * token. clear empties both the cache and the file. Every accessor opens the file through
 * App.getContext(), so none can run before that context is available.
 */
package com.melvato.movecoachlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonParser;
import com.melvato.movecoachlib.model.UserProfile;

/**
 * The stored session (token and user profile), the sync timestamps (epoch seconds) and the user's
 * settings, in the library's SharedPreferences.
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "movecoachlib";
    private static final String KEY_TOKEN = "lastUserToken";
    private static final String KEY_USER = "user";
    private static final String KEY_WORKOUTS_TIMESTAMP = "workoutsTimestamp";
    private static final String KEY_LAST_ACTIVITY_DATE = "lastActivityDate";
    private static final String KEY_MESSAGES_TIMESTAMP = "messagesTimestamp";
    private static final String KEY_SUBSCRIPTION_CHECK_TIMESTAMP = "subscriptionCheckTimestamp";
    private static final String KEY_NOTIFICATIONS_SUMMARY_TIMESTAMP = "notificationsSummaryTimestamp";
    private static final String KEY_ENABLE_AUDIO = "enableAudio";

    /**
     * In-memory copy of the stored profile. It is null until getUser loads it or setUser sets it,
     * and null again after clear.
     */
    private static UserProfile user;

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserProfile getUser() {
        if (user == null) {
            String json = prefs().getString(KEY_USER, null);
            if (json != null) {
                // The token comes from its own key because toJson leaves it out. With no stored
                // profile, user stays null and getUser returns null.
                user = new UserProfile(getLastUserToken(), new JsonParser().parse(json).getAsJsonObject());
            }
        }
        return user;
    }

    public static void setUser(UserProfile userProfile) {
        user = userProfile;
        // Profile and token go in one edit. apply makes both visible in memory at once and writes
        // them to disk in the background.
        prefs().edit()
                .putString(KEY_USER, userProfile.toJson().toString())
                .putString(KEY_TOKEN, userProfile.token)
                .apply();
    }

    public static String getLastUserToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /** Forgets the user, the token and every timestamp. */
    public static void clear() {
        user = null;
        // clear removes every key in the file, not only the session: the last activity date goes
        // back to "" and enableAudio back to its default of true.
        prefs().edit().clear().apply();
    }

    public static void setWorkoutsTimestamp(long seconds) {
        prefs().edit().putLong(KEY_WORKOUTS_TIMESTAMP, seconds).apply();
    }

    public static long getWorkoutsTimestamp() {
        // 0 means no sync has been recorded; the other timestamp getters use the same default.
        return prefs().getLong(KEY_WORKOUTS_TIMESTAMP, 0);
    }

    /** The latest day ("yyyy-MM-dd") that has a completed workout. */
    public static void lastActivityDate(String date) {
        prefs().edit().putString(KEY_LAST_ACTIVITY_DATE, date).apply();
    }

    public static String lastActivityDate() {
        return prefs().getString(KEY_LAST_ACTIVITY_DATE, "");
    }

    public static void setMessagesTimestamp(long seconds) {
        prefs().edit().putLong(KEY_MESSAGES_TIMESTAMP, seconds).apply();
    }

    public static long getMessagesTimestamp() {
        return prefs().getLong(KEY_MESSAGES_TIMESTAMP, 0);
    }

    public static void setSubscriptionCheckTimestamp(long seconds) {
        prefs().edit().putLong(KEY_SUBSCRIPTION_CHECK_TIMESTAMP, seconds).apply();
    }

    public static long getSubscriptionCheckTimestamp() {
        return prefs().getLong(KEY_SUBSCRIPTION_CHECK_TIMESTAMP, 0);
    }

    public static void setNotificationsSummaryTimestamp(long seconds) {
        prefs().edit().putLong(KEY_NOTIFICATIONS_SUMMARY_TIMESTAMP, seconds).apply();
    }

    public static long getNotificationsSummaryTimestamp() {
        return prefs().getLong(KEY_NOTIFICATIONS_SUMMARY_TIMESTAMP, 0);
    }

    public static boolean enableAudio() {
        return prefs().getBoolean(KEY_ENABLE_AUDIO, true);
    }

    public static void enableAudio(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLE_AUDIO, enabled).apply();
    }
}
