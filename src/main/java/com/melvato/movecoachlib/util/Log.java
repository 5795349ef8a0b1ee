package com.melvato.movecoachlib.util;

/**
 * Logging facade over android.util.Log, so the library's log calls can be switched off in one place.
 */
public class Log {

    public static boolean enabled = true;

    public static void d(String tag, String message) {
        if (enabled) android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (enabled) android.util.Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        if (enabled) android.util.Log.i(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        if (enabled) android.util.Log.v(tag, String.valueOf(message));
    }
}
