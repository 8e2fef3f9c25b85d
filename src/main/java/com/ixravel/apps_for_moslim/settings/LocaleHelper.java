/*
 * Reads the saved app language from PrefsStore, switches font and Locale to match, and returns the
 * Context the caller must use from then on. applyFontAndLocale picks the Arabic or Latin font
 * asset and overrides Typeface.SERIF with it. It then passes the saved language to setAppLocale,
 * which stores it again and applies it. From Android N a new configuration Context is returned;
 * below N the existing Resources are updated in place and the same Context comes back.
 */
package com.ixravel.apps_for_moslim.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixravel.apps_for_moslim.R;

import java.util.Locale;

public class LocaleHelper {

    public static String getSavedLanguage(Context context) {
        PrefsStore my_prefs = new PrefsStore(context);
        return my_prefs.getSelectedLanguage();
    }

    public static Context applyFontAndLocale(Context context) {
        // The comparison ignores case; any language other than the lang_ar string gets the Latin
        // font.
        String fontFile = context.getString(LocaleHelper.getSavedLanguage(context).equalsIgnoreCase(context.getString(R.string.lang_ar))? R.string.font_app_arabic : R.string.font_app_latin);
        AppHelpers.overrideTypefaceField(context, "SERIF", fontFile);

        PrefsStore my_prefs = new PrefsStore(context);
        return setAppLocale(context, my_prefs.getSelectedLanguage());
    }

    public static Context setAppLocale(Context context, String language) {

        // Save selected language
        PrefsStore my_prefs = new PrefsStore(context);
        my_prefs.setSelectedLanguage(language);

        // Apply the local language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context, language);
        }
        return updateLegacyLocale(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateLegacyLocale(Context context, String language) {

        Locale locale = new Locale(language);
        // setDefault changes the process-wide default Locale, so locale-sensitive formatting and
        // case conversion elsewhere follow the chosen language.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The pre-N path changes the Resources tied to this Context, so strings and layout
        // direction switch without a new Context.
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();

        // Copy configuration
        Configuration configurationLocal = new Configuration(configuration);

        configurationLocal.setLocale(locale);

        configurationLocal.setLayoutDirection(locale);

        // Only the returned Context carries the new locale; code that keeps the old Context still
        // sees the old configuration.
        return context.createConfigurationContext(configurationLocal);
    }
}
