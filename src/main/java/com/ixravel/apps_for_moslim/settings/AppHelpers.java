/*
 * Static helpers for the settings code. They set a Calendar's time of day and map integer
 * calculation-method codes and prayer indices to localized strings. They also pick a default
 * method code from a country code, format millisecond durations, render views and tinted drawables
 * to bitmaps, and swap a static Typeface field by reflection. The method codes are one shared
 * vocabulary: every code getCalculationMethodForCountry returns, including its fallback 3, has a
 * name in getPrayerTypeName. No method keeps state; each works only on its arguments and the given
 * Context.
 */
package com.ixravel.apps_for_moslim.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixravel.apps_for_moslim.R;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Objects;

public class AppHelpers {

    /*************************************************************************************
     * Date and Time
     *************************************************************************************/
    public static void setTimeOfDay(Calendar date, int hour, int minute) {
        // Mutates the caller's Calendar in place and keeps its date. For example, hour 13 and
        // minute 30 turn any time on that day into 13:30:00.000, with seconds and milliseconds
        // zeroed so equal inputs compare equal.
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }


    /**
     * Only the codes listed here have names, and they are not contiguous (1 to 13, then 51, 101
     * and 102). Every other code returns an empty string without touching the Context.
     */
    public static String getPrayerTypeName(Context context, int prayerType) {
        int textId = 0;
        switch (prayerType) {
            case 1:
                textId = R.string.prayer_settings_action_prayer_times_type_karachi;
                break;
            case 2:
                textId = R.string.prayer_settings_action_prayer_times_type_isna;
                break;
            case 3:
                textId = R.string.prayer_settings_action_prayer_times_type_mwl;
                break;
            case 4:
                textId = R.string.prayer_settings_action_prayer_times_type_um_al_qura;
                break;
            case 5:
                textId = R.string.prayer_settings_action_prayer_times_type_egypt;
                break;
            case 6:
                textId = R.string.prayer_settings_action_prayer_times_type_tahran;
                break;
            case 7:
                textId = R.string.prayer_settings_action_prayer_times_type_um_al_qura_mag90;
                break;
            case 8:
                textId = R.string.prayer_settings_action_prayer_times_type_morocco;
                break;
            case 9:
                textId = R.string.prayer_settings_action_prayer_times_type_tunisia;
                break;
            case 10:
                textId = R.string.prayer_settings_action_prayer_times_type_france_uoif;
                break;
            case 11:
                textId = R.string.prayer_settings_action_prayer_times_type_algeria;
                break;
            case 12:
                textId = R.string.prayer_settings_action_prayer_times_type_london;
                break;
            case 13:
                textId = R.string.prayer_settings_action_prayer_times_type_uae;
                break;
            case 51:
                textId = R.string.prayer_settings_action_prayer_times_type_egypt_20_18;
                break;
            case 101:
                textId = R.string.prayer_settings_action_prayer_times_type_france_15_18;
                break;
            case 102:
                textId = R.string.prayer_settings_action_prayer_times_type_france_gmdp;
                break;
            default:
                return "";
        }
        return context.getString(textId);
    }

    /**
     * Index 2 is shared: it gives the jomoa title when isJomoa is true and the dohr title
     * otherwise. Only indices 0, 1, 2, 3, 5 and 6 are handled, so 4 or any other value returns an
     * empty string.
     */
    public static String getPrayerTitle(Context context, int prayerIndex, boolean isJomoa) {
        int textId = 0;
        switch (prayerIndex) {
            case 0:
                textId = R.string.prayer_title_fajr;
                break;
            case 1:
                textId = R.string.prayer_title_chorouq;
                break;
            case 2:
                textId = (isJomoa) ? R.string.prayer_title_jomoa: R.string.prayer_title_dohr;
                break;
            case 3:
                textId = R.string.prayer_title_asr;
                break;
            case 5:
                textId = R.string.prayer_title_maghrib;
                break;
            case 6:
                textId = R.string.prayer_title_isha;
                break;
            default:
                return "";
        }
        return context.getString(textId);
    }

    /**
     * Null or empty input and any unmatched code fall back to 3. The input is lowercased and all
     * spaces are removed first, so " US " becomes "us" and returns 2, and "QAT" returns 7.
     */
    public static int getCalculationMethodForCountry(String countryCode) {
        if (countryCode == null || countryCode.equals("")) {
            return 3;
        }
        // toLowerCase() uses the JVM default Locale, which LocaleHelper replaces with the app
        // language.
        countryCode = countryCode.toLowerCase().replace(" ", "");
        switch (countryCode) {
            // Gulf Region
            case "ae":
                return 13;
            case "bh":
            case "bhr":
            case "qa":
            case "qat":
                return 7;

            // Egypt
            case "eg":
                return 5;

            // Iran
            case "ir":
                return 6;

            // US
            case "us":
            case "usa":
                return 2;

            // France
            case "fr":
                return 102;

            // Pakistan
            case "pk":
                return 1;

            // Saudi Arabia
            case "sa":
                return 4;

            // Algeria
            case "dz":
                return 11;

            // UK
            case "gb":
                return 12;

            // Morocco
            case "ma":
                return 8;

            // Tunisia
            case "tn":
                return 9;

            default:
                return 3;
        }
    }

    /**
     * Whole hours, minutes and seconds are formatted by the caller's NumberFormat, which decides
     * padding and digits, and leftover milliseconds are dropped. Hours are shown when forceHours
     * is set or the duration is at least one hour.
     */
    public static String formatDuration(long duration, NumberFormat formatterDuration, boolean forceHours) {
        // Breakdown the duration into hours, minutes, and seconds
        int hours = (int)(duration / (60 * 60 * 1000));
        // Each part subtracts the larger units already taken. For example, 3,725,000 ms gives
        // hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3600 - 120 = 5.
        int minutes = (int)(duration / (60 * 1000) - 60 * hours);
        int seconds = (int)(duration / (1000) - 60 * 60 * hours - 60 * minutes);

        if (forceHours) {
            return String.format("%s:%s:%s", formatterDuration.format(hours), formatterDuration.format(minutes), formatterDuration.format(seconds));
        }
        // Below 3,600,000 ms hours is 0 and is left out, so 125,000 ms prints minutes 2 and
        // seconds 5 as 02:05 with a two-digit formatter.
        if (duration < 60 * 60 * 1000)
            return String.format("%s:%s", formatterDuration.format(minutes), formatterDuration.format(seconds));
        return String.format("%s:%s:%s", formatterDuration.format(hours), formatterDuration.format(minutes), formatterDuration.format(seconds));
    }

    /**
     * The view draws with its current layout. width and height only size the bitmap, so content
     * beyond them is clipped, and createBitmap throws if either is not positive.
     */
    public static Bitmap viewToBitmap(View view, int width, int height){
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // Replaces a static Typeface field (e.g. SERIF) with a font loaded from the assets
    public static void overrideTypefaceField(Context context, String fontFamilyName, String fontAsset) {
        // Any exception, such as a missing asset or an unknown field name, is swallowed, so a
        // failure silently leaves the font unchanged.
        try {
            Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), fontAsset);
            Field typefaceField = Typeface.class.getDeclaredField(fontFamilyName);
            typefaceField.setAccessible(true);
            // The receiver is null because the field is static; later reads of that Typeface
            // constant return the asset font.
            typefaceField.set(null, customFontTypeface);
        } catch (Exception ignored) {

        }
    }

    public static BitmapDescriptor getMarkerIcon(Context context, int identifier, int color) {
        Drawable mapMarkerDrawable = ResourcesCompat.getDrawable(context.getResources(), identifier, null);
        // The bitmap takes the drawable's intrinsic size. requireNonNull turns a null drawable
        // into a NullPointerException, and an intrinsic size of -1 makes createBitmap throw.
        Bitmap markerImage = Bitmap.createBitmap(Objects.requireNonNull(mapMarkerDrawable).getIntrinsicWidth(), mapMarkerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerImage);
        // A drawable paints only inside its bounds, so without this nothing would be drawn; here
        // it fills the whole bitmap, and the tint is set before drawing.
        mapMarkerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(mapMarkerDrawable, color);
        mapMarkerDrawable.draw(canvas);
        return (BitmapDescriptorFactory.fromBitmap(markerImage));
    }

}
