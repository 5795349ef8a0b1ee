/*
 * Holds the signed-in user's profile fields and session token. The fields are read from the
 * server's profile JSON, and toJson writes them back under the same keys, so the same constructor
 * can parse a stored copy. The token is not part of that JSON and is passed in separately.
 */
package com.melvato.movecoachlib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The signed-in user as the server's profile answer gives it, with the session token.
 */
public class UserProfile {

    public String token;
    public String userId;
    public String firstName;
    public String lastName;
    public String email;
    public String image;
    public String athleteType;
    public String showProfile;
    private boolean useMetric;

    public UserProfile(String token, JsonObject json) {
        this.token = token;
        userId = string(json, "userId");
        firstName = string(json, "firstName");
        lastName = string(json, "lastName");
        email = string(json, "email");
        image = string(json, "image");
        athleteType = string(json, "athleteType");
        showProfile = string(json, "showProfile");
        // A missing useMetric key reads as false.
        useMetric = json.has("useMetric") && json.get("useMetric").getAsBoolean();
    }

    public boolean useMetric() {
        return useMetric;
    }

    public boolean isPrivateProfile() {
        // The match is exact and case-sensitive. Any other value, including "" when the key was
        // missing, counts as not private.
        return "Private".equals(showProfile);
    }

    /** The profile in the server's keys, as the constructor reads it back. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        json.addProperty("firstName", firstName);
        json.addProperty("lastName", lastName);
        json.addProperty("email", email);
        json.addProperty("image", image);
        json.addProperty("athleteType", athleteType);
        json.addProperty("showProfile", showProfile);
        json.addProperty("useMetric", useMetric);
        return json;
    }

    private static String string(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // A missing key and a JSON null both become "", so the fields read here are never null.
        return element != null && !element.isJsonNull() ? element.getAsString() : "";
    }
}
