/*
 * Holds one step of a workout plan and moves it between three forms: the plans-file JSON read by
 * the JSONObject constructor, a second JSON form keyed by field names that dehydrate writes and
 * hydrate reads, and an Android Parcel. Each constructor first resets every field to the same
 * defaults and then overwrites what its source supplies, so absent data leaves a predictable
 * value. The two JSON forms use different keys, so output of dehydrate cannot be fed to the
 * plans-file constructor. writeToParcel and readFromParcel must keep their field order identical.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.melvato.movecoachlib.util.MeasureUtils;
import com.melvato.movecoachlib.util.SparseArrayParcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of a workout plan.
 */

public class Stage implements Parcelable
{
	/**
	 * Log tag for the one error dehydrate can report.
	 */
	private static final String TAG = "Stage";

	//keys for the different JSON properties that make up a Stage object
	private static final String JSON_WORK = "work";
	/**
	 * Keys below are only those of the plans-file format; dehydrate and hydrate use the field
	 * names as keys instead.
	 */
	private static final String JSON_TRACK_SPLITS = "trackSplits";
	private static final String JSON_TRACK_INTERVALS = "trackIntervals";
	private static final String JSON_MEASURE_TYPE = "measureType";
	private static final String JSON_SPLIT_PACE_MESSAGES = "splitPaceMessages";
	private static final String JSON_HARD_LIMIT_FLAG = "hard_limit_flag";
	private static final String JSON_REPEAT_COUNT = "repeatCount";
	private static final String JSON_SPLIT_DISTANCE = "splitDistance";
	private static final String JSON_INTERVAL_PACE_MESSAGES = "intervalPaceMessages";
	private static final String JSON_LIMIT_VALUE = "limitValue";
	private static final String JSON_DISTANCE_UNITS = "distance_units";
	private static final String JSON_LIMIT_TYPE = "limitType";
	private static final String JSON_DESCRIPTION = "description";
	private static final String JSON_SECS_PER_KM = "secs_per_km";
	/**
	 * Unit and measure strings are matched exactly by stringToUnits and stringToMeasure; any other
	 * value falls back to Default or None.
	 */
	private static final String UNITS_METERS = "m";
	private static final String UNITS_MILES = "mi";
	private static final String MEASURE_DISTANCE = "distance";
	private static final String MEASURE_TIME = "time";
	/**
	 * Compared against the string form of the "work" and "hard_limit_flag" values, so a JSON
	 * boolean false and the string "false" act the same.
	 */
	private static final String TRUE = "true";
	private static final String FALSE = "false";

	private MeasureUtils.Type mLimitType; //type of limit for the step - time or distance
	private MeasureUtils.Units mUnitsType; //metric or imperial
	private MeasureUtils.Type mMeasureType; //type of measure for display when doing the step - time or distance, can differ from limitType
	/**
	 * Read from "repeatCount"; stays 0 when the key is absent.
	 */
	private int mRepeatCount;
	private double mLimitValue, //the length of time/number of meters to complete the distance
	               mTargetPace, //the pace to hold for the step, in seconds per km
	               mSplitDistance; //distance between splits
	/**
	 * mAutoAdvance is filled from the plans-file key "hard_limit_flag".
	 */
	private boolean mWork, //whether the step is a 'work' or 'rest' step
			mAutoAdvance, //whether the step auto-advance to next or wait for a button press to continue
			mTrackSplits, //whether the step should pay attention to provided pace messages
			mTrackIntervals; //whether the step should pay attention to provided time interval messages
	/**
	 * Not read by the plans-file constructor; set only through the setter, hydrate or a Parcel.
	 */
	private int mSkipAhead; //number of steps to skip forwards
	private String mInstructions; //string describing the step ("do some hill repeats")
	/**
	 * Keys are integers parsed from the names of a JSON object by parseTimeMessages.
	 */
	private SparseArrayParcelable mIntervalTimeMessages; //map of messages to specific time points
	private SparseArrayParcelable mSplitPaceMessages; //map of messages to specific distances

	/**
	 * These defaults are repeated at the start of the other two constructors, and hydrate builds
	 * on them.
	 */
	public Stage()
	{
		mRepeatCount = 0;
		mLimitType = MeasureUtils.Type.None;
		mLimitValue = 0.0;
		mAutoAdvance = false;
		mMeasureType = MeasureUtils.Type.None;
		mUnitsType = MeasureUtils.Units.Default;
		mInstructions = "";
		mTargetPace = 0.0;
		mSplitDistance = 0.0;
		mWork = true;
		mIntervalTimeMessages = new SparseArrayParcelable();
		mSplitPaceMessages = new SparseArrayParcelable();
		mTrackSplits = false;
		mTrackIntervals = false;
		mSkipAhead = 0;
	}

	/**
	 * The step is represented as a JSON object which mirrors the stages in the plans file.
	 * @param json
	 */
	public Stage(JSONObject json)
	{
		mRepeatCount = 0;
		mLimitType = MeasureUtils.Type.None;
		mLimitValue = 0.0;
		mAutoAdvance = false;
		mMeasureType = MeasureUtils.Type.None;
		mUnitsType = MeasureUtils.Units.Default;
		mInstructions = "";
		mTargetPace = 0.0;
		mSplitDistance = 0.0;
		mWork = true;
		mIntervalTimeMessages = new SparseArrayParcelable();
		mSplitPaceMessages = new SparseArrayParcelable();
		mTrackSplits = false;
		mTrackIntervals = false;
		mSkipAhead = 0;

		// optInt and optDouble give 0 for a missing key, so an empty object yields a zero-length,
		// zero-pace step.
		mRepeatCount = json.optInt(JSON_REPEAT_COUNT); //repeatCount
		mLimitValue = json.optDouble(JSON_LIMIT_VALUE, 0); //limitValue
		// A missing description becomes an empty string rather than null.
		mInstructions = json.optString(JSON_DESCRIPTION); //description
		mTargetPace = json.optDouble(JSON_SECS_PER_KM, 0); //secs_per_km
		mSplitDistance = json.optDouble(JSON_SPLIT_DISTANCE, 0);

		// A missing limitType gives "" and so maps to None; the same holds for measureType and
		// distance_units below.
		String limitStr = json.optString(JSON_LIMIT_TYPE);
		mLimitType = stringToMeasure(limitStr);

		String measStr = json.optString(JSON_MEASURE_TYPE);
		mMeasureType = stringToMeasure(measStr);

		String unitsStr =  json.optString(JSON_DISTANCE_UNITS);
		mUnitsType = stringToUnits(unitsStr);

		// A step counts as work unless the value is exactly "false"; a missing key gives "" and
		// keeps mWork true.
		mWork = !json.optString(JSON_WORK).equals(FALSE);
		// Auto-advance is on only when the value reads exactly "true"; missing or any other value
		// leaves it off.
		mAutoAdvance = json.optString(JSON_HARD_LIMIT_FLAG).equals(TRUE); //hard_limit_flag

		// The plans key "intervalPaceMessages" fills mIntervalTimeMessages; a missing or
		// non-object value leaves the list empty.
		parseTimeMessages(json.optJSONObject(JSON_INTERVAL_PACE_MESSAGES), mIntervalTimeMessages); //intervalPaceMessages

		parseTimeMessages(json.optJSONObject(JSON_SPLIT_PACE_MESSAGES), mSplitPaceMessages);

		//whether to track the splits and intervals
		mTrackSplits = (json.optInt(JSON_TRACK_SPLITS) == 1);
		// Tracking is on only when the value converts to the integer 1; a missing key, boolean
		// true or 2 all leave it off.
		mTrackIntervals = (json.optInt(JSON_TRACK_INTERVALS) == 1);
	}

	/**
	 * Writes every field under its own field name with enums as their toString text, the form
	 * hydrate reads. If put throws, for example on a NaN limit value, the error is logged and the
	 * object is returned with only the keys written before the failure.
	 */
	public JSONObject dehydrate(){
		JSONObject retVal = new JSONObject();
		try {
			retVal.put("mRepeatCount", mRepeatCount);
			retVal.put("mLimitValue", mLimitValue);
			retVal.put("mInstructions", mInstructions);
			retVal.put("mTargetPace", mTargetPace);
			retVal.put("mSplitDistance", mSplitDistance);
			retVal.put("mLimitType", mLimitType.toString());
			retVal.put("mMeasureType", mMeasureType.toString());
			retVal.put("mUnitsType", mUnitsType.toString());
			retVal.put("mWork", mWork);
			retVal.put("mAutoAdvance", mAutoAdvance);
			// hydrate reads this back with parseTimeMessages, which expects an object whose names
			// are integer strings.
			retVal.put("mIntervalTimeMessages", mIntervalTimeMessages.toJson());
			retVal.put("mSplitPaceMessages", mSplitPaceMessages.toJson());
			retVal.put("mSkipAhead", mSkipAhead);
			retVal.put("mTrackSplits", mTrackSplits);
			retVal.put("mTrackIntervals", mTrackIntervals);
		} catch (JSONException ex) {
			Log.e(TAG, "Failed dehydrating Stage/interval to JSON: " + ex.getMessage());
		}
		return retVal;
	}

	/**
	 * Rebuilds a Stage from dehydrate output, starting from the default constructor's values. A
	 * missing or unknown enum name makes valueOf throw IllegalArgumentException. Missing booleans
	 * read as false, so an absent "mWork" gives a rest step here, unlike the plans-file
	 * constructor.
	 */
	public static Stage hydrate(JSONObject jo){
		Stage stage = new Stage();
		stage.mRepeatCount = jo.optInt("mRepeatCount");
		stage.mLimitValue = jo.optDouble("mLimitValue", 0);
		stage.mInstructions = jo.optString("mInstructions");
		stage.mTargetPace = jo.optDouble("mTargetPace", 0);
		stage.mSplitDistance = jo.optDouble("mSplitDistance", 0);
		stage.mLimitType = MeasureUtils.Type.valueOf(jo.optString("mLimitType"));
		stage.mMeasureType = MeasureUtils.Type.valueOf(jo.optString("mMeasureType"));
		stage.mUnitsType = MeasureUtils.Units.valueOf(jo.optString("mUnitsType"));
		stage.mWork = jo.optBoolean("mWork");
		stage.mAutoAdvance = jo.optBoolean("mAutoAdvance");
		parseTimeMessages(jo.optJSONObject("mIntervalTimeMessages"), stage.mIntervalTimeMessages);
		parseTimeMessages(jo.optJSONObject("mSplitPaceMessages"), stage.mSplitPaceMessages);
		stage.mSkipAhead = jo.optInt("mSkipAhead");
		stage.mTrackSplits = jo.optBoolean("mTrackSplits");
		stage.mTrackIntervals = jo.optBoolean("mTrackIntervals");
		return stage;
	}


	/**
	 * Appends each name/value pair of jsonList into messageList, which is modified in place. A
	 * null object or one without names changes nothing. Example: {"60":"One minute"} appends key
	 * 60 with "One minute". A name that is not an integer makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private static void parseTimeMessages(JSONObject jsonList, SparseArrayParcelable messageList)
	{
		if( jsonList != null ){
			JSONArray keys = jsonList.names();
			if( keys != null )
			{
				for (int i = 0; i < keys.length(); ++i)
				{
					String key = keys.optString(i);
					String message = jsonList.optString(key);

					messageList.append(Integer.parseInt(key), message);
				}
			}
		}

	}

	/**
	 * 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Booleans go out as 1 or 0 and enums through Java serialization; the order here must match
	 * readFromParcel field for field.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt( (mTrackIntervals) ? 1 : 0 );
		out.writeInt( (mTrackSplits) ? 1 : 0 );
		out.writeInt(mRepeatCount);
		out.writeSerializable(mLimitType);
		out.writeDouble(mLimitValue);
		out.writeInt( (mAutoAdvance) ? 1 : 0 );
		out.writeSerializable(mMeasureType);
		out.writeSerializable(mUnitsType);
		out.writeString(mInstructions);
		out.writeDouble(mTargetPace);
		out.writeDouble(mSplitDistance);
		out.writeInt( (mWork) ? 1 : 0 );
		out.writeParcelable(mIntervalTimeMessages, flags);
		out.writeParcelable(mSplitPaceMessages, flags);
		out.writeInt(mSkipAhead);
	}

	/**
	 * Used by Android to rebuild Stage objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
	{
		public Stage createFromParcel(Parcel in)
		{
			return new Stage(in);
		}

		public Stage[] newArray(int size)
		{
			return new Stage[size];
		}
	};

	/**
	 * Resets to defaults first so that every field has a value before readFromParcel overwrites
	 * it.
	 */
	public Stage(Parcel in)
	{
		mRepeatCount = 0;
		mLimitType = MeasureUtils.Type.None;
		mLimitValue = 0.0;
		mAutoAdvance = false;
		mMeasureType = MeasureUtils.Type.None;
		mUnitsType = MeasureUtils.Units.Default;
		mInstructions = "";
		mTargetPace = 0.0;
		mSplitDistance = 0.0;
		mWork = true;
		mIntervalTimeMessages = new SparseArrayParcelable();
		mSplitPaceMessages = new SparseArrayParcelable();
		mTrackSplits = false;
		mTrackIntervals = false;
		mSkipAhead = 0;

		readFromParcel(in);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote; any non-zero int counts as true. Being
	 * public, it can refill an existing Stage.
	 */
	public void readFromParcel(Parcel in)
	{
		mTrackIntervals = (in.readInt() != 0);
		mTrackSplits = (in.readInt() != 0);
		mRepeatCount = in.readInt();
		mLimitType = (MeasureUtils.Type) in.readSerializable();
		mLimitValue = in.readDouble();
		mAutoAdvance = (in.readInt() != 0);
		mMeasureType = (MeasureUtils.Type) in.readSerializable();
		mUnitsType = (MeasureUtils.Units) in.readSerializable();
		mInstructions = in.readString();
		mTargetPace = in.readDouble();
		mSplitDistance = in.readDouble();
		mWork = (in.readInt() != 0);
		// The class loader of SparseArrayParcelable is passed so the Parcel can locate that type
		// when unmarshalling.
		mIntervalTimeMessages = in.readParcelable(SparseArrayParcelable.class.getClassLoader());
		mSplitPaceMessages = in.readParcelable(SparseArrayParcelable.class.getClassLoader());
		mSkipAhead = in.readInt();
	}

	/**
	 * Case-sensitive exact match: "distance" gives Distance, "time" gives Time, and anything else,
	 * including "" or "Distance", gives None.
	 */
	private MeasureUtils.Type stringToMeasure(String str)
	{
		MeasureUtils.Type type = MeasureUtils.Type.None;
		if( str.equals(MEASURE_DISTANCE) )
		{
			type = MeasureUtils.Type.Distance;
		}
		else if( str.equals(MEASURE_TIME) )
		{
			type = MeasureUtils.Type.Time;
		}

		return type;
	}

	/**
	 * "m" gives Metric, "mi" gives Imperial, and anything else, including "", gives Default.
	 */
	private MeasureUtils.Units stringToUnits(String str)
	{
		MeasureUtils.Units type = MeasureUtils.Units.Default;
		if( str.equals(UNITS_METERS) )
		{
			type = MeasureUtils.Units.Metric;
		}
		else if( str.equals(UNITS_MILES) )
		{
			type = MeasureUtils.Units.Imperial;
		}

		return type;
	}

	/**
	 * Each getter and setter pair shares one name and differs only by parameter.
	 */
	public int repeat()
	{
		return mRepeatCount;
	}
	public void repeat(int repeat)
	{
		mRepeatCount = repeat;
	}

	public MeasureUtils.Type limitType()
	{
		return mLimitType;
	}
	public void limitType(MeasureUtils.Type type)
	{
		mLimitType = type;
	}

	public double limitValue()
	{
		return mLimitValue;
	}
	public void limitValue(double limitValue)
	{
		mLimitValue = limitValue;
	}

	public boolean autoAdvance()
	{
		return mAutoAdvance;
	}
	public void autoAdvance(boolean autoAdvance)
	{
		mAutoAdvance = autoAdvance;
	}

	public MeasureUtils.Type measureType()
	{
		return mMeasureType;
	}
	public void measureType(MeasureUtils.Type type)
	{
		mMeasureType = type;
	}

	public MeasureUtils.Units unitsType()
	{
		return mUnitsType;
	}
	public void unitsType(MeasureUtils.Units units)
	{
		mUnitsType = units;
	}

	public String instructions()
	{
		return mInstructions;
	}
	public void instructions(String instructions)
	{
		mInstructions = instructions;
	}

	public double targetPace()
	{
		return mTargetPace;
	}
	public void targetPace(double pace)
	{
		mTargetPace = pace;
	}

	public double splitDistance()
	{
		return mSplitDistance;
	}
	public void splitDistance(double distance)
	{
		mSplitDistance = distance;
	}

	public boolean work()
	{
		return mWork;
	}
	public void work(boolean work)
	{
		mWork = work;
	}

	/**
	 * Returns the stored object itself, so changes made through it alter this Stage.
	 */
	public SparseArrayParcelable intervalTimeMessages()
	{
		return mIntervalTimeMessages;
	}
	public void intervalTimeMessages(SparseArrayParcelable messages)
	{
		mIntervalTimeMessages = messages;
	}

	public SparseArrayParcelable splitPaceMessages()
	{
		return mSplitPaceMessages;
	}
	public void splitPaceMessages(SparseArrayParcelable messages)
	{
		mSplitPaceMessages = messages;
	}

	public int skipAhead()
	{
		return mSkipAhead;
	}
	public void skipAhead(int skip)
	{
		mSkipAhead = skip;
	}

	public boolean trackIntervals()
	{
		return mTrackIntervals;
	}

	public boolean trackSplits()
	{
		return mTrackSplits;
	}

	//setters used to override the logic stored in the plans file
	public void setTrackSplits(boolean splits)
	{
		mTrackSplits = splits;
	}
	public void setTrackIntervals(boolean intervals)
	{
		mTrackIntervals = intervals;
	}

	/**
	 * Compares all fields. The doubles use Double.compare, so NaN equals NaN while 0.0 and -0.0
	 * differ; the message lists rely on SparseArrayParcelable.equals.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Stage stage = (Stage) o;

		if (mRepeatCount != stage.mRepeatCount) return false;
		if (Double.compare(stage.mLimitValue, mLimitValue) != 0) return false;
		if (mAutoAdvance != stage.mAutoAdvance) return false;
		if (Double.compare(stage.mTargetPace, mTargetPace) != 0) return false;
		if (Double.compare(stage.mSplitDistance, mSplitDistance) != 0) return false;
		if (mWork != stage.mWork) return false;
		if (mTrackSplits != stage.mTrackSplits) return false;
		if (mTrackIntervals != stage.mTrackIntervals) return false;
		if (mSkipAhead != stage.mSkipAhead) return false;
		if (mLimitType != stage.mLimitType) return false;
		if (mMeasureType != stage.mMeasureType) return false;
		if (mUnitsType != stage.mUnitsType) return false;
		if (mInstructions != null ? !mInstructions.equals(stage.mInstructions) : stage.mInstructions != null)
			return false;
		if (mIntervalTimeMessages != null ? !mIntervalTimeMessages.equals(stage.mIntervalTimeMessages) : stage.mIntervalTimeMessages != null)
			return false;
		return mSplitPaceMessages != null ? mSplitPaceMessages.equals(stage.mSplitPaceMessages) : stage.mSplitPaceMessages == null;

	}
}
