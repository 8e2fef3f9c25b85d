/*
 * compute runs dayTimes for the given date, which turns the method code into angles, gets hours in
 * UT from sunTimes and shifts them onto the device's clock; at then places each hour on that date
 * as a Calendar. A second, throwaway instance computes tomorrow's Fajr so that its run does not
 * overwrite today's zone offset and error flags. The instance only holds results: compute fills
 * every field once and the getters just read them. sunTimes refines its estimates through
 * angleTime, asrTime and midDay, which all read the sun's declination and equation of time from
 * sunPosition.
 */
package com.ixravel.apps_for_moslim.model;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The prayer times of one day at one place, computed from the sun's position. Fajr and Isha are
 * the times the sun is a method's angle below the horizon (or Isha a fixed time after Maghrib),
 * Asr the time an object's shadow is one (standard) or two (Hanafi) lengths plus its noon shadow.
 * Where the twilight never ends Isha is estimated from the night's length, and where the sun
 * does not rise or set the times are those of the nearest latitude where it does; the error flags
 * say so.
 */
public class PrayerTimes {
    /**
     * Angle below the horizon passed to angleTime for sunrise, and for sunset whenever the
     * method's Maghrib angle is 0.
     */
    private static final double RISE_SET_ANGLE = 0.833;
    /**
     * Latitude in degrees that dayTimes clamps to, north or south, when the sun does not rise or
     * set at the real one: 70 becomes 65 and -80 becomes -65.
     */
    private static final double MAX_LATITUDE = 65;
    /** Solar noon further than this from the clock's noon means the time zone is not the place's. */
    private static final double MAX_ZONE_DIFFERENCE = 3.5;

    /**
     * The moment passed to compute; it is compared with each prayer to pick the next Fajr and the
     * next prayer.
     */
    private Calendar now;
    private Calendar fajr;
    private Calendar chorouq;
    private Calendar dohr;
    private Calendar asr;
    private Calendar maghrib;
    private Calendar isha;
    private Calendar midnight;
    private Calendar fajrTomorrow;
    private Calendar nextFajr;
    private Calendar nextPrayer;
    /**
     * Set as a side effect of dayTimes, so it holds the offset of the last day that instance
     * computed.
     */
    private double timezoneOffset;
    private boolean skipped;
    /**
     * timezoneError and isha24Error are set by compute, ishaError and maghribError by today's
     * dayTimes run; all stay false until set.
     */
    private boolean timezoneError;
    private boolean ishaError;
    private boolean isha24Error;
    private boolean maghribError;

    /** The times for the saved place, method, juristic choice, offsets and daylight-saving adjustment. */
    public static PrayerTimes compute(Calendar now, PrefsStore preferences) {
        // The array's order is the index order dayTimes adds the offsets in, so an entry out of
        // place shifts the wrong prayer.
        int[] offsets = {preferences.getAddToFajr(), preferences.getAddToChorouq(), preferences.getAddToDohr(),
                preferences.getAddToAsr(), preferences.getAddToMaghrib(), preferences.getAddToIsha()};
        return compute(now, preferences.getLocationLatitude(), preferences.getLocationLongitude(),
                preferences.getPrayerTimesCalcType(), preferences.getJuristicPrayerTimesCalcType(), offsets,
                preferences.getAdjustDaylightSavingTime());
    }

    /**
     * @param offsets minutes added to Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha
     * @param daylightSaving hours added to the device's time zone (-1, 0 or 1)
     */
    public static PrayerTimes compute(Calendar now, double latitude, double longitude, int method, int juristic,
                                      int[] offsets, int daylightSaving) {
        PrayerTimes times = new PrayerTimes();
        times.now = now;
        // Also sets times.timezoneOffset and the Isha and Maghrib error flags; the zone check
        // below reads that offset.
        double[] today = times.dayTimes(now, latitude, longitude, method, juristic, offsets, daylightSaving);
        times.fajr = at(now, today[0]);
        times.chorouq = at(now, today[1]);
        times.dohr = at(now, today[2]);
        times.asr = at(now, today[3]);
        times.maghrib = at(now, today[4]);
        times.isha = at(now, today[5]);
        // Checked on the raw hours rather than on the Calendar: an Isha of 24.5 hours sets the
        // flag whatever at made of it.
        times.isha24Error = today[5] >= 24;

        // Cloned so that adding a day leaves now untouched.
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A fresh instance, so tomorrow's run cannot overwrite today's zone offset or error flags
        // on times; only its Fajr is kept.
        times.fajrTomorrow = at(tomorrow, new PrayerTimes().dayTimes(tomorrow, latitude, longitude, method, juristic,
                offsets, daylightSaving)[0]);
        // Built as hour 0 of tomorrow's date.
        times.midnight = at(tomorrow, 0);
        // Calendar.before is strict, so at the exact minute of today's Fajr the next Fajr is
        // already tomorrow's.
        times.nextFajr = now.before(times.fajr) ? times.fajr : times.fajrTomorrow;
        times.nextPrayer = times.fajrTomorrow;
        // Walks from Isha back to Fajr and overwrites on every prayer still ahead, so the last
        // write is the earliest one: at 14:00 with Dhuhr past and Asr ahead it ends on Asr. If all
        // have passed, the default of tomorrow's Fajr stays.
        for (Calendar prayer : new Calendar[]{times.isha, times.maghrib, times.asr, times.dohr, times.fajr}) {
            if (now.before(prayer)) {
                times.nextPrayer = prayer;
            }
        }
        // Hours between the clock's zone and the longitude's own zone (longitude / 15), wrapped
        // into -12 to 12; the +36 keeps Java's remainder non-negative and centres the result.
        // Offset 1 at longitude 2.35 gives 0.84; offset 1 at longitude -74 gives 5.93, beyond the
        // limit.
        double solarNoonDifference = ((times.timezoneOffset - longitude / 15) % 24 + 36) % 24 - 12;
        times.timezoneError = Math.abs(solarNoonDifference) > MAX_ZONE_DIFFERENCE;
        // Latitude and longitude both 0 are taken as no saved place.
        times.skipped = times.timezoneError || (latitude == 0 && longitude == 0);
        return times;
    }

    /** The day's calendar moved to a time in local hours; hours past 24 fall on the next day. */
    private static Calendar at(Calendar day, double hours) {
        Calendar time = (Calendar) day.clone();
        // Rounded to whole minutes; floorDiv and floorMod keep the minute within 0 to 59 even for
        // negative hours, so -0.5 gives hour -1 and minute 30 where / and % would give 0 and -30.
        // 5.38 hours gives 323 minutes, 5:23.
        int minutes = (int) Math.round(hours * 60);
        AppHelpers.setTimeOfDay(time, Math.floorDiv(minutes, 60), Math.floorMod(minutes, 60));
        return time;
    }

    /** Local hours of Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha; sets the zone offset and the error flags. */
    private double[] dayTimes(Calendar day, double latitude, double longitude, int method, int juristic,
                              int[] offsets, int daylightSaving) {
        // The offset is read at the day's noon, so the day uses the offset in force then rather
        // than at the time of the call; dividing milliseconds by 3600000.0 gives hours, 7200000
        // becoming 2.
        Calendar noon = at(day, 12);
        timezoneOffset = day.getTimeZone().getOffset(noon.getTimeInMillis()) / 3600000.0 + daylightSaving;
        double[] params = methodParameters(method);
        double fajrAngle = params[0];
        double ishaValue = params[1];
        boolean ishaIsMinutes = params[2] == 1;
        double maghribAngle = params[3];
        // Ramadan is checked on the Umm al-Qura calendar for the day passed in, so tomorrow's run
        // can switch even when today's does not.
        if (method == 4 && isRamadan(day)) {
            ishaValue = 120;
        }
        // Julian day of the date's start, shifted by the longitude turned into days (15 degrees an
        // hour, 24 hours a day): longitude 30 moves it 1/12 day earlier.
        double julianDay = julianDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
                - longitude / (15 * 24);

        // An Isha given in minutes passes angle 0, which makes sunTimes carry its Isha estimate
        // unchanged; the minutes replace it below.
        double[] t = sunTimes(julianDay, latitude, fajrAngle, ishaIsMinutes ? 0 : ishaValue, maghribAngle, juristic);
        if (Double.isNaN(t[1]) || Double.isNaN(t[4])) {
            // The sun does not rise or set here today: the times of the nearest latitude where it does
            t = sunTimes(julianDay, Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)), fajrAngle,
                    ishaIsMinutes ? 0 : ishaValue, maghribAngle, juristic);
            // Set when either sunrise or sunset fails, and the clamped result replaces all six
            // times, not only those two.
            maghribError = true;
        }
        // Length of the night from sunset to the next sunrise, wrapped into 0 to 24: sunrise 5 and
        // sunset 19 give fix(-14, 24) = 10 hours.
        double night = fix(t[1] - t[4], 24);
        if (Double.isNaN(t[0])) {
            // A Fajr that never happens is placed fajrAngle / 60 of the night before sunrise:
            // angle 18 and a 10-hour night put it 3 hours before sunrise.
            t[0] = t[1] - fajrAngle / 60 * night;
        }
        if (ishaIsMinutes) {
            // Minutes turned into hours after Maghrib: 90 gives Maghrib plus 1.5 hours.
            t[5] = t[4] + ishaValue / 60;
        } else if (Double.isNaN(t[5])) {
            // The twilight never ends: Isha is estimated as the angle's share (angle / 60) of the night
            t[5] = t[4] + ishaValue / 60 * night;
            ishaError = true;
        }
        double[] local = new double[6];
        for (int i = 0; i < 6; i++) {
            // From UT at longitude 0 to the clock: add the zone offset, subtract longitude / 15
            // hours and add the minute offset, so offsets needs at least six entries. For t 4.5,
            // offset 1, longitude 2.35 and 2 minutes: 4.5 + 1 - 0.157 + 0.033 = 5.38.
            local[i] = t[i] + timezoneOffset - longitude / 15 + offsets[i] / 60.0;
        }
        return local;
    }

    /** Fajr, sunrise, Dhuhr, Asr, sunset (or Maghrib angle) and Isha in hours of UT at longitude 0. */
    private static double[] sunTimes(double julianDay, double latitude, double fajrAngle, double ishaAngle,
                                     double maghribAngle, int juristic) {
        // Starting estimates in hours for the six times, in the same order as the result.
        double[] guess = {5, 6, 12, 13, 18, 18};
        double[] t = guess;
        // Each pass reads the sun's position at the previous pass's times, so the second pass
        // corrects for the sun moving between the guess and the real time.
        for (int pass = 0; pass < 2; pass++) {
            // Asr uses shadow factor 2 when juristic is 1 and 1 otherwise; Maghrib uses the
            // method's angle when positive, else the sunrise angle; an Isha angle of 0 just
            // carries the earlier estimate forward.
            double[] next = {
                    angleTime(julianDay, latitude, fajrAngle, t[0], true),
                    angleTime(julianDay, latitude, RISE_SET_ANGLE, t[1], true),
                    midDay(julianDay, t[2]),
                    asrTime(julianDay, latitude, juristic == 1 ? 2 : 1, t[3]),
                    angleTime(julianDay, latitude, maghribAngle > 0 ? maghribAngle : RISE_SET_ANGLE, t[4], false),
                    ishaAngle > 0 ? angleTime(julianDay, latitude, ishaAngle, t[5], false) : t[5]};
            // Runs on the first pass only, so a NaN from the second pass is returned for dayTimes
            // to handle.
            for (int k = 0; pass == 0 && k < 6; k++) {
                // A time that does not exist starts the second pass from its guess again
                if (Double.isNaN(next[k])) {
                    next[k] = guess[k];
                }
            }
            // next is a new array each pass, so guess itself is never altered and stays usable as
            // the fallback.
            t = next;
        }
        return t;
    }

    /**
     * Hours of solar noon at longitude 0: 12 minus the equation of time read at the estimate,
     * wrapped into 0 to 24.
     */
    private static double midDay(double julianDay, double time) {
        return fix(12 - sunPosition(julianDay + time / 24)[1], 24);
    }

    /** The time the sun is the angle below the horizon, before (morning) or after noon; NaN if never. */
    private static double angleTime(double julianDay, double latitude, double angle, double time, boolean morning) {
        double declination = sunPosition(julianDay + time / 24)[0];
        // Cosine of the hour angle at which the sun stands at that angle; outside -1 to 1 the sun
        // never reaches it on this day.
        double cos = (-sin(angle) - sin(declination) * sin(latitude)) / (cos(declination) * cos(latitude));
        if (cos < -1 || cos > 1) {
            return Double.NaN;
        }
        // Degrees of hour angle turned into hours at 15 degrees an hour: a cosine of 0 gives 90
        // degrees, 6 hours before or after noon.
        double hours = Math.toDegrees(Math.acos(cos)) / 15;
        return midDay(julianDay, time) + (morning ? -hours : hours);
    }

    private static double asrTime(double julianDay, double latitude, int shadowFactor, double time) {
        double declination = sunPosition(julianDay + time / 24)[0];
        // Altitude at which the shadow ratio is shadowFactor plus the noon ratio tan(|latitude -
        // declination|); it is negated because angleTime measures angles below the horizon.
        double altitude = Math.toDegrees(Math.atan(1 / (shadowFactor + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        return angleTime(julianDay, latitude, -altitude, time, false);
    }

    /** The sun's declination (degrees) and the equation of time (hours) at a Julian day. */
    private static double[] sunPosition(double julianDay) {
        double d = julianDay - 2451545.0;
        // Angles are in degrees and kept within 0 to 360 by fix; the sin and cos helpers take
        // degrees.
        double meanAnomaly = fix(357.529 + 0.98560028 * d, 360);
        double meanLongitude = fix(280.459 + 0.98564736 * d, 360);
        double longitude = fix(meanLongitude + 1.915 * sin(meanAnomaly) + 0.020 * sin(2 * meanAnomaly), 360);
        double obliquity = 23.439 - 0.00000036 * d;
        // atan2 keeps the right ascension in the same quadrant as the longitude; dividing by 15
        // turns degrees into hours.
        double rightAscension = fix(Math.toDegrees(Math.atan2(cos(obliquity) * sin(longitude), cos(longitude))) / 15, 24);
        double declination = Math.toDegrees(Math.asin(sin(obliquity) * sin(longitude)));
        // Mean longitude in hours minus right ascension, wrapped into -12 to 12 so a wrap past 24
        // does not show as a jump of a whole day.
        double equationOfTime = fix(meanLongitude / 15 - rightAscension + 12, 24) - 12;
        return new double[]{declination, equationOfTime};
    }

    /**
     * Julian day at the start of a Gregorian date; for 1 January 2000 it is 2451544.5, with year
     * 1999, month 13, a 19 and b -13.
     */
    private static double julianDay(int year, int month, int day) {
        // January and February are counted as months 13 and 14 of the year before, so a leap day
        // comes last in the counted year.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /**
     * Fajr angle, Isha angle or minutes, whether Isha is in minutes after Maghrib, and the Maghrib
     * angle (0 for sunset), for the method codes of AppHelpers.getPrayerTypeName.
     */
    private static double[] methodParameters(int method) {
        // Any code not listed, 3 included, falls to the default.
        switch (method) {
            case 1: return new double[]{18, 18, 0, 0};      // Karachi
            case 2: return new double[]{15, 15, 0, 0};      // ISNA
            case 4: return new double[]{18.5, 90, 1, 0};    // Umm al-Qura (120 minutes in Ramadan)
            case 5: return new double[]{19.5, 17.5, 0, 0};  // Egypt
            case 6: return new double[]{17.7, 14, 0, 4.5};  // Tehran
            case 7: return new double[]{18.5, 90, 1, 0};    // Umm al-Qura, always 90 minutes
            case 8: return new double[]{19, 17, 0, 0};      // Morocco
            case 9: return new double[]{18, 18, 0, 0};      // Tunisia
            case 10: return new double[]{12, 12, 0, 0};     // France UOIF
            case 11: return new double[]{18, 17, 0, 0};     // Algeria
            case 12: return new double[]{18, 17, 0, 0};     // London
            case 13: return new double[]{18.2, 18.2, 0, 0}; // UAE
            case 51: return new double[]{20, 18, 0, 0};     // Egypt 20°, 18°
            case 101: return new double[]{15, 18, 0, 0};    // France 15°, 18°
            case 102: return new double[]{18, 18, 0, 0};    // France, Grande Mosquée de Paris
            default: return new double[]{18, 17, 0, 0};     // Muslim World League (3)
        }
    }

    private static boolean isRamadan(Calendar day) {
        // The Hijri month is read from an Umm al-Qura calendar set to the same instant as day.
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(day.getTime());
        return hijri.get(Calendar.MONTH) == UmmalquraCalendar.RAMADHAN;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    /**
     * Remainder kept within 0 up to range even for negative values: fix(-14, 24) = 10 and fix(370,
     * 360) = 10.
     */
    private static double fix(double value, double range) {
        return value - range * Math.floor(value / range);
    }

    public Calendar getNow() {
        return now;
    }

    public Calendar getFajr() {
        return fajr;
    }

    public Calendar getChorouq() {
        return chorouq;
    }

    public Calendar getDohr() {
        return dohr;
    }

    public Calendar getAsr() {
        return asr;
    }

    public Calendar getMaghrib() {
        return maghrib;
    }

    public Calendar getIsha() {
        return isha;
    }

    /** The end of the day (midnight of the clock), after which the next day's times apply. */
    public Calendar getMidnight() {
        return midnight;
    }

    public Calendar getFajrTomorrow() {
        return fajrTomorrow;
    }

    /** Today's Fajr while it is ahead, tomorrow's afterwards. */
    public Calendar getNextFajr() {
        return nextFajr;
    }

    /** The first of the five prayers still ahead, tomorrow's Fajr after Isha. */
    public Calendar getNextPrayer() {
        return nextPrayer;
    }

    /** Hours from UTC of the device's time zone on that day, with the daylight-saving adjustment. */
    public double getTimezoneOffset() {
        return timezoneOffset;
    }

    /** Nothing sensible can be shown: no place is saved, or the time zone is not the place's. */
    public boolean isSkipped() {
        return skipped;
    }

    public boolean hasTimezoneError() {
        return timezoneError;
    }

    /** Isha is estimated, since the twilight never ends. */
    public boolean hasIshaError() {
        return ishaError;
    }

    /** Isha falls after midnight. */
    public boolean hasIsha24Error() {
        return isha24Error;
    }

    /** Maghrib is estimated, since the sun does not set (or rise). */
    public boolean hasMaghribError() {
        return maghribError;
    }

    /**
     * The same Calendar as getIsha; hasIshaError and hasIsha24Error tell whether it is estimated
     * or past midnight.
     */
    public Calendar getIshaErrorTime() {
        return isha;
    }

    /**
     * The same Calendar as getMaghrib; hasMaghribError tells whether it came from the clamped
     * latitude.
     */
    public Calendar getMaghribErrorTime() {
        return maghrib;
    }
}
