/*
 * Wraps a Gson JsonObject so that reading an absent key, or a key of the wrong kind, returns a
 * default instead of throwing. Nested objects come back wrapped again, so the same defaults hold
 * all the way down the tree.
 */
package com.melvato.movecoachlib.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Null-safe reader over a Gson JsonObject: missing or mistyped keys give "", 0 or null instead of
 * throwing.
 */
public class SafeJsonObject {

    private final JsonObject json;

    public SafeJsonObject(JsonObject json) {
        // A null object becomes an empty one, so every getter returns its default.
        this.json = json != null ? json : new JsonObject();
    }

    public String getString(String key) {
        JsonElement element = json.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : "";
    }

    public int getInt(String key) {
        try {
            JsonElement element = json.get(key);
            // A primitive that is not a number, such as "abc", makes getAsInt throw
            // NumberFormatException, which is caught below as 0.
            return element != null && element.isJsonPrimitive() ? element.getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public SafeJsonObject getSafeJsonObject(String key) {
        JsonObject object = getJsonObject(json, key);
        // Returns null, not an empty wrapper, when the key is absent or is not an object.
        return object != null ? new SafeJsonObject(object) : null;
    }

    public static JsonObject getJsonObject(JsonObject json, String key) {
        JsonElement element = json != null ? json.get(key) : null;
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
