package com.melvato.movecoachlib.model;

import org.json.JSONObject;

/**
 * What a challenge is made of: its type, the workout types it counts and the kind of goal it sets.
 * Each part arrives as {"ID","name"}; a missing part leaves both empty.
 */
public class ChallengeSpec {

    public static class Type {
        public String id = "";
        public String name = "";

        public Type(JSONObject json) {
            if (json != null) {
                id = json.optString("ID");
                name = json.optString("name");
            }
        }

        public static class WorkoutType extends Type {
            public WorkoutType(JSONObject json) {
                super(json);
            }
        }

        public static class GoalType extends Type {
            public GoalType(JSONObject json) {
                super(json);
            }
        }
    }
}
