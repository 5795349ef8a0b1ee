/*
 * Holds the subscription state of a user. Gson fills it from JSON through the SerializedName keys,
 * and it is passed between Android components as a Parcelable. Field initialisers give empty
 * strings and false, and these remain when a key is missing, because Gson builds the object
 * through the no-argument constructor. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfo implements Parcelable {
    public static final Creator<SubscriptionInfo> CREATOR = new Creator<SubscriptionInfo>() {
        @Override
        public SubscriptionInfo createFromParcel(Parcel in) {
            return new SubscriptionInfo(in);
        }

        @Override
        public SubscriptionInfo[] newArray(int size) {
            return new SubscriptionInfo[size];
        }
    };
    private static final String TAG = SubscriptionInfo.class.getSimpleName();
    /**
     * Kept as the raw "expiresOn" string; nothing here parses or compares it.
     */
    @SerializedName("expiresOn")
    private String expirationDate = "";
    @SerializedName("trial")
    private boolean trial = false;
    @SerializedName("subscriptionName")
    private String subscriptionName = "";
    @SerializedName("expired")
    private boolean expired = false;

    @SerializedName("duration")
    public String duration = "";

    @SerializedName("hasIAPOptions")
    public boolean hasIAPOptions = false;

    @SerializedName("showFreeTrialHasEnded")
    public boolean showFreeTrialHasEnded = false;

    @SerializedName("freeTrialMessage")
    public String freeTrialMessage = "";

    @SerializedName("hasIncludedFreeTrial")
    public boolean hasIncludedFreeTrial = false;

    /**
     * Reads fields in the order writeToParcel writes them; each boolean is one byte, and any
     * non-zero byte means true.
     */
    protected SubscriptionInfo(Parcel in) {
        expirationDate = in.readString();
        trial = in.readByte() != 0;
        subscriptionName = in.readString();
        expired = in.readByte() != 0;
        duration = in.readString();
        hasIAPOptions = in.readByte() != 0;
        showFreeTrialHasEnded = in.readByte() != 0;
        freeTrialMessage = in.readString();
        hasIncludedFreeTrial = in.readByte() != 0;
    }

    /**
     * Keeps the field initialisers, so a Gson-built object has defaults for any keys the JSON
     * lacks.
     */
    public SubscriptionInfo() {

    }

    /**
     * Depends only on the "expired" flag: a trial counts as valid, and the expiration date is
     * never checked.
     */
    public boolean isSubscriptionValid() {
        return !expired;
    }

    public boolean isTrial() {
        return trial;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isHasIAPOptions() {
        return hasIAPOptions;
    }

    public boolean isShowFreeTrialHasEnded() {
        return showFreeTrialHasEnded;
    }

    public String getFreeTrialMessage() {
        return freeTrialMessage;
    }

    public boolean isHasIncludedFreeTrial() {
        return hasIncludedFreeTrial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as a single byte, 1 or 0, to match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expirationDate);
        dest.writeByte((byte) (trial ? 1 : 0));
        dest.writeString(subscriptionName);
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeString(duration);
        dest.writeByte((byte) (hasIAPOptions ? 1 : 0));
        dest.writeByte((byte) (showFreeTrialHasEnded ? 1 : 0));
        dest.writeString(freeTrialMessage);
        dest.writeByte((byte) (hasIncludedFreeTrial ? 1 : 0));
    }
}
