package com.melvato.movecoachlib.model;

/**
 * The user's full profile; its WorkoutBrief is the short form of a logged workout it lists.
 */
public class PPUserFullProfile {

    public static class WorkoutBrief {
        public String id;
        public String workoutType;
        public String workoutTypeName;
        public String date;
        public String source;
        public double time;
        public double meters;
    }
}
