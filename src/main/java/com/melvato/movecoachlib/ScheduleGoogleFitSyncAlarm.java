package com.melvato.movecoachlib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules the hourly Google Fit sync: an inexact repeating alarm that broadcasts ACTION_SYNC to
 * this app. Scheduling again replaces the earlier alarm.
 */
public class ScheduleGoogleFitSyncAlarm {

    public static final String ACTION_SYNC = "com.melvato.movecoachlib.action.GOOGLE_FIT_SYNC";

    public void execute(Context context) {
        Intent intent = new Intent(ACTION_SYNC).setPackage(context.getPackageName());
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR, operation);
    }
}
