package com.melvato.movecoachlib;

/**
 * The server's base URL, from the api_base_url setting, and the web pages the app opens on it.
 * The page URLs are String.format patterns taking the user's id first.
 */
public class RuncoachAPI {

    public static final String API_BASE_URL = App.getContext().getString(R.string.api_base_url);

    public static final String FULL_SCHEDULE_URL = API_BASE_URL + "app/schedule/full?athleteID=%s";
    public static final String RECALCULATE_SCHEDULE_URL_NEW = API_BASE_URL + "app/schedule/recalculate?athleteID=%s&from=%s";
    public static final String RESTART_SCHEDULE_URL = API_BASE_URL + "app/schedule/restart?athleteID=%s";
    public static final String ADD_INACTIVITY_URL = API_BASE_URL + "app/schedule/inactivity?athleteID=%s";
    public static final String ADD_GOAL_URL = API_BASE_URL + "app/goals?athleteID=%s";
    public static final String ADD_RACE_URL = API_BASE_URL + "app/races/add?athleteID=%s";
    public static final String EDIT_RACE_URL = API_BASE_URL + "app/races/edit?athleteID=%s&logID=%s";
    public static final String SCHEDULE_HISTORY_URL = API_BASE_URL + "app/schedule/preferences?athleteID=%s";
    public static final String ACCOUNT_SETTINGS_URL = API_BASE_URL + "app/account?athleteID=%s";
    public static final String SYNC_DEVICE_URL = API_BASE_URL + "app/devices?athleteID=%s";

    /** Pages for every user, without an id. */
    public static final String PRIVACY_POLICY_URL = API_BASE_URL + "app/privacy";
    public static final String TERMS_URL = API_BASE_URL + "app/terms";
}
