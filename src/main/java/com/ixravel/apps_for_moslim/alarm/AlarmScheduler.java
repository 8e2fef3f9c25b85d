/*
 * Computes today's and tomorrow's PrayerTimes from PrefsStore and sets one exact wake-up alarm per
 * enabled prayer at its next occurrence, plus an offset alarm when an offset setting is on. Each
 * alarm is a PendingIntent to AlarmReceiver keyed by prayer and kind, and cancelAlarms rebuilds
 * the same PendingIntents to clear them. AlarmReceiver calls both methods again each time an alarm
 * fires.
 */
package com.ixravel.apps_for_moslim.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.model.PrayerTimes;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.Calendar;

/**
 * Schedules an alarm at the next time of each prayer whose notification is on, and before it when
 * the settings ask for it (before every prayer, or before Jumuah on Fridays). The alarms start
 * AlarmReceiver, which posts the notification and schedules the next ones.
 */
public class AlarmScheduler {
    /** Prayer indexes of AppHelpers.getPrayerTitle: Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha. */
    static final int[] PRAYERS = {0, 1, 2, 3, 5, 6};
    /**
     * Extras read by AlarmReceiver: the prayer index, and whether this is the before alarm.
     */
    static final String EXTRA_PRAYER = "prayer";
    static final String EXTRA_BEFORE = "before";

    public void scheduleAlarms(Context context) {
        PrefsStore preferences = new PrefsStore(context);
        Calendar now = Calendar.getInstance();
        PrayerTimes today = PrayerTimes.compute(now, preferences);
        Calendar tomorrowDay = (Calendar) now.clone();
        tomorrowDay.add(Calendar.DAY_OF_MONTH, 1);
        PrayerTimes tomorrow = PrayerTimes.compute(tomorrowDay, preferences);
        // Indexed by position in PRAYERS, not by prayer index; the order must match times().
        int[] modes = {preferences.getNotificationFajr(), preferences.getNotificationChorouq(), preferences.getNotificationDohr(),
                preferences.getNotificationAsr(), preferences.getNotificationMaghrib(), preferences.getNotificationIsha()};
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < PRAYERS.length; i++) {
            if (modes[i] == 0) {
                continue;
            }
            Calendar time = times(today)[i];
            // A time that has passed, or equals now, is replaced by tomorrow's time for the same
            // prayer.
            if (!time.after(now)) {
                time = times(tomorrow)[i];
            }
            set(context, alarmManager, PRAYERS[i], false, time.getTimeInMillis());
            int before = 0;
            if (preferences.getUseAthanBeforeXMinutes()) {
                // When its setting is on, the general offset applies to every prayer.
                before = context.getResources().getInteger(R.integer.use_athan_before_x_minutes);
            }
            // On a Friday Dhuhr (prayer 2), the Jumuah setting replaces the general offset. The
            // day is taken from the chosen time, so it may be tomorrow's.
            if (PRAYERS[i] == 2 && time.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && preferences.getUseAthanJomoaBeforeXMinutes()) {
                before = context.getResources().getInteger(R.integer.use_athan_jomoa_before_x_minutes);
            }
            // An offset of m minutes adds m times 60000 ms to the prayer time. The alarm is set
            // only when m is not 0 and the result is still after now.
            long beforeTime = time.getTimeInMillis() + before * 60000L;
            if (before != 0 && beforeTime > now.getTimeInMillis()) {
                set(context, alarmManager, PRAYERS[i], true, beforeTime);
            }
        }
    }

    public void cancelAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int prayer : PRAYERS) {
            alarmManager.cancel(intent(context, prayer, false));
            alarmManager.cancel(intent(context, prayer, true));
        }
    }

    /**
     * Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha, the same order as PRAYERS and the modes array.
     */
    private static Calendar[] times(PrayerTimes times) {
        return new Calendar[]{times.getFajr(), times.getChorouq(), times.getDohr(), times.getAsr(), times.getMaghrib(), times.getIsha()};
    }

    private static void set(Context context, AlarmManager alarmManager, int prayer, boolean before, long time) {
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time and wakes the
        // device, even in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent(context, prayer, before));
    }

    private static PendingIntent intent(Context context, int prayer, boolean before) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra(EXTRA_PRAYER, prayer)
                .putExtra(EXTRA_BEFORE, before);
        // The request code is prayer times 2, plus 1 for the before alarm, so Isha (6) gives 12
        // and 13 and each prayer and kind has its own PendingIntent. FLAG_UPDATE_CURRENT refreshes
        // the extras of one already set, and cancelAlarms finds it by the same code.
        return PendingIntent.getBroadcast(context, prayer * 2 + (before ? 1 : 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
