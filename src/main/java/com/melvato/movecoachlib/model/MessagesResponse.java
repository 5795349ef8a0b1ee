/*
 * Holds a server reply made of up to six independent message blocks, each filled from JSON through
 * the Gson @SerializedName keys rather than the Java field names. Every block has the same shape:
 * a showmessage flag plus a details object whose fields depend on the block type. A block missing
 * from the JSON is left null, so readers check both the block and its details before use. Only the
 * custom URL details can also be written to and rebuilt from an Android Parcel.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessagesResponse {
    private static final String TAG = MessagesResponse.class.getSimpleName();

    /**
     * Each JSON key differs from its Java field name, so renaming a field is harmless but changing
     * the annotation string breaks the mapping.
     */
    @SerializedName("message")
    public GenericMessage genericMessage;

    @SerializedName("goal")
    public GoalMessage goalMessage;

    @SerializedName("milestone")
    public MilestoneMessage milestoneMessage;

    @SerializedName("fitness")
    public FitnessMessage fitnessMessage;

    @SerializedName("recalc")
    public RecalcMessage recalcMessage;

    @SerializedName("customUrl")
    public CustomUrlMessage customUrlMessage;

    /**
     * A non-static inner class: plain Java code can create it only through an enclosing
     * MessagesResponse, and initializer values such as showMessage = false or messageDismissible =
     * true exist only when its constructor actually runs.
     */
    public class GenericMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        public class Details {
            @SerializedName("messageDismissible")
            public boolean messageDismissible = true;

            @SerializedName("buttonDestination")
            public String buttonDestination;

            @SerializedName("buttonLabel")
            public String buttonLabel;

            @SerializedName("externalLink")
            public String externalLink;

            @SerializedName("externalLinkAndroid")
            public String externalLinkAndroid;

            @SerializedName("coach")
            public String coach;

            @SerializedName("coachCredential")
            public String coachCredential;

            @SerializedName("coachImage")
            public String coachImage;

            @SerializedName("contactCoachText")
            public String contactCoachText;

            @SerializedName("message")
            public String message;

            @SerializedName("messageID")
            public long messageId;

            @SerializedName("messageOrder")
            public String[] messageOrder;
        }
    }

    public class GoalMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        public class Details {
            /**
             * The JSON key loggedMiles arrives in value and the key milestone arrives in image, so
             * code reading a goal message must use these field names.
             */
            @SerializedName("loggedMiles")
            public double value;

            @SerializedName("milestone")
            public String image;

            @SerializedName("units")
            public String units;

            @SerializedName("raceid")
            public String raceId = "";

            @SerializedName("messageType")
            public String messageType;
        }
    }

    public class MilestoneMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        /**
         * The keys are remapped here too: text becomes message, milestone_type becomes type, and
         * milestone_value and milestone_image become value and image.
         */
        public class Details {
            @SerializedName("text")
            public String message;

            @SerializedName("milestone_type")
            public String type;

            @SerializedName("milestone_value")
            public double value;

            @SerializedName("milestone_image")
            public String image;

            @SerializedName("verb_post_disp")
            public String verbToDisplay;

            @SerializedName("id")
            public String id = "";
        }
    }

    public class FitnessMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        /**
         * Shares the vo2_id, mobile_field_id, vo2, last_vo2, message, processed_flag and paceTime
         * keys with the recalc details and adds the workout fields; paceTime is kept as a string
         * in pace.
         */
        public class Details {
            @SerializedName("vo2_id")
            public String vo2Id = "";

            @SerializedName("mobile_field_id")
            public String mobileFieldId = "";

            @SerializedName("logDate")
            public String logDate = "";

            @SerializedName("miles")
            public double miles = 0.0;

            @SerializedName("time")
            public long time = 0L;

            @SerializedName("woid")
            public String woid = "";

            @SerializedName("racename")
            public String raceName = "";

            @SerializedName("vo2")
            public double vo2 = 0.0;

            @SerializedName("last_vo2")
            public double lastVo2 = 0.0;

            @SerializedName("message")
            public String message = "";

            @SerializedName("processed_flag")
            public boolean processedFlag = false;

            @SerializedName("paceTime")
            public String pace = "";
        }
    }

    public class RecalcMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        /**
         * Carries the same vo2 keys and field names as the fitness details, minus the workout
         * fields, so code handling both can read them alike.
         */
        public class Details {
            @SerializedName("vo2_id")
            public String vo2Id = "";

            @SerializedName("mobile_field_id")
            public String mobileFieldId = "";

            @SerializedName("vo2")
            public double vo2 = 0.0;

            @SerializedName("last_vo2")
            public double lastVo2 = 0.0;

            @SerializedName("message")
            public String message = "";

            @SerializedName("processed_flag")
            public boolean processedFlag = false;

            @SerializedName("paceTime")
            public String pace = "";
        }
    }

    /**
     * Static, unlike the other blocks, so it and its Details can be built without an enclosing
     * MessagesResponse, which the Parcel creator below depends on.
     */
    public static class CustomUrlMessage {
        @SerializedName("showmessage")
        public boolean showMessage = false;

        @SerializedName("details")
        public Details details;

        public static class Details implements Parcelable {
            @SerializedName("url")
            public String url;

            @SerializedName("button")
            public String button;

            @SerializedName("messageID")
            public long messageId;

            @SerializedName("vsrc")
            public String vsrc;

            @Override
            public int describeContents() {
                // Zero tells Android the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.button);
                dest.writeLong(this.messageId);
                dest.writeString(this.vsrc);
            }

            public Details() {
            }

            /**
             * Reads the values back in exactly the order writeToParcel wrote them; it is reached
             * through CREATOR.
             */
            protected Details(Parcel in) {
                this.url = in.readString();
                this.button = in.readString();
                this.messageId = in.readLong();
                this.vsrc = in.readString();
            }

            /**
             * Android looks up this static CREATOR to rebuild Details from a Parcel and to
             * allocate typed arrays of them.
             */
            public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
                @Override
                public Details createFromParcel(Parcel source) {
                    return new Details(source);
                }

                @Override
                public Details[] newArray(int size) {
                    return new Details[size];
                }
            };
        }
    }
}
