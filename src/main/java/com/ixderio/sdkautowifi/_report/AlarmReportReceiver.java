/*
 * Schedules one wake-up alarm for the daily report and, when it fires, hands the work to
 * ReportHandler.sendReport. onReceive itself schedules nothing further.
 */
package com.ixderio.sdkautowifi._report;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Random;

public class AlarmReportReceiver extends BroadcastReceiver {

    /**
     * Target time of day for the alarm, 04:00 local time.
     */
    private static final int hourAlarm = 4;
    private static final int minuteAlarm = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        ReportHandler.sendReport(context);
    }

    public static void startAlarmToReport(Context context) {

        Calendar calendarAlarm = Calendar.getInstance();
        calendarAlarm.set(Calendar.HOUR_OF_DAY, hourAlarm);
        calendarAlarm.set(Calendar.MINUTE, minuteAlarm);
        calendarAlarm.set(Calendar.SECOND, 0);
        calendarAlarm.set(Calendar.MILLISECOND, 0);
        long alarmTime = calendarAlarm.getTimeInMillis();

        // Offset from now to today's 04:00, plus a random 0 to 7,200,000 ms (up to two hours).
        long diff = (alarmTime - System.currentTimeMillis()) + (new Random().nextInt(7200000 + 1));

        Intent reportIntent = new Intent(context.getApplicationContext(), AlarmReportReceiver.class);

        // Request code 111 with the same intent gives the same PendingIntent, so the cancel below
        // removes any earlier alarm and only one stays set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 111, reportIntent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        // Once 04:00 has passed today, a day is added. At 10:00 the alarm fires tomorrow between
        // 04:00 and 06:00; at 02:00 it fires today in that window.
        if (System.currentTimeMillis() > alarmTime) {
            // From Android M on, setAndAllowWhileIdle is used so the alarm can still fire while
            // the device idles; earlier versions use set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + diff + (long) 1000 * 60 * 60 * 24, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + diff + (long) 1000 * 60 * 60 * 24, pendingIntent);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + diff, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + diff, pendingIntent);
            }
        }
    }
}
