/*
 * Turns a challenge JSON object from the server into a Challenge with public fields, including its
 * participant list, the caller's own entry and the owner, each parsed by the inner Participant
 * class. Parsing uses the org.json opt* getters, so missing keys never throw: absent strings
 * become empty, ints and longs become zero, doubles become NaN, and absent nested objects leave
 * their fields null. Second-based timestamps are scaled to milliseconds on read.
 */
package com.melvato.movecoachlib.model;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

public class Challenge {
    private static final String TAG = Challenge.class.getSimpleName();

    private DateTimeFormatter dtf = DateTimeFormat.forPattern("YYYY-MM-dd");


    public String id;
    public String name;
    public long endMillis;
    public long startMillis;
    public long createdMillis;
    public ArrayList<ChallengeSpec.Type.WorkoutType> workoutTypes;
    public String status;
    public String statusId;
    public String duration;
    public ChallengeSpec.Type.GoalType goalType;
    public double amount;
    public String units;
    public String label;
    public double remaining;
    public ChallengeSpec.Type type;
    public boolean openInvite = false;
    public int participants;
    public int totalParticipants;

    public ArrayList<Participant> participantsList;
    public Participant self;
    public Participant owner;


    /**
     * Example: "end": 1700000000 gives endMillis 1700000000000, while a missing "end" gives 0.
     */
    public Challenge(JSONObject response) {
        // Timestamps arrive in seconds
        id = response.optString("ID");
        name = response.optString("name");
        endMillis = response.optLong("end") * 1000L;
        startMillis = response.optLong("start") * 1000L;
        createdMillis = response.optLong("created") * 1000L;

        // Both lists are always created, so workoutTypes and participantsList are empty rather
        // than null when their arrays are missing.
        workoutTypes = new ArrayList<>();
        JSONArray jsonArray = response.optJSONArray("selectedTypes");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                workoutTypes.add(new ChallengeSpec.Type.WorkoutType(jsonArray.optJSONObject(i)));
            }
        }

        JSONObject statusObject = response.optJSONObject("status");
        if (statusObject != null) {
            status = statusObject.optString("name");
            statusId = statusObject.optString("ID");
        }

        duration = response.optString("duration");

        JSONObject goalRawObject = response.optJSONObject("goal");

        // When "goal" is absent, goalType, units and label stay null and amount and remaining stay
        // 0; when it is present but lacks "amount" or "remaining", optDouble yields NaN.
        if (goalRawObject != null) {
            JSONObject goalTypeRawObject = goalRawObject.optJSONObject("type");
            goalType = new ChallengeSpec.Type.GoalType(goalTypeRawObject);
            amount = goalRawObject.optDouble("amount");
            units = goalRawObject.optString("unit");
            label = goalRawObject.optString("label");
            // A label of "no" in any letter case is shown as "#" instead; label cannot be null
            // here because optString returns an empty string for a missing key.
            if (label.equalsIgnoreCase("no")) {
                label = "#";
            }
            remaining = goalRawObject.optDouble("remaining");
        }

        JSONObject typeJson = response.optJSONObject("type");

        if (typeJson != null) {
            type = new ChallengeSpec.Type(typeJson);
        }

        openInvite = response.optBoolean("openInvite");

        participants = response.optInt("participants");

        totalParticipants = response.optInt("totalParticipants");

        participantsList = new ArrayList<>();
        JSONArray participantsJsonArray = response.optJSONArray("participantList");
        if (participantsJsonArray != null) {
            for (int i = 0; i < participantsJsonArray.length(); i++) {
                participantsList.add(new Participant(participantsJsonArray.optJSONObject(i)));
            }
        }

        // self and owner stay null when their objects are absent, so callers must check them
        // before use.
        JSONObject selfObject = response.optJSONObject("self");
        if (selfObject != null) {

            self = new Participant(selfObject);

        }

        JSONObject ownerObject = response.optJSONObject("owner");
        if (ownerObject != null) {

            owner = new Participant(ownerObject);

        }
    }

    /**
     * Non-static inner class, so each Participant holds a reference to the Challenge that created
     * it and needs an enclosing instance to be built.
     */
    public class Participant {

        public String id;
        public String name;
        public String athleteId;
        public String imageUrl;
        public Boolean isOwner;
        public String status;
        public String statusId;
        public long joinedMillis;
        public int position;
        public String office;
        public String typeIconUrl;
        public boolean isWinner;
        public String type;
        public double currentValue;
        public String valueLabel;

        public Participant(JSONObject participantObject) {
            id = participantObject.optString("ID");
            name = participantObject.optString("name");
            athleteId = participantObject.optString("athleteID");
            imageUrl = participantObject.optString("imageUrl");
            // Boxed from optBoolean, so isOwner is false, not null, when the key is missing.
            isOwner = participantObject.optBoolean("isOwner");

            JSONObject participantStatusObject = participantObject.optJSONObject("status");
            if (participantStatusObject != null) {
                status = participantStatusObject.optString("name");
                statusId = participantStatusObject.optString("ID");
            }
            // Seconds to milliseconds, as for the challenge's own timestamps; a missing "joined"
            // gives 0.
            joinedMillis = participantObject.optLong("joined") * 1000L;
            position = participantObject.optInt("position");
            office = participantObject.optString("office");
            typeIconUrl = participantObject.optString("typeIconUrl");
            isWinner = participantObject.optBoolean("isWinner");
            type = participantObject.optString("type");
            // A missing "currentValue" gives NaN rather than 0.
            currentValue = participantObject.optDouble("currentValue");
            valueLabel = participantObject.optString("valueLabel");
        }


    }

}
