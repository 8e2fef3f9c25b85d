/*
 * Checks PrayerTimes.compute against fixed expected times for known places and dates, and also
 * checks its error flags, the choice of the next prayer, per-prayer offsets and the daylight
 * adjustment. The day helper builds each calendar in the place's own time zone. assertTimes
 * compares each of the six times as minutes of the day, with one minute of slack.
 */
package com.ixravel.apps_for_moslim.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** The calculation against times worked out independently (NOAA's solar position formulas). */
public class PrayerTimesTest {
    /**
     * One zero per prayer, in the order Fajr, Chorouq, Dohr, Asr, Maghrib, Isha, as the offsets
     * test shows.
     */
    private static final int[] NO_OFFSETS = {0, 0, 0, 0, 0, 0};

    private static Calendar day(String zone, int year, int month, int dayOfMonth, int hour) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone(zone));
        // clear() also zeroes the seconds and milliseconds, so equal arguments give equal
        // instants; the month is taken 1-based and shifted to Calendar's 0-based months.
        day.clear();
        day.set(year, month - 1, dayOfMonth, hour, 0);
        return day;
    }

    private static String hhmm(Calendar time) {
        return String.format("%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    private static void assertTimes(PrayerTimes times, String... expected) {
        Calendar[] actual = {times.getFajr(), times.getChorouq(), times.getDohr(), times.getAsr(), times.getMaghrib(), times.getIsha()};
        // Only as many times as the caller gives are checked, matched in the order of the actual
        // array.
        for (int i = 0; i < expected.length; i++) {
            String[] e = expected[i].split(":");
            int minutes = actual[i].get(Calendar.HOUR_OF_DAY) * 60 + actual[i].get(Calendar.MINUTE);
            // A delta of 1 accepts one minute either way; for example, expected 04:10 is minute
            // 250 and passes for 249 to 251.
            assertEquals(hhmm(actual[i]) + " for " + expected[i], Integer.parseInt(e[0]) * 60 + Integer.parseInt(e[1]), minutes, 1);
        }
    }

    @Test
    public void timesMatchIndependentCalculationsForThreePlacesAndMethods() {
        // Makkah, Umm al-Qura: Isha 90 minutes after Maghrib outside Ramadan
        assertTimes(PrayerTimes.compute(day("Asia/Riyadh", 2026, 6, 15, 10), 21.4225, 39.8262, 4, 0, NO_OFFSETS, 0),
                "04:10", "05:38", "12:21", "15:41", "19:04", "20:34");
        // Paris, Muslim World League
        assertTimes(PrayerTimes.compute(day("Europe/Paris", 2026, 1, 15, 10), 48.8566, 2.3522, 3, 0, NO_OFFSETS, 0),
                "06:46", "08:39", "13:00", "15:02", "17:22", "19:08");
        // Karachi, Karachi method with the Hanafi Asr
        assertTimes(PrayerTimes.compute(day("Asia/Karachi", 2026, 9, 1, 10), 24.8607, 67.0011, 1, 1, NO_OFFSETS, 0),
                "04:55", "06:13", "12:32", "17:03", "18:51", "20:09");
    }

    @Test
    public void offsetsAndTheDaylightSavingAdjustmentMoveTheTimes() {
        // Against the plain Paris run, each time moves by the daylight hour plus its own offset:
        // Fajr 06:46 + 60 + 5 = 07:51, Dohr 13:00 + 60 - 3 = 13:57, and Isha 19:08 + 60 + 10 =
        // 20:18.
        PrayerTimes moved = PrayerTimes.compute(day("Europe/Paris", 2026, 1, 15, 10), 48.8566, 2.3522, 3, 0,
                new int[]{5, 0, -3, 0, 0, 10}, 1);
        assertTimes(moved, "07:51", "09:39", "13:57", "16:02", "18:22", "20:18");
        // Paris in January is one hour ahead of UTC, and the daylight adjustment adds one more,
        // giving 2.0.
        assertEquals(2.0, moved.getTimezoneOffset(), 0);
    }

    @Test
    public void ummAlQuraWaitsTwoHoursForIshaInRamadan() {
        // 1 Ramadan 1447 is 18 February 2026
        PrayerTimes ramadan = PrayerTimes.compute(day("Asia/Riyadh", 2026, 3, 1, 10), 21.4225, 39.8262, 4, 0, NO_OFFSETS, 0);
        // Same day and place with method 7, which the test requires to keep a 90 minute gap.
        PrayerTimes always90 = PrayerTimes.compute(day("Asia/Riyadh", 2026, 3, 1, 10), 21.4225, 39.8262, 7, 0, NO_OFFSETS, 0);
        // The millisecond difference divided by 60000 gives whole minutes; integer division drops
        // any leftover seconds.
        assertEquals(120, (ramadan.getIsha().getTimeInMillis() - ramadan.getMaghrib().getTimeInMillis()) / 60000);
        assertEquals(90, (always90.getIsha().getTimeInMillis() - always90.getMaghrib().getTimeInMillis()) / 60000);
    }

    @Test
    public void errorFlagsTellWhatCouldNotBeComputed() {
        PrayerTimes paris = PrayerTimes.compute(day("Europe/Paris", 2026, 1, 15, 10), 48.8566, 2.3522, 3, 0, NO_OFFSETS, 0);
        // A normal winter day in Paris must raise no flag at all.
        assertFalse(paris.hasIshaError() || paris.hasIsha24Error() || paris.hasMaghribError() || paris.hasTimezoneError() || paris.isSkipped());

        // Oslo in June: the twilight never ends, Isha is estimated (and falls after midnight)
        PrayerTimes oslo = PrayerTimes.compute(day("Europe/Oslo", 2026, 6, 21, 10), 59.9139, 10.7522, 3, 0, NO_OFFSETS, 0);
        assertTrue(oslo.hasIshaError());
        assertFalse(oslo.hasMaghribError());
        // The estimated Isha time is held apart from the regular getter and must fall after
        // Maghrib.
        assertTrue(oslo.getIshaErrorTime().after(oslo.getMaghrib()));

        // Tromsø in June: the sun does not set
        PrayerTimes tromso = PrayerTimes.compute(day("Europe/Oslo", 2026, 6, 21, 10), 69.6492, 18.9553, 3, 0, NO_OFFSETS, 0);
        assertTrue(tromso.hasMaghribError());
        assertTrue(tromso.getMaghribErrorTime().after(tromso.getDohr()));

        // Paris reckoned on Tokyo's clock
        PrayerTimes wrongZone = PrayerTimes.compute(day("Asia/Tokyo", 2026, 1, 15, 10), 48.8566, 2.3522, 3, 0, NO_OFFSETS, 0);
        // Computing with a zone far from the coordinates must both flag the zone and mark the
        // result as skipped.
        assertTrue(wrongZone.hasTimezoneError());
        assertTrue(wrongZone.isSkipped());
    }

    @Test
    public void theNextPrayerAndFajrFollowTheClock() {
        PrayerTimes morning = PrayerTimes.compute(day("Europe/Paris", 2026, 1, 15, 4), 48.8566, 2.3522, 3, 0, NO_OFFSETS, 0);
        // At 04:00, before the 06:46 Fajr, both the next Fajr and the next prayer are today's
        // Fajr. assertEquals relies on Calendar.equals, so the getters must return equal
        // calendars.
        assertEquals(morning.getFajr(), morning.getNextFajr());
        assertEquals(morning.getFajr(), morning.getNextPrayer());
        PrayerTimes afternoon = PrayerTimes.compute(day("Europe/Paris", 2026, 1, 15, 14), 48.8566, 2.3522, 3, 0, NO_OFFSETS, 0);
        // At 14:00, after the 13:00 Dohr and before the 15:02 Asr, the next prayer is Asr and the
        // next Fajr is tomorrow's, on the 16th.
        assertEquals(afternoon.getAsr(), afternoon.getNextPrayer());
        assertEquals(afternoon.getFajrTomorrow(), afternoon.getNextFajr());
        assertEquals(16, afternoon.getFajrTomorrow().get(Calendar.DAY_OF_MONTH));
        // Midnight is the start of the following day: 00:00 on the 16th.
        assertEquals(16, afternoon.getMidnight().get(Calendar.DAY_OF_MONTH));
        assertEquals(0, afternoon.getMidnight().get(Calendar.HOUR_OF_DAY));
    }
}
