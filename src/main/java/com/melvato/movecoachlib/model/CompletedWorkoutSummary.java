/*
 * Holds one logged workout as the server details it, filled by Gson from the field names, with
 * getters that hand back the raw strings unchanged.
 */
package com.melvato.movecoachlib.model;

/**
 * The server's detail of one logged workout (read by Gson; miles, time and rating come as text).
 */
public class CompletedWorkoutSummary {

    private String id = "";
    private String date = "";
    /**
     * Keys missing from the answer keep these defaults, because Gson creates the object through
     * its no-argument constructor. Numeric values stay text, and no getter converts them.
     */
    private String miles = "0";
    private String time = "0";
    private String rating = "0";
    private String notes = "";
    private String privateNotes = "";
    private String source = "";
    private String gpsData = "";
    private String intervalData = "";
    private String imageUrl = "";
    private String imageId = "";
    private String workoutVerb = "";
    private String workoutTypeId = "";

    public String getId() { return id; }
    public String getDate() { return date; }
    public String getMiles() { return miles; }
    public String getTime() { return time; }
    public String getRating() { return rating; }
    public String getNotes() { return notes; }
    public String getPrivateNotes() { return privateNotes; }
    public String getSource() { return source; }
    public String getGpsData() { return gpsData; }
    public String getIntervalData() { return intervalData; }
    public String getImageUrl() { return imageUrl; }
    public String getImageId() { return imageId; }
    public String getWorkoutVerb() { return workoutVerb; }
    public String getWorkoutTypeId() { return workoutTypeId; }
}
