package com.melvato.movecoachlib.util;

import com.melvato.movecoachlib.SharedPrefs;

import java.util.Locale;

/**
 * Measure and unit types, and the text shown for distances (meters), times (seconds) and paces
 * (seconds per km) in the user's units.
 */
public class MeasureUtils {

    public static final double METERS_PER_MILE = 1609.344;

    public enum Type { None, Distance, Time, Pace }

    /** Default means the user's own choice (UserProfile.useMetric()). */
    public enum Units { Default, Metric, Imperial }

    /** None leaves that part out; Short gives "mi" or one decimal, Long gives "miles" or two. */
    public enum Format { None, Short, Long }

    /**
     * A distance as "3.10 mi", a time or a pace as "h:mm:ss" or "m:ss" (a zero time is "0").
     * spoken writes the distance unit out in words.
     */
    public static String stringWithMeasureType(Type type, Units units, double value, boolean spoken) {
        return stringWithMeasureType(type, units, spoken ? Format.Long : Format.Short, Format.Long, spoken, value);
    }

    /**
     * unitFormat chooses the unit text and valueFormat the number; either may be None to leave it
     * out, so the parts can be laid out apart.
     */
    public static String stringWithMeasureType(Type type, Units units, Format unitFormat, Format valueFormat,
                                               boolean spoken, double value) {
        boolean metric = units == Units.Metric
                || (units == Units.Default && SharedPrefs.getUser() != null && SharedPrefs.getUser().useMetric());
        String number;
        String unit;
        switch (type) {
            case Distance:
                double amount = metric ? value / 1000 : value / METERS_PER_MILE;
                number = String.format(Locale.US, valueFormat == Format.Short ? "%.1f" : "%.2f", amount);
                unit = unitFormat == Format.Long ? (metric ? "kilometers" : "miles") : (metric ? "km" : "mi");
                break;
            case Time:
                if (value == 0) {
                    return "0";
                }
                number = clock(value);
                unit = "";
                break;
            case Pace:
                number = value == 0 ? "" : clock(metric ? value : value * METERS_PER_MILE / 1000);
                unit = metric ? "/km" : "/mi";
                break;
            default:
                number = String.valueOf(value);
                unit = "";
        }
        if (valueFormat == Format.None) {
            return unit;
        }
        if (unitFormat == Format.None || unit.isEmpty() || type == Type.Pace) {
            return number;
        }
        return number + " " + unit;
    }

    private static String clock(double seconds) {
        long total = Math.round(seconds);
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long secs = total % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
