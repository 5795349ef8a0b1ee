/*
 * Holds one finished workout's results (distance in meters, seconds, rating, notes, photo,
 * personal record, GPS path, GPS log and interval events) on top of the base Workout fields. An
 * instance is built in one of five ways: from a server JSON record, from a WorkoutBrief, from a
 * CompletedWorkoutSummary, from its own dehydrated JSON via hydrate(), or from a Parcel. It leaves
 * again through dehydrate() or writeToParcel(). Each of the three location and event lists lives
 * either as a parsed ArrayList or as a cached JSON string. The list getters parse the string on
 * first use, and dehydrate() writes the string back out.
 */
package com.melvato.movecoachlib.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.util.MeasureUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedWorkout extends Workout implements Parcelable {
    private static final String TAG = "CompletedWorkout";
    // This is the version of the object that is written/read. See hydrate() and dehydrate().
    // Increase this any time a change is made to the fields in this model object.
    private static final int OBJECT_VERSION = 2;

    // //////////////
    // JSON Keys
    // //////////////

    private static final String JSON_AUDIO = "audio";
    /**
     * Keys of the server record read by the JSON constructor; dehydrate() and hydrate() use a
     * separate set of keys named after the fields.
     */
    private static final String JSON_COMPLETED_WORKOUT = "completedWorkout";
    private static final String JSON_LOG_DATE = "log_date";
    private static final String JSON_LOG_GPS = "logGps";
    private static final String JSON_LOG_ID = "logID";
    private static final String JSON_LOG_INT = "logInt";
    private static final String JSON_LOG_MILES = "miles";
    private static final String JSON_LOG_TIME = "time";
    private static final String JSON_LOG_NOTES = "notes";
    private static final String JSON_PR_RES = "prRes";
    private static final String JSON_RATING = "rating";
    private static final String JSON_SOURCE = "source";
    private static final String JSON_WORKOUT_MESSAGE = "workoutMessage";

    private String mWorkoutMessageText = "";
    private String mNotes = "";
    private String mID = "";
    private String mDateCompleted = "";
    private double mTotalDistance = 0.0;    // meters
    private double mTotalSeconds = 0.0;
    private double mRating = 0.0;
    /**
     * Set to true only by the ScheduledWorkout constructor; the server-JSON constructor sets it to
     * false.
     */
    private boolean mCreatedLocally = false;
    private boolean mAssignmentCompleted = false;
    private int mOverallPlace = 0;
    private int mAgeGroupPlace = 0;
    private PersonalRecord mPersonalRecord = null;
    private String mSource = "";
    private String mPhotoUri = "";
    private String mPrivateNotes = "";
    private String mPhotoId = "";
    /**
     * Parsed lists; each stays empty until its getter parses the matching dehydrated string or a
     * setter replaces it.
     */
    private ArrayList<Location> mWorkoutPath = new ArrayList<Location>();
    private ArrayList<Location> mGpsLog = new ArrayList<Location>();
    private ArrayList<WorkoutEvent> mResultHistory = new ArrayList<WorkoutEvent>();
    private boolean mIsPlayback = false;
    /**
     * Cached JSON array text of mWorkoutPath; it is filled from server JSON, a summary, hydrate or
     * a parcel before the list is parsed.
     */
    public String mDehydratedWorkoutPath = "";
    private String mDehydratedGpsLog = "";
    private String mDehydratedResultHistory = "";
    /**
     * Milliseconds of App.dateToday() at the time the object was built from a schedule or from
     * server JSON; 0 when built any other way.
     */
    private long mRefreshedDate = 0;
    private String workoutVerb = "";


    public CompletedWorkout() {
    }

    public CompletedWorkout(Parcel p) {
        readFromParcel(p);
    }

    /**
     * Builds a locally created record from a scheduled workout; the given log id is stored as the
     * completion date, not as mID.
     */
    public CompletedWorkout(String logId, ScheduledWorkout schedWorkout) {
        super(schedWorkout);
        mDateCompleted = logId;
        mCreatedLocally = true;
        mRefreshedDate = App.dateToday().getMillis();
    }

    /**
     * Parses one server log record; the base fields come from Workout's constructor first, then
     * the log-specific keys, and every missing key falls back to an empty string or 0.
     */
    public CompletedWorkout(String dateString, JSONObject jo) {
        super(dateString, jo);
        mRefreshedDate = App.dateToday().getMillis();
        mCreatedLocally = false;
        mID = jo.optString(JSON_LOG_ID);
        mDateCompleted = jo.optString(JSON_LOG_DATE);
        // The server sends miles, so 3.1 miles is stored as 3.1 × METERS_PER_MILE meters; a
        // missing value gives 0 m.
        mTotalDistance = jo.optDouble(JSON_LOG_MILES, 0) * MeasureUtils.METERS_PER_MILE;
        mTotalSeconds = jo.optDouble(JSON_LOG_TIME, 0);
        mRating = jo.optDouble(JSON_RATING, 0);
        mNotes = jo.optString(JSON_LOG_NOTES);
        // Only the string "1" marks the assignment as completed; any other value, or a missing
        // key, gives false.
        mAssignmentCompleted = "1".equals(jo.optString(JSON_COMPLETED_WORKOUT));
        JSONObject wom = jo.optJSONObject(JSON_WORKOUT_MESSAGE);
        if (wom != null) {
            mWorkoutMessageText = wom.optString(JSON_AUDIO);
        }
        // GPS and interval data are kept as raw strings here and are parsed later by workoutPath()
        // and resultHistory().
        mDehydratedWorkoutPath = jo.optString(JSON_LOG_GPS);
        mDehydratedResultHistory = jo.optString(JSON_LOG_INT);
        JSONObject prlist = jo.optJSONObject(JSON_PR_RES);
        if (prlist != null) {
            // Only the first key the iterator yields is used, so a record with several
            // personal-record entries keeps just one.
            Iterator<String> iter = prlist.keys();
            if (iter.hasNext()) {
                String key = iter.next();
                JSONObject pr = prlist.optJSONObject(key);
                mPersonalRecord = new PersonalRecord(pr);
            }
        }
        mSource = jo.optString(JSON_SOURCE);
    }


    /**
     * Copies a profile brief's type, time, meters, date, source and id; the same date fills both
     * the completion and scheduled dates.
     */
    public static CompletedWorkout createFromBrief(PPUserFullProfile.WorkoutBrief brief){
        CompletedWorkout completedWorkout =new CompletedWorkout();
        completedWorkout.workoutType(brief.workoutType);
        completedWorkout.workoutTypeName(brief.workoutTypeName);
        completedWorkout.totalSeconds(brief.time);
        completedWorkout.totalDistance(brief.meters);
        completedWorkout.dateCompleted(brief.date);
        completedWorkout.setmSource(brief.source);
        completedWorkout.dateScheduled(brief.date);
        completedWorkout.id(brief.id);

        return completedWorkout;
    }



    /**
     * Builds a record from a summary; miles are converted to meters as in the JSON constructor,
     * and the GPS and interval data stay as unparsed strings.
     */
    public static CompletedWorkout createFromSummary(CompletedWorkoutSummary completedWorkoutSummary){
        CompletedWorkout completedWorkout =new CompletedWorkout();
        completedWorkout.mDehydratedWorkoutPath = completedWorkoutSummary.getGpsData();
        completedWorkout.id(completedWorkoutSummary.getId());
        completedWorkout.setmPhotoUri(completedWorkoutSummary.getImageUrl());
        completedWorkout.dateCompleted(completedWorkoutSummary.getDate());
        completedWorkout.totalDistance(Double.valueOf(completedWorkoutSummary.getMiles()) * MeasureUtils.METERS_PER_MILE);
        completedWorkout.totalSeconds(Double.valueOf(completedWorkoutSummary.getTime()));
        completedWorkout.setmSource(completedWorkoutSummary.getSource());
        completedWorkout.notes(completedWorkoutSummary.getNotes());
        completedWorkout.setmPrivateNotes(completedWorkoutSummary.getPrivateNotes());
        completedWorkout.rating(Double.valueOf(completedWorkoutSummary.getRating()));
        completedWorkout.mDehydratedResultHistory = completedWorkoutSummary.getIntervalData();
        completedWorkout.mPhotoId = completedWorkoutSummary.getImageId();
        completedWorkout.workoutVerb= completedWorkoutSummary.getWorkoutVerb();
        completedWorkout.workoutType(completedWorkoutSummary.getWorkoutTypeId());

        // The scheduled date is set to the completion date because a summary carries only one
        // date.
        completedWorkout.dateScheduled(completedWorkoutSummary.getDate());

        return completedWorkout;
    }

    /**
     * Writes the base Workout fields, then this class's fields under field-named keys that
     * hydrate() reads back. mRefreshedDate, mPhotoId and workoutVerb are not among the keys.
     */
    public JSONObject dehydrate() {
        JSONObject jo = new JSONObject();
        Workout.dehydrate(this, jo);
        try {
            // hydrate() reads this number to decide which groups of keys exist.
            jo.put("completedWorkoutVersion", OBJECT_VERSION);

            jo.put("mWorkoutMessageText", mWorkoutMessageText);
            jo.put("mNotes", mNotes);
            jo.put("mID", mID);
            jo.put("mDateCompleted", mDateCompleted);
            jo.put("mTotalDistance", mTotalDistance);
            jo.put("mTotalSeconds", mTotalSeconds);
            jo.put("mRating", mRating);
            jo.put("mCreatedLocally", mCreatedLocally);
            jo.put("mAssignmentCompleted", mAssignmentCompleted);
            jo.put("mOverallPlace", mOverallPlace);
            jo.put("mAgeGroupPlace", mAgeGroupPlace);
            jo.put("mIsPlayback", mIsPlayback);
            jo.put("mSource", mSource);
            jo.put("mPhotoUri", mPhotoUri);
            jo.put("mPrivateNotes", mPrivateNotes);
            // The serialized string is cached on this object. It is written unchanged only while
            // its list is still unparsed (empty); a filled list is serialized again.
            if (mWorkoutPath.size() > 0 || mDehydratedWorkoutPath.length() == 0)
                mDehydratedWorkoutPath  = workoutPathToJson().toString();
            // Example: after hydrate() with a stored path string and no call to workoutPath(), the
            // list is empty, so the same string is written again without parsing it.
            jo.put("mDehydratedWorkoutPath", mDehydratedWorkoutPath);
            if (mGpsLog.size() > 0 || mDehydratedGpsLog.length() == 0)
                mDehydratedGpsLog = gpsLogToJson().toString();
            jo.put("mDehydratedGpsLog", mDehydratedGpsLog);
            if (mResultHistory.size() > 0 || mDehydratedResultHistory.length() == 0)
                mDehydratedResultHistory = resultHistoryToJson().toString();
            jo.put("mDehydratedResultHistory", mDehydratedResultHistory);
            // The key is left out when there is no record, and hydrate() checks for it with has().
            if(mPersonalRecord != null){
                jo.put("mPersonalRecord", mPersonalRecord.dehydrate());
            }
        } catch (JSONException e) {
            // A failed put is logged and the partly filled object is still returned.
            e.printStackTrace();
            Log.e(TAG, "Failed dehydrating CompletedWorkout to JSON: " + e.getMessage());
        }
        return jo;
    }

    /**
     * Rebuilds an object written by dehydrate(); the fields a version did not write keep their
     * defaults.
     */
    public static CompletedWorkout hydrate(JSONObject jo) {
        CompletedWorkout completedWorkout = new CompletedWorkout();
        Workout.hydrate(completedWorkout, jo);
        int completedWorkoutVersion = jo.optInt("completedWorkoutVersion");
        // A missing version number reads as 0, so an object with no version gets only the base
        // Workout fields from this method.
        if (completedWorkoutVersion >= 1) {
            completedWorkout.mWorkoutMessageText = jo.optString("mWorkoutMessageText");
            completedWorkout.mNotes = jo.optString("mNotes");
            completedWorkout.mDateCompleted = jo.optString("mDateCompleted");
            completedWorkout.mTotalDistance = jo.optDouble("mTotalDistance", 0);
            completedWorkout.mTotalSeconds = jo.optDouble("mTotalSeconds", 0);
            completedWorkout.mCreatedLocally = jo.optBoolean("mCreatedLocally");
            completedWorkout.mOverallPlace = jo.optInt("mOverallPlace");
            completedWorkout.mAgeGroupPlace = jo.optInt("mAgeGroupPlace");
            completedWorkout.mIsPlayback = jo.optBoolean("mIsPlayback");
            completedWorkout.mDehydratedWorkoutPath = jo.optString("mDehydratedWorkoutPath");
            completedWorkout.mDehydratedGpsLog = jo.optString("mDehydratedGpsLog");
            completedWorkout.mDehydratedResultHistory = jo.optString("mDehydratedResultHistory");
            completedWorkout.mSource = jo.optString("mSource");
            completedWorkout.mPhotoUri = jo.optString("mPhotoUri");
            completedWorkout.mPrivateNotes = jo.optString("mPrivateNotes");
            if(jo.has("mPersonalRecord")){
                try {
                    // optString returns the nested object's JSON text, which is parsed again here;
                    // on a parse failure the error is logged and the record stays null.
                    JSONObject jpr = new JSONObject(jo.optString("mPersonalRecord"));
                    completedWorkout.mPersonalRecord = PersonalRecord.hydrate(jpr);
                } catch (JSONException e) {
                    Log.e(TAG, "Failed hydrating CompletedWorkout from JSON: " + e.getMessage());
                }
            }
        }
        // Version 2 added id, rating and assignment flag; a version-1 object keeps mID "", rating
        // 0 and the flag false.
        if (completedWorkoutVersion >= 2) {
            completedWorkout.mID = jo.optString("mID");
            completedWorkout.mRating = jo.optDouble("mRating", 0);
            completedWorkout.mAssignmentCompleted = jo.optBoolean("mAssignmentCompleted", false);
        }
        return completedWorkout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPhotoId);
        dest.writeString(mPrivateNotes);
        dest.writeString(mPhotoUri);
        dest.writeString(mSource);
        dest.writeLong(mRefreshedDate);
        dest.writeString(mWorkoutMessageText);
        dest.writeString(mNotes);
        dest.writeString(mID);
        dest.writeString(mDateCompleted);
        dest.writeDouble(mTotalDistance);
        dest.writeDouble(mTotalSeconds);
        dest.writeDouble(mRating);
        // Booleans go in as ints 1 or 0, which readFromParcel turns back with != 0.
        dest.writeInt(mCreatedLocally ? 1 : 0);
        dest.writeInt(mAssignmentCompleted ? 1 : 0);
        dest.writeInt(mOverallPlace);
        dest.writeInt(mAgeGroupPlace);
        // writeParcelable accepts null, and readParcelable then returns null.
        dest.writeParcelable(this.mPersonalRecord, flags);
        dest.writeString(workoutVerb);
        // Both the parsed lists and their cached strings are written, so whichever form holds the
        // data survives the trip.
        dest.writeTypedList(mWorkoutPath);
        dest.writeTypedList(mGpsLog);
        dest.writeTypedList(mResultHistory);
        dest.writeInt(mIsPlayback ? 1 : 0);
        dest.writeString(mDehydratedWorkoutPath);
        dest.writeString(mDehydratedGpsLog);
        dest.writeString(mDehydratedResultHistory);
    }

    @Override
    public void readFromParcel(Parcel p) {
        super.readFromParcel(p);
        mPhotoId = p.readString();
        mPrivateNotes = p.readString();
        mPhotoUri = p.readString();
        mSource = p.readString();
        mRefreshedDate = p.readLong();
        mWorkoutMessageText = p.readString();
        mNotes = p.readString();
        mID = p.readString();
        mDateCompleted = p.readString();
        mTotalDistance = p.readDouble();
        mTotalSeconds = p.readDouble();
        mRating = p.readDouble();
        mCreatedLocally = p.readInt() != 0;
        mAssignmentCompleted = p.readInt() != 0;
        mOverallPlace = p.readInt();
        mAgeGroupPlace = p.readInt();
        // The PersonalRecord class loader is passed so the parcelled record can be rebuilt from
        // its class.
        this.mPersonalRecord = p.readParcelable(PersonalRecord.class.getClassLoader());
        workoutVerb = p.readString();
        // readTypedList fills the existing list objects with the given CREATOR rather than
        // assigning new ones.
        p.readTypedList(mWorkoutPath, Location.CREATOR);
        p.readTypedList(mGpsLog, Location.CREATOR);
        p.readTypedList(mResultHistory, WorkoutEvent.CREATOR);
        mIsPlayback = p.readInt() != 0;
        mDehydratedWorkoutPath = p.readString();
        mDehydratedGpsLog = p.readString();
        mDehydratedResultHistory = p.readString();
    }

    public String getWorkoutVerb() {
        return this.workoutVerb;
    }

    public void setWorkoutVerb(String workoutVerb) {
        this.workoutVerb = workoutVerb;
    }
    /**
     * Lets Android rebuild instances and arrays of this class from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public CompletedWorkout createFromParcel(Parcel in) {
            return new CompletedWorkout(in);
        }

        @Override
        public CompletedWorkout[] newArray(int size) {
            return new CompletedWorkout[size];
        }
    };

    public String getmPhotoId() {
        return mPhotoId;
    }

    public void setmPhotoId(String mPhotoId) {
        this.mPhotoId = mPhotoId;
    }

    public String getmPrivateNotes() {
        return mPrivateNotes;
    }

    public void setmPrivateNotes(String mPrivateNotes) {
        this.mPrivateNotes = mPrivateNotes;
    }

    /**
     * False for a null or empty URI; a photo id alone does not count.
     */
    public boolean hasPhoto(){

        return (mPhotoUri != null && !mPhotoUri.isEmpty());
    }
    public String getmPhotoUri() {
        return mPhotoUri;
    }

    public void setmPhotoUri(String mPhotoUri) {
        this.mPhotoUri = mPhotoUri;
    }

    public String getmSource() {
        return mSource;
    }

    public void setmSource(String mSource) {
        this.mSource = mSource;
    }

    public long getmRefreshedDate() {
        return mRefreshedDate;
    }

    public void setmRefreshedDate(long mRefreshedDate) {
        this.mRefreshedDate = mRefreshedDate;
    }

    /**
     * Always true for this type, whatever the workout's data.
     */
    @Override
    public boolean isCompleted() {
        return true;
    }

    /**
     * Serializes the current list as it stands; if the path was never parsed from its string, the
     * result holds no points.
     */
    public JSONArray workoutPathToJson() {
        return App.locationArrayToJson(mWorkoutPath);
    }


    public JSONArray gpsLogToJson() {
        return App.locationArrayToJson(mGpsLog);
    }


    public JSONArray resultHistoryToJson() {
        return App.workoutEventArrayToJson(mResultHistory);
    }


    /**
     * && binds before ||, so this is true when the list has points, or when the string is
     * non-empty and not "[]". Example: an empty list with "[]" gives false.
     */
    public boolean hasGps() {
        return (mWorkoutPath.size() > 0
                || !mDehydratedWorkoutPath.isEmpty()
                && !mDehydratedWorkoutPath.equalsIgnoreCase("[]"));
    }


    /**
     * Seconds per kilometer, since distance is in meters: 1500 s over 5000 m gives 0.3 × 1000 =
     * 300 s/km. Zero distance returns 0 instead of dividing.
     */
    public double totalPace() {
        return (mTotalDistance != 0 ? ((mTotalSeconds / mTotalDistance) * 1000) : 0);
    }

    public void workoutMessageText(String workoutMessageText) {
        mWorkoutMessageText = workoutMessageText;
    }

    public String workoutMessageText() {
        return mWorkoutMessageText;
    }

    public void notes(String notes) {
        mNotes = notes;
    }

    public String notes() {
        return mNotes;
    }

    public void id(String id) {
        mID = id;
    }

    public String id() {
        return mID;
    }

    public void dateCompleted(String dateCompleted) {
        mDateCompleted = dateCompleted;
    }

    public String dateCompleted() {
        return mDateCompleted;
    }

    public void totalDistance(double totalDistance) {
        mTotalDistance = totalDistance;
    }

    public double totalDistance() {
        return mTotalDistance;
    }

    public void totalSeconds(double totalSeconds) {
        mTotalSeconds = totalSeconds;
    }

    public double totalSeconds() {
        return mTotalSeconds;
    }


    public void rating(double rating) {
        mRating = rating;
    }

    public double rating() {
        return mRating;
    }

    public void createdLocally(boolean createdLocally) {
        mCreatedLocally = createdLocally;
    }

    public boolean createdLocally() {
        return mCreatedLocally;
    }

    public void assignmentCompleted(boolean assignmentCompleted) {
        mAssignmentCompleted = assignmentCompleted;
    }

    public boolean assignmentCompleted() {
        return mAssignmentCompleted;
    }

    public void overallPlace(int overallPlace) {
        mOverallPlace = overallPlace;
    }

    public int overallPlace() {
        return mOverallPlace;
    }

    public void ageGroupPlace(int ageGroupPlace) {
        mAgeGroupPlace = ageGroupPlace;
    }

    public int ageGroupPlace() {
        return mAgeGroupPlace;
    }

    public void personalRecord(PersonalRecord personalRecord) {
        mPersonalRecord = personalRecord;
    }

    public PersonalRecord personalRecord() {
        return mPersonalRecord;
    }

    /**
     * Clearing the cached string makes dehydrate() serialize this list, even when the list is
     * empty.
     */
    public void workoutPath(ArrayList<Location> workoutPath) {
        mWorkoutPath = workoutPath;
        mDehydratedWorkoutPath = "";
    }

    /**
     * Parses the cached string only while the list is empty. An empty parse result, or a failure,
     * leaves the list empty, so the next call parses again.
     */
    public ArrayList<Location> workoutPath() {
        if (mWorkoutPath.size() == 0 && mDehydratedWorkoutPath.length() > 0) {
            try {
                JSONArray jgps = new JSONArray(mDehydratedWorkoutPath);
                mWorkoutPath = App.jsonToLocationArray(jgps);
            } catch (JSONException e) {
                // On bad JSON the error is logged and the list and the cached string are left
                // unchanged.
                Log.e(TAG, "Error parsing json for location list");
            }
        }
        return mWorkoutPath;
    }

    /**
     * Same pattern as workoutPath: the new list replaces the cached string.
     */
    public void gpsLog(ArrayList<Location> gpsLog) {
        mGpsLog = gpsLog;
        mDehydratedGpsLog = "";
    }

    /**
     * Lazy parse as in workoutPath(); a failure logs and returns the current, empty list.
     */
    public ArrayList<Location> gpsLog() {
        if (mGpsLog.size() == 0 && mDehydratedGpsLog.length() > 0) {
            try {
                JSONArray jgps = new JSONArray(mDehydratedGpsLog);
                mGpsLog = App.jsonToLocationArray(jgps);
            } catch (JSONException e) {
                Log.e(TAG, "Error parsing json for gps log");
            }
        }
        return mGpsLog;
    }

    /**
     * Replacing the events clears their cached string so dehydrate() writes the new list.
     */
    public void resultHistory(ArrayList<WorkoutEvent> resultHistory) {
        mResultHistory = resultHistory;
        mDehydratedResultHistory = "";
    }

    /**
     * Parses the event string into WorkoutEvents on first use while the list is empty; a failure
     * logs and returns the empty list.
     */
    public ArrayList<WorkoutEvent> resultHistory() {
        if (mResultHistory.size() == 0 && mDehydratedResultHistory.length() > 0) {
            try {
                JSONArray jevents = new JSONArray(mDehydratedResultHistory);
                mResultHistory = App.jsonToWorkoutEventArray(jevents);
            } catch (JSONException e) {
                Log.e(TAG, "Error parsing json for event list");
            }
        }
        return mResultHistory;
    }


    /**
     * Returns five references to one event object, so a change made through any entry shows in all
     * five.
     */
    private ArrayList<WorkoutEvent> fakeResultHistory() {
        WorkoutEvent we = new WorkoutEvent(WorkoutEvent.EventType.IntervalEvent);
        we.units(MeasureUtils.Units.Metric);
        we.distance(10.0);
        we.pace(1.0);
        we.time(10.0);
        we.totalDistance(100.0);
        we.targetPace(10.3);

        ArrayList<WorkoutEvent> historyList = new ArrayList<WorkoutEvent>();
        historyList.add(we);
        historyList.add(we);
        historyList.add(we);
        historyList.add(we);
        historyList.add(we);
        return historyList;
    }


    public void isPlayback(boolean isPlayback) {
        mIsPlayback = isPlayback;
    }

    public boolean isPlayback() {
        return mIsPlayback;
    }

    /**
     * Compares this class's fields one by one, including mRefreshedDate and both the parsed lists
     * and their cached strings. The base Workout fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompletedWorkout that = (CompletedWorkout) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.mTotalDistance, mTotalDistance) != 0) return false;
        if (Double.compare(that.mTotalSeconds, mTotalSeconds) != 0) return false;
        if (Double.compare(that.mRating, mRating) != 0) return false;
        if (mCreatedLocally != that.mCreatedLocally) return false;
        if (mAssignmentCompleted != that.mAssignmentCompleted) return false;
        if (mOverallPlace != that.mOverallPlace) return false;
        if (mAgeGroupPlace != that.mAgeGroupPlace) return false;
        if (mIsPlayback != that.mIsPlayback) return false;
        if (mRefreshedDate != that.mRefreshedDate) return false;
        if (mWorkoutMessageText != null ? !mWorkoutMessageText.equals(that.mWorkoutMessageText) : that.mWorkoutMessageText != null)
            return false;
        if (mNotes != null ? !mNotes.equals(that.mNotes) : that.mNotes != null) return false;
        if (mID != null ? !mID.equals(that.mID) : that.mID != null) return false;
        if (mDateCompleted != null ? !mDateCompleted.equals(that.mDateCompleted) : that.mDateCompleted != null)
            return false;
        if (mPersonalRecord != null ? !mPersonalRecord.equals(that.mPersonalRecord) : that.mPersonalRecord != null)
            return false;
        if (mSource != null ? !mSource.equals(that.mSource) : that.mSource != null) return false;
        if (mPhotoUri != null ? !mPhotoUri.equals(that.mPhotoUri) : that.mPhotoUri != null)
            return false;
        if (mPrivateNotes != null ? !mPrivateNotes.equals(that.mPrivateNotes) : that.mPrivateNotes != null)
            return false;
        if (mPhotoId != null ? !mPhotoId.equals(that.mPhotoId) : that.mPhotoId != null)
            return false;
        if (mWorkoutPath != null ? !mWorkoutPath.equals(that.mWorkoutPath) : that.mWorkoutPath != null)
            return false;
        if (mGpsLog != null ? !mGpsLog.equals(that.mGpsLog) : that.mGpsLog != null) return false;
        if (mResultHistory != null ? !mResultHistory.equals(that.mResultHistory) : that.mResultHistory != null)
            return false;
        // A parsed list and its unparsed string count as different states, so two objects with the
        // same path, one of them parsed, can compare unequal.
        if (mDehydratedWorkoutPath != null ? !mDehydratedWorkoutPath.equals(that.mDehydratedWorkoutPath) : that.mDehydratedWorkoutPath != null)
            return false;
        if (mDehydratedGpsLog != null ? !mDehydratedGpsLog.equals(that.mDehydratedGpsLog) : that.mDehydratedGpsLog != null)
            return false;
        if (mDehydratedResultHistory != null ? !mDehydratedResultHistory.equals(that.mDehydratedResultHistory) : that.mDehydratedResultHistory != null)
            return false;
        return workoutVerb != null ? workoutVerb.equals(that.workoutVerb) : that.workoutVerb == null;

    }

}
