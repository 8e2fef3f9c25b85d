/*
 * Stores the app's settings as typed key/value pairs in one private SharedPreferences file. Each
 * getter reads one fixed key and returns a hard-coded or resource-based default when that key was
 * never written. Each setter opens a fresh Editor, puts one value under the same key and saves it.
 * Most setters call apply; the Add-To offsets, the two before-X-minutes flags and the Hijri
 * adjustment use commit and return its result. A getter and its setter must use identical key
 * strings, or written values are never read back.
 */
package com.ixravel.apps_for_moslim.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixravel.apps_for_moslim.R;

public class PrefsStore {
    /**
     * Kept for the defaults that come from resources: language, athan sounds and the misbaha
     * counter.
     */
    private final Context context;
    /**
     * getSharedPreferences hands back the same in-process object for the same name, so separate
     * PrefsStore instances see each other's writes at once.
     */
    private final SharedPreferences mymy_prefs;
    /**
     * Holds only the Editor of the latest setter call; each setter replaces it before use, so
     * nothing carries over between calls.
     */
    private SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        super();
        this.context = context;
        // The name is the package name plus ".my_prefs.", trailing dot included, so changing any
        // character would start from an empty file. MODE_PRIVATE keeps the file to this app.
        mymy_prefs = context.getSharedPreferences(context.getPackageName() + ".my_prefs.", Context.MODE_PRIVATE);
    }

    public int getNotificationFajr() {
        // Notification types default to 1 when unset, except Chorouq, which defaults to 0.
        return mymy_prefs.getInt("KEY_NOTIFICATION_FAJR", 1);
    }

    public void setNotificationAsr(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_ASR", type);
        // apply returns immediately and makes the value visible to later getters at once, while
        // the disk write finishes in the background without reporting failure.
        editor.apply();
    }

    public int getNotificationIsha() {
        return mymy_prefs.getInt("KEY_NOTIFICATION_ISHA", 1);
    }

    public void setNotificationChorouq(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_CHOROUQ", type);
        editor.apply();
    }

    public int getNotificationMaghrib() {
        return mymy_prefs.getInt("KEY_NOTIFICATION_MAGHRIB", 1);
    }

    public void setNotificationDohr(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_DOHR", type);
        editor.apply();
    }

    public String getPositionDirection() {
        // Returns null, not an empty string, when no position was saved; the dua categories
        // position behaves the same.
        return mymy_prefs.getString("KEY_POSITION_DIRECTION", null);
    }

    public void setNotificationFajr(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_FAJR", type);
        editor.apply();
    }

    public String getPositionDuaCategories() {
        return mymy_prefs.getString("KEY_POSITION_DUA_CATEGORIES", null);
    }

    public void setNotificationIsha(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_ISHA", type);
        editor.apply();
    }


    public int getQuranBookmarkHizb() {
        // Every Quran bookmark value, and each position within page, juz, hizb and sura, defaults
        // to 1 when unset.
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_HIZB", 1);
    }

    public void setNotificationMaghrib(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_NOTIFICATION_MAGHRIB", type);
        editor.apply();
    }

    public int getQuranBookmarkJuz() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_JUZ", 1);
    }


    public void setPositionDirection(String position) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_POSITION_DIRECTION", position);
        editor.apply();
    }

    public int getQuranBookmarkPage() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_PAGE", 1);
    }


    public void setPositionDuaCategories(String position) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_POSITION_DUA_CATEGORIES", position);
        editor.apply();
    }

    public int getQuranBookmarkPositionInHizb() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_POSITION_IN_HIZB", 1);
    }


    public void setQuranBookmarkHizb(int sura) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_HIZB", sura);
        editor.apply();
    }

    public int getQuranBookmarkPositionInJuz() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_POSITION_IN_JUZ", 1);
    }

    public void setQuranBookmarkJuz(int juz) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_JUZ", juz);
        editor.apply();
    }

    public int getQuranBookmarkPositionInPage() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_POSITION_IN_PAGE", 1);
    }

    public void setQuranBookmarkPage(int page) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_PAGE", page);
        editor.apply();
    }

    public int getQuranBookmarkPositionInSura() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_POSITION_IN_SURA", 1);
    }

    public void setQuranBookmarkPositionInHizb(int hizb) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_POSITION_IN_HIZB", hizb);
        editor.apply();
    }

    public int getQuranBookmarkSura() {
        return mymy_prefs.getInt("KEY_QURAN_BOOKMARK_SURA", 1);
    }

    public void setQuranBookmarkPositionInJuz(int juz) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_POSITION_IN_JUZ", juz);
        editor.apply();
    }

    public int getQuranFont() {
        // Font and font size live under keys with the V210325 prefix; when unset they default to
        // 12 and 24.
        return mymy_prefs.getInt("KEY_V210325_QURAN_FONT", 12);
    }

    public void setQuranBookmarkPositionInPage(int page) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_POSITION_IN_PAGE", page);
        editor.apply();
    }

    public int getQuranFontSize() {
        return mymy_prefs.getInt("KEY_V210325_QURAN_FONT_SIZE", 24);
    }

    public void setQuranBookmarkPositionInSura(int sura) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_POSITION_IN_SURA", sura);
        editor.apply();
    }

    public boolean getQuranReadMode() {
        // Unset display flags default to read mode off, tafsir muyassar shown, and the English,
        // French and transliteration texts hidden.
        return mymy_prefs.getBoolean("KEY_QURAN_READ_MODE", false);
    }


    public void setQuranBookmarkSura(int sura) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_QURAN_BOOKMARK_SURA", sura);
        editor.apply();
    }

    public boolean getQuranVisibilityTafsirMuyassar() {
        return mymy_prefs.getBoolean("KEY_QURAN_VISIBILITY_TAFSIR_MUYASSAR", true);
    }

    public void setQuranFont(int font) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_V210325_QURAN_FONT", font);
        editor.apply();
    }

    public boolean getQuranVisibilityTransEnglish() {
        return mymy_prefs.getBoolean("KEY_QURAN_VISIBILITY_TRANS_ENGLISH", false);
    }

    public void setQuranFontSize(int fontSize) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_V210325_QURAN_FONT_SIZE", fontSize);
        editor.apply();
    }

    public boolean getQuranVisibilityTransFrench() {
        return mymy_prefs.getBoolean("KEY_QURAN_VISIBILITY_TRANS_FRENCH", false);
    }

    public void setQuranReadMode(boolean visibility) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_QURAN_READ_MODE", visibility);
        editor.apply();
    }

    public boolean getQuranVisibilityTransliteration() {
        return mymy_prefs.getBoolean("KEY_QURAN_VISIBILITY_TRANSLITERATION", false);
    }

    public void setQuranVisibilityTafsirMuyassar(boolean visibility) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_QURAN_VISIBILITY_TAFSIR_MUYASSAR", visibility);
        editor.apply();
    }

    String getSelectedLanguage() {
        // The default comes from the lang_en string resource on each call. Like its setter this is
        // package-private, so only classes in this package, such as LocaleHelper, can reach it.
        return mymy_prefs.getString("KEY_SELECTED_LANGUAGE", context.getString(R.string.lang_en));
    }

    public void setQuranVisibilityTransEnglish(boolean visibility) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_QURAN_VISIBILITY_TRANS_ENGLISH", visibility);
        editor.apply();
    }

    public int getJuristicPrayerTimesCalcType() {
        // The juristic calculation type defaults to 0.
        return mymy_prefs.getInt("KEY_TYPE_CALCUL_JURISTIC_PRAYER_TIMES", 0);
    }

    public void setQuranVisibilityTransFrench(boolean visibility) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_QURAN_VISIBILITY_TRANS_FRENCH", visibility);
        editor.apply();
    }

    public int getPrayerTimesCalcType() {
        // The default 3 is the same code AppHelpers.getCalculationMethodForCountry returns for an
        // unknown or empty country.
        return mymy_prefs.getInt("KEY_TYPE_CALCUL_PRAYER_TIMES", 3);
    }

    public void setQuranVisibilityTransliteration(boolean visibility) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_QURAN_VISIBILITY_TRANSLITERATION", visibility);
        editor.apply();
    }

    public boolean getUseAthan() {
        // Unset, athan and vibrate are on, the Jomoa before-X-minutes alert is on, and the general
        // before-X-minutes alert, forced sound and Arabic number format are off.
        return mymy_prefs.getBoolean("KEY_USE_ATHAN", true);
    }

    void setSelectedLanguage(String language) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_SELECTED_LANGUAGE", language);
        editor.apply();
    }

    public boolean getUseAthanBeforeXMinutes() {
        return mymy_prefs.getBoolean("KEY_USE_ATHAN_BEFORE_X_MINUTES", false);
    }

    public void setJuristicPrayerTimesCalcType(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_TYPE_CALCUL_JURISTIC_PRAYER_TIMES", type);
        editor.apply();
    }

    public boolean getUseAthanJomoaBeforeXMinutes() {
        return mymy_prefs.getBoolean("KEY_USE_ATHAN_JOMOA_BEFORE_X_MINUTES", true);
    }

    public void setPrayerTimesCalcType(int type) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_TYPE_CALCUL_PRAYER_TIMES", type);
        editor.apply();
    }

    public int getAddToAsr() {
        return mymy_prefs.getInt("KEY_ADD_TO_ASR", 0);
    }

    public boolean getUseAthanSoundForce() {
        return mymy_prefs.getBoolean("KEY_USE_ATHAN_SOUND_FORCE", false);
    }

    public void setUseAthan(boolean useAthan) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_ATHAN", useAthan);
        editor.apply();
    }

    public int getAddToChorouq() {
        return mymy_prefs.getInt("KEY_ADD_TO_CHOROUQ", 0);
    }

    public boolean getUseNumberFormatArabic() {
        return mymy_prefs.getBoolean("KEY_USE_NUMBER_FORMAT_ARABIC", false);
    }

    public boolean setUseAthanBeforeXMinutes(boolean useAthanBeforePrayers) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_ATHAN_BEFORE_X_MINUTES", useAthanBeforePrayers);
        // commit writes synchronously on the calling thread and returns false if the write fails,
        // so callers can check the result; avoid calling it where blocking matters.
        return editor.commit();
    }

    public int getAddToDohr() {
        return mymy_prefs.getInt("KEY_ADD_TO_DOHR", 0);
    }

    public boolean getUseVibrate() {
        return mymy_prefs.getBoolean("KEY_USE_VIBRATE", true);
    }

    public boolean setUseAthanJomoaBeforeXMinutes(boolean useAthanJomoaBeforePrayers) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_ATHAN_JOMOA_BEFORE_X_MINUTES", useAthanJomoaBeforePrayers);
        return editor.commit();
    }

    public int getAddToFajr() {
        return mymy_prefs.getInt("KEY_ADD_TO_FAJR", 0);
    }

    public boolean setAddToAsr(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_ASR", min);
        // The minute offset is stored as given, with no range check, and defaults to 0 when read
        // back; all Add-To setters share this pattern.
        return editor.commit();
    }

    public void setUseAthanSoundForce(boolean useAthanSoundForce) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_ATHAN_SOUND_FORCE", useAthanSoundForce);
        editor.apply();
    }

    public int getAddToIsha() {
        // Isha's key is spelled KEY_ADD_TO_ISHAA in both getter and setter; renaming one side
        // alone would lose the stored offset.
        return mymy_prefs.getInt("KEY_ADD_TO_ISHAA", 0);
    }

    public boolean setAddToChorouq(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_CHOROUQ", min);
        return editor.commit();
    }

    public void setUseNumberFormatArabic(boolean useAthanSoundForce) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_NUMBER_FORMAT_ARABIC", useAthanSoundForce);
        editor.apply();
    }

    public int getAddToMaghrib() {
        return mymy_prefs.getInt("KEY_ADD_TO_MAGHRIB", 0);
    }

    public boolean setAddToDohr(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_DOHR", min);
        return editor.commit();
    }

    public void setUseVibrate(boolean useVibrate) {
        editor = mymy_prefs.edit();
        editor.putBoolean("KEY_USE_VIBRATE", useVibrate);
        editor.apply();
    }

    public int getAdjustDaylightSavingTime() {
        // Daylight-saving and Hijri adjustments default to 0 and are stored as plain ints.
        return mymy_prefs.getInt("KEY_ADJUST_DAYLIGHT_SAVING_TIME", 0);
    }

    public boolean setAddToFajr(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_FAJR", min);
        return editor.commit();
    }

    public int getAdjustHijri() {
        return mymy_prefs.getInt("KEY_ADJUST_HIJRI", 0);
    }

    public boolean setAddToIsha(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_ISHAA", min);
        return editor.commit();
    }

    public String getAthanPrayerAsr() {
        // Athan defaults come from string resources: Fajr and Chorouq each have their own, and the
        // other prayers share default_athan.
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_ASR", context.getString(R.string.default_athan));
    }

    public boolean setAddToMaghrib(int min) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADD_TO_MAGHRIB", min);
        return editor.commit();
    }

    public String getAthanPrayerChorouq() {
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_CHOROUQ", context.getString(R.string.default_athan_chorouq));
    }


    public void setAdjustDaylightSavingTime(int time) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADJUST_DAYLIGHT_SAVING_TIME", time);
        editor.apply();
    }

    public String getAthanPrayerDohr() {
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_DOHR", context.getString(R.string.default_athan));
    }

    public boolean setAdjustHijri(int adjustHijriValue) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_ADJUST_HIJRI", adjustHijriValue);
        return editor.commit();
    }

    public String getAthanPrayerFajr() {
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_FAJR", context.getString(R.string.default_athan_fajr));
    }

    public void setAthanPrayerAsr(String athanPrayerAsr) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_ASR", athanPrayerAsr);
        editor.apply();
    }

    public String getAthanPrayerIsha() {
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_ISHA", context.getString(R.string.default_athan));
    }

    public void setAthanPrayerChorouq(String athanPrayerChorouq) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_CHOROUQ", athanPrayerChorouq);
        editor.apply();
    }

    public String getAthanPrayerMaghrib() {
        return mymy_prefs.getString("KEY_ATHAN_PRAYER_MAGHRIB", context.getString(R.string.default_athan));
    }

    public void setAthanPrayerDohr(String athanPrayerDohr) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_DOHR", athanPrayerDohr);
        editor.apply();
    }

    public String getCountersDua() {
        // Returns null when no counters were saved; the string is stored exactly as the setter
        // received it.
        return mymy_prefs.getString("KEY_COUNTERS_DUA", null);
    }

    public void setAthanPrayerFajr(String athanPrayerFajr) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_FAJR", athanPrayerFajr);
        editor.apply();
    }

    public long getLastPrayerTime() {
        // Stored as a long and 0 when nothing was saved.
        return mymy_prefs.getLong("KEY_LAST_PRAYER_TIME", 0);
    }

    public void setAthanPrayerIsha(String athanPrayerIsha) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_ISHA", athanPrayerIsha);
        editor.apply();
    }

    public float getLocationLatitude() {
        // Coordinates are floats, so only about seven significant digits survive. The unset
        // default 0f is also what a stored zero coordinate reads as.
        return mymy_prefs.getFloat("KEY_LOCATION_LATITUDE", 0f); // 0f with "f"
    }

    public void setAthanPrayerMaghrib(String athanPrayerMaghrib) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_ATHAN_PRAYER_MAGHRIB", athanPrayerMaghrib);
        editor.apply();
    }

    public int getLaunchApp() {
        // Defaults to 0 when the key was never written.
        return mymy_prefs.getInt("KEY_LAUNCH_APP", 0);
    }

    public void setCountersDua(String counters) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_COUNTERS_DUA", counters);
        editor.apply();
    }

    public String getLocationCountry() {
        // Country and city default to an empty string, unlike the position keys, which default to
        // null; getCalculationMethodForCountry treats the empty string like an unknown country.
        return mymy_prefs.getString("KEY_LOCATION_COUNTRY", "");
    }

    public void setLastPrayerTime(long lastPrayerTime) {
        editor = mymy_prefs.edit();
        editor.putLong("KEY_LAST_PRAYER_TIME", lastPrayerTime);
        editor.apply();
    }

    public String getLocationCity() {
        return mymy_prefs.getString("KEY_LOCATION_CITY", "");
    }

    public void setLocationLatitude(float locationLatitude) {
        editor = mymy_prefs.edit();
        editor.putFloat("KEY_LOCATION_LATITUDE", locationLatitude);
        editor.apply();
    }

    public float getLocationLongitude() {
        return mymy_prefs.getFloat("KEY_LOCATION_LONGITUDE", 0f); //0f with "f"
    }

    public void setLaunchApp(int launchApp) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_LAUNCH_APP", launchApp);
        editor.apply();
    }

    public int getMisbahaClicks() {
        return mymy_prefs.getInt("KEY_MISBAHA_CLICKS", 0);
    }

    public void setLocationCountry(String locationCountry) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_LOCATION_COUNTRY", locationCountry);
        editor.apply();
    }

    public int getMisbahaMaxCounter() {
        // When unset, the maximum is read from the misbaha_max_counter_33 integer resource on each
        // call; clicks default to 0.
        return mymy_prefs.getInt("KEY_MISBAHA_MAX_COUNTER", context.getResources().getInteger(R.integer.misbaha_max_counter_33));
    }

    public void setLocationCity(String locationCity) {
        editor = mymy_prefs.edit();
        editor.putString("KEY_LOCATION_CITY", locationCity);
        editor.apply();
    }

    public int getNotificationAsr() {
        return mymy_prefs.getInt("KEY_NOTIFICATION_ASR", 1);
    }

    public void setLocationLongitude(float locationLongitude) {
        editor = mymy_prefs.edit();
        editor.putFloat("KEY_LOCATION_LONGITUDE", locationLongitude);
        editor.apply();
    }

    public int getNotificationChorouq() {
        return mymy_prefs.getInt("KEY_NOTIFICATION_CHOROUQ", 0);
    }

    public void setMisbahaClicks(int title) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_MISBAHA_CLICKS", title);
        editor.apply();
    }

    public int getNotificationDohr() {
        return mymy_prefs.getInt("KEY_NOTIFICATION_DOHR", 1);
    }

    public void setMisbahaMaxCounter(int title) {
        editor = mymy_prefs.edit();
        editor.putInt("KEY_MISBAHA_MAX_COUNTER", title);
        editor.apply();
    }
}
